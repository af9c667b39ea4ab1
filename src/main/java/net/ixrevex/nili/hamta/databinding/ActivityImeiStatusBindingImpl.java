/*
 * Binds the IMEI-status layout's views to typed fields and holds an ImeiStatusViewModel, though no
 * view reads from it. The public constructor has mapBindings collect the views under root into an
 * eight-entry array, and the private constructor casts those entries into the parent's seven view
 * fields and the root layout field. mDirtyFlags is guarded by the instance lock: invalidateAll
 * sets it and schedules a pass, and executeBindings only clears it, so hasPendingBindings is true
 * only between those two calls.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ixrevex.nili.hamta.R;

public class ActivityImeiStatusBindingImpl extends ActivityImeiStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view with an id a fixed entry in the bindings array; entry 0 is the root, so
        // 7 ids plus the root need 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 1);
        sViewsWithIds.put(R.id.cvEtImei, 2);
        sViewsWithIds.put(R.id.btnBarcode, 3);
        sViewsWithIds.put(R.id.btnMyImei, 4);
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.btnSend, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImeiStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImeiStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the sViewsWithIds table above, since each entry is cast to the
        // type of the parent field in that position.
        super(bindingComponent, root, 0
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[3]
            , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before any pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the vm variable; any other id returns false, telling the caller this layout has
        // no such variable.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.imei_status.ImeiStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.imei_status.ImeiStatusViewModel Vm) {
        // Only stores the reference; executeBindings writes nothing from the view model, so no
        // flag is set and no pass is scheduled.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
