/*
 * Concrete binding for the ActivationBaseBinding layout: the public constructor has
 * ViewDataBinding.mapBindings collect twelve views using the static id table, and the private one
 * casts them into the base constructor. Its only state is mDirtyFlags, guarded by
 * synchronized(this): construction and invalidateAll set 0x2 and request a rebind,
 * hasPendingBindings reports any non-zero value, and executeBindings resets it to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

import e.a.a.a.activation.ActivationContract;

public class ActivationBinding extends ActivationBaseBinding  {

    /**
     * Maps layout view ids to slots in the array mapBindings fills; slot numbers match the casts
     * in the constructor, e.g. R.id.btnSend lands in bindings[1] and becomes the Button argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * Pending-work bits, read and written only under synchronized(this); -1 marks everything dirty
     * until the constructor sets 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 12 slots with no included layouts (null): slot 0 becomes
        // mboundView0 and slots 1 to 11 come from sViewsWithIds.
        this(bindingComponent, root, 0, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout
    private ActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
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
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the only one accepted; any other id returns false to report it was not
        // handled.
        if (3 == variableId) {
            setViewModel((e.a.a.a.activation.ActivationContract) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(e.a.a.a.activation.ActivationContract viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every pending flag, so hasPendingBindings turns false; no view property
                // is written here.
                mDirtyFlags = 0x0L;
        }
    }

}
