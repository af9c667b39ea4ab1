/*
 * Keeps the OTP screen's views in step with an OtpViewModel. Three observables are tracked under
 * local ids 0 to 2: title, isShowTimer and timer. A change sets that field's dirty bit, and
 * executeBindings snapshots the bits and reapplies the matching view properties. setVm sets 0x8
 * and invalidateAll sets 0x10, and both bits are in every mask, so either one refreshes every
 * view.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ixrevex.nili.hamta.R;

public class OtpFragmentBindingImpl extends OtpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id go to indices 7 to 9 of the bindings array. Indices 0 to 6 come from views
     * that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.etOtp, 8);
        sViewsWithIds.put(R.id.llStatus, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mVmOnClickViewAndroidViewViewOnClickListener;

    /**
     * mapBindings fills ten slots, indices 0 to 9, which the private constructor casts.
     */
    public OtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields can be registered, matching local ids 0 to 2.
        super(bindingComponent, root, 3
            , (net.ixrevex.nili.hamta.view.EditTextOtp) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.ivBack.setTag(null);
        this.llResend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView5 and mboundView6 have no public field, so only this class drives their
        // visibility and the timer text.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvChangeMobileNumber.setTag(null);
        this.tvDescriptionPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough, since 0x10 is part of every mask in executeBindings. This also replaces
     * the all-ones initial value when the constructor calls it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 3, the id setVm announces. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.login.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.ixrevex.nili.hamta.login.OtpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches by the local id given to updateRegistration. Each handler sets its field's bit
     * only for fieldId 0, the whole-value notification sent by set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowTimer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTimer(androidx.databinding.ObservableBoolean VmIsShowTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimer(androidx.databinding.ObservableField<java.lang.String> VmTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so changes made during the pass mark the next
     * one. Example: vm.timer.set(...) sets 0x4. The mask 0x1c overlaps it but 0x1b, 0x18 and 0x19
     * do not, so only the timer text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm
        net.ixrevex.nili.hamta.login.OtpViewModel vm = mVm;
        // The outer mask 0x1b also admits a title-only change (0x1). The inner 0x1a check skips
        // the visibility work in that case.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.isShowTimer
                    androidx.databinding.ObservableBoolean vmIsShowTimer = null;
                    // read vm.isShowTimer.get()
                    boolean vmIsShowTimerGet = false;
                    // read vm::isShowTimer.get() ? View.GONE : View.VISIBLE
                    int vmIsShowTimerBooleanViewGONEViewVISIBLE = 0;
                    // read vm::isShowTimer.get() ? View.VISIBLE : View.GONE
                    int vmIsShowTimerBooleanViewVISIBLEViewGONE = 0;

                    if (vm != null) {
                        // read vm.isShowTimer
                        vmIsShowTimer = vm.isShowTimer;
                    }

                    // Re-registers local id 1 against the current isShowTimer object, so a
                    // replaced field or view model is still watched.
                    updateRegistration(1, vmIsShowTimer);


                    if (vmIsShowTimer != null) {
                        // read vm.isShowTimer.get()
                        vmIsShowTimerGet = vmIsShowTimer.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowTimerGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read vm::isShowTimer.get() ? View.GONE : View.VISIBLE
                        vmIsShowTimerBooleanViewGONEViewVISIBLE = ((vmIsShowTimerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read vm::isShowTimer.get() ? View.VISIBLE : View.GONE
                        vmIsShowTimerBooleanViewVISIBLEViewGONE = ((vmIsShowTimerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                this.llResend.setVisibility(vmIsShowTimerBooleanViewGONEViewVISIBLE);
                this.mboundView5.setVisibility(vmIsShowTimerBooleanViewVISIBLEViewGONE);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read vm::onClickView
                android.view.View.OnClickListener vmOnClickViewAndroidViewViewOnClickListener = null;

                    // read (vm != null) ? vm::onClickView : null
                    boolean vmJavaLangObjectNull = false;

                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                    // read vmJavaLangObjectNull ? vm : null
                    vmOnClickViewAndroidViewViewOnClickListener = (vmJavaLangObjectNull) ? ((((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new net.ixrevex.nili.hamta.databinding.OtpFragmentBindingImpl.OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm))) : (null);


            // All three views share one listener, so vm.onClickView receives the clicked view to
            // distinguish them.
            this.ivBack.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.llResend.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvChangeMobileNumber.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read vm.timer
                androidx.databinding.ObservableField<java.lang.String> vmTimer = null;
                // read vm.timer.get()
                java.lang.String vmTimerGet = null;
                if (vm != null) {
                    // read vm.timer
                    vmTimer = vm.timer;
                }

                updateRegistration(2, vmTimer);


                if (vmTimer != null) {
                    // read vm.timer.get()
                    vmTimerGet = vmTimer.get();
                }

            // A null timer string, from a missing view model or an unset field, is passed to
            // setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTimerGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // read vm.title
                androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
                // read vm.title.get()
                java.lang.String vmTitleGet = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }

                // Local id 0 here matches the case in onFieldChange that routes to
                // onChangeVmTitle.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionPage, vmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.login.OtpViewModel value;
        /**
         * Returns null when value is null, so no listener is set that would call onClickView on a
         * null target.
         */
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.login.OtpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.isShowTimer
        flag 2 (0x4L): vm.timer
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): branches of vm.isShowTimer.get()
    flag mapping end*/
}
