/*
 * Maps the views of a toolbar-and-recycler layout and feeds none of them from a model.
 * Construction fills five slots, clears the root's mapping tag, sets the full-rebind bit and
 * schedules one pass. executeBindings() only clears the dirty bits, so hasPendingBindings()
 * reports true until that pass runs and false afterwards.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mydevice.ui.DeviceViewModel;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility_view.CustomRecyclerView;

public class ToolbarRecyclerBinding extends RecyclerBaseBinding {

    /**
     * Slot 0 comes from its binding tag; slots 1 to 4 are found by these view ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivAdd, 3);
        sViewsWithIds.put(R.id.customRecyclerView, 4);
    }

    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is registered.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CustomRecyclerView) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[2]);
        mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial bit; executeBindings() clears it without touching any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the bits under the same lock that invalidateAll() and hasPendingBindings()
            // use.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit, so one more pass is scheduled.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is routed to setViewModel() and reported as handled; other ids return
        // false.
        if (3 == variableId) {
            setViewModel((DeviceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceViewModel ViewModel) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change applies.
        return false;
    }
}
