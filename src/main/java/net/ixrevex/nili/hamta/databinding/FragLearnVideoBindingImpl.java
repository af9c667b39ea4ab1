/*
 * Binds the learn-video screen layout to a LearnVideoViewModel, so that its loading flag, its
 * "losing" flag and its description text drive the progress bar, the no-data panel and the
 * description view. setLearnVideoVm and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits, reads just the view-model fields
 * whose bits are set, re-registers listeners on them and pushes the results into the views. The
 * shared mDirtyFlags word is only read or written under the instance lock, except at its
 * initialisation.
 */
package net.ixrevex.nili.hamta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.ixrevex.nili.hamta.R;

public class FragLearnVideoBindingImpl extends FragLearnVideoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value get fixed slots 4 to 6 in the array that mapBindings
        // fills; slots 0 to 3 hold the root and the three views that receive values, as the
        // constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragLearnVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one entry for each of slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragLearnVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching the registration ids 0 to 3 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // Clear the tags of the bound views now that their positions are captured in the bindings
        // array.
        this.clNoData.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Run last, after every view field is assigned, so the first binding pass has views to
        // write into.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit: it lies inside each of the masks 0x19, 0x1a and
                // 0x1c, so every view is recomputed. Plain assignment replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of learnVideoVm and is the same id passed to notifyPropertyChanged;
        // any other id leaves the binding untouched and reports false.
        if (5 == variableId) {
            setLearnVideoVm((net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLearnVideoVm(@Nullable net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel LearnVideoVm) {
        // Slot 3 listens to the view model itself. Bit 0x8 is inside all three view masks, so
        // installing a new model, or null, refreshes the text and both visibilities.
        updateRegistration(3, LearnVideoVm);
        this.mLearnVideoVm = LearnVideoVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings: 0 description, 1 isLoading, 2
        // losing, 3 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeLearnVideoVmLosingDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLearnVideoVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLearnVideoVmLosing((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLearnVideoVm((net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnVideoVmLosingDescription(android.databinding.ObservableField<java.lang.String> LearnVideoVmLosingDescription, int fieldId) {
        // Only fieldId 0 marks the description dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVideoVmIsLoading(android.databinding.ObservableBoolean LearnVideoVmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVideoVmLosing(android.databinding.ObservableBoolean LearnVideoVmLosing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVideoVm(net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel LearnVideoVm, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String losingDescriptionGet = null;
        int losingIsLoadingViewVISIBLEViewGONE = 0;
        boolean losingIsLoadingGet = false;
        net.ixrevex.nili.hamta.page.learn_video.LearnVideoViewModel LearnVideoVm = mLearnVideoVm;
        int losingViewVISIBLEViewGONE = 0;
        boolean losingGet = false;
        android.databinding.ObservableField<java.lang.String> LearnVideoVmLosingDescription = null;
        android.databinding.ObservableBoolean LearnVideoVmIsLoading = null;
        android.databinding.ObservableBoolean LearnVideoVmLosing = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the description bit 0x1 plus the model bit 0x8 plus invalidate-all 0x10.
                // With a null model or a null field, the text stays null.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (LearnVideoVm != null) {
                        // read LearnVideoVm.losingDescription
                        LearnVideoVmLosingDescription = LearnVideoVm.losingDescription;
                    }
                    // Re-register slot 0 against whatever field the model now holds, so a later
                    // set() on it reaches onChangeLearnVideoVmLosingDescription.
                    updateRegistration(0, LearnVideoVmLosingDescription);
                    if(LearnVideoVmLosingDescription != null) {
                        // read LearnVideoVm.losingDescription.get()
                        losingDescriptionGet = LearnVideoVmLosingDescription.get();
                    }
                }


                // Example: isLoading.set(true) leaves dirty as 0x2; 0x2 & 0x19 is 0, 0x2 & 0x1a is
                // 0x2 and 0x2 & 0x1c is 0, so only the progress bar is recomputed, and it becomes
                // VISIBLE.
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (LearnVideoVm != null) {
                        // read LearnVideoVm.isLoading
                        LearnVideoVmIsLoading = LearnVideoVm.isLoading;
                    }
                    updateRegistration(1, LearnVideoVmIsLoading);

                    if(LearnVideoVmIsLoading != null) {
                        // read LearnVideoVm.isLoading.get()
                        losingIsLoadingGet = LearnVideoVmIsLoading.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(losingIsLoadingGet) {
                                // Bits 0x40 and 0x20 record which side of the VISIBLE/GONE choice
                                // was taken, as listed in the flag mapping below.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    losingIsLoadingViewVISIBLEViewGONE = (((losingIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                }


                // 0x1c is the losing bit 0x4 plus the model and invalidate-all bits; a null model
                // or field reads as false, which hides the no-data panel.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (LearnVideoVm != null) {
                        // read LearnVideoVm.losing
                        LearnVideoVmLosing = LearnVideoVm.losing;
                    }
                    updateRegistration(2, LearnVideoVmLosing);

                    if(LearnVideoVmLosing != null) {
                        // read LearnVideoVm.losing.get()
                        losingGet = LearnVideoVmLosing.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(losingGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    losingViewVISIBLEViewGONE = (((losingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
                }
        }

        // The apply step reuses each read-step mask, so a view is written only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clNoData.setVisibility(losingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setVisibility(losingIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, losingDescriptionGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learnVideoVm.losingDescription
        flag 1 (0x2L): learnVideoVm.isLoading
        flag 2 (0x4L): learnVideoVm.losing
        flag 3 (0x8L): learnVideoVm
        flag 4 (0x10L): null
        flag 5 (0x20L): learnVideoVm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): learnVideoVm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): learnVideoVm.losing.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): learnVideoVm.losing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
