/*
 * Binds the add-device layout to an AddDeviceViewModel through two observables. btnTitle sets
 * btnSend's text, and an inverse listener copies edits of that text back into the model.
 * isAddDivaice shows or hides four views together. setVm and changes to either observable OR bits
 * into mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits and updates only the views whose inputs changed.
 */
package net.ixrevex.nili.hamta.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression go into slots 6 to 9 of the bindings array.
        // Slots 0 to 5 hold the root and the bound views, which mapBindings finds by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tvDescriptionPage, 7);
        sViewsWithIds.put(R.id.clToolbar, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnSendandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when btnSend's text changes, once the full-rebind pass has attached the watcher.
        // The text goes into vm.btnTitle only when both vm and btnTitle are non-null; otherwise
        // the edit is dropped. The set fires onChangeVmBtnTitle, which marks bit 0x1 so the next
        // pass reads the value back.
        @Override
        public void onChange() {
            // Inverse of vm.btnTitle.get()
            //         is vm.btnTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSend);
            // localize variables for thread safety
            // vm.btnTitle
            androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
            // vm
            net.ixrevex.nili.hamta.add_device.AddDeviceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.btnTitle != null
            boolean vmBtnTitleJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBtnTitle = vm.btnTitle;

                vmBtnTitleJavaLangObjectNull = (vmBtnTitle) != (null);
                if (vmBtnTitleJavaLangObjectNull) {




                    vmBtnTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1 vm.btnTitle, 0x2 vm.isAddDivaice, 0x4 vm, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // mapBindings sizes the array to 10, so that every index from 0 to 9 used by the tags and
        // by sViewsWithIds fits.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds vm.btnTitle and slot 1 holds
        // vm.isAddDivaice, the same numbers used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[4]
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[2]
            , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[5]
            , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[7]
            );
        this.BtnMyImei.setTag(null);
        this.btnBarcode.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tete.setTag(null);
        this.tvDescriptionB.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, the full-rebind bit. Because 0x8 lies in
        // every mask executeBindings tests, the first pass reads both observables, sets every view
        // and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same variable id that setVm announces. Any other id is left unset and reported
        // with false.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.add_device.AddDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks, 0xd and 0xe, so a new model causes both observables to be read
     * and registered again. With null, the button text becomes null and the four views become
     * GONE.
     */
    public void setVm(@Nullable net.ixrevex.nili.hamta.add_device.AddDeviceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsAddDivaice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnTitle(androidx.databinding.ObservableField<java.lang.String> VmBtnTitle, int fieldId) {
        // Only field id 0 marks the btnTitle bit and returns true. Any other id changes nothing
        // and asks for no rebind.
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
    private boolean onChangeVmIsAddDivaice(androidx.databinding.ObservableBoolean VmIsAddDivaice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps any bit set by a change during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsAddDivaiceViewVISIBLEViewGONE = 0;
        java.lang.String vmBtnTitleGet = null;
        androidx.databinding.ObservableBoolean vmIsAddDivaice = null;
        androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
        boolean vmIsAddDivaiceGet = false;
        net.ixrevex.nili.hamta.add_device.AddDeviceViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: btnTitle, vm or full rebind. For example, a change to
            // isAddDivaice alone gives dirtyFlags 0x2, which fails this test, so the title is
            // neither read nor registered again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.btnTitle
                    vmBtnTitle = vm.btnTitle;
                }
                // Points slot 0 at the current field, or at nothing when it is null, so a field
                // from an earlier model stops being watched.
                updateRegistration(0, vmBtnTitle);


                if (vmBtnTitle != null) {
                    // read vm.btnTitle.get()
                    vmBtnTitleGet = vmBtnTitle.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so this block runs for isAddDivaice, vm or full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.isAddDivaice
                    vmIsAddDivaice = vm.isAddDivaice;
                }
                updateRegistration(1, vmIsAddDivaice);

                if (vmIsAddDivaice != null) {
                    // read vm.isAddDivaice.get()
                    vmIsAddDivaiceGet = vmIsAddDivaice.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(vmIsAddDivaiceGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read vm.isAddDivaice.get() ? View.VISIBLE : View.GONE
                vmIsAddDivaiceViewVISIBLEViewGONE = ((vmIsAddDivaiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // One value drives all four views: VISIBLE when isAddDivaice reads true, and GONE when it
        // reads false or when vm or the field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            this.BtnMyImei.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.btnBarcode.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.tete.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.tvDescriptionB.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, vmBtnTitleGet);
        }
        // Only the full-rebind bit attaches the watcher, so model changes alone never attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
        }
    }
}
