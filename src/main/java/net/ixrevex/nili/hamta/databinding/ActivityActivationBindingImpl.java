/*
 * Concrete binding for the activation layout. A static table maps each view id to a slot in the
 * bindings array, and mapBindings fills that array by walking the root view. The private
 * constructor then passes the slots to the superclass in its parameter order. The binding
 * evaluates no expressions: setVm only stores the view model, onFieldChange ignores every change,
 * and executeBindings just clears the dirty flags.
 */
package net.ixrevex.nili.hamta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class ActivityActivationBindingImpl extends ActivityActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 holds the root, so the ids here start at 1. The size 12 passed to mapBindings
        // covers slots 0 through 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSend, 1);
        sViewsWithIds.put(R.id.tvDescriptionB, 2);
        sViewsWithIds.put(R.id.tvDescriptionPage, 3);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 4);
        sViewsWithIds.put(R.id.cvEtImei, 5);
        sViewsWithIds.put(R.id.cvEtActivationCode, 6);
        sViewsWithIds.put(R.id.cvEtPhoneNumberRep, 7);
        sViewsWithIds.put(R.id.btnBarcode, 8);
        sViewsWithIds.put(R.id.btnMyImei, 9);
        sViewsWithIds.put(R.id.clToolbar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set so that hasPendingBindings is true before the constructor's invalidateAll
     * narrows the flags to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[8]
                , (net.ixrevex.nili.hamta.view.BtnIconIt) bindings[9]
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[6]
                , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[5]
                , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[4]
                , (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) bindings[7]
                , (android.widget.ImageView) bindings[11]
                , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[2]
                , (net.ixrevex.nili.hamta.view.TextViewEx) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag bit so hasPendingBindings reports true until executeBindings
            // clears it; requestRebind schedules that pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 selects vm. Any other id leaves state unchanged and returns false, so the
        // caller learns this binding has no such variable.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.activation.ActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.activation.ActivationViewModel Vm) {
        // Stores the view model without setting a dirty flag or requesting a rebind, so assigning
        // it causes no layout update by itself.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
