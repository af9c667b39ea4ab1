/*
 * Binds RegOtpViewModel to the OTP screen. It shows or hides a timer image and the resend row from
 * vm.isShowTimer, and fills two texts from vm.timer and vm.description. Clicks on the back image,
 * the resend row and the change-number text all go to vm.onClickView. Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits, reads only the parts
 * that are marked dirty, re-registers the observables it read and pushes the values to the views.
 * The constructor ends with invalidateAll, so the first pass sets everything.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class RegOtpFrgBindingImpl extends RegOtpFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to slots 7 to 9. mapBindings finds
        // slots 0 to 6 through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llStatus, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.etOtp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickViewAndroidViewViewOnClickListener;

    public RegOtpFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total slot count, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RegOtpFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the registration slots used in executeBindings: 0 for isShowTimer, 1 for
        // description and 2 for timer.
        super(bindingComponent, root, 3
            , (net.ixrevex.nili.hamta.view.EditTextOtp) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.ivBack.setTag(null);
        this.llResend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvChangeMobileNumber.setTag(null);
        this.tvDescriptionPage.setTag(null);
        // Links the root view to this binding so that bind() can find it again later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 by assignment. Each mask tested in executeBindings (0x19, 0x1a,
                // 0x1c and 0x18) contains 0x10, so a full invalidation runs every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bit that invalidateAll sets, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the id of vm and is also the id passed to notifyPropertyChanged. Any
        // other id returns false, so a caller can tell that this layout does not declare that
        // variable.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.registry.RegOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.registry.RegOtpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 also appears in every executeBindings mask, so a new vm makes every view
            // value be read again. Example: 0x8 & 0x19 = 0x8, which is nonzero.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given earlier to updateRegistration. A true result makes the
        // base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowTimer(androidx.databinding.ObservableBoolean VmIsShowTimer, int fieldId) {
        // Field id 0 is the id that data binding uses for a change of the whole observable. Any
        // other id is ignored and does not cause a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<java.lang.String> VmDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the description text as dirty. Bit 0x2 is tested by mask
                        // 0x1a.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTimer(androidx.databinding.ObservableField<java.lang.String> VmTimer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the timer text as dirty. Bit 0x4 is tested by mask 0x1c.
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
            // Takes the flags and clears them under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsShowTimerGet = false;
        java.lang.String vmDescriptionGet = null;
        int vmIsShowTimerViewVISIBLEViewGONE = 0;
        net.ixrevex.nili.hamta.registry.RegOtpViewModel vm = mVm;
        java.lang.String vmTimerGet = null;
        OnClickListenerImpl vmOnClickViewAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        int vmIsShowTimerViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean vmIsShowTimer = null;
        androidx.databinding.ObservableField<java.lang.String> vmTimer = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers isShowTimer (0x1), vm (0x8) and a full invalidation (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isShowTimer
                        vmIsShowTimer = vm.isShowTimer;
                    }
                    // Called even when vm is null. It then drops the old registration, and the
                    // stored value stays false. Example: with vm null, llResend becomes VISIBLE
                    // and mboundView3 becomes GONE.
                    updateRegistration(0, vmIsShowTimer);


                    if (vmIsShowTimer != null) {
                        // read vm.isShowTimer.get()
                        vmIsShowTimerGet = vmIsShowTimer.get();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if(vmIsShowTimerGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.isShowTimer.get() ? View.VISIBLE : View.GONE
                    vmIsShowTimerViewVISIBLEViewGONE = ((vmIsShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isShowTimer.get() ? View.GONE : View.VISIBLE
                    vmIsShowTimerViewGONEViewVISIBLE = ((vmIsShowTimerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1a covers description (0x2), vm and a full invalidation. A null vm or a null
            // description gives null text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.description;
                    }
                    updateRegistration(1, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            // Mask 0x1c covers timer (0x4), vm and a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.timer
                        vmTimer = vm.timer;
                    }
                    updateRegistration(2, vmTimer);


                    if (vmTimer != null) {
                        // read vm.timer.get()
                        vmTimerGet = vmTimer.get();
                    }
            }
            // The click listener depends only on vm and a full invalidation (0x18), not on any
            // observable field. A single OnClickListenerImpl is created once and reused, and it is
            // pointed at the current vm.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read (vm)::onClickView
                        vmOnClickViewAndroidViewViewOnClickListener = ((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three views share one listener, and vm.onClickView receives whichever view was
            // clicked. When vm is null the listener is null, so the clicks are cleared.
            this.ivBack.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.llResend.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvChangeMobileNumber.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two views get opposite visibilities. For example, isShowTimer true hides
            // llResend and shows mboundView3.
            this.llResend.setVisibility(vmIsShowTimerViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(vmIsShowTimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTimerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionPage, vmDescriptionGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to.
         */
        private net.ixrevex.nili.hamta.registry.RegOtpViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.registry.RegOtpViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through so that a single handler can serve several views.
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowTimer
        flag 1 (0x2L): vm.description
        flag 2 (0x4L): vm.timer
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
