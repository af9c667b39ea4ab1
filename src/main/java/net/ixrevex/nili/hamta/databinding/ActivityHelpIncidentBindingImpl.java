/*
 * Binds the help-incident layout to a HelpIncidentViewModel through three observables.
 * isInsertData switches between two scroll views, and isAddDivaice shows or hides four input views
 * together. btnTitle sets btnSend's text, while an inverse listener copies edits of that text back
 * into the model. setVm and observable changes OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings then reads and clears the bits, and touches only the
 * groups whose mask matches; the full-rebind bit matches every group and alone attaches the text
 * watcher.
 */
package net.ixrevex.nili.hamta.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class ActivityHelpIncidentBindingImpl extends ActivityHelpIncidentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten views with an id but no bound expression take slots 8 to 17. Slots 0 to 7 hold the
        // root, the two scroll views and the bound views, which are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescriptionPage, 8);
        sViewsWithIds.put(R.id.ivInfo, 9);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.btnOk, 12);
        sViewsWithIds.put(R.id.flRichEditor, 13);
        sViewsWithIds.put(R.id.richEditor, 14);
        sViewsWithIds.put(R.id.recyclerBtn, 15);
        sViewsWithIds.put(R.id.clToolbar, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Held only in this class, not in the base class. Its one use is the visibility set from
     * isInsertData.
     */
    @NonNull
    private final android.widget.ScrollView scrollViewContainer;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btnSendandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies btnSend's current text into vm.btnTitle when vm and the field are both non-null,
        // and drops the text otherwise. The set comes back through onChangeVmBtnTitle as bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.btnTitle.get()
            //         is vm.btnTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnSend);
            // localize variables for thread safety
            // vm.btnTitle
            androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
            // vm
            net.ixrevex.nili.hamta.help_incident.HelpIncidentViewModel vm = mVm;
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
    // dirty bits: 0x1 vm.isInsertData, 0x2 vm.btnTitle, 0x4 vm.isAddDivaice, 0x8 vm, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // 18 slots cover every index from 0 to 17.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHelpIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three observable slots: 0 is isInsertData, 1 is btnTitle and 2 is isAddDivaice, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[6]
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (jp.wasabeef.richeditor.RichEditor) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[4]
            , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[8]
            , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[2]
            );
        this.BtnMyImei.setTag(null);
        this.btnBarcode.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // scrollViewContainer comes from slot 7, which the base constructor does not take.
        this.scrollViewContainer = (android.widget.ScrollView) bindings[7];
        this.scrollViewContainer.setTag(null);
        this.scrollViewInsert.setTag(null);
        this.tete.setTag(null);
        this.tvDescriptionPageB.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x10, replacing the all-ones start value. 0x10 lies in every group
        // mask, so the first pass applies all three observables and attaches the watcher.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id 3 that setVm announces. Any other id returns false.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.help_incident.HelpIncidentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers all
     * three observables. With null, scrollViewContainer becomes VISIBLE, while scrollViewInsert
     * and the four input views become GONE, and the button text becomes null.
     */
    public void setVm(@Nullable net.ixrevex.nili.hamta.help_incident.HelpIncidentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the first argument of the matching updateRegistration call.
        // Otherwise the observable would be cast to the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsInsertData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmBtnTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsAddDivaice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsInsertData(androidx.databinding.ObservableBoolean VmIsInsertData, int fieldId) {
        // Only field id 0 marks a bit. In that case each handler returns true, so the caller asks
        // for a rebind.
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
    private boolean onChangeVmBtnTitle(androidx.databinding.ObservableField<java.lang.String> VmBtnTitle, int fieldId) {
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
    private boolean onChangeVmIsAddDivaice(androidx.databinding.ObservableBoolean VmIsAddDivaice, int fieldId) {
        switch (fieldId) {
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
        // Reading and zeroing the flags in one locked step keeps any bit set during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBtnTitleGet = null;
        int vmIsInsertDataViewGONEViewVISIBLE = 0;
        int vmIsInsertDataViewVISIBLEViewGONE = 0;
        net.ixrevex.nili.hamta.help_incident.HelpIncidentViewModel vm = mVm;
        int vmIsAddDivaiceViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmBtnTitle = null;
        boolean vmIsAddDivaiceGet = false;
        androidx.databinding.ObservableBoolean vmIsInsertData = null;
        androidx.databinding.ObservableBoolean vmIsAddDivaice = null;
        boolean vmIsInsertDataGet = false;

        // 0x1f is all five bits together, so a pass with no bits set skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. For example, with only btnTitle changed, dirtyFlags is
            // 0x2; both 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the 0x1a block runs and only
            // btnSend's text is set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isInsertData
                    vmIsInsertData = vm.isInsertData;
                }
                updateRegistration(0, vmIsInsertData);


                if (vmIsInsertData != null) {
                    // read vm.isInsertData.get()
                    vmIsInsertDataGet = vmIsInsertData.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(vmIsInsertDataGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isInsertData.get() ? View.VISIBLE : View.GONE
                vmIsInsertDataViewVISIBLEViewGONE = ((vmIsInsertDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.isInsertData.get() ? View.GONE : View.VISIBLE
                vmIsInsertDataViewGONEViewVISIBLE = ((vmIsInsertDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // 0x1a is 0x2 | 0x8 | 0x10: btnTitle, vm or full rebind.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.btnTitle
                        vmBtnTitle = vm.btnTitle;
                    }
                    // Points slot 1 at the current field, or at nothing when it is null, so a
                    // field from an earlier model stops being watched.
                    updateRegistration(1, vmBtnTitle);


                    if (vmBtnTitle != null) {
                        // read vm.btnTitle.get()
                        vmBtnTitleGet = vmBtnTitle.get();
                    }
                }
                // 0x1c is 0x4 | 0x8 | 0x10: isAddDivaice, vm or full rebind.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.isAddDivaice
                        vmIsAddDivaice = vm.isAddDivaice;
                    }
                    updateRegistration(2, vmIsAddDivaice);


                    if (vmIsAddDivaice != null) {
                        // read vm.isAddDivaice.get()
                        vmIsAddDivaiceGet = vmIsAddDivaice.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmIsAddDivaiceGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.isAddDivaice.get() ? View.VISIBLE : View.GONE
                    vmIsAddDivaiceViewVISIBLEViewGONE = ((vmIsAddDivaiceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // All four views share one value, which is GONE unless isAddDivaice reads true.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.BtnMyImei.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.btnBarcode.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.tete.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
            this.tvDescriptionPageB.setVisibility(vmIsAddDivaiceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSend, vmBtnTitleGet);
        }
        // Only the full-rebind bit attaches the watcher, so it is added once per invalidateAll and
        // not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnSend, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnSendandroidTextAttrChanged);
        }
        // Both values come from the same boolean, so the two scroll views always get opposite
        // values. True shows scrollViewInsert and hides scrollViewContainer; false, or a missing
        // model, does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.scrollViewContainer.setVisibility(vmIsInsertDataViewGONEViewVISIBLE);
            this.scrollViewInsert.setVisibility(vmIsInsertDataViewVISIBLEViewGONE);
        }
    }
}
