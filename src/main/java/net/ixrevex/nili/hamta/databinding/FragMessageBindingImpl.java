/*
 * Binds the message screen layout to a MessagesViewModel: its isLoading flag shows or hides the
 * progress bar, its losing flag shows or hides the no-data panel, and losingDescription fills the
 * description text. Changes reach the views in two stages. setDataVm and the observable callbacks
 * set bits in mDirtyFlags under the lock and request a rebind. executeBindings then takes and
 * clears those bits, reads only the affected model fields, re-registers listeners on them and
 * writes the views. The slot numbers and bits follow their own order here, listed in the flag
 * mapping at the end.
 */
package net.ixrevex.nili.hamta.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.ixrevex.nili.hamta.R;

public class FragMessageBindingImpl extends FragMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The swipe layout, the recycler and the image view get fixed slots 4 to 6. The root, the
        // panel, the text and the progress bar take slots 0 to 3, which the constructor reads from
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 isLoading, 1 losingDescription, 2 the model, 3 losing.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        this.clNoData.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Called after every view field is set, so the first binding pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to each of the masks 0x15, 0x1c and 0x16, so every view is
                // recomputed on the next pass.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this layout's variable id for dataVm, also raised by notifyPropertyChanged; any
        // other id returns false.
        if (1 == variableId) {
            setDataVm((net.ixrevex.nili.hamta.page.message.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataVm(@Nullable net.ixrevex.nili.hamta.page.message.MessagesViewModel DataVm) {
        // The model is watched in slot 2, and bit 0x4 falls inside all three view masks, so a new
        // model, or null, refreshes every bound view.
        updateRegistration(2, DataVm);
        this.mDataVm = DataVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot by executeBindings; a
        // mismatch between the slot order and this switch would throw at the cast.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataVmLosingDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataVm((net.ixrevex.nili.hamta.page.message.MessagesViewModel) object, fieldId);
            case 3 :
                return onChangeDataVmLosing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVmIsLoading(android.databinding.ObservableBoolean DataVmIsLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit dirty; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVmLosingDescription(android.databinding.ObservableField<java.lang.String> DataVmLosingDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVm(net.ixrevex.nili.hamta.page.message.MessagesViewModel DataVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVmLosing(android.databinding.ObservableBoolean DataVmLosing, int fieldId) {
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
            // Taking and zeroing the flags inside the lock means a change raised while the views
            // are being written sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int losingIsLoadingViewVISIBLEViewGONE = 0;
        boolean dataVmIsLoadingGet = false;
        net.ixrevex.nili.hamta.page.message.MessagesViewModel dataVm = mDataVm;
        int losingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean dataVmIsLoading = null;
        java.lang.String dataVmLosingDescriptionGet = null;
        boolean losingGet = false;
        android.databinding.ObservableField<java.lang.String> dataVmLosingDescription = null;
        android.databinding.ObservableBoolean dataVmLosing = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x15 is isLoading 0x1 plus the model 0x4 plus invalidate-all 0x10. A null model
                // or field reads as false, so the progress bar is GONE.
                if ((dirtyFlags & 0x15L) != 0) {

                    if (dataVm != null) {
                        // read dataVm.isLoading
                        dataVmIsLoading = dataVm.isLoading;
                    }
                    // Slot 0 now tracks the model's current isLoading field, so later set() calls
                    // reach onChangeDataVmIsLoading.
                    updateRegistration(0, dataVmIsLoading);

                    if(dataVmIsLoading != null) {
                        // read dataVm.isLoading.get()
                        dataVmIsLoadingGet = dataVmIsLoading.get();
                    }
                    if((dirtyFlags & 0x15L) != 0) {
                        if(dataVmIsLoadingGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    losingIsLoadingViewVISIBLEViewGONE = ((dataVmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Example: losing.set(true) gives dirty 0x8; 0x8 & 0x15 is 0, 0x8 & 0x1c is 0x8
                // and 0x8 & 0x16 is 0, so only the no-data panel is updated, to VISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (dataVm != null) {
                        // read dataVm.losing
                        dataVmLosing = dataVm.losing;
                    }
                    updateRegistration(3, dataVmLosing);

                    if(dataVmLosing != null) {
                        // read dataVm.losing.get()
                        losingGet = dataVmLosing.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(losingGet) {
                                // 0x100 and 0x80 note which side of the visibility choice was
                                // taken, matching flags 8 and 7 in the mapping.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    losingViewVISIBLEViewGONE = ((losingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0x16 is losingDescription 0x2 plus the model and invalidate-all bits; with no
                // model or no field, the text set below is null.
                if ((dirtyFlags & 0x16L) != 0) {

                    if (dataVm != null) {
                        // read dataVm.losingDescription
                        dataVmLosingDescription = dataVm.losingDescription;
                    }
                    updateRegistration(1, dataVmLosingDescription);

                    if(dataVmLosingDescription != null) {
                        // read dataVm.losingDescription.get()
                        dataVmLosingDescriptionGet = dataVmLosingDescription.get();
                    }
                }
        }
        // Each view is written under the same mask that guarded its read, so unchanged views are
        // left alone.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clNoData.setVisibility(losingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar.setVisibility(losingIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, dataVmLosingDescriptionGet);
        }
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataVm.isLoading
        flag 1 (0x2L): dataVm.losingDescription
        flag 2 (0x4L): dataVm
        flag 3 (0x8L): dataVm.losing
        flag 4 (0x10L): null
        flag 5 (0x20L): dataVm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): dataVm.isLoading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): dataVm.losing.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): dataVm.losing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
