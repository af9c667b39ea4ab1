/*
 * Binds a ContactPickerState to the search layout: eleven observable fields of the view model
 * drive visibility, text, colours, backgrounds and click listeners of the mapped views, and two
 * inverse listeners copy text the user edits back into the model. Changes arrive as bits in
 * mDirtyFlags, 0x1 to 0x400 for observable fields 0 to 10 through onFieldChange, 0x800 from
 * setViewModel and 0x1000 from construction or invalidateAll, after which a rebind is requested.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * dirty fields, then writes only the affected views.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;

import app.contact.picker.ContactPickerState;

public class SearchBinding extends SearchBaseBinding  {

    /**
     * Only two views are located by id here: slots 9 and 10 receive the views with ids rlSearch
     * and ivSearch, while the remaining slots 0 to 8 are filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
    }
    /**
     * Created lazily by executeBindings and reused across rebinds; only its value field is
     * repointed when the view model changes.
     */
    public SearchClickListener mClickHandler;
    // Inverse binding: writes the search box text back to viewModel.searchQuery
    public androidx.databinding.InverseBindingListener searchWatcher = new androidx.databinding.InverseBindingListener(){
        // Registered on searchEdit as the text-attribute listener, so it runs on each text change;
        // it reads the current text and stores it in viewModel.searchQuery, doing nothing when the
        // model or that field is null. The set fires onFieldChange case 10, whose rebind writes
        // the same text back, and TextViewBindingAdapter.setText ignores text whose content is
        // unchanged, so the cycle stops there.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.searchQuery.get()
            //         is viewModel.searchQuery.set((java.lang.String) callbackArg_0)
            String viewModelSearchQueryGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // viewModel
            ContactPickerState viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.databinding.ObservableField<String> viewModelSearchQuery = null;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.searchQuery;

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    viewModelSearchQuery.set(((java.lang.String) viewModelSearchQueryGet));
                }
            }
        }
    };
    // Inverse binding: writes the number text back to viewModel.emptyMessage
    public androidx.databinding.InverseBindingListener numberWatcher = new androidx.databinding.InverseBindingListener(){
        // Same flow as searchWatcher but for numberInput: its text goes into
        // viewModel.emptyMessage, which triggers onFieldChange case 2 and a rebind that sets
        // numberInput's text from emptyMessage again; a null model or null field means the edit is
        // not stored.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.emptyMessage.get()
            //         is viewModel.emptyMessage.set((java.lang.String) callbackArg_0)
            String viewModelEmptyMessageGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(numberInput);
            // viewModel
            ContactPickerState viewModel = mViewModel;
            // viewModel.emptyMessage
            androidx.databinding.ObservableField<String> viewModelEmptyMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emptyMessage != null
            boolean viewModelEmptyMessageJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmptyMessage = viewModel.emptyMessage;

                viewModelEmptyMessageJavaLangObjectNull1 = (viewModelEmptyMessage) != (null);
                if (viewModelEmptyMessageJavaLangObjectNull1) {

                    viewModelEmptyMessage.set(((java.lang.String) viewModelEmptyMessageGet));
                }
            }
        }
    };
    /**
     * Touched only inside synchronized(this). Bits 0x1 to 0x400 follow local field ids 0 to 10
     * (bit = 1 << id, e.g. searchQuery id 10 gives 0x400), 0x800 means a new view model and 0x1000
     * means rebind everything; -1 covers all until the constructor sets 0x1000.
     */
    public long mDirtyFlags = -1L;

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares 11 local fields, one per observable registered in executeBindings with ids 0 to
        // 10, and asks mapBindings for 11 view slots.
        this(bindingComponent, root, 11, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // Receives the views mapped from the layout
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, Object[] bindings) {
        // Slot order does not follow argument order: searchLayout comes from bindings[0],
        // progressBar from bindings[1] and rootLayout from bindings[4]; the ImageView and second
        // RelativeLayout come from slots 10 and 9 set in sViewsWithIds.
        super(bindingComponent, root, localFieldCount
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // Each bound view's tag is cleared after mapping, while the root instead stores this
        // binding under R.id.dataBinding so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.searchButton.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayout.setTag(null);
        this.contactTab.setTag(null);
        this.myNumberTab.setTag(null);
        this.numberInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x1000 is part of every mask in executeBindings, so the first pass evaluates all
                // fields and also attaches the two text watchers, which are attached only when
                // 0x1000 is set.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including a new view model (0x800) whose pass has not run
        // yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to exactly 0x1000 rather than OR-ing it in; because every mask contains
            // 0x1000, the next pass recomputes every view anyway, and the text watchers are
            // attached again.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the view model, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false so the caller knows they were not
        // consumed.
        if (2 == variableId) {
            setViewModel((app.contact.picker.ContactPickerState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.contact.picker.ContactPickerState viewModel) {
        // Storing the model first and then marking 0x800 under the lock means the next
        // executeBindings reads the new model for every field, since every per-field mask includes
        // 0x800; notifyPropertyChanged(2) tells observers of this binding that the variable
        // changed, and requestRebind schedules the pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration: 0 leftButtonBackground, 1
        // permissionHintVisible, 2 emptyMessage, 3 loadingVisible, 4 myNumberVisible, 5
        // leftTextColor, 6 contactListVisible, 7 rightTextColor, 8 rightButtonBackground, 9
        // contactVisible, 10 searchQuery; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftButtonBackground((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPermissionHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyMessage((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMyNumberVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLeftTextColor((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelContactListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRightTextColor((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelRightButtonBackground((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelContactVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSearchQuery((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit (1 << local field id) and returns true only for field id 0,
     * the id ObservableField and ObservableBoolean report when set() stores a different value;
     * ViewDataBinding requests a rebind only after a true result. Example:
     * contactVisible.set(true) arrives as case 9 and sets 0x200.
     */
    private boolean onChangeViewModelLeftButtonBackground(androidx.databinding.ObservableField ViewModelLeftButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermissionHintVisible(androidx.databinding.ObservableBoolean ViewModelPermissionHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.databinding.ObservableField ViewModelEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingVisible(androidx.databinding.ObservableBoolean ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyNumberVisible(androidx.databinding.ObservableBoolean ViewModelMyNumberVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTextColor(androidx.databinding.ObservableField ViewModelLeftTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactListVisible(androidx.databinding.ObservableBoolean ViewModelContactListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTextColor(androidx.databinding.ObservableField ViewModelRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightButtonBackground(androidx.databinding.ObservableField ViewModelRightButtonBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactVisible(androidx.databinding.ObservableBoolean ViewModelContactVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * searchQuery changes also come from searchWatcher and from SearchClickListener clearing the
     * query, so both typing and the search button land here.
     */
    private boolean onChangeViewModelSearchQuery(androidx.databinding.ObservableField ViewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes values for dirty fields first, then applies them to views, so each view is touched
     * only if one of its inputs changed. Worked case: loadingVisible.set(true) sets bit 0x8, so
     * only the 0x1808 blocks run, hiding recyclerView and showing numberInput.
     */
    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock: bits that arrive while views are being updated go
        // into the fresh mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock, so one pass uses a single model even if setViewModel runs
        // meanwhile; that call's 0x800 bit then schedules another pass.
        ContactPickerState viewModel = mViewModel;
        // viewModel.leftButtonBackground
        androidx.databinding.ObservableField viewModelLeftButtonBackground = null;
        // viewModel.leftButtonBackground.get()
        Drawable viewModelLeftButtonBackgroundGet = null;
        // viewModel.permissionHintVisible
        androidx.databinding.ObservableBoolean viewModelPermissionHintVisible = null;
        // viewModel.permissionHintVisible.get() ? View.VISIBLE : View.GONE
        int viewModelPermissionHintVisibleViewVISIBLEViewGONE = 0;
        // viewModel.emptyMessage
        androidx.databinding.ObservableField viewModelEmptyMessage = null;
        // viewModel.emptyMessage.get()
        String viewModelEmptyMessageGet = null;
        SearchClickListener viewModelClickHandler = null;
        // viewModel.loadingVisible
        androidx.databinding.ObservableBoolean viewModelLoadingVisible = null;
        // viewModel.loadingVisible.get() ? View.GONE : View.VISIBLE
        int viewModelLoadingVisibleViewGONEViewVISIBLE = 0;
        // viewModel.loadingVisible.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingVisibleViewVISIBLEViewGONE = 0;
        // viewModel.myNumberVisible
        androidx.databinding.ObservableBoolean viewModelMyNumberVisible = null;
        // viewModel.myNumberVisible.get() ? View.VISIBLE : View.GONE
        int viewModelMyNumberVisibleViewVISIBLEViewGONE = 0;
        // viewModel.leftTextColor
        androidx.databinding.ObservableField viewModelLeftTextColor = null;
        // Colour ints and visibility ints start at 0 (View.VISIBLE for visibility), but each is
        // applied only under the same mask as the block that computes it.
        int viewModelLeftTextColorGet = 0;
        // viewModel.contactListVisible
        androidx.databinding.ObservableBoolean viewModelContactListVisible = null;
        // viewModel.contactListVisible.get() ? View.VISIBLE : View.GONE
        int viewModelContactListVisibleViewVISIBLEViewGONE = 0;
        // viewModel.rightTextColor
        androidx.databinding.ObservableField viewModelRightTextColor = null;
        int viewModelRightTextColorGet = 0;
        // viewModel.rightButtonBackground
        androidx.databinding.ObservableField viewModelRightButtonBackground = null;
        Drawable viewModelRightButtonBackgroundGet = null;
        // viewModel.contactVisible
        androidx.databinding.ObservableBoolean viewModelContactVisible = null;
        // viewModel.contactVisible.get() ? View.VISIBLE : View.GONE
        int viewModelContactVisibleViewVISIBLEViewGONE = 0;
        // viewModel.searchQuery
        androidx.databinding.ObservableField viewModelSearchQuery = null;
        String viewModelSearchQueryGet = null;

        // 0x1fff covers all thirteen bits; each block inside checks its own field bit together
        // with 0x800 (new model) and 0x1000 (full rebind), e.g. 0x1801 = 0x1000 | 0x800 | 0x1 for
        // leftButtonBackground.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftButtonBackground
                    viewModelLeftButtonBackground = viewModel.leftButtonBackground;
                }
                // updateRegistration runs even when the model or field is null: it moves this
                // binding's listener from the previously registered observable to the current one,
                // or detaches it for null, so an old model stops triggering rebinds.
                updateRegistration(0, viewModelLeftButtonBackground);
                // A null observable leaves the Drawable null, which setBackground later applies,
                // clearing contactTab's background.
                if (viewModelLeftButtonBackground != null) {
                    // read viewModel.leftButtonBackground.get()
                    viewModelLeftButtonBackgroundGet = (Drawable) viewModelLeftButtonBackground.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                boolean viewModelPermissionHintVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.permissionHintVisible
                    viewModelPermissionHintVisible = viewModel.permissionHintVisible;
                }
                updateRegistration(1, viewModelPermissionHintVisible);
                if (viewModelPermissionHintVisible != null) {
                    // True gives View.VISIBLE and false or a missing field gives View.GONE; the
                    // result drives rootLayout's visibility further down.
                    viewModelPermissionHintVisibleGet = viewModelPermissionHintVisible.get();
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= viewModelPermissionHintVisibleGet ? 0x1000000L : 0x800000L;
                }
                // read viewModel.permissionHintVisible.get() ? View.VISIBLE : View.GONE
                viewModelPermissionHintVisibleViewVISIBLEViewGONE = viewModelPermissionHintVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyMessage
                    viewModelEmptyMessage = viewModel.emptyMessage;
                }
                // emptyMessage becomes numberInput's text below; a null field or value passes null
                // to setText, which leaves the view empty.
                updateRegistration(2, viewModelEmptyMessage);
                if (viewModelEmptyMessage != null) {
                    // read viewModel.emptyMessage.get()
                    viewModelEmptyMessageGet = (String) viewModelEmptyMessage.get();
                }
            }
            // The listener is reattached only when the model changed or everything is invalidated;
            // with a null model viewModelClickHandler stays null, so the later setOnClickListener
            // calls remove the click listeners from the three views.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                // reuse the click listener and point it at the current view model
                viewModelClickHandler = mClickHandler;
                if (viewModelClickHandler == null) {
                    viewModelClickHandler = new SearchClickListener();
                    mClickHandler = viewModelClickHandler;
                }
                // Repointing value on the cached listener updates clicks for all three views
                // without creating a new listener per pass.
                viewModelClickHandler.value = viewModel;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                boolean viewModelLoadingVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    viewModelLoadingVisible = viewModel.loadingVisible;
                }
                updateRegistration(3, viewModelLoadingVisible);
                if (viewModelLoadingVisible != null) {
                    // read viewModel.loadingVisible.get()
                    viewModelLoadingVisibleGet = viewModelLoadingVisible.get();
                }
                if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModelLoadingVisibleGet) {
                        dirtyFlags |= 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    }
                }
                // loadingVisible drives two views in opposite directions: true hides recyclerView
                // (GONE) and shows numberInput (VISIBLE), false does the reverse.
                viewModelLoadingVisibleViewGONEViewVISIBLE = viewModelLoadingVisibleGet ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelLoadingVisibleViewVISIBLEViewGONE = viewModelLoadingVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                boolean viewModelMyNumberVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.myNumberVisible
                    viewModelMyNumberVisible = viewModel.myNumberVisible;
                }
                // Result controls myNumberTab's visibility: VISIBLE when true, GONE when false or
                // null.
                updateRegistration(4, viewModelMyNumberVisible);
                if (viewModelMyNumberVisible != null) {
                    // read viewModel.myNumberVisible.get()
                    viewModelMyNumberVisibleGet = viewModelMyNumberVisible.get();
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                    dirtyFlags |= viewModelMyNumberVisibleGet ? 0x40000L : 0x20000L;
                }
                // read viewModel.myNumberVisible.get() ? View.VISIBLE : View.GONE
                viewModelMyNumberVisibleViewVISIBLEViewGONE = viewModelMyNumberVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftTextColor
                    viewModelLeftTextColor = viewModel.leftTextColor;
                }
                // After re-registering, safeUnbox turns a null Integer, from a missing field or
                // unset value, into 0, which setTextColor then applies as a fully transparent
                // colour.
                updateRegistration(5, viewModelLeftTextColor);
                // read viewModel.leftTextColor.get()
                viewModelLeftTextColorGet = ViewDataBinding.safeUnbox(viewModelLeftTextColor != null ? (Integer) viewModelLeftTextColor.get() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                boolean viewModelContactListVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.contactListVisible
                    viewModelContactListVisible = viewModel.contactListVisible;
                }
                // Result controls contactTab's visibility: VISIBLE when true, GONE otherwise.
                updateRegistration(6, viewModelContactListVisible);
                if (viewModelContactListVisible != null) {
                    // read viewModel.contactListVisible.get()
                    viewModelContactListVisibleGet = viewModelContactListVisible.get();
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= viewModelContactListVisibleGet ? 0x4000L : 0x2000L;
                }
                // read viewModel.contactListVisible.get() ? View.VISIBLE : View.GONE
                viewModelContactListVisibleViewVISIBLEViewGONE = viewModelContactListVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightTextColor
                    viewModelRightTextColor = viewModel.rightTextColor;
                }
                // Same null-to-0 rule as leftTextColor, applied to myNumberTab's text colour.
                updateRegistration(7, viewModelRightTextColor);
                // read viewModel.rightTextColor.get()
                viewModelRightTextColorGet = ViewDataBinding.safeUnbox(viewModelRightTextColor != null ? (Integer) viewModelRightTextColor.get() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightButtonBackground
                    viewModelRightButtonBackground = viewModel.rightButtonBackground;
                }
                updateRegistration(8, viewModelRightButtonBackground);
                if (viewModelRightButtonBackground != null) {
                    // read viewModel.rightButtonBackground.get()
                    viewModelRightButtonBackgroundGet = (Drawable) viewModelRightButtonBackground.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                boolean viewModelContactVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.contactVisible
                    viewModelContactVisible = viewModel.contactVisible;
                }
                // Drives progressBar's visibility below: true shows it, false or null sets it
                // GONE.
                updateRegistration(9, viewModelContactVisible);
                if (viewModelContactVisible != null) {
                    // read viewModel.contactVisible.get()
                    viewModelContactVisibleGet = viewModelContactVisible.get();
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= viewModelContactVisibleGet ? 0x100000L : 0x80000L;
                }
                // read viewModel.contactVisible.get() ? View.VISIBLE : View.GONE
                viewModelContactVisibleViewVISIBLEViewGONE = viewModelContactVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.searchQuery;
                }
                // Its value is what searchEdit shows; because searchWatcher writes edits back into
                // the same field, this read is normally the text already in the view.
                updateRegistration(10, viewModelSearchQuery);
                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.get()
                    viewModelSearchQueryGet = (String) viewModelSearchQuery.get();
                }
            }
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.rootLayout.setVisibility(viewModelPermissionHintVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchQueryGet);
        }
        // Watchers are attached only on a full rebind; setViewModel alone (0x800) does not
        // reattach them, but they read mViewModel at change time, so they follow model swaps
        // anyway.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, searchWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.numberInput, null, null, null, numberWatcher);
        }
        // Applies the listener computed above to searchButton, contactTab and myNumberTab, which
        // SearchClickListener tells apart by view id.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.searchButton.setOnClickListener(viewModelClickHandler);
            this.contactTab.setOnClickListener(viewModelClickHandler);
            this.myNumberTab.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.progressBar.setVisibility(viewModelContactVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.recyclerView.setVisibility(viewModelLoadingVisibleViewGONEViewVISIBLE);
            this.numberInput.setVisibility(viewModelLoadingVisibleViewVISIBLEViewGONE);
        }
        // contactTab takes background, text colour and visibility from three separate fields, each
        // guarded by its own mask so one change does not rewrite the other two; myNumberTab below
        // follows the same pattern.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.contactTab.setBackground(viewModelLeftButtonBackgroundGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.contactTab.setTextColor(viewModelLeftTextColorGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.contactTab.setVisibility(viewModelContactListVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.myNumberTab.setBackground(viewModelRightButtonBackgroundGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.myNumberTab.setTextColor(viewModelRightTextColorGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.myNumberTab.setVisibility(viewModelMyNumberVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, viewModelEmptyMessageGet);
        }
    }

    /**
     * Click listener shared by searchButton, contactTab and myNumberTab that forwards clicks to
     * the ContactPickerState held in value.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public ContactPickerState value;

        @Override
        public void onClick(android.view.View arg0) {
            ContactPickerState viewModel = this.value;
            // Throws NullPointerException if value was never assigned.
            Objects.requireNonNull(viewModel);
            int id = arg0.getId();
            // Dispatch by view id: R.id.ibSearch clears the query, R.id.tvContact selects the
            // CONTACT tab, R.id.tvMyNumber selects MY_NUMBER, and any other id returns without
            // effect. Example: tapping the view with id tvMyNumber calls
            // setTabSelection(MY_NUMBER).
            if (id != R.id.ibSearch) {
                ContactPickerState.ContactTab tab;
                if (id != R.id.tvContact) {
                    if (id != R.id.tvMyNumber) {
                        return;
                    }
                    tab = ContactPickerState.ContactTab.MY_NUMBER;
                } else {
                    tab = ContactPickerState.ContactTab.CONTACT;
                }
                viewModel.setTabSelection(tab);
            } else {
                // clear the search query and notify observers
                androidx.databinding.ObservableField viewModelSearchQuery = viewModel.searchQuery;
                // Setting "" triggers onFieldChange case 10, and the following rebind writes the
                // empty text into searchEdit.
                viewModelSearchQuery.set("");
            }
        }
    }
}
