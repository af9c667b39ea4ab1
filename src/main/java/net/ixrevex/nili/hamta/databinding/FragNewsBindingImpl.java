/*
 * Binds a news screen's view model to its layout. The layout's views are looked up once, and
 * listeners follow the view model and three of its observable fields; each change sets a bit in
 * mDirtyFlags. A rebind runs executeBindings, which reads and clears those bits and then updates
 * only the views they cover: the progress bar's visibility from isLoading, the no-data layout's
 * visibility from losing, and the description text from losingDescription. Every read or write of
 * mDirtyFlags holds the lock on this object, so a change reported while a pass runs is kept for
 * the next pass.
 */
package net.ixrevex.nili.hamta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.ixrevex.nili.hamta.R;

public class FragNewsBindingImpl extends FragNewsBinding  {

    /**
     * No layouts are included, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads slots 0 to 6 of the bindings array, but only slots 4, 5 and 6 are
        // found by id through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Seven is the size of the bindings array: the highest slot, 6, plus one.
     */
    public FragNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed-field slots, matching local field ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // Clears the tag on the root and on the three views that executeBindings writes to.
        this.clNoData.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass fills every bound view
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 newsVm, 0x2 isLoading, 0x4 losingDescription, 0x8 losing, 0x10 full refresh.
     * Assigning 0x10 instead of OR-ing is enough, because 0x10 is part of every mask
     * executeBindings tests, so it alone forces all three views to update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only the dirty bits decide; any set bit, including one from a change that arrived after the
     * last pass began, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the view model; any other id returns false and changes nothing,
     * and an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setNewsVm((net.ixrevex.nili.hamta.page.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsVm(@Nullable net.ixrevex.nili.hamta.page.news.NewsViewModel NewsVm) {
        // Registers the view model in slot 0 so its own change notices reach onChangeNewsVm; the
        // observable fields inside it are registered later, in executeBindings.
        updateRegistration(0, NewsVm);
        this.mNewsVm = NewsVm;
        // Bit 0x1 is in all three masks, so a new view model refreshes every bound view on the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change notice by the slot it was registered in: 0 for the view model, and 1 to 3
     * for isLoading, losingDescription and losing; true means a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNewsVm((net.ixrevex.nili.hamta.page.news.NewsViewModel) object, fieldId);
            case 1 :
                return onChangeNewsVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNewsVmLosingDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewsVmLosing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0; a notice for any other field id returns false and
     * sets no bit.
     */
    private boolean onChangeNewsVm(net.ixrevex.nili.hamta.page.news.NewsViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVmIsLoading(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVmLosingDescription(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsVmLosing(android.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a notice arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsVmLosingDescriptionGet = null;
        net.ixrevex.nili.hamta.page.news.NewsViewModel newsVm = mNewsVm;
        android.databinding.ObservableBoolean newsVmIsLoading = null;
        boolean newsVmIsLoadingGet = false;
        boolean newsVmLosingGet = false;
        int newsVmLosingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> newsVmLosingDescription = null;
        int newsVmIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean newsVmLosing = null;

        // 0x1f covers all five input bits; with none set, the reads are skipped and the view
        // updates below also fail their masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 is newsVm, isLoading or full refresh. Example: only isLoading changed, so
            // dirtyFlags is 0x2; 0x2 & 0x13 is 0x2 and this block runs, while 0x2 & 0x15 and 0x2 &
            // 0x19 are 0, so the description and no-data views are left alone.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (newsVm != null) {
                        // read newsVm.isLoading
                        newsVmIsLoading = newsVm.isLoading;
                    }
                    // Re-registering slot 1 with the field just read moves the listener to the
                    // current view model's isLoading; with a null view model the value stays false
                    // and the progress bar gets GONE.
                    updateRegistration(1, newsVmIsLoading);


                    if (newsVmIsLoading != null) {
                        // read newsVm.isLoading.get()
                        newsVmIsLoadingGet = newsVmIsLoading.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(newsVmIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read newsVmIsLoading.get() ? View.VISIBLE : View.GONE
                    newsVmIsLoadingViewVISIBLEViewGONE = ((newsVmIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x15 is newsVm, losingDescription or full refresh; a null view model or field
            // leaves the text null.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (newsVm != null) {
                        // read newsVm.losingDescription
                        newsVmLosingDescription = newsVm.losingDescription;
                    }
                    updateRegistration(2, newsVmLosingDescription);


                    if (newsVmLosingDescription != null) {
                        // read newsVm.losingDescription.get()
                        newsVmLosingDescriptionGet = newsVmLosingDescription.get();
                    }
            }
            // Mask 0x19 is newsVm, losing or full refresh; as with isLoading, a missing value
            // counts as false and gives GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (newsVm != null) {
                        // read newsVm.losing
                        newsVmLosing = newsVm.losing;
                    }
                    updateRegistration(3, newsVmLosing);


                    if (newsVmLosing != null) {
                        // read newsVm.losing.get()
                        newsVmLosingGet = newsVmLosing.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(newsVmLosingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read newsVmLosing.get() ? View.VISIBLE : View.GONE
                    newsVmLosingViewVISIBLEViewGONE = ((newsVmLosingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // These updates test the same masks as the reads above, so each view is set only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.clNoData.setVisibility(newsVmLosingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.progressBar.setVisibility(newsVmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, newsVmLosingDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
