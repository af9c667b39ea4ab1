/*
 * Binds a RegGetInfoFrgViewModel to the reg_get_info_frg_fragment views, and the only thing bound
 * is the model's onClickView handler on ivBack. setVm sets bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings then takes and clears the bits under the lock and
 * re-points the shared listener at the current model. No observable fields are registered, so only
 * these two calls trigger a pass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class RegGetInfoFrgFragmentBindingImpl extends RegGetInfoFrgFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expression, each placed at its index in the mapBindings
        // array; the missing indices 0 and 1 are the root and ivBack, whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cvEtNationalCode, 3);
        sViewsWithIds.put(R.id.cvEtBerthDay, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Created on first use and then re-pointed at each new model, rather than allocated again.
     */
    private net.ixrevex.nili.hamta.databinding.RegGetInfoFrgFragmentBindingImpl.OnClickListenerImpl mVmClickListener;

    public RegGetInfoFrgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots, indices 0 to 5, matching the indices used in sViewsWithIds and by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegGetInfoFrgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[4]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of ivBack and the root, the two views that sViewsWithIds leaves out.
        this.ivBack.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass installs the listener state, a null
        // listener if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone lies inside mask 0x3, so the listener block runs.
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
        // Variable id 3 is the only one accepted; for any other id the method returns false and
        // changes nothing.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel Vm) {
        // For example, setVm(null) sets bit 0x1, so the next pass leaves vmClickListener null and
        // removes the click listener from ivBack.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to route, so every call returns false and no
        // rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step makes any change that arrives
            // during the pass wait for its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel vm = mVm;
        net.ixrevex.nili.hamta.databinding.RegGetInfoFrgFragmentBindingImpl.OnClickListenerImpl vmClickListener = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one rebuilds
        // the listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm::onClickView
                    vmClickListener = (((mVmClickListener == null) ? (mVmClickListener = new net.ixrevex.nili.hamta.databinding.RegGetInfoFrgFragmentBindingImpl.OnClickListenerImpl()) : mVmClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when vm is null, which clears any listener that was set before.
            this.ivBack.setOnClickListener(vmClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.registry.RegGetInfoFrgViewModel value) {
            this.value = value;
            // A null model yields a null result, so executeBindings sets no working listener on
            // ivBack.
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
