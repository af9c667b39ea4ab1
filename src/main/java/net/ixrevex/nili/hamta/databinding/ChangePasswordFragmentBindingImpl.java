/*
 * Concrete binding for change_password_fragment, whose only live binding is the back image's click
 * listener. Construction maps the layout's views into an 8-slot array, passes them to the parent,
 * and calls invalidateAll to schedule the first pass. setVm stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes a snapshot of mDirtyFlags under the lock and
 * clears it. When bit 0x1 or 0x2 is set, it points ivBack's listener at the model's onClickView
 * through one reused OnClickListenerImpl. No observable fields are registered, so onFieldChange
 * reports no change.
 */
package net.ixrevex.nili.hamta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {

    /**
     * Stays null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slots must match the casts in
        // the private constructor; btnSend, for example, is read from slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSend, 2);
        sViewsWithIds.put(R.id.tvDescriptionPage, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cvEtPasswordNew, 5);
        sViewsWithIds.put(R.id.cvEtPasswordNewRep, 6);
        sViewsWithIds.put(R.id.cvEtPasswordOld, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmOnClickViewAndroidViewViewOnClickListener;

    public ChangePasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slots 0 to 7 are filled. Slot 0 is the root and slot 1 is ivBack,
        // and neither comes from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed. The casts depend on
        // the slot numbers set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers used to find these views during mapping. Only the back image
        // and the root are cleared, because the rest were found by id.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // for that view.
        setRootTag(root);
        // Ensures the first executeBindings writes the listener even when setVm is never called.
        // In that case ivBack gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Bit 0x2
                // falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id for vm. Any other id returns false, so callers can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.login.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.login.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new vm to property observers. requestRebind only schedules
        // executeBindings; it does not run it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields were registered, so a field change
        // never marks anything dirty.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that setVm uses. A setVm call made during
        // the pass then sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.ixrevex.nili.hamta.login.ChangePasswordViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the listener stays null, so ivBack loses its click handler.
                // Example: setVm(null) sets 0x1, the 0x3 test passes, and setOnClickListener(null)
                // runs.
                if (vm != null) {
                    // read vm::onClickView
                    vmOnClickViewAndroidViewViewOnClickListener = (((mVmOnClickViewAndroidViewViewOnClickListener == null) ? (mVmOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickViewAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the read above, so the listener is rewritten exactly
            // when the model changed or everything was invalidated.
            this.ivBack.setOnClickListener(vmOnClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on every rebind that has a
         * non-null model.
         */
        private net.ixrevex.nili.hamta.login.ChangePasswordViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener rather than one that
         * would fail on click. Otherwise it returns this same object, which is reused across
         * rebinds.
         */
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.login.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is installed as a listener, because setValue
            // returns null for a null model.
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
