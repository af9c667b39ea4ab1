/*
 * Connects a numeric keypad panel layout to a PanelViewModel. Seven observable fields on the model
 * drive the title text, four indicator backgrounds and the visibility of the fingerprint and
 * forgot-password buttons. The model's click handlers are wired to ten digit buttons, a delete
 * button and a fingerprint button. A change arrives either through setPanelViewModel or through
 * onFieldChange from a registered observable; each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the instance lock, rereads only
 * the affected values, re-registers observers and pushes the results to the views.
 */
package net.ixrevex.nili.hamta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

public class FragmentPanelPasswordBindingImpl extends FragmentPanelPasswordBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions. mapBindings stores each at the index given
        // here, so slots 19 to 21 follow the 19 tagged views in slots 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLogo, 19);
        sViewsWithIds.put(R.id.llCode, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private OnClickListenerImpl mPanelViewModelOnClickBtnAndroidViewViewOnClickListener;
    /**
     * The three listener objects are cached per binding and reused across rebinds. Each is created
     * lazily the first time a non-null view model is bound.
     */
    private OnClickListenerImpl1 mPanelViewModelOnDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPanelViewModelOnClickFingerprintAndroidViewViewOnClickListener;

    public FragmentPanelPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-slot array: slot 0 is the root, slots 1
        // to 18 are views tagged in the layout, and slots 19 to 21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPanelPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can track, matching local ids 0 to 6 in
        // onFieldChange. The casts must follow the parameter order of
        // FragmentPanelPasswordBinding's constructor.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnDelete.setTag(null);
        this.btnFinger.setTag(null);
        this.btnForgetPassword.setTag(null);
        // The root view sits in slot 0 of the bindings array.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.viewA.setTag(null);
        this.viewB.setTag(null);
        this.viewC.setTag(null);
        this.viewD.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind; no view shows model values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every section mask in executeBindings includes
                // it, so the next pass redoes everything. Overwriting rather than OR-ing loses
                // nothing, because this bit already covers all the others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the panelViewModel variable
        if (1 == variableId) {
            setPanelViewModel((net.ixrevex.nili.hamta.panelPassword.PanelViewModel) variable);
        }
        else {
            // Any other variable id returns false, telling the caller it was not accepted, and
            // leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanelViewModel(@Nullable net.ixrevex.nili.hamta.panelPassword.PanelViewModel PanelViewModel) {
        // The field is assigned before the bit is set, so the pass that sees 0x80 reads the new
        // model. Every view-model section mask includes 0x80, so the whole panel is rebound
        // against it.
        this.mPanelViewModel = PanelViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable id 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is backA, 1
        // is backC, 2 is backB and 3 is backD (C before B), then 4 title, 5 fingerprint and 6
        // isForgotPassword. Unknown slots return false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangePanelViewModelBackA((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangePanelViewModelBackC((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangePanelViewModelBackB((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangePanelViewModelBackD((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangePanelViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePanelViewModelFingerprint((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePanelViewModelIsForgotPassword((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePanelViewModelBackA(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PanelViewModelBackA, int fieldId) {
        // fieldId 0 is the whole-value notification that ObservableField and ObservableBoolean
        // send from set(). Any other id is ignored and returns false. Slot n always maps to bit 1
        // << n.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (backC) maps to bit 0x2, which is why viewC's section uses mask 0x182.
     */
    private boolean onChangePanelViewModelBackC(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PanelViewModelBackC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (backB) maps to bit 0x4 and feeds viewB.
     */
    private boolean onChangePanelViewModelBackB(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PanelViewModelBackB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelViewModelBackD(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PanelViewModelBackD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelViewModelTitle(androidx.databinding.ObservableField<java.lang.String> PanelViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelViewModelFingerprint(androidx.databinding.ObservableBoolean PanelViewModelFingerprint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanelViewModelIsForgotPassword(androidx.databinding.ObservableBoolean PanelViewModelIsForgotPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a concurrent setPanelViewModel cannot swap the model
        // mid-pass; its 0x80 bit carries it into the next pass.
        net.ixrevex.nili.hamta.panelPassword.PanelViewModel panelViewModel = mPanelViewModel;
        // The defaults (null, false, 0) are what the views receive when the model or one of its
        // fields is null.
        OnClickListenerImpl panelViewModelOnClickBtnAndroidViewViewOnClickListener = null;
        boolean panelViewModelFingerprintGetValue = false;
        android.graphics.drawable.Drawable panelViewModelBackBGetValue = null;
        android.graphics.drawable.Drawable panelViewModelBackDGetValue = null;
        androidx.databinding.ObservableBoolean panelViewModelFingerprint = null;
        androidx.databinding.ObservableBoolean panelViewModelIsForgotPassword = null;
        int isForgotPasswordGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> panelViewModelTitle = null;
        int panelViewModelFingerprintGetValueViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable panelViewModelBackCGetValue = null;
        OnClickListenerImpl1 panelViewModelOnDeleteAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> panelViewModelBackC = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> panelViewModelBackD = null;
        OnClickListenerImpl2 panelViewModelOnClickFingerprintAndroidViewViewOnClickListener = null;
        boolean isForgotPasswordGetValue = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> panelViewModelBackA = null;
        android.graphics.drawable.Drawable panelViewModelBackAGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> panelViewModelBackB = null;
        java.lang.String panelViewModelTitleGetValue = null;

        // 0x1ff covers bits 0 to 8, every input this binding tracks.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The listeners depend only on the model itself, so a change in one observable
                // (bits 0 to 6) skips this block.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (panelViewModel != null) {
                            // read panelViewModel::onClickBtn
                            panelViewModelOnClickBtnAndroidViewViewOnClickListener = ((mPanelViewModelOnClickBtnAndroidViewViewOnClickListener == null) ? (mPanelViewModelOnClickBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPanelViewModelOnClickBtnAndroidViewViewOnClickListener).setValue(panelViewModel);
                            // read panelViewModel::onDelete
                            panelViewModelOnDeleteAndroidViewViewOnClickListener = ((mPanelViewModelOnDeleteAndroidViewViewOnClickListener == null) ? (mPanelViewModelOnDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPanelViewModelOnDeleteAndroidViewViewOnClickListener).setValue(panelViewModel);
                            // read panelViewModel::onClickFingerprint
                            panelViewModelOnClickFingerprintAndroidViewViewOnClickListener = ((mPanelViewModelOnClickFingerprintAndroidViewViewOnClickListener == null) ? (mPanelViewModelOnClickFingerprintAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPanelViewModelOnClickFingerprintAndroidViewViewOnClickListener).setValue(panelViewModel);
                        }
                }
                // 0x181 means a backA change (0x1), a model swap (0x80) or invalidate-all (0x100).
                // Example: after backA.set(d) the flags are 0x1, so this block runs, while 0x1 &
                // 0x182 is 0 and the backC block is skipped.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.backA
                            panelViewModelBackA = panelViewModel.backA;
                        }
                        // Points the slot-0 observer at the current backA before reading it, or
                        // detaches it when that is null. Later set() calls then reach
                        // onFieldChange with local id 0, and a replaced model's old field stops
                        // triggering rebinds.
                        updateRegistration(0, panelViewModelBackA);

                        if (panelViewModelBackA != null) {
                            // read panelViewModel.backA.get()
                            panelViewModelBackAGetValue = panelViewModelBackA.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.backC
                            panelViewModelBackC = panelViewModel.backC;
                        }
                        // Same re-registration for backC in slot 1.
                        updateRegistration(1, panelViewModelBackC);

                        if (panelViewModelBackC != null) {
                            // read panelViewModel.backC.get()
                            panelViewModelBackCGetValue = panelViewModelBackC.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.backB
                            panelViewModelBackB = panelViewModel.backB;
                        }
                        // backB uses slot 2.
                        updateRegistration(2, panelViewModelBackB);

                        if (panelViewModelBackB != null) {
                            // read panelViewModel.backB.get()
                            panelViewModelBackBGetValue = panelViewModelBackB.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.backD
                            panelViewModelBackD = panelViewModel.backD;
                        }
                        updateRegistration(3, panelViewModelBackD);

                        if (panelViewModelBackD != null) {
                            // read panelViewModel.backD.get()
                            panelViewModelBackDGetValue = panelViewModelBackD.get();
                        }
                }
                // Title changes (0x10) refresh only this value and the setText call below.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.title
                            panelViewModelTitle = panelViewModel.title;
                        }
                        updateRegistration(4, panelViewModelTitle);

                        if (panelViewModelTitle != null) {
                            // read panelViewModel.title.get()
                            panelViewModelTitleGetValue = panelViewModelTitle.get();
                        }
                }
                // Example: fingerprint true gives View.VISIBLE; false, or a null model or field,
                // gives View.INVISIBLE.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.fingerprint
                            panelViewModelFingerprint = panelViewModel.fingerprint;
                        }
                        updateRegistration(5, panelViewModelFingerprint);

                        if (panelViewModelFingerprint != null) {
                            // read panelViewModel.fingerprint.get()
                            panelViewModelFingerprintGetValue = panelViewModelFingerprint.get();
                        }
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(panelViewModelFingerprintGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read panelViewModel.fingerprint.get() ? View.VISIBLE : View.INVISIBLE
                        panelViewModelFingerprintGetValueViewVISIBLEViewINVISIBLE = ((panelViewModelFingerprintGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // The same visible/invisible rule applies to isForgotPassword, using bit 0x40.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (panelViewModel != null) {
                            // read panelViewModel.isForgotPassword
                            panelViewModelIsForgotPassword = panelViewModel.isForgotPassword;
                        }
                        updateRegistration(6, panelViewModelIsForgotPassword);

                        if (panelViewModelIsForgotPassword != null) {
                            // read panelViewModel.isForgotPassword.get()
                            isForgotPasswordGetValue = panelViewModelIsForgotPassword.get();
                        }
                    if((dirtyFlags & 0x1c0L) != 0) {
                        if(isForgotPasswordGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read panelViewModel.isForgotPassword.get() ? View.VISIBLE : View.INVISIBLE
                        isForgotPasswordGetValueViewVISIBLEViewINVISIBLE = ((isForgotPasswordGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // All ten digit buttons share one listener, so onClickBtn receives the tapped view. With a
        // null model every listener here is null, which removes the click handlers.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btn0.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn1.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn2.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn3.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn4.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn5.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn6.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn7.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn8.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btn9.setOnClickListener(panelViewModelOnClickBtnAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(panelViewModelOnDeleteAndroidViewViewOnClickListener);
            this.btnFinger.setOnClickListener(panelViewModelOnClickFingerprintAndroidViewViewOnClickListener);
        }
        // INVISIBLE hides the button but keeps its layout space, so the keypad does not shift.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnFinger.setVisibility(panelViewModelFingerprintGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.btnForgetPassword.setVisibility(isForgotPasswordGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, panelViewModelTitleGetValue);
        }
        // Passing a null drawable clears viewA's background.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewA, panelViewModelBackAGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewB, panelViewModelBackBGetValue);
        }
        // viewC follows backC, which sits on bit 0x2 rather than 0x4.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewC, panelViewModelBackCGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewD, panelViewModelBackDGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.panelPassword.PanelViewModel value;
        /**
         * Returns this only when the model is non-null. For a null model executeBindings receives
         * null and clears the view's click listener instead of installing one with no target.
         */
        public OnClickListenerImpl2 setValue(net.ixrevex.nili.hamta.panelPassword.PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped fingerprint button to the model.
            this.value.onClickFingerprint(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.panelPassword.PanelViewModel value;
        public OnClickListenerImpl1 setValue(net.ixrevex.nili.hamta.panelPassword.PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delete taps go to onDelete with the tapped view.
            this.value.onDelete(view);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.ixrevex.nili.hamta.panelPassword.PanelViewModel value;
        public OnClickListenerImpl setValue(net.ixrevex.nili.hamta.panelPassword.PanelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Every digit button routes here; the model receives the tapped view.
            this.value.onClickBtn(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null.backA.get()
        flag 1 (0x2L): null.backC.get()
        flag 2 (0x4L): null.backB.get()
        flag 3 (0x8L): null.backD.get()
        flag 4 (0x10L): null.title.get()
        flag 5 (0x20L): null.fingerprint.get()
        flag 6 (0x40L): null.isForgotPassword.get()
        flag 7 (0x80L): panelViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): View.INVISIBLE
        flag 10 (0x400L): View.VISIBLE
        flag 11 (0x800L): View.INVISIBLE
        flag 12 (0x1000L): View.VISIBLE
    flag mapping end*/
}
