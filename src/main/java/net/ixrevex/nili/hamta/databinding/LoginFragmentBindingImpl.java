/*
 * Keeps a login screen's views in step with a LoginViewModel through Android data binding. Five
 * observable fields of the view model are watched under local ids 0 to 4. A change to one of them
 * sets one bit in mDirtyFlags. executeBindings then takes and clears those bits and reapplies only
 * the view properties whose mask overlaps them. setVm and invalidateAll set wider bits that every
 * mask includes, and the button's text flows back into vm.btnTitle through an inverse listener.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import net.ixrevex.nili.hamta.R;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Views found by id land at indices 4 to 10,
     * while indices 0 to 3 come from views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.cvEtUserName, 6);
        sViewsWithIds.put(R.id.llSignIn, 7);
        sViewsWithIds.put(R.id.tvSingUp, 8);
        sViewsWithIds.put(R.id.tvTitleSingUp, 9);
        sViewsWithIds.put(R.id.tvContract, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way path for the button text: when btnSend's text changes, its current string is written
     * into vm.btnTitle. Nothing is written when mVm or its btnTitle is null, so an edit made with
     * no view model is dropped rather than failing. executeBindings attaches this listener only in
     * its 0x40 block.
     */
    private InverseBindingListener btnSendandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.btnTitle.get()
            //         is vm.btnTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSend);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.btnTitle != null : false
            boolean vmBtnTitleJavaLangObjectNull = false;
            // vm
            net.ixrevex.nili.hamta.login.LoginViewModel vm = mVm;
            // vm.btnTitle
            androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            // vm != null ? vm.btnTitle != null : false
            vmBtnTitleJavaLangObjectNull = vmJavaLangObjectNull ? ((vm.btnTitle) != (null)) : false;



            // Writing to the field fires onChangeVmBtnTitle, which sets bit 0x8 and schedules a
            // rebind of the button text from the same field.
            if (vmBtnTitleJavaLangObjectNull) {


                // vm.btnTitle
                vmBtnTitle = vm.btnTitle;

                vmBtnTitle.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills an 11-slot array, indices 0 to 10. The
     * private constructor casts those slots into typed view references.
     */
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is how many observable fields this binding can register. It matches the local ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[3]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (me.grantland.widget.AutofitTextView) bindings[10]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            );
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMobil.setTag(null);
        this.tvNationalCode.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, because every mask tested in executeBindings includes 0x40.
     * This one bit therefore rebinds every property and installs the text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any change notification, setVm or invalidateAll until the next executeBindings
     * zeroes the flags.
     */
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
     * Only variable id 3 is accepted, the same id setVm passes to notifyPropertyChanged. Any other
     * id returns false and is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every mask except the text-watcher one. A new view model, or null, therefore
     * has all its fields re-read and re-registered on the next pass.
     */
    public void setVm(@Nullable net.ixrevex.nili.hamta.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration for the observable that fired, and
     * each case sets that field's own bit. An unknown id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmColorNationalCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmBackNationalCode((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmColorMobile((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBackMobile((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification sent by ObservableField.set. Only then is the bit
     * set and true returned. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeVmColorNationalCode(androidx.databinding.ObservableField<java.lang.Integer> VmColorNationalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackNationalCode(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackNationalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorMobile(androidx.databinding.ObservableField<java.lang.Integer> VmColorMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnTitle(androidx.databinding.ObservableField<java.lang.String> VmBtnTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackMobile(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshotting and zeroing mDirtyFlags under the lock means a change arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. Example: after vm.colorMobile.set(...),
     * only bit 0x4 is set. Of the masks 0x61, 0x68, 0x40, 0x60, 0x70, 0x64 and 0x62, only 0x64
     * overlaps it, so only tvMobil's text color is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm
        net.ixrevex.nili.hamta.login.LoginViewModel vm = mVm;
        // read safeUnbox(vm.colorNationalCode.get())
        int vmColorNationalCodeGetViewBindingSafeUnboxInteger0 = 0;

        // The value is computed here but applied at the end of the method, under the same mask
        // (0x40 | 0x20 | 0x1).
        if ((dirtyFlags & 0x61L) != 0) {
            // read vm.colorNationalCode
            androidx.databinding.ObservableField<java.lang.Integer> vmColorNationalCode = null;
            // read vm.colorNationalCode.get()
            java.lang.Integer vmColorNationalCodeGet = null;

            if (vm != null) {
                // read vm.colorNationalCode
                vmColorNationalCode = vm.colorNationalCode;
            }
            // Moves the listener for local id 0 onto whatever object vm.colorNationalCode holds
            // now, so a replaced field or view model is still observed. A null field leaves
            // nothing registered.
            updateRegistration(0, vmColorNationalCode);


            if (vmColorNationalCode != null) {
                // read vm.colorNationalCode.get()
                vmColorNationalCodeGet = vmColorNationalCode.get();
            }

            // read safeUnbox(vm.colorNationalCode.get())
            vmColorNationalCodeGetViewBindingSafeUnboxInteger0 = androidx.databinding.ViewDataBinding.safeUnbox(vmColorNationalCodeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // read vm.btnTitle
                androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
                // read vm.btnTitle.get()
                java.lang.String vmBtnTitleGet = null;
                if (vm != null) {
                    // read vm.btnTitle
                    vmBtnTitle = vm.btnTitle;
                }

                updateRegistration(3, vmBtnTitle);


                if (vmBtnTitle != null) {
                    // read vm.btnTitle.get()
                    vmBtnTitleGet = vmBtnTitle.get();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, vmBtnTitleGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set up only on the 0x40 pass. The listener reads mVm each time it fires, so setVm
            // need not reinstall it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // read vm::onClickView
                android.view.View.OnClickListener vmOnClickViewAndroidViewViewOnClickListener = null;

                    // read (vm != null) ? vm::onClickView : null
                    boolean vmJavaLangObjectNull = false;

                    // read vm
                    vmJavaLangObjectNull = (vm) != (null);
                    // read vmJavaLangObjectNull ? vm : null
                    vmOnClickViewAndroidViewViewOnClickListener = (vmJavaLangObjectNull) ? ((((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new net.ixrevex.nili.hamta.databinding.LoginFragmentBindingImpl.OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm))) : (null);


            // Both text views share one listener, so vm.onClickView receives the clicked view to
            // tell them apart.
            this.tvMobil.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
            this.tvNationalCode.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // read vm.backMobile
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBackMobile = null;
                // read vm.backMobile.get()
                android.graphics.drawable.Drawable vmBackMobileGet = null;
                if (vm != null) {
                    // read vm.backMobile
                    vmBackMobile = vm.backMobile;
                }

                updateRegistration(4, vmBackMobile);


                if (vmBackMobile != null) {
                    // read vm.backMobile.get()
                    vmBackMobileGet = vmBackMobile.get();
                }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobil, vmBackMobileGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // read vm.colorMobile
                androidx.databinding.ObservableField<java.lang.Integer> vmColorMobile = null;
                // read vm.colorMobile.get()
                java.lang.Integer vmColorMobileGet = null;
                if (vm != null) {
                    // read vm.colorMobile
                    vmColorMobile = vm.colorMobile;
                }

                updateRegistration(2, vmColorMobile);


                if (vmColorMobile != null) {
                    // read vm.colorMobile.get()
                    vmColorMobileGet = vmColorMobile.get();
                }

            this.tvMobil.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(vmColorMobileGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // read vm.backNationalCode
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBackNationalCode = null;
                // read vm.backNationalCode.get()
                android.graphics.drawable.Drawable vmBackNationalCodeGet = null;
                if (vm != null) {
                    // read vm.backNationalCode
                    vmBackNationalCode = vm.backNationalCode;
                }

                updateRegistration(1, vmBackNationalCode);


                if (vmBackNationalCode != null) {
                    // read vm.backNationalCode.get()
                    vmBackNationalCodeGet = vmBackNationalCode.get();
                }

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNationalCode, vmBackNationalCodeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvNationalCode.setTextColor(vmColorNationalCodeGetViewBindingSafeUnboxInteger0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.login.LoginViewModel value;
        /**
         * Returns null for a null view model, so no listener is installed that would call a null
         * target.
         */
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.login.LoginViewModel value) {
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
        flag 0 (0x1L): vm.colorNationalCode
        flag 1 (0x2L): vm.backNationalCode
        flag 2 (0x4L): vm.colorMobile
        flag 3 (0x8L): vm.btnTitle
        flag 4 (0x10L): vm.backMobile
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
