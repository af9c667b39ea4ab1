/*
 * Drives the internal-password screen. It shows or hides the fingerprint rows from
 * vm.isShowFingerPrint, keeps two switches in step with vm.isActiveSollaVik and
 * vm.isActiveFingerPrint in both directions, and routes clicks on three views to vm.onClickOnView.
 * Changes reach mDirtyFlags in three ways: setVm sets the vm bit, onFieldChange sets one bit per
 * watched ObservableField, and invalidateAll sets the full-refresh bit. executeBindings takes a
 * snapshot of the flags and clears them under the lock, reads only the values whose masks match,
 * re-registers the watched fields and writes to the views. User toggles flow back into the view
 * model through the two InverseBindingListener fields.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.internal_password.SollaVikViewModel;

public class ActivitySollaVikBindingImpl extends ActivitySollaVikBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no expression are listed, at entries 7 to 9; entries 1 to
        // 6 hold the bound views read by the constructor, and entry 0 is the root.
        sViewsWithIds.put(R.id.clToolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.llInternalPassDes, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This switch has no public field in the parent class, so it is kept here and bound to
     * vm.isActiveFingerPrint in both directions.
     */
    @NonNull
    private final android.widget.Switch mboundView5;
    /**
     * Created on the first pass that has a non-null vm and reused afterwards, so one instance
     * serves all three clickable views and later view-model swaps.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickOnViewAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles mboundView5 and copies isChecked into vm.isActiveFingerPrint;
        // if vm or that field is null, the toggle is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of vm.isActiveFingerPrint
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            net.ixrevex.nili.hamta.internal_password.SollaVikViewModel vm = mVm;
            // vm.isActiveFingerPrint != null
            boolean vmIsActiveFingerPrintJavaLangObjectNull = false;
            // vm.isActiveFingerPrint
            androidx.databinding.ObservableField<java.lang.Boolean> vmIsActiveFingerPrint = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsActiveFingerPrint = vm.isActiveFingerPrint;

                vmIsActiveFingerPrintJavaLangObjectNull = (vmIsActiveFingerPrint) != (null);
            }


            if (vmIsActiveFingerPrintJavaLangObjectNull) {




                // This set notifies observers, which sets bit 0x4 through onFieldChange and
                // schedules a pass; that pass's setChecked leaves the switch alone because the
                // adapter changes it only when the value differs, so no loop forms.
                vmIsActiveFingerPrint.set(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same reverse path for switch1 into vm.isActiveSollaVik.
     */
    private androidx.databinding.InverseBindingListener switch1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isActiveSollaVik
            boolean callbackArg_0 = switch1.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            net.ixrevex.nili.hamta.internal_password.SollaVikViewModel vm = mVm;
            // vm.isActiveSollaVik != null
            boolean vmIsActiveSollaVikJavaLangObjectNull = false;
            // vm.isActiveSollaVik
            androidx.databinding.ObservableField<java.lang.Boolean> vmIsActiveSollaVik = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsActiveSollaVik = vm.isActiveSollaVik;

                vmIsActiveSollaVikJavaLangObjectNull = (vmIsActiveSollaVik) != (null);
            }


            if (vmIsActiveSollaVikJavaLangObjectNull) {




                // As above, the write marks bit 0x1, and the setChecked that follows on switch1
                // changes nothing because the switch already shows the new state.
                vmIsActiveSollaVik.set(((boolean) (callbackArg_0)));
            }
        }
    };

    public ActivitySollaVikBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root, six bound views and three views that only have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySollaVikBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: isActiveSollaVik, isShowFingerPrint and isActiveFingerPrint,
        // watched as ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' tags are cleared once the mapping has read them; setRootTag then stores
        // this binding on the root view.
        this.llFingerprint.setTag(null);
        this.llFingerprintsDes.setTag(null);
        this.llInternalPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[5];
        this.mboundView5.setTag(null);
        this.switch1.setTag(null);
        this.tvChangeInternalPass.setTag(null);
        setRootTag(root);
        // This runs after the all-ones initializer of mDirtyFlags and replaces it with 0x10, so
        // the first pass is a full refresh that also installs the listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c
                // and 0x10), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of vm, the same id setVm reports through notifyPropertyChanged; other ids
        // return false.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.internal_password.SollaVikViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.internal_password.SollaVikViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with mDirtyFlags at 0 this gives 0x8, which matches 0x18, 0x19, 0x1a and
            // 0x1c but not 0x10, so the next pass rebinds the click listener, both switches and
            // the visibilities without reinstalling the inverse listeners.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that vm changed, and the pass is scheduled rather than
        // run here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the library schedule a pass; an unknown slot returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsActiveSollaVik((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowFingerPrint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsActiveFingerPrint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsActiveSollaVik(androidx.databinding.ObservableField<java.lang.Boolean> VmIsActiveSollaVik, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object id that ObservableField.set reports, so any set marks
            // bit 0x1; other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowFingerPrint(androidx.databinding.ObservableField<java.lang.Boolean> VmIsShowFingerPrint, int fieldId) {
        switch (fieldId) {
            // Apart from the outer guard, bit 0x2 matches only mask 0x1a, so a change here
            // recomputes just the three visibilities.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsActiveFingerPrint(androidx.databinding.ObservableField<java.lang.Boolean> VmIsActiveFingerPrint, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 matches only mask 0x1c, so only mboundView5's checked state is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during the pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.isShowFingerPrint.get() ? View.VISIBLE : View.GONE
        int vmIsShowFingerPrintGetViewVISIBLEViewGONE = 0;
        // vm.isActiveSollaVik.get()
        boolean vmIsActiveSollaVikGet = false;
        // vm
        net.ixrevex.nili.hamta.internal_password.SollaVikViewModel vm = mVm;
        // vm.isActiveFingerPrint
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsActiveFingerPrint = null;
        // vm.onClickOnView(android.view.View)
        OnClickListenerImpl vmOnClickOnViewAndroidViewViewOnClickListener = null;
        // vm.isActiveSollaVik
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsActiveSollaVik = null;
        // vm.isShowFingerPrint.get()
        boolean vmIsShowFingerPrintIsShowFingerPrintGet1 = false;
        // vm.isActiveFingerPrint.get()
        boolean vmIsActiveFingerPrintIsActiveFingerPrintGet = false;
        // vm.isShowFingerPrint
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsShowFingerPrint = null;

        // 0x1f covers bits 0 to 4; when none is set, the locals keep their false or null defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                    // With a null vm the listener local stays null, so setOnClickListener(null)
                    // below removes the click handlers from all three views.
                    if (vm != null) {
                        // read vm.onClickOnView(android.view.View)
                        vmOnClickOnViewAndroidViewViewOnClickListener = (((mVmOnClickOnViewAndroidViewViewOnClickListener == null) ? (mVmOnClickOnViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickOnViewAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.isActiveSollaVik
                        vmIsActiveSollaVik = vm.isActiveSollaVik;
                    }
                    // Moves the watch in slot 0 to the current field and drops any watch on an
                    // earlier one; a null field only unregisters.
                    updateRegistration(0, vmIsActiveSollaVik);


                    // safeUnbox turns a null Boolean into false, so a field holding null unchecks
                    // switch1.
                    if (vmIsActiveSollaVik != null) {
                        // read vm.isActiveSollaVik.get()
                        vmIsActiveSollaVikGet = ViewDataBinding.safeUnbox(vmIsActiveSollaVik.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.isShowFingerPrint
                        vmIsShowFingerPrint = vm.isShowFingerPrint;
                    }
                    updateRegistration(1, vmIsShowFingerPrint);


                    // Example: a null vm, or isShowFingerPrint holding null or false, gives GONE;
                    // true gives VISIBLE.
                    if (vmIsShowFingerPrint != null) {
                        // read vm.isShowFingerPrint.get()
                        vmIsShowFingerPrintIsShowFingerPrintGet1 = ViewDataBinding.safeUnbox(vmIsShowFingerPrint.get());
                    }
                // Bits 0x40 and 0x20 record which branch get() took, as the flag mapping at the
                // end of the class lists; they are set only on the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowFingerPrintIsShowFingerPrintGet1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.isShowFingerPrint.get() ? View.VISIBLE : View.GONE
                    vmIsShowFingerPrintGetViewVISIBLEViewGONE = vmIsShowFingerPrintIsShowFingerPrintGet1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.isActiveFingerPrint
                        vmIsActiveFingerPrint = vm.isActiveFingerPrint;
                    }
                    updateRegistration(2, vmIsActiveFingerPrint);


                    if (vmIsActiveFingerPrint != null) {
                        // read vm.isActiveFingerPrint.get()
                        vmIsActiveFingerPrintIsActiveFingerPrintGet = ViewDataBinding.safeUnbox(vmIsActiveFingerPrint.get());
                    }
            }
        }
        // Runs for a new vm or a full refresh; the same listener instance goes on all three views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.llFingerprint.setOnClickListener(vmOnClickOnViewAndroidViewViewOnClickListener);
            this.llInternalPass.setOnClickListener(vmOnClickOnViewAndroidViewViewOnClickListener);
            this.tvChangeInternalPass.setOnClickListener(vmOnClickOnViewAndroidViewViewOnClickListener);
        }
        // GONE also frees the layout space of the two rows and the text view, not only hiding
        // them.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.llFingerprint.setVisibility(vmIsShowFingerPrintGetViewVISIBLEViewGONE);
            this.llFingerprintsDes.setVisibility(vmIsShowFingerPrintGetViewVISIBLEViewGONE);
            this.tvChangeInternalPass.setVisibility(vmIsShowFingerPrintGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, vmIsActiveFingerPrintIsActiveFingerPrintGet);
        }
        // Only the full-refresh bit installs the inverse listeners, so they are attached on the
        // first pass and after invalidateAll, not on each vm change; passing a null
        // OnCheckedChangeListener chains no extra callback.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, switch1androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, vmIsActiveSollaVikGet);
        }
    }

    // Forwards clicks to vm.onClickOnView; setValue returns null for a null view model
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the vm captured on the latest pass; each setValue replaces it.
         */
        private SollaVikViewModel value;

        public OnClickListenerImpl setValue(SollaVikViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onClickOnView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isActiveSollaVik
        flag 1 (0x2L): vm.isShowFingerPrint
        flag 2 (0x4L): vm.isActiveFingerPrint
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isShowFingerPrint.get() is false
        flag 6 (0x40L): vm.isShowFingerPrint.get() is true
    flag mapping end*/
}
