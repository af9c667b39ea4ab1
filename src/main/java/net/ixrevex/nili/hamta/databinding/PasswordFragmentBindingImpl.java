/*
 * Binds a PasswordViewModel to the password_fragment views. The model's title text goes into
 * tvDescriptionPage, and its onClickView handler is attached to ivBack, tvChangeNationalCode and
 * tvForgotPassword. Changes are recorded as bits in mDirtyFlags by setVm, by invalidateAll and by
 * the observer that updateRegistration places on vm.title, and each of these requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views that
 * those bits affect.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class PasswordFragmentBindingImpl extends PasswordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression; mapBindings places each at the given
        // index of its result array. Index 0 and indices 1 to 4 are left out, and these are
        // exactly the root and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.cvEtPassword, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
        sViewsWithIds.put(R.id.llForgotPass, 8);
        sViewsWithIds.put(R.id.tvTitleSingUp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * One listener instance is created lazily and then pointed at each new view model, rather than
     * replaced.
     */
    private net.ixrevex.nili.hamta.databinding.PasswordFragmentBindingImpl.OnClickListenerImpl mVmClickListener;

    public PasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 slots, indices 0 to 9, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of local observable fields, matching the single slot 0
        // that executeBindings uses for vm.title.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[9]
            );
        // Clears the tags of the root and of exactly those views missing from sViewsWithIds, which
        // are the ones the bindings write to.
        this.ivBack.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.tvChangeNationalCode.setTag(null);
        this.tvDescriptionPage.setTag(null);
        this.tvForgotPassword.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings runs every block, even while
        // mVm is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone lies inside both masks 0x7 and 0x6, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted; any other id returns false and leaves the binding as it
        // was.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.login.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.ixrevex.nili.hamta.login.PasswordViewModel Vm) {
        // Bit 0x2 lies in both masks. For example, setVm(null) leads the next pass to give
        // tvDescriptionPage null text and to set all three click listeners to null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for vm.title, so the object here is
                // always that ObservableField.
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a change that arrives during
        // binding sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        net.ixrevex.nili.hamta.login.PasswordViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        net.ixrevex.nili.hamta.databinding.PasswordFragmentBindingImpl.OnClickListenerImpl vmClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.title;
                }
                // Called even when vmTitle is null, so slot 0 always follows the current model's
                // title field.
                updateRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
        }
        // Mask 0x6 skips this block when only the title bit 0x1 is set, so a title update leaves
        // the existing listener in place.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm::onClickView
                    vmClickListener = (((mVmClickListener == null) ? (mVmClickListener = new net.ixrevex.nili.hamta.databinding.PasswordFragmentBindingImpl.OnClickListenerImpl()) : mVmClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(vmClickListener);
            this.tvChangeNationalCode.setOnClickListener(vmClickListener);
            this.tvForgotPassword.setOnClickListener(vmClickListener);
        }
        // With vm or its title null, vmTitleGet stays null and is passed to setText as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescriptionPage, vmTitleGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.login.PasswordViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.login.PasswordViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings set a null listener on the
            // views.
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
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
