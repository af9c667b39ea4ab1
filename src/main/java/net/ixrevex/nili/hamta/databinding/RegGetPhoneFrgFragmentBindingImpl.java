/*
 * Binds a RegGetPhoneFrgViewModel to the reg_get_phone_frg_fragment views, and the only binding is
 * the model's onClickView handler on tvSingUp. setVm sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings then clears the bits under the lock and re-points
 * one shared listener at the current model. With no observable fields registered, only these two
 * calls lead to a binding pass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class RegGetPhoneFrgFragmentBindingImpl extends RegGetPhoneFrgFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression, mapped to their indices in the mapBindings
        // array; the missing indices 0 and 1 are the root and tvSingUp, the two views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
        sViewsWithIds.put(R.id.llSignIn, 6);
        sViewsWithIds.put(R.id.tvTitleSingUp, 7);
        sViewsWithIds.put(R.id.tvContract, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    private net.ixrevex.nili.hamta.databinding.RegGetPhoneFrgFragmentBindingImpl.OnClickListenerImpl mVmClickListener;

    public RegGetPhoneFrgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 to 8, matching the highest index 8 used for tvContract.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegGetPhoneFrgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than array order; for
        // example, tvSingUp comes from bindings[1], although it is the sixth argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (me.grantland.widget.AutofitTextView) bindings[8]
            , (me.grantland.widget.AutofitTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (me.grantland.widget.AutofitTextView) bindings[7]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // tvSingUp is the only child view without an entry in sViewsWithIds, and it is the one
        // whose listener is bound.
        this.tvSingUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone lies inside mask 0x3, so the first pass sets tvSingUp's listener
                // even before any model exists.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel Vm) {
        // For example, setVm(null) sets bit 0x1, so the next pass sets a null listener on
        // tvSingUp.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false and never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a change made during the pass
            // sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel vm = mVm;
        net.ixrevex.nili.hamta.databinding.RegGetPhoneFrgFragmentBindingImpl.OnClickListenerImpl vmClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached instance is created once and re-pointed at the current model on each
                // pass.
                if (vm != null) {
                    // read vm::onClickView
                    vmClickListener = (((mVmClickListener == null) ? (mVmClickListener = new net.ixrevex.nili.hamta.databinding.RegGetPhoneFrgFragmentBindingImpl.OnClickListenerImpl()) : mVmClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gets null when vm is null, which removes any earlier listener.
            this.tvSingUp.setOnClickListener(vmClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.registry.RegGetPhoneFrgViewModel value) {
            this.value = value;
            // Returning null for a null model keeps executeBindings from setting a listener that
            // holds no model.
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
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
