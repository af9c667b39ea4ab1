/*
 * Binds a HelpIncidentViewModel to the rich-editor help screen, whose views and viewModel field
 * come from ContentScreenBindingBase. The loading, title and nextEnabled observables each set
 * their own dirtyFlags bit through onFieldChange, and setViewModel sets another. invalidateAll and
 * the constructor set a full-rebind bit. requestRebind then leads to executeBindings, which
 * re-reads only the observables whose bits are set and updates their views. Text typed into
 * sendButton flows back into title through textChangedCallback, so title is bound both ways.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpincident.HelpIncidentViewModel;

import jp.wasabeef.richeditor.RichEditor;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class RichEditorBinding extends ContentScreenBindingBase
{

    /**
     * Layout view ids for slots 8 to 17; slots 0 to 7 are views located by their binding tags,
     * which the constructor clears.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.tvDescriptionPage, 8);
        viewIdMap.put(R.id.ivInfo, 9);
        viewIdMap.put(R.id.cvEtPhoneNumber, 10);
        viewIdMap.put(R.id.recycler, 11);
        viewIdMap.put(R.id.btnOk, 12);
        viewIdMap.put(R.id.flRichEditor, 13);
        viewIdMap.put(R.id.richEditor, 14);
        viewIdMap.put(R.id.recyclerBtn, 15);
        viewIdMap.put(R.id.clToolbar, 16);
        viewIdMap.put(R.id.ivBack, 17);
    }

    // Writes the text typed into sendButton back into viewModel.title
    public androidx.databinding.InverseBindingListener textChangedCallback = new androidx.databinding.InverseBindingListener() {
        // Runs when sendButton's text changes; a null viewModel or null title drops the edit.
        // Setting title reaches onFieldChangeViewModelTitle, which marks 0x2, so the next pass
        // writes the same string back through setText.
        @Override
        public void onChange()
        {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendButton);
            HelpIncidentViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<String> field = vm.title;
                if (field != null) {
                    field.set(val);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading, 0x2 title, 0x4 nextEnabled, 0x8 viewModel replaced, 0x10 full rebind; all
     * ones until the constructor sets 0x10.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ScrollView contentScroll;

    public RichEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Eighteen slots: tagged views 0 to 7 plus the ten ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private RichEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 3 reserves local observer ids 0, 1 and 2, used for loading, title and nextEnabled by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3,
                (BtnIconIt) bindings[6],
                (BtnIconIt) bindings[5],
                (Button) bindings[12],
                (Button) bindings[3],
                (ConstraintLayout) bindings[16],
                (CustomViewEditText) bindings[10],
                (FrameLayout) bindings[13],
                (ImageView) bindings[17],
                (ImageView) bindings[9],
                (RecyclerView) bindings[11],
                (RecyclerView) bindings[15],
                (RichEditor) bindings[14],
                (ScrollView) bindings[1],
                (CustomViewEditText) bindings[4],
                (TextViewEx) bindings[8],
                (TextViewEx) bindings[2]);

        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        sendButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // This contentScroll (slot 7) hides the inherited field of the same name, reached as
        // super.contentScroll; executeBindings gives the two ScrollViews opposite visibility.
        contentScroll = (ScrollView) bindings[7];
        contentScroll.setTag(null);
        super.contentScroll.setTag(null);
        searchField.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // Only the full-rebind bit, which every mask tested in executeBindings includes, so
            // the first pass binds everything and attaches the text watcher.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings()
    {
        // Copy and clear under the lock, so a change arriving during the pass sets fresh bits and
        // gets its own pass instead of being lost.
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        HelpIncidentViewModel viewModel = this.viewModel;
        int scrollViewVisibility;
        int contentScrollVisibility;
        String viewModelTitleGetString;
        int viewModelNextEnabledViewVISIBLEViewGONE;
        // 0x1f is any of the five input bits; with none set, every derived value keeps its default
        // and no view is touched.
        if ((0x1fL & dirtyFlags) != 0)
        {

            // 0x19 is loading, viewModel or full rebind; for example, a loading change gives 0x1 &
            // 0x19 = 0x1, so this block runs while the title and nextEnabled blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0)
            {

                androidx.databinding.ObservableBoolean viewModelLoading = null;
                if (viewModel != null)
                {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Observes the current loading object under local id 0 and drops any earlier one;
                // a null argument just removes the observer.
                updateRegistration(0, viewModelLoading);

                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null)
                {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x19L) != 0)
                {
                    dirtyFlags |= viewModelLoadingGet ? 0x40L : 0x20L;
                    dirtyFlags |= viewModelLoadingGet ? 0x100L : 0x80L;
                }

                // While loading, super.contentScroll is shown and this.contentScroll is hidden; a
                // null viewModel or null loading reads as false and gives the reverse.
                scrollViewVisibility = (viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE);
                contentScrollVisibility = (viewModelLoadingGet) ? (View.GONE) : (View.VISIBLE);
            } else
            {
                scrollViewVisibility = 0;
                contentScrollVisibility = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0)
            {

                androidx.databinding.ObservableField viewModelTitle = null;
                if (viewModel != null)
                {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // Local id 1 tracks title, so edits from the view model or from
                // textChangedCallback re-run this read.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null)
                {
                    // read viewModel.title.get()
                    viewModelTitleGetString = (String) viewModelTitle.get();
                } else
                {
                    viewModelTitleGetString = null;
                }
            } else
            {
                viewModelTitleGetString = null;
            }
            if ((dirtyFlags & 0x1cL) != 0)
            {

                androidx.databinding.ObservableBoolean viewModelNextEnabled = null;
                if (viewModel != null)
                {
                    // read viewModel.nextEnabled
                    viewModelNextEnabled = viewModel.nextEnabled;
                }
                // Local id 2; a missing viewModel or nextEnabled counts as false and hides the
                // four views below.
                updateRegistration(2, viewModelNextEnabled);

                boolean viewModelNextEnabledGet = false;
                if (viewModelNextEnabled != null)
                {
                    // read viewModel.nextEnabled.get()
                    viewModelNextEnabledGet = viewModelNextEnabled.get();
                }
                if ((dirtyFlags & 0x1cL) != 0)
                {
                    dirtyFlags |= viewModelNextEnabledGet ? 0x400L : 0x200L;
                }
                // read viewModel.nextEnabled.get() ? View.VISIBLE : View.GONE
                viewModelNextEnabledViewVISIBLEViewGONE = (viewModelNextEnabledGet) ? (View.VISIBLE) : (View.GONE);
            } else
            {
                viewModelNextEnabledViewVISIBLEViewGONE = 0;
            }
        } else
        {
            scrollViewVisibility = 0;
            contentScrollVisibility = 0;
            viewModelTitleGetString = null;
            viewModelNextEnabledViewVISIBLEViewGONE = 0;
        }
        // One nextEnabled value drives primaryButton, secondaryButton, searchField and titleText
        // together.
        if ((dirtyFlags & 0x1cL) != 0)
        {
            this.primaryButton.setVisibility(viewModelNextEnabledViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(viewModelNextEnabledViewVISIBLEViewGONE);
            this.searchField.setVisibility(viewModelNextEnabledViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelNextEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0)
        {
            // A null title empties sendButton; TextViewBindingAdapter.setText skips unchanged
            // text, so the echo from textChangedCallback causes no second change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendButton, viewModelTitleGetString);
        }
        if ((dirtyFlags & 0x10L) != 0)
        {
            // Only on a full rebind, after construction or invalidateAll, so the watcher is
            // attached once rather than on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendButton, null, null, null, this.textChangedCallback);
        }
        if ((dirtyFlags & 0x19L) != 0)
        {
            this.contentScroll.setVisibility(contentScrollVisibility);
            super.contentScroll.setVisibility(scrollViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Routes a change by the local id given to updateRegistration; an unknown id returns false
        // and requests no rebind.
        switch (localFieldId)
        {
            case 0:
            {

                return onFieldChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1:
            {

                return onFieldChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2:
            {

                return onFieldChangeViewModelNextEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId)
    {
        // fieldId 0 is how ObservableBoolean and ObservableField report a whole-value set;
        // returning true makes the library schedule a rebind.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelTitle(androidx.databinding.ObservableField ViewModelTitle, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2 makes the next pass re-read title and rewrite sendButton.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelNextEnabled(androidx.databinding.ObservableBoolean ViewModelNextEnabled, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Replaces rather than adds to the pending bits; 0x10 alone still passes every mask,
            // so everything is re-read.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 3 is the variable id for viewModel; any other id returns false.
        if (3 == variableId)
        {
            setViewModel((HelpIncidentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HelpIncidentViewModel ViewModel)
    {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so all three observables are re-read from the
        // new model and their registrations move to it.
        this.viewModel = ViewModel;
        synchronized (this)
        {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }


}
