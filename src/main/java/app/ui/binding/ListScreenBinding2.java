/*
 * Binds a list screen to a MessageState. The model's failed flag sets rootLayout's visibility, its
 * loading flag sets the progress bar's visibility, and its errorMessage fills titleText. Each of
 * the three observables is registered as its own local field with its own dirty bit: 0x1 failed,
 * 0x2 loading, 0x4 errorMessage. 0x8 marks a replaced model and 0x10 a full rebind.
 * executeBindings() re-reads only the groups whose own bit, or the model or full bit, is set, so a
 * change to one flag leaves the other views untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.message.MessageState;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;

public class ListScreenBinding2 extends ListBaseBinding {

    /**
     * Slots 0 to 3 are absent here and come from binding tags; slots 4 to 8 are found by these
     * view ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.clToolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ListScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 9 slots, indices 0 to 8, matching the highest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private ListScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count; updateRegistration() in executeBindings() uses indices
        // 0, 1 and 2.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (AutofitTextView) bindings[2]);
        mDirtyFlags = -1;

        // rootLayout, progressBar and titleText come from the base constructor; their mapping tags
        // are cleared here.
        rootLayout.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        progressBar.setTag(null);
        titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // executeBindings() treats this bit like every change at once.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so bits set by onFieldChange() during this
        // pass wait for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textHide = 0;
        int progressVisibility = 0;
        String stateErrorMessageGet = null;
        MessageState viewModel = this.viewModel;

        // 0x1f is any bit; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is failed changed (0x1), model replaced (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.failed
                androidx.databinding.ObservableBoolean stateError;
                if (viewModel != null) {
                    stateError = viewModel.failed;
                }
                else {
                    stateError = null;
                }
                // Registers the error observable as local field 0 so its changes arrive through
                // onFieldChange() and set bit 0x1; a null unregisters the old one.
                updateRegistration(0, stateError);
                boolean stateErrorValue = false;
                if (stateError != null) {
                    stateErrorValue = stateError.get();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (stateErrorValue) {
                        dirtyFlags |= 0x100;
                    }
                    else {
                        dirtyFlags |= 0x80;
                    }
                }

                // Example: failed true gives textHide 0 (View.VISIBLE); failed false, or no model,
                // gives 8 (View.GONE).
                if (stateErrorValue) {
                    textHide = 0;
                }
                else {
                    textHide = 8;
                }
            }

            // 0x1a is loading changed (0x2), model replaced or full rebind; the observable is
            // local field 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.loading
                androidx.databinding.ObservableBoolean stateLoading;
                if (viewModel != null) {
                    stateLoading = viewModel.loading;
                }
                else {
                    stateLoading = null;
                }
                updateRegistration(1, stateLoading);
                boolean stateLoadingValue = false;
                if (stateLoading != null) {
                    stateLoadingValue = stateLoading.get();
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (stateLoadingValue) {
                        dirtyFlags |= 0x40;
                    }
                    else {
                        dirtyFlags |= 0x20;
                    }
                }

                // A missing model or loading observable counts as false, so the bar is hidden.
                progressVisibility = stateLoadingValue ? View.VISIBLE : View.GONE;
            }

            // 0x1c is errorMessage changed (0x4), model replaced or full rebind; the observable is
            // local field 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.errorMessage
                androidx.databinding.ObservableField stateErrorMessage;
                if (viewModel != null) {
                    stateErrorMessage = viewModel.errorMessage;
                }
                else {
                    stateErrorMessage = null;
                }
                updateRegistration(2, stateErrorMessage);
                if (stateErrorMessage != null) {
                    // The value stays null without a model or observable, so titleText is cleared.
                    stateErrorMessageGet = (String) stateErrorMessage.get();
                }
            }
        }
        // Each view is written only when its own group was recomputed above, using the same masks.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rootLayout.setVisibility(textHide);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateErrorMessageGet);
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
            // Replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled; other ids return false.
        if (3 == variableId) {
            setViewModel((MessageState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageState ViewModel) {
        // The field is written before the dirty bit so the next executeBindings() reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration() in executeBindings(); unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStateLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // Local field 2 is viewModel.errorMessage.
                return onChangeViewModelStateTitleText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateError(androidx.databinding.ObservableBoolean ViewModelStateError, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an observable reports on set(); true makes the
            // base class schedule a rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLoading(androidx.databinding.ObservableBoolean ViewModelStateLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // A loading change marks only the progress-bar group.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTitleText(androidx.databinding.ObservableField ViewModelStateTitleText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // An errorMessage change marks only the titleText group.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

}
