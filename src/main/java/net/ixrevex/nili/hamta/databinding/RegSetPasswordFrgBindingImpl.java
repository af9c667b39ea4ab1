/*
 * Binds RegSetPasswordFrgViewModel to the set-password screen, where the only dynamic part is the
 * back image click, which goes to vm.onClickView. It observes no fields of the model, so only
 * setVm or invalidateAll can mark it dirty. executeBindings then takes the flags and sets the
 * listener, or clears it when vm is null. The constructor ends with invalidateAll, so the listener
 * is applied on the first pass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class RegSetPasswordFrgBindingImpl extends RegSetPasswordFrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are found by view id. Slots 0 and 1, the root layout and ivBack, are found
        // through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSend, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescriptionPage, 4);
        sViewsWithIds.put(R.id.cvEtPasswordNew, 5);
        sViewsWithIds.put(R.id.cvEtPasswordNewRep, 6);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickViewAndroidViewViewOnClickListener;

    public RegSetPasswordFrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the total slot count, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RegSetPasswordFrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit. Together with the vm bit 0x1 it forms mask
                // 0x3, so either bit rebinds the listener.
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
        // Variable id 3 is vm. Any other id returns false.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. It is enough to rebind the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are registered, so every call returns false and
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a concurrent setVm leaves
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reuses a single OnClickListenerImpl. setValue returns null for a null vm, so the
                // listener stays null.
                if (vm != null) {
                    // read (vm)::onClickView
                    vmOnClickViewAndroidViewViewOnClickListener = ((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a null listener clears any earlier one from the back image.
            this.ivBack.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.registry.RegSetPasswordFrgViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view gets no handler that could call a
            // null value.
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
