/*
 * Copies values from ForgetPasswordViewModel into the forget-password views. setVm and four
 * observable-field callbacks each OR one bit into mDirtyFlags and ask for a rebind.
 * executeBindings then takes a snapshot of the flags and clears them under the instance lock. It
 * re-reads only the view-model members whose bits are set and moves listener registrations onto
 * the ObservableField objects the model now exposes. Last, it sets backgrounds, text colours and a
 * shared click listener. Every read or write of mDirtyFlags is synchronized on the instance, so a
 * bit set while a rebind is running is kept for the next pass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.BR;
import net.ixrevex.nili.hamta.R;

public class ForgetPasswordFragmentBindingImpl extends ForgetPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills; slots 4 to 8
        // are reached only by id. Slots 0 to 3 are the root, ivBack, tvEmail and tvMobil, which
        // the constructor later takes from the array and clears the tags of.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cvEtNationalCode, 5);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 6);
        sViewsWithIds.put(R.id.cvEtBerthDay, 7);
        sViewsWithIds.put(R.id.btnSend, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickListener;

    public ForgetPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 through 8, matching the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgetPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, matching localFieldIds 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[7]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views taken from slots 0 to 3 of the bindings array.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvMobil.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, even while vm
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask tested in executeBindings (0x3f, 0x31, 0x32,
                // 0x34, 0x30, 0x38) contains it, so each branch runs. Assigning instead of OR-ing
                // is enough because this bit already covers all the others.
                mDirtyFlags = 0x20L;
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
        // 3 is the variable id of vm, the same id setVm passes to notifyPropertyChanged; any other
        // id returns false, showing that the variable does not belong to this layout.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.login.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.ixrevex.nili.hamta.login.ForgetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is also in every mask of executeBindings, so a new view model causes
            // all four fields and the click listener to be read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 backSMS, 1
        // colorEmail, 2 backEmail, 3 colorSMS. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBackSMS((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmColorEmail((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmBackEmail((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeVmColorSMS((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBackSMS(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackSMS, int fieldId) {
        // ObservableField reports a new value with BR._all, which sets this field's bit; any other
        // fieldId returns false and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorEmail(androidx.databinding.ObservableField<java.lang.Integer> VmColorEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackEmail(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmBackEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColorSMS(androidx.databinding.ObservableField<java.lang.Integer> VmColorSMS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a bit set by a callback during the
            // reads below stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmColorEmailGet = 0;
        android.graphics.drawable.Drawable vmBackEmailGet = null;
        android.graphics.drawable.Drawable vmBackSMSGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmColorSMS = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmColorEmail = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBackSMS = null;
        int vmColorSMSGet = 0;
        net.ixrevex.nili.hamta.login.ForgetPasswordViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmBackEmail = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is flag 0 plus flags 4 and 5, so backSMS is read again when its value, the view
            // model, or everything has been invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.backSMS
                        vmBackSMS = vm.backSMS;
                    }
                    // Moves slot 0's listener from any earlier field onto the current one, or
                    // removes it when vmBackSMS is null, so the fields of a replaced view model
                    // stop triggering rebinds.
                    updateRegistration(0, vmBackSMS);


                    if (vmBackSMS != null) {
                        // read vm.backSMS.get()
                        vmBackSMSGet = vmBackSMS.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.colorEmail
                        vmColorEmail = vm.colorEmail;
                    }
                    updateRegistration(1, vmColorEmail);


                    // read vm.colorEmail.get()
                    vmColorEmailGet = ViewDataBinding.safeUnbox(vmColorEmail != null ? vmColorEmail.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.backEmail
                        vmBackEmail = vm.backEmail;
                    }
                    updateRegistration(2, vmBackEmail);


                    if (vmBackEmail != null) {
                        // read vm.backEmail.get()
                        vmBackEmailGet = vmBackEmail.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                    if (vm != null) {
                        // read vm::onClickView
                        vmOnClickListener = (((mVmOnClickListener == null) ? (mVmOnClickListener = new OnClickListenerImpl()) : mVmOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.colorSMS
                        vmColorSMS = vm.colorSMS;
                    }
                    updateRegistration(3, vmColorSMS);


                    // read vm.colorSMS.get()
                    vmColorSMSGet = ViewDataBinding.safeUnbox(vmColorSMS != null ? vmColorSMS.get() : null);
            }
        }
        // ivBack, tvEmail and tvMobil share one listener, so onClickView on the view model must
        // tell them apart by the view it receives.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivBack.setOnClickListener(vmOnClickListener);
            this.tvEmail.setOnClickListener(vmOnClickListener);
            this.tvMobil.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null Drawable reaches setBackground when backEmail or its value is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvEmail, vmBackEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvEmail.setTextColor(vmColorEmailGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMobil, vmBackSMSGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvMobil.setTextColor(vmColorSMSGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.login.ForgetPasswordViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.login.ForgetPasswordViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model stored by the last setValue; executeBindings sets this listener
            // on the views only when that value is not null.
            this.value.onClickView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.backSMS
        flag 1 (0x2L): vm.colorEmail
        flag 2 (0x4L): vm.backEmail
        flag 3 (0x8L): vm.colorSMS
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
