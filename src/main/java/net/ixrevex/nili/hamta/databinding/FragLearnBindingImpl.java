/*
 * Drives three frag_learn views from a LearnViewModel: clNoData follows losing, progressBar
 * follows isLoading, and tvDescription shows losingDescription. Here the model holds registration
 * slot 0 and dirty bit 0x1, and the three observables hold slots 1 to 3 and bits 0x2, 0x4 and 0x8.
 * Setting the model or changing an observable marks a bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads only the groups whose masks match and writes
 * the affected views.
 */
package net.ixrevex.nili.hamta.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.ixrevex.nili.hamta.R;

public class FragLearnBindingImpl extends FragLearnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivLosing, swipeRefresh and recyclerView have ids but no expressions, so they take slots
        // 4 to 6 after the four tagged slots.
        sViewsWithIds.put(R.id.ivLosing, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragLearnBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, clNoData, tvDescription and progressBar from binding tags, then
        // the three id-only views. These match the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragLearnBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 registration slots are for the model, losingDescription, isLoading and losing, in
        // that order.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (me.grantland.widget.AutofitTextView) bindings[2]
            );
        // Binding tags are cleared once the views are held, the root is tagged with this binding,
        // and a full first pass is queued.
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
                // The invalidate bit 0x10 is in every mask, so all three views are written on the
                // next pass even with no model.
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
        // Variable id 4 is the one setLearnVm notifies with. Any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setLearnVm((net.ixrevex.nili.hamta.page.learn.LearnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLearnVm(@Nullable net.ixrevex.nili.hamta.page.learn.LearnViewModel LearnVm) {
        // Slot 0 now observes the new model, and any listener on the previous one is removed.
        updateRegistration(0, LearnVm);
        this.mLearnVm = LearnVm;
        synchronized(this) {
            // 0x1 is in all three masks (0x13, 0x15 and 0x19), so every observable is re-read from
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler. A true result lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLearnVm((net.ixrevex.nili.hamta.page.learn.LearnViewModel) object, fieldId);
            case 1 :
                return onChangeLearnVmLosingDescription((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLearnVmIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLearnVmLosing((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLearnVm(net.ixrevex.nili.hamta.page.learn.LearnViewModel LearnVm, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the model dirty. A change reported
        // for a single property of the model is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVmLosingDescription(android.databinding.ObservableField<java.lang.String> LearnVmLosingDescription, int fieldId) {
        // Observables notify with fieldId 0 when set. Any other id causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVmIsLoading(android.databinding.ObservableBoolean LearnVmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLearnVmLosing(android.databinding.ObservableBoolean LearnVmLosing, int fieldId) {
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
            // Bits set by a change that arrives after this point stay in mDirtyFlags and cause a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> learnVmLosingDescription = null;
        int learnVmIsLoadingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean learnVmIsLoading = null;
        int learnVmLosingViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean learnVmLosing = null;
        net.ixrevex.nili.hamta.page.learn.LearnViewModel learnVm = mLearnVm;
        java.lang.String learnVmLosingDescriptionGet = null;
        boolean learnVmIsLoadingGet = false;
        boolean learnVmLosingGet = false;

        // 0x1f is the union of the model, observable and invalidate bits. Each group below adds
        // its own observable bit to 0x1 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The text group runs for bits 0x1, 0x2 or 0x10. A null model or a null description
            // leaves learnVmLosingDescriptionGet null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (learnVm != null) {
                        // read learnVm.losingDescription
                        learnVmLosingDescription = learnVm.losingDescription;
                    }
                    updateRegistration(1, learnVmLosingDescription);


                    if (learnVmLosingDescription != null) {
                        // read learnVm.losingDescription.get()
                        learnVmLosingDescriptionGet = learnVmLosingDescription.get();
                    }
            }
            // For example, isLoading.set(false) marks only 0x4. Since 0x15 & 0x4 is nonzero, this
            // group alone runs and yields View.GONE for progressBar, while clNoData and the text
            // are untouched.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (learnVm != null) {
                        // read learnVm.isLoading
                        learnVmIsLoading = learnVm.isLoading;
                    }
                    // Re-registering here moves slot 2 to the current model's isLoading. A null
                    // value drops the old registration.
                    updateRegistration(2, learnVmIsLoading);


                    if (learnVmIsLoading != null) {
                        // read learnVm.isLoading.get()
                        learnVmIsLoadingGet = learnVmIsLoading.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(learnVmIsLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read learnVm.isLoading ? View.VISIBLE : View.GONE
                    learnVmIsLoadingViewVISIBLEViewGONE = ((learnVmIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The losing group uses mask 0x19 here, which differs from the same number in the faq
            // binding. With no model, the flag stays false and clNoData becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (learnVm != null) {
                        // read learnVm.losing
                        learnVmLosing = learnVm.losing;
                    }
                    updateRegistration(3, learnVmLosing);


                    if (learnVmLosing != null) {
                        // read learnVm.losing.get()
                        learnVmLosingGet = learnVmLosing.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(learnVmLosingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read learnVm.losing ? View.VISIBLE : View.GONE
                    learnVmLosingViewVISIBLEViewGONE = ((learnVmLosingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes happen only for matching masks, so a view whose sources are unchanged keeps
            // its state.
            this.clNoData.setVisibility(learnVmLosingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.progressBar.setVisibility(learnVmIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, learnVmLosingDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): learnVm
        flag 1 (0x2L): learnVm.losingDescription
        flag 2 (0x4L): learnVm.isLoading
        flag 3 (0x8L): learnVm.losing
        flag 4 (0x10L): null
        flag 5 (0x20L): learnVm.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): learnVm.isLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): learnVm.losing ? View.VISIBLE : View.GONE
        flag 8 (0x100L): learnVm.losing ? View.VISIBLE : View.GONE
    flag mapping end*/
}
