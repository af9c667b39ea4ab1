/*
 * Keeps three views in step with a FqInfoViewModel: clNoData is visible while losing is true,
 * progressBar is visible while isLoading is true, and tvDescription shows losingDescription.
 * Setting the model, or a change to one of its observables, ORs a bit into mDirtyFlags and leads
 * to a rebind. executeBindings then takes and clears those bits, re-reads only the values whose
 * groups are dirty and writes them into the views. Registration slots 0 to 3 link each observed
 * object to its onChange handler, and every flag access happens under the instance lock.
 */
package net.ixrevex.nili.hamta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.ixrevex.nili.hamta.R;

public class FragFqInfoBindingImpl extends FragFqInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have only ids get slots 4 and 5. Slots 0 to 3 are filled from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragFqInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, clNoData, tvDescription and progressBar by tag, then ivLosing and
        // recyclerView by id. These match the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragFqInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registration slots are for losingDescription, losing, isLoading and the model
        // itself.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // After the views are resolved, their binding tags are cleared and the root is tagged with
        // this binding. invalidateAll then requests the first full bind.
        this.clNoData.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass refreshes all
                // three views even when no model is set.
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
        // Only variable id 3, the id setFaqVm notifies with, is accepted. Any other id leaves the
        // binding unchanged and returns false.
        if (3 == variableId) {
            setFaqVm((net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaqVm(@Nullable net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel FaqVm) {
        // Registering under slot 3 drops the listener on the previous model, so later changes to
        // the old model no longer mark this binding dirty.
        updateRegistration(3, FaqVm);
        this.mFaqVm = FaqVm;
        synchronized(this) {
            // 0x8 is in all three masks, so the next pass re-reads and re-registers every
            // observable from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each callback by the slot its object was registered under. Returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFaqVmLosingDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFaqVmLosing((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFaqVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFaqVm((net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaqVmLosingDescription(android.databinding.ObservableField<java.lang.String> FaqVmLosingDescription, int fieldId) {
        // fieldId 0 is the whole-object notification that ObservableField and ObservableBoolean
        // send on set. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqVmLosing(android.databinding.ObservableBoolean FaqVmLosing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqVmIsLoading(android.databinding.ObservableBoolean FaqVmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqVm(net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel FaqVm, int fieldId) {
        // The model counts as changed only on a whole-object notification. Its observables are
        // watched through their own slots.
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
            // Reading and zeroing the flags inside the lock means a change that arrives while the
            // views are being written sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean faqVmLosingGet = false;
        int faqVmLosingViewVISIBLEViewGONE = 0;
        int faqVmIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> faqVmLosingDescription = null;
        android.databinding.ObservableBoolean faqVmLosing = null;
        android.databinding.ObservableBoolean faqVmIsLoading = null;
        net.ixrevex.nili.hamta.page.faq_info.FqInfoViewModel faqVm = mFaqVm;
        java.lang.String faqVmLosingDescriptionGet = null;
        boolean faqVmIsLoadingGet = false;

        // 0x1f covers the five source bits. Each group below runs when its own bit, the model bit
        // 0x8 or the invalidate bit 0x10 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves the observable null, which removes registration 0 and
                    // sets the text to null.
                    if (faqVm != null) {
                        // read faqVm.losingDescription
                        faqVmLosingDescription = faqVm.losingDescription;
                    }
                    updateRegistration(0, faqVmLosingDescription);


                    if (faqVmLosingDescription != null) {
                        // read faqVm.losingDescription.get()
                        faqVmLosingDescriptionGet = faqVmLosingDescription.get();
                    }
            }
            // For example, losing.set(true) sets only 0x2. Since 0x1a & 0x2 is nonzero, only this
            // group runs and produces View.VISIBLE for clNoData; the text and the progress bar are
            // left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (faqVm != null) {
                        // read faqVm.losing
                        faqVmLosing = faqVm.losing;
                    }
                    updateRegistration(1, faqVmLosing);


                    if (faqVmLosing != null) {
                        // read faqVm.losing.get()
                        faqVmLosingGet = faqVmLosing.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(faqVmLosingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read faqVm.losing ? View.VISIBLE : View.GONE
                    faqVmLosingViewVISIBLEViewGONE = ((faqVmLosingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // When there is no model or isLoading is null, faqVmIsLoadingGet stays false and the
            // progress bar becomes GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (faqVm != null) {
                        // read faqVm.isLoading
                        faqVmIsLoading = faqVm.isLoading;
                    }
                    updateRegistration(2, faqVmIsLoading);


                    if (faqVmIsLoading != null) {
                        // read faqVm.isLoading.get()
                        faqVmIsLoadingGet = faqVmIsLoading.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(faqVmIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read faqVm.isLoading ? View.VISIBLE : View.GONE
                    faqVmIsLoadingViewVISIBLEViewGONE = ((faqVmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each view is written only when its group's mask matches, so views whose sources did
            // not change keep their current state.
            this.clNoData.setVisibility(faqVmLosingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(faqVmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, faqVmLosingDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqVm.losingDescription
        flag 1 (0x2L): faqVm.losing
        flag 2 (0x4L): faqVm.isLoading
        flag 3 (0x8L): faqVm
        flag 4 (0x10L): null
        flag 5 (0x20L): faqVm.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): faqVm.isLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): faqVm.losing ? View.VISIBLE : View.GONE
        flag 8 (0x100L): faqVm.losing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
