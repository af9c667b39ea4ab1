/*
 * Binds the security settings layout to a SollaVikViewModel in both directions. Three observable
 * fields drive the views: sollaVikEnabled checks fingerprintSwitch, fingerprintEnabled checks
 * fingerprintSwitch2, and passwordEnabled shows or hides three option views; two inverse listeners
 * copy the switches' checked state back into the first two fields. setViewModel and field changes
 * set bits in mDirtyFlags, and executeBindings takes and clears them under the lock and updates
 * only what they mark. SecurityClickHandler turns clicks into LiveData events on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sollavik.SollaVikViewModel;
import app.panel.password.PasswordStep;
import net.ixrevex.nili.hamta.R;

public class SecuritySettingsBinding extends SecurityBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 5; held here, while fingerprintSwitch (slot 2) lives in the base.
     */
    public final android.widget.Switch fingerprintSwitch2;
    /**
     * Created lazily by executeBindings and reused; each view-model rebind overwrites its
     * viewModel field.
     */
    public SecurityClickHandler mClickHandler;
    // Writes the checked state of fingerprintSwitch2 back to the view model.
    public androidx.databinding.InverseBindingListener fingerprintSwitch2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads this.viewModel at the moment of the change, so swapping the view model needs
            // no new listener.
            boolean fingerprintSwitch2IsChecked = SecuritySettingsBinding.this.fingerprintSwitch2.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelFingerprintEnabled = null;
            SollaVikViewModel viewModel = SecuritySettingsBinding.this.viewModel;

            viewModelFingerprintEnabled = ((viewModel != null) ? viewModel.fingerprintEnabled : null);

            // With no view model or a null fingerprintEnabled field the toggled state is not
            // stored anywhere.
            if(viewModelFingerprintEnabled != null) {
                    viewModelFingerprintEnabled.set(fingerprintSwitch2IsChecked);
            }
        }
    };
    // Writes the checked state of fingerprintSwitch back to the view model.
    public androidx.databinding.InverseBindingListener fingerprintSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Despite its name, fingerprintSwitch writes sollaVikEnabled, not fingerprintEnabled.
            boolean fingerprintSwitchIsChecked = SecuritySettingsBinding.this.fingerprintSwitch.isChecked();
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelSollaVikEnabled = null;
            SollaVikViewModel viewModel = SecuritySettingsBinding.this.viewModel;

            viewModelSollaVikEnabled = ((viewModel != null) ? viewModel.sollaVikEnabled : null);

            if(viewModelSollaVikEnabled != null) {
                    viewModelSollaVikEnabled.set(fingerprintSwitchIsChecked);
            }
        }
    };
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags = -1L;
    static {
        // Maps resource ids to slots 7 to 9 of the mapBindings result; slots 0 to 6 come from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        SecuritySettingsBinding.sViewsWithIds.put(R.id.clToolbar, 7);
        SecuritySettingsBinding.sViewsWithIds.put(R.id.ivBack, 8);
        SecuritySettingsBinding.sViewsWithIds.put(R.id.llInternalPassDes, 9);
    }

    public SecuritySettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // localFieldCount 3 reserves observer slots 0 to 2 for sollaVikEnabled, passwordEnabled
        // and fingerprintEnabled. Views go in the base's parameter order: clToolbar slot 7,
        // fingerprintLayout 4, internalPassLayout 6, changePassLayout 1, fingerprintSwitch 2,
        // internalPassDes 3.
        super(
            bindingComponent,
            root,
            3,
            (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[7],
            (android.widget.ImageView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[8],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[4],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[6],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[1],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[9],
            (android.widget.Switch) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[2],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                SecuritySettingsBinding.sViewsWithIds
            )[3]
        );
        // The views taken from tagged slots have their tags reset to null once mapped.
        fingerprintLayout.setTag(null);
        internalPassLayout.setTag(null);
        changePassLayout.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            SecuritySettingsBinding.sViewsWithIds
        )[0];
        mboundView0.setTag(null);
        fingerprintSwitch2 = (android.widget.Switch) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            SecuritySettingsBinding.sViewsWithIds
        )[5];
        fingerprintSwitch2.setTag(null);
        fingerprintSwitch.setTag(null);
        internalPassDes.setTag(null);
        // Lets this binding be found again from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Full-rebind bit 0x10 passes every mask below, including the 0x10-only step that installs
        // the inverse listeners.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        SollaVikViewModel viewModel = this.viewModel;
        boolean viewModelPasswordEnabled = false;
        int androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone = 0;
        boolean viewModelFingerprintEnabled = false;
        boolean viewModelSollaVikEnabled = false;

        SecurityClickHandler clickHandler = null;

        // Reading and zeroing the flags in one locked step means a change flagged while binding,
        // such as one caused by setChecked below, is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1fL)) != 0) {

            // 0x18 is the view-model or full-rebind bit; a null view model leaves clickHandler
            // null, so the listeners below are cleared.
            if ((dirtyFlags & (0x18L)) != 0) {

                        if (!(viewModel == null)) {


                            if (this.mClickHandler == null) {
                                        this.mClickHandler = new SecurityClickHandler();
                            }

                            this.mClickHandler.viewModel = (viewModel);

                            clickHandler = this.mClickHandler;
                        }
            }
            // 0x19 is sollaVikEnabled (0x1), view model or full rebind; registers observer slot 0.
            if ((dirtyFlags & (0x19L)) != 0) {
                        androidx.databinding.ObservableField viewModelSollaVikEnabledField = null;
                        if (viewModel != null) {
                            viewModelSollaVikEnabledField = viewModel.sollaVikEnabled;
                        }
                        updateRegistration(0, viewModelSollaVikEnabledField);

                        // ViewDataBinding.safeUnbox unboxes the Boolean, so a null field or a null value
                        // reads as false.
                        viewModelSollaVikEnabled = ViewDataBinding.safeUnbox(viewModelSollaVikEnabledField != null ? (Boolean) viewModelSollaVikEnabledField.get() : null);
            }
            // 0x1a is passwordEnabled (0x2), view model or full rebind; registers observer slot 1.
            if ((dirtyFlags & (0x1aL)) != 0) {
                        androidx.databinding.ObservableField viewModelPasswordEnabledField = null;
                        if (viewModel != null) {
                            viewModelPasswordEnabledField = viewModel.passwordEnabled;
                        }
                        updateRegistration(1, viewModelPasswordEnabledField);

                        viewModelPasswordEnabled = ViewDataBinding.safeUnbox(viewModelPasswordEnabledField != null ? (Boolean) viewModelPasswordEnabledField.get() : null);
                        // These higher bits are set on the local copy only, so they never reach
                        // mDirtyFlags.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelPasswordEnabled) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // Example: passwordEnabled true gives VISIBLE; false, null or a missing
                        // field gives GONE.
                        androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone = viewModelPasswordEnabled ? View.VISIBLE : View.GONE;
            }
            // 0x1c is fingerprintEnabled (0x4), view model or full rebind; registers observer slot
            // 2.
            if ((dirtyFlags & (0x1cL)) != 0) {
                        androidx.databinding.ObservableField viewModelFingerprintEnabledField = null;
                        if (viewModel != null) {
                            viewModelFingerprintEnabledField = viewModel.fingerprintEnabled;
                        }
                        updateRegistration(2, viewModelFingerprintEnabledField);

                        viewModelFingerprintEnabled = ViewDataBinding.safeUnbox(viewModelFingerprintEnabledField != null ? (Boolean) viewModelFingerprintEnabledField.get() : null);
            }
        }
        if ((dirtyFlags & (0x18L)) != 0) {

                    // internalPassLayout gets a visibility below but no click listener here.
                    this.fingerprintLayout.setOnClickListener(clickHandler);
                    this.changePassLayout.setOnClickListener(clickHandler);
                    this.internalPassDes.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & (0x1aL)) != 0) {
                        // The three views share one value, so they are shown or hidden together.
                        this.fingerprintLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
                        this.internalPassLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
                        this.internalPassDes.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
        }
        if ((dirtyFlags & (0x1cL)) != 0) {

                    // setChecked runs only on a real difference. Example: the user checks the
                    // switch, the inverse listener sets fingerprintEnabled to true, the field's
                    // notice sets bit 0x4, and this pass finds isChecked already true, so nothing
                    // is set and no further write-back follows.
                    if (this.fingerprintSwitch2.isChecked() != viewModelFingerprintEnabled) {
                        this.fingerprintSwitch2.setChecked(viewModelFingerprintEnabled);
                    }
        }
        // Only the full-rebind bit installs the listeners: once on the first bind and again after
        // invalidateAll, but not on a view-model swap.
        if ((dirtyFlags & (0x10L)) != 0) {

                    // The null argument means no extra OnCheckedChangeListener; only the inverse
                    // listener is hooked.
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch2, null, fingerprintSwitch2androidCheckedAttrChanged);
                    androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, null, fingerprintSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & (0x19L)) != 0) {

                    // On the first pass this runs after fingerprintSwitch's listener is installed,
                    // so a change here calls fingerprintSwitchandroidCheckedAttrChanged, which
                    // writes the value just read back into sollaVikEnabled.
                    if (this.fingerprintSwitch.isChecked() != viewModelSollaVikEnabled) {
                        this.fingerprintSwitch.setChecked(viewModelSollaVikEnabled);
                    }
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 0 reports here; only field id 0 marks sollaVikEnabled dirty, other ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModelSollaVikEnabled(androidx.databinding.ObservableField ViewModelSollaVikEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 reports here; bit 0x2 drives the visibility of the three option views through mask
     * 0x1a.
     */
    private boolean onChangeViewModelPasswordEnabled(androidx.databinding.ObservableField ViewModelPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 reports here; bit 0x4 drives fingerprintSwitch2 through mask 0x1c.
     */
    private boolean onChangeViewModelFingerprintEnabled(androidx.databinding.ObservableField ViewModelFingerprintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these three
        // cases must stay in step with it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSollaVikEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFingerprintEnabled((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: bit 0x10 passes every mask in executeBindings, so lower
            // bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the id this binding uses for viewModel, the same id setViewModel announces; any
        // other id returns false.
        if (3 == variableId) {
            setViewModel((SollaVikViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SollaVikViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Only bit 0x8 is set here; observers on the old view model's fields are replaced
                // when executeBindings re-registers slots 0 to 2.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Fingerprint fires passwordEnabledLive, which the activity answers with the fingerprint
     * dialog. Internal-pass and change-internal-pass both fire fingerprintEnabledLive, which the
     * activity answers with the panel password screen. Other ids are ignored.
     */
    public static class SecurityClickHandler implements View.OnClickListener {
        /**
         * Set by executeBindings only while a view model is bound, so it is non-null whenever the
         * handler is attached.
         */
        public SollaVikViewModel viewModel;

        @Override
        public void onClick(View view) {
            SollaVikViewModel clickedViewModel = viewModel;
            int id = view.getId();
            androidx.lifecycle.MutableLiveData<Boolean> clickEvent;
            // Nested tests map three ids to two events; any id other than llFingerprint,
            // llInternalPass and tvChangeInternalPass returns before an event is set.
            if (id != R.id.llFingerprint) {
                if (id != R.id.llInternalPass) {
                    if (id != R.id.tvChangeInternalPass) {
                        return;
                    }
                    // Changing the password starts from the old one.
                    clickedViewModel.passwordState = PasswordStep.OLD;
                }
                // llInternalPass also reaches this line but leaves passwordState as it was.
                clickEvent = clickedViewModel.fingerprintEnabledLive;
            } else {
                clickEvent = clickedViewModel.passwordEnabledLive;
            }
            // setValue must run on the main thread, which onClick does; each click posts TRUE
            // again, and LiveData dispatches it to active observers even when the value is
            // unchanged.
            clickEvent.setValue(Boolean.TRUE);
        }
    }

}
