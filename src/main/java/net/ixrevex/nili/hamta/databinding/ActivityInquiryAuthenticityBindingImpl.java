/*
 * Connects the inquiry-authenticity layout to its typed fields and holds an
 * InquiryAuthenticityViewModel that no view reads. Construction takes two steps: the public
 * constructor asks mapBindings for an eight-entry array of views found under root, and the private
 * one casts entries 1 to 7 into the parent's fields and entry 0 into the root layout field.
 * mDirtyFlags, guarded by the instance lock, is set by invalidateAll and zeroed by
 * executeBindings, and hasPendingBindings only tests whether it is non-zero.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.ixrevex.nili.hamta.R;

public class ActivityInquiryAuthenticityBindingImpl extends ActivityInquiryAuthenticityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entry numbers must agree with the casts in the private constructor; for example,
        // R.id.btnSend is entry 7, which is cast to Button.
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

    public ActivityInquiryAuthenticityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryAuthenticityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Attaches this binding to root once the root's own tag has been cleared, so a later
        // lookup on that view returns this binding.
        setRootTag(root);
        // This must come last: the dirty-flag field's all-ones initializer has already run, and
        // this call replaces it with the single pending bit 0x2 and schedules a pass.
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
        // The vm variable's id is 3; returning false for any other id lets a generic setVariable
        // caller skip layouts that lack that variable.
        if (3 == variableId) {
            setVm((net.ixrevex.nili.hamta.inquiry_authenticity.InquiryAuthenticityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.ixrevex.nili.hamta.inquiry_authenticity.InquiryAuthenticityViewModel Vm) {
        // The view model is kept only for getVm; executeBindings reads nothing from it, so no pass
        // is scheduled here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable is registered and there is
        // never a change to record.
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
