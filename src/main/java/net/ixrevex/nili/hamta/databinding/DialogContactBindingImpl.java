/*
 * Binds a ContactViewModel to the contact dialog's views: it reads the model's observable fields,
 * shows or hides views, sets texts, colors, backgrounds and click handlers, and writes edited text
 * back into the model. A change reaches the views through setViewModel, invalidateAll or
 * onFieldChange, and each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The bit layout is listed at the end of the class, and the slots 0 to 10 passed to
 * updateRegistration must match both the switch in onFieldChange and those bits.
 */
package net.ixrevex.nili.hamta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class DialogContactBindingImpl extends DialogContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rlSearch and ivSearch have no binding expressions, so they are found by id; their ids
        // map to slots 9 and 10 of the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 9);
        sViewsWithIds.put(R.id.ivSearch, 10);
    }
    /**
     * Created on first use in executeBindings and then reused, so ibSearch, tvContact and
     * tvMyNumber all share one listener instance.
     */
    private OnClickListenerImpl viewModelOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write etSearch text back to viewModel.search
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // Copies the EditText's text into viewModel.search after a user edit, and does nothing
            // while no model or no search field is present. The set marks flag 0x400 and leads to
            // setText on the same view with the same text, which TextViewBindingAdapter skips when
            // the text is unchanged, so the round trip does not loop.
            net.ixrevex.nili.hamta.contact.ContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSearch = viewModel.search;
                if (viewModelSearch != null) {
                    viewModelSearch.set(textString);
                }
            }
        }
    };
    /**
     * Works the same way for tvNoData, copying its displayed text back into viewModel.titleNoData
     * when that model and field exist.
     */
    private androidx.databinding.InverseBindingListener tvNoDataTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write tvNoData text back to viewModel.titleNoData
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNoData);
            net.ixrevex.nili.hamta.contact.ContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleNoData = viewModel.titleNoData;
                if (viewModelTitleNoData != null) {
                    viewModelTitleNoData.set(textString);
                }
            }
        }
    };

    public DialogContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 8 come from views tagged for binding and 9 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on that slot order; for example slot 0 is the root rlMain, slot 6 the
        // search EditText and slot 8 the empty-list TextView.
        super(bindingComponent, root, 11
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
        // Clears the binding tags used to locate these views. rlSearch and ivSearch are left alone
        // because they were found by id rather than by tag.
        this.clSearch.setTag(null);
        this.etSearch.setTag(null);
        this.ibSearch.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.rlMain.setTag(null);
        this.tvContact.setTag(null);
        this.tvMyNumber.setTag(null);
        this.tvNoData.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind with every expression dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 (0x1000) is part of every mask tested in executeBindings, so all values
                // are re-read and applied. It is also the only flag that installs the two text
                // watchers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for a field, the model or a full invalidation, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable, the same id used in setViewModel's
        // notifyPropertyChanged. Any other id returns false to show that the layout has no such
        // variable.
        if (2 == variableId) {
            setViewModel((net.ixrevex.nili.hamta.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: executeBindings then reads nothing, registers no observables and
     * applies defaults such as GONE, null text and no click listener.
     */
    public void setViewModel(@Nullable net.ixrevex.nili.hamta.contact.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 11 (0x800) is in every per-field mask, so all model-derived views refresh. Flag
            // 12 is not set, so the text watchers are not installed again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case N must
        // handle the observable registered as slot N.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackContact((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitleNoData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEmptyList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowMynumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelColorContact((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowContact((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelColorMyNumber((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBackMyNumber((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelSearch((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackContact(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackContact, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report from set, meaning that
        // the whole value changed; any other id is ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings for the bit just
            // set.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSearch(androidx.databinding.ObservableBoolean ViewModelIsShowSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleNoData(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyList(androidx.databinding.ObservableBoolean ViewModelIsEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowMynumber(androidx.databinding.ObservableBoolean ViewModelIsShowMynumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorContact(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColorContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowContact(androidx.databinding.ObservableBoolean ViewModelIsShowContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColorMyNumber(androidx.databinding.ObservableField<java.lang.Integer> ViewModelColorMyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackMyNumber(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackMyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgress(androidx.databinding.ObservableBoolean ViewModelIsShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearch(androidx.databinding.ObservableField<java.lang.String> ViewModelSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives while views are
        // being updated sets new bits and causes another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowSearchViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowSearch = null;
        net.ixrevex.nili.hamta.contact.ContactViewModel viewModel = mViewModel;
        int viewModelIsEmptyListViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelBackContactGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleNoData = null;
        java.lang.String viewModelSearchGet = null;
        android.graphics.drawable.Drawable viewModelBackMyNumberGet = null;
        int viewModelIsShowMynumberViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearch = null;
        java.lang.String viewModelTitleNoDataGet = null;
        boolean viewModelIsEmptyListGet = false;
        android.view.View.OnClickListener viewModelOnClickViewAndroidViewViewOnClickListener = null;
        int viewModelColorContactGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColorContact = null;
        int viewModelIsShowContactViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackMyNumber = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackContact = null;
        int viewModelIsShowProgressViewVISIBLEViewGONE = 0;
        int viewModelColorMyNumberGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelColorMyNumber = null;
        androidx.databinding.ObservableBoolean viewModelIsEmptyList = null;
        int viewModelIsEmptyListViewVISIBLEViewGONE1 = 0;
        boolean viewModelIsShowSearchGet = false;
        boolean viewModelIsShowMynumberGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowContact = null;
        boolean viewModelIsShowContactGet = false;
        boolean viewModelIsShowProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelIsShowMynumber = null;
        androidx.databinding.ObservableBoolean viewModelIsShowProgress = null;

        // 0x1fff covers flags 0 to 12, meaning every observable, the model itself and a full
        // invalidation.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is 0x1800 plus the field's own bit; for example 0x1801 is backContact's
            // flag 0, the model's flag 11 and the full flag 12, so backContact is re-read if it
            // changed, if the model was replaced, or on the first bind.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backContact
                        viewModelBackContact = viewModel.backContact;
                    }
                    // Moves the listener for slot 0 to the model's current backContact and stops
                    // listening to the old one; with a null model it only stops listening.
                    updateRegistration(0, viewModelBackContact);


                    if (viewModelBackContact != null) {
                        // read viewModel.backContact.get()
                        viewModelBackContactGet = viewModelBackContact.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSearch
                        viewModelIsShowSearch = viewModel.isShowSearch;
                    }
                    updateRegistration(1, viewModelIsShowSearch);


                    if (viewModelIsShowSearch != null) {
                        // read viewModel.isShowSearch.get()
                        viewModelIsShowSearchGet = viewModelIsShowSearch.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    // The visibility chosen here is applied to clSearch further down.
                    if(viewModelIsShowSearchGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.isShowSearch.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowSearchViewVISIBLEViewGONE = ((viewModelIsShowSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleNoData
                        viewModelTitleNoData = viewModel.titleNoData;
                    }
                    updateRegistration(2, viewModelTitleNoData);


                    if (viewModelTitleNoData != null) {
                        // read viewModel.titleNoData.get()
                        viewModelTitleNoDataGet = viewModelTitleNoData.get();
                    }
            }
            if ((dirtyFlags & 0x1800L) != 0) {



                // setValue points the shared listener at the current model, so clicks on the three
                // views go to that model's onClickView. With no model the local stays null, and
                // setOnClickListener(null) below removes the listeners.
                if (viewModel != null) {
                    // read viewModel::onClickView
                    viewModelOnClickViewAndroidViewViewOnClickListener = (((viewModelOnClickListener == null) ? (viewModelOnClickListener = new OnClickListenerImpl()) : viewModelOnClickListener).setValue(viewModel));
                }
            }
            // isEmptyList yields two opposite visibilities: an empty list hides recyclerView and
            // shows tvNoData, and a non-empty list does the reverse.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyList
                        viewModelIsEmptyList = viewModel.isEmptyList;
                    }
                    updateRegistration(3, viewModelIsEmptyList);


                    if (viewModelIsEmptyList != null) {
                        // read viewModel.isEmptyList.get()
                        viewModelIsEmptyListGet = viewModelIsEmptyList.get();
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelIsEmptyListGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.isEmptyList.get() ? View.GONE : View.VISIBLE
                    viewModelIsEmptyListViewVISIBLEViewGONE = ((viewModelIsEmptyListGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isEmptyList.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyListViewVISIBLEViewGONE1 = ((viewModelIsEmptyListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowMynumber
                        viewModelIsShowMynumber = viewModel.isShowMynumber;
                    }
                    updateRegistration(4, viewModelIsShowMynumber);


                    if (viewModelIsShowMynumber != null) {
                        // read viewModel.isShowMynumber.get()
                        viewModelIsShowMynumberGet = viewModelIsShowMynumber.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsShowMynumberGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isShowMynumber.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowMynumberViewVISIBLEViewGONE = ((viewModelIsShowMynumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorContact
                        viewModelColorContact = viewModel.colorContact;
                    }
                    updateRegistration(5, viewModelColorContact);


                    if (viewModelColorContact != null) {
                        // read viewModel.colorContact.get()
                        viewModelColorContactGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorContact.get());
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowContact
                        viewModelIsShowContact = viewModel.isShowContact;
                    }
                    updateRegistration(6, viewModelIsShowContact);


                    if (viewModelIsShowContact != null) {
                        // read viewModel.isShowContact.get()
                        viewModelIsShowContactGet = viewModelIsShowContact.get();
                    }
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelIsShowContactGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isShowContact.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowContactViewVISIBLEViewGONE = ((viewModelIsShowContactGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colorMyNumber
                        viewModelColorMyNumber = viewModel.colorMyNumber;
                    }
                    updateRegistration(7, viewModelColorMyNumber);


                    if (viewModelColorMyNumber != null) {
                        // read viewModel.colorMyNumber.get()
                        viewModelColorMyNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColorMyNumber.get());
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backMyNumber
                        viewModelBackMyNumber = viewModel.backMyNumber;
                    }
                    updateRegistration(8, viewModelBackMyNumber);


                    if (viewModelBackMyNumber != null) {
                        // read viewModel.backMyNumber.get()
                        viewModelBackMyNumberGet = viewModelBackMyNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowProgress
                        viewModelIsShowProgress = viewModel.isShowProgress;
                    }
                    updateRegistration(9, viewModelIsShowProgress);


                    if (viewModelIsShowProgress != null) {
                        // read viewModel.isShowProgress.get()
                        viewModelIsShowProgressGet = viewModelIsShowProgress.get();
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelIsShowProgressGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowProgressViewVISIBLEViewGONE = ((viewModelIsShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c00 is search's flag 10 plus flags 11 and 12, so etSearch is refreshed when
            // search changes, including changes written by the watcher above.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.search
                        viewModelSearch = viewModel.search;
                    }
                    updateRegistration(10, viewModelSearch);


                    if (viewModelSearch != null) {
                        // read viewModel.search.get()
                        viewModelSearchGet = viewModelSearch.get();
                    }
            }
        }
        // The view updates below use the same masks as the reads above, so a view is touched only
        // when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.clSearch.setVisibility(viewModelIsShowSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchGet);
        }
        // Watchers are installed only on a full invalidation, not on each model change, because
        // etSearchTextAttrChanged and tvNoDataTextAttrChanged always read mViewModel at the time
        // of the edit.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNoData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNoDataTextAttrChanged);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            this.ibSearch.setOnClickListener(viewModelOnClickViewAndroidViewViewOnClickListener);
            this.tvContact.setOnClickListener(viewModelOnClickViewAndroidViewViewOnClickListener);
            this.tvMyNumber.setOnClickListener(viewModelOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.progressBar.setVisibility(viewModelIsShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Both visibilities come from the same isEmptyList value read above, so the list and
            // the no-data text are never visible together.
            this.recyclerView.setVisibility(viewModelIsEmptyListViewVISIBLEViewGONE);
            this.tvNoData.setVisibility(viewModelIsEmptyListViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // When the model or the field is null, this sets a null background and tvContact loses
            // its background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvContact, viewModelBackContactGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.tvContact.setTextColor(viewModelColorContactGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.tvContact.setVisibility(viewModelIsShowContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMyNumber, viewModelBackMyNumberGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.tvMyNumber.setTextColor(viewModelColorMyNumberGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.tvMyNumber.setVisibility(viewModelIsShowMynumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoData, viewModelTitleNoDataGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Only set to a non-null model, because executeBindings calls setValue only after checking
         * viewModel != null.
         */
        private net.ixrevex.nili.hamta.contact.ContactViewModel value;

        // returns null when there is no view model, so no listener gets attached
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.contact.ContactViewModel value) {
            // Returning null for a null model would make the setOnClickListener calls remove the
            // listener rather than attach one whose model is null.
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Called only while attached to a view; a listener is attached only after setValue
            // returned this, so value is non-null here.
            this.value.onClickView(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backContact
        flag 1 (0x2L): viewModel.isShowSearch
        flag 2 (0x4L): viewModel.titleNoData
        flag 3 (0x8L): viewModel.isEmptyList
        flag 4 (0x10L): viewModel.isShowMynumber
        flag 5 (0x20L): viewModel.colorContact
        flag 6 (0x40L): viewModel.isShowContact
        flag 7 (0x80L): viewModel.colorMyNumber
        flag 8 (0x100L): viewModel.backMyNumber
        flag 9 (0x200L): viewModel.isShowProgress
        flag 10 (0x400L): viewModel.search
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.isShowContact.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isShowContact.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isEmptyList.get() ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): viewModel.isEmptyList.get() ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.isShowMynumber.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.isShowMynumber.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.isShowProgress.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.isEmptyList.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isEmptyList.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.isShowSearch.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.isShowSearch.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
