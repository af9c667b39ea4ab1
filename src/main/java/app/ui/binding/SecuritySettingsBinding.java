package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sollavik.SollaVikViewModel;
import app.panel.password.PasswordStep;
import net.ixrevex.nili.hamta.R;

/**
 * Binding for the security settings screen. It maps three view model booleans to visibility and
 * switch states, and writes switch changes back to the view model.
 */
public class SecuritySettingsBinding extends SecurityBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.Switch fingerprintSwitch2;
    public SecurityClickHandler mClickHandler;
    // Writes the checked state of fingerprintSwitch2 back to the view model.
    public b.l.g_2 fingerprintSwitch2androidCheckedAttrChanged = new b.l.g_2() {

        @Override
        public void a() {
            boolean fingerprintSwitch2IsChecked = SecuritySettingsBinding.this.fingerprintSwitch2.isChecked();
            b.l.j<java.lang.Boolean> viewModelFingerprintEnabled = null;
            SollaVikViewModel viewModel = SecuritySettingsBinding.this.viewModel;

            viewModelFingerprintEnabled = ((viewModel != null) ? viewModel.fingerprintEnabled : null);

            if(viewModelFingerprintEnabled != null) {
                    viewModelFingerprintEnabled.n(fingerprintSwitch2IsChecked);
            }
        }
    };
    // Writes the checked state of fingerprintSwitch back to the view model.
    public b.l.g_2 fingerprintSwitchandroidCheckedAttrChanged = new b.l.g_2() {

        @Override
        public void a() {
            boolean fingerprintSwitchIsChecked = SecuritySettingsBinding.this.fingerprintSwitch.isChecked();
            b.l.j<java.lang.Boolean> viewModelSollaVikEnabled = null;
            SollaVikViewModel viewModel = SecuritySettingsBinding.this.viewModel;

            viewModelSollaVikEnabled = ((viewModel != null) ? viewModel.sollaVikEnabled : null);

            if(viewModelSollaVikEnabled != null) {
                    viewModelSollaVikEnabled.n(fingerprintSwitchIsChecked);
            }
        }
    };
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        SecuritySettingsBinding.sViewsWithIds.put(R.id.clToolbar, 7);
        SecuritySettingsBinding.sViewsWithIds.put(R.id.ivBack, 8);
        SecuritySettingsBinding.sViewsWithIds.put(R.id.llInternalPassDes, 9);
    }

    public SecuritySettingsBinding(b.l.e_2 bindingComponent, View root) {
        super(
            bindingComponent,
            root,
            3,
            (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[7],
            (android.widget.ImageView) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[8],
            (android.widget.LinearLayout) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[4],
            (android.widget.LinearLayout) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[6],
            (android.widget.LinearLayout) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[1],
            (android.widget.LinearLayout) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[9],
            (android.widget.Switch) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[2],
            (android.widget.TextView) ViewDataBinding.t(
                bindingComponent,
                root,
                10,
                SecuritySettingsBinding.sViewsWithIds
            )[3]
        );
        fingerprintLayout.setTag(null);
        internalPassLayout.setTag(null);
        changePassLayout.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.t(
            bindingComponent,
            root,
            10,
            SecuritySettingsBinding.sViewsWithIds
        )[0];
        mboundView0.setTag(null);
        fingerprintSwitch2 = (android.widget.Switch) ViewDataBinding.t(
            bindingComponent,
            root,
            10,
            SecuritySettingsBinding.sViewsWithIds
        )[5];
        fingerprintSwitch2.setTag(null);
        fingerprintSwitch.setTag(null);
        internalPassDes.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 4 (16) forces the first full pass, which also installs the checked-change listeners;
        // those are attached only on a full rebind.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        x();
    }

    @Override
    public void o() {
        long dirtyFlags = 0;
        SollaVikViewModel viewModel = this.viewModel;
        boolean viewModelPasswordEnabled = false;
        int androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone = 0;
        boolean viewModelFingerprintEnabled = false;
        boolean viewModelSollaVikEnabled = false;

        SecurityClickHandler clickHandler = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x1fL)) != 0) {

            // The click handler is reused across view models and only its viewModel reference is
            // updated.
            if ((dirtyFlags & (0x18L)) != 0) {

                        if (!(viewModel == null)) {


                            if (this.mClickHandler == null) {
                                        this.mClickHandler = new SecurityClickHandler();
                            }

                            this.mClickHandler.viewModel = (viewModel);

                            clickHandler = this.mClickHandler;
                        }
            }
            if ((dirtyFlags & (0x19L)) != 0) {
                        b.l.j viewModelSollaVikEnabledField = null;
                        if (viewModel != null) {
                            viewModelSollaVikEnabledField = viewModel.sollaVikEnabled;
                        }
                        A(0, viewModelSollaVikEnabledField);

                        // ViewDataBinding.z unboxes the Boolean, so a null field or a null value
                        // reads as false.
                        viewModelSollaVikEnabled = ViewDataBinding.z(viewModelSollaVikEnabledField != null ? (Boolean) viewModelSollaVikEnabledField.c : null);
            }
            if ((dirtyFlags & (0x1aL)) != 0) {
                        b.l.j viewModelPasswordEnabledField = null;
                        if (viewModel != null) {
                            viewModelPasswordEnabledField = viewModel.passwordEnabled;
                        }
                        A(1, viewModelPasswordEnabledField);

                        viewModelPasswordEnabled = ViewDataBinding.z(viewModelPasswordEnabledField != null ? (Boolean) viewModelPasswordEnabledField.c : null);
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelPasswordEnabled) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }

                        // Password enabled drives three views together. All are VISIBLE when it is
                        // true and GONE otherwise.
                        androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone = viewModelPasswordEnabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & (0x1cL)) != 0) {
                        b.l.j viewModelFingerprintEnabledField = null;
                        if (viewModel != null) {
                            viewModelFingerprintEnabledField = viewModel.fingerprintEnabled;
                        }
                        A(2, viewModelFingerprintEnabledField);

                        viewModelFingerprintEnabled = ViewDataBinding.z(viewModelFingerprintEnabledField != null ? (Boolean) viewModelFingerprintEnabledField.c : null);
            }
        }
        if ((dirtyFlags & (0x18L)) != 0) {

                    this.fingerprintLayout.setOnClickListener(clickHandler);
                    this.changePassLayout.setOnClickListener(clickHandler);
                    this.internalPassDes.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & (0x1aL)) != 0) {
                        this.fingerprintLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
                        this.internalPassLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
                        this.internalPassDes.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelPasswordEnabledViewIntGone);
        }
        if ((dirtyFlags & (0x1cL)) != 0) {

                    // Calling setChecked only on a real difference avoids firing the
                    // checked-change listener, which would write the same value back to the view
                    // model.
                    if (this.fingerprintSwitch2.isChecked() != viewModelFingerprintEnabled) {
                        this.fingerprintSwitch2.setChecked(viewModelFingerprintEnabled);
                    }
        }
        // Listeners are attached only on the full rebind (bit 4), so normal updates never re-wrap
        // them.
        if ((dirtyFlags & (0x10L)) != 0) {

                    if (fingerprintSwitch2androidCheckedAttrChanged == null) {
                        this.fingerprintSwitch2.setOnCheckedChangeListener(null);
                    } else {
                        this.fingerprintSwitch2.setOnCheckedChangeListener(new b.l.n.a_2(null, fingerprintSwitch2androidCheckedAttrChanged));
                    }
                    if (fingerprintSwitchandroidCheckedAttrChanged == null) {
                        this.fingerprintSwitch.setOnCheckedChangeListener(null);
                    } else {
                        this.fingerprintSwitch.setOnCheckedChangeListener(new b.l.n.a_2(null, fingerprintSwitchandroidCheckedAttrChanged));
                    }
        }
        if ((dirtyFlags & (0x19L)) != 0) {

                    if (this.fingerprintSwitch.isChecked() != viewModelSollaVikEnabled) {
                        this.fingerprintSwitch.setChecked(viewModelSollaVikEnabled);
                    }
        }

    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Each onChange handler sets the bit for its slot only when the whole observable changed
     * (fieldId 0).
     */
    private boolean onChangeViewModelSollaVikEnabled(b.l.j ViewModelSollaVikEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordEnabled(b.l.j ViewModelPasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFingerprintEnabled(b.l.j ViewModelFingerprintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean u(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSollaVikEnabled((b.l.j) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordEnabled((b.l.j) object, fieldId);
            case 2 :
                return onChangeViewModelFingerprintEnabled((b.l.j) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(SollaVikViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        m(3);
        super.x();
    }

    /**
     * Fingerprint opens the fingerprint flow. Internal-pass and change-internal-pass both fire
     * openInternalPass. Other ids are ignored.
     */
    public static class SecurityClickHandler implements View.OnClickListener {
        public SollaVikViewModel viewModel;

        @Override
        public void onClick(View view) {
            SollaVikViewModel clickedViewModel = viewModel;
            int id = view.getId();
            b.p.p<Boolean> clickEvent;
            if (id != R.id.llFingerprint) {
                if (id != R.id.llInternalPass) {
                    if (id != R.id.tvChangeInternalPass) {
                        return;
                    }
                    // Changing the password starts from the old one.
                    clickedViewModel.passwordStep = PasswordStep.OLD;
                }
                clickEvent = clickedViewModel.openInternalPass;
            } else {
                clickEvent = clickedViewModel.openFingerprint;
            }
            // Posting TRUE signals the observer to open the chosen screen.
            clickEvent.i(Boolean.TRUE);
        }
    }

}
