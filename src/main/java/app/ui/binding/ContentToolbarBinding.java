/*
 * Binds a toolbar-and-content layout to a ContentViewModel so that the title TextView and
 * viewModel.title stay in step in both directions. Replacing the model or changing the title
 * observable sets a bit in mDirtyFlags and schedules a rebind. executeBindings() then takes those
 * bits, registers the current title observable and pushes its value into the view. Text typed into
 * the view comes back through textCallback, which writes it into the same observable. The bits are
 * 0x1 for a title change, 0x2 for a replaced model and 0x4 for a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content.ContentViewModel;

import net.ixrevex.nili.hamta.R;

public class ContentToolbarBinding extends FrameBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings() fills. Slots 0 and 1 are absent here,
     * so those views are found through their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.flContent, 2);
        sViewsWithIds.put(R.id.clToolbar, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
    }

    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView titleText;

    public ContentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count, one more than the highest index (4) read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private ContentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can register, matching the single
        // updateRegistration(0, …) in executeBindings().
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (FrameLayout) bindings[2],
                (ImageView) bindings[4]);
        // All bits are set while the fields are assigned; the end of the constructor replaces them
        // with the full-rebind bit.
        mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        rootLayout.setTag(null);
        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the initial bit; it also triggers the one-time text-watcher setup in executeBindings().
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() instead of running it inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the same lock the setters use. A bit set by
        // onChangeViewModelTitle() or setViewModel() during the pass therefore survives for the
        // next rebind instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ContentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField title = null;


        // 0x7 matches any of the three bits, and each of them means the shown title may be stale.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel.title
                if (viewModel != null) {
                    title = viewModel.title;
                }
                else {
                    title = null;
                }
                // With no model this registers null, which drops the observation of a previous
                // model's title so it no longer triggers rebinds.
                updateRegistration(0, title);
                // read viewModel.title's value
                if (title != null) {
                    viewModelTitleGet = (String) title.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null text, from a missing model or a missing title, is applied too. The adapter
            // leaves the view alone when the text equals what it already shows, which stops the
            // write-back in textCallback from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Only the full-rebind bit attaches the watcher, so replacing the model keeps the watcher
        // that is already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, textCallback);
        }
    }
    // writes the edited text back into viewModel.title
    public androidx.databinding.InverseBindingListener textCallback = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the watcher. It reads the view's current text and
        // stores it in viewModel.title, and the edit is dropped when either the model or its title
        // is null. As an instance field it is set before the constructor body runs, so it exists
        // when the first rebind attaches it.
        @Override
        public void onChange() {
            androidx.databinding.ObservableField<String> viewModelTitle = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContentViewModel viewModel = mViewModel;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.title
                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // set() notifies onChangeViewModelTitle(), which marks 0x1 and leads to a
                    // rebind. setText then finds equal text and does nothing.
                    viewModelTitle.set(callbackArg_0);
                }
            }
        }
    };


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the one bit that
            // makes executeBindings() redo every step.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the only one accepted; any other id returns false, so the caller knows
        // it was not handled. A non-null value of another type fails the cast.
        if (3 == variableId) {
            setViewModel((ContentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ContentViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled rebind reads the new model.
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by an observable between frames.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title observable registered in executeBindings(); other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what an observable reports when set() changes its whole value.
            // Returning true makes the base class schedule a rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

}
