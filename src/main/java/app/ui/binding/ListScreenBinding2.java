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

/**
 * Binds the list screen to a MessageState: error visibility, loading spinner and message text.
 */
public class ListScreenBinding2 extends ListBaseBinding {

    /**
     * Maps layout ids to slots in the bindings array; slots 0 to 3 are views tagged in the layout
     * and are not listed here.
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

    public ListScreenBinding2(b.l.e_2 bindingComponent, View root) {
        // Nine slots: 0 to 3 from tags, 4 to 8 from the id table.
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 9, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private ListScreenBinding2(b.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5],
                (ImageView) bindings[6], (ImageView) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (AutofitTextView) bindings[2]);
        // All bits set while the base constructor and the field setup run.
        mDirtyFlags = -1;

        rootLayout.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        progressBar.setTag(null);
        titleText.setTag(null);

        // Lets the root view be looked up back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x10 is the initial full-rebind bit; every group mask below includes it, so the
            // first pass sets every view.
            mDirtyFlags = 0x10L;
        }
        x();
    }

    @Override
    public void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textHide = 0;
        int progressVisibility = 0;
        String stateErrorMessageGet = null;
        MessageState viewModel = mViewModel;

        // 0x1f covers the three observable bits, the view model bit 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = error changed (0x1) | view model replaced (0x8) | initial (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.error
                b.l.i_2 stateError;
                if (viewModel != null) {
                    stateError = viewModel.error;
                }
                else {
                    stateError = null;
                }
                // Registers the error observable as local field 0 so its changes arrive through
                // u() and set bit 0x1; a null unregisters the old one.
                A(0, stateError);
                boolean stateErrorValue = false;
                if (stateError != null) {
                    stateErrorValue = stateError.c;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    if (stateErrorValue) {
                        // Bits 0x80 and 0x100 record which branch was taken; nothing below reads
                        // them.
                        dirtyFlags |= 0x100;
                    }
                    else {
                        dirtyFlags |= 0x80;
                    }
                }

                if (stateErrorValue) {
                    // 0 is View.VISIBLE and 8 is View.GONE; a null view model or null observable
                    // counts as false and hides the layout.
                    textHide = 0;
                }
                else {
                    textHide = 8;
                }
            }

            // 0x1a = loading changed (0x2) | view model replaced | initial.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.loading
                b.l.i_2 stateLoading;
                if (viewModel != null) {
                    stateLoading = viewModel.loading;
                }
                else {
                    stateLoading = null;
                }
                // Local field 1; a missing view model leaves the spinner GONE.
                A(1, stateLoading);
                boolean stateLoadingValue = false;
                if (stateLoading != null) {
                    stateLoadingValue = stateLoading.c;
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (stateLoadingValue) {
                        dirtyFlags |= 0x40;
                    }
                    else {
                        dirtyFlags |= 0x20;
                    }
                }

                progressVisibility = stateLoadingValue ? View.VISIBLE : View.GONE;
            }

            // 0x1c = error message changed (0x4) | view model replaced | initial.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.errorMessage
                b.l.j stateErrorMessage;
                if (viewModel != null) {
                    stateErrorMessage = viewModel.errorMessage;
                }
                else {
                    stateErrorMessage = null;
                }
                // Local field 2; with no view model or observable the text is set to null.
                A(2, stateErrorMessage);
                if (stateErrorMessage != null) {
                    stateErrorMessageGet = (String) stateErrorMessage.c;
                }
            }
        }
        // Views are written after all values are read, and only for groups whose bits were dirty.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rootLayout.setVisibility(textHide);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            b.i.b.e_2.K(this.titleText, stateErrorMessageGet);
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MessageState ViewModel) {
        // The field is written before the dirty bit so the next o() reads the new model.
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 dirties all three groups, so every observable is re-read and re-registered from
            // the new model.
            mDirtyFlags |= 0x8L;
        }
        m(3);
        x();
    }


    @Override
    public boolean u(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to A() in o(); unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateError((b.l.i_2) object, fieldId);
            case 1 :
                return onChangeViewModelStateLoading((b.l.i_2) object, fieldId);
            case 2 :
                return onChangeViewModelStateTitleText((b.l.j) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateError(b.l.i_2 ViewModelStateError, int fieldId) {
        // Only field id 0 counts as a change here; any other id returns false and leaves the flags
        // alone.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateLoading(b.l.i_2 ViewModelStateLoading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateTitleText(b.l.j ViewModelStateTitleText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

}
