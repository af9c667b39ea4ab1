/*
 * Declares the abstract binding base for the security settings screen, typed to SollaVikViewModel;
 * SecuritySettingsBinding extends it and passes the views mapped from its layout in this
 * constructor's parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SecurityBaseBinding extends ViewDataBinding {

    public SecurityBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar, android.widget.ImageView ivBack, android.widget.LinearLayout fingerprintLayout, android.widget.LinearLayout internalPassLayout,
    android.widget.LinearLayout changePassLayout, android.widget.LinearLayout llInternalPassDes, android.widget.Switch fingerprintSwitch, android.widget.TextView internalPassDes) {
        super(bindingComponent, root, localFieldCount);
        // Five of the eight views are kept as fields; clToolbar, ivBack and llInternalPassDes are
        // accepted but not stored.
        this.fingerprintLayout = fingerprintLayout;
        this.internalPassLayout = internalPassLayout;
        this.changePassLayout = changePassLayout;
        this.fingerprintSwitch = fingerprintSwitch;
        this.internalPassDes = internalPassDes;
    }

    public abstract void setViewModel(app.sollavik.SollaVikViewModel viewModel);

    /**
     * Null until setViewModel runs; the inverse listeners in SecuritySettingsBinding read it at
     * change time, not at install time.
     */
    public app.sollavik.SollaVikViewModel viewModel;
    public final android.widget.LinearLayout fingerprintLayout;
    public final android.widget.LinearLayout internalPassLayout;
    public final android.widget.LinearLayout changePassLayout;
    public final android.widget.Switch fingerprintSwitch;
    public final android.widget.TextView internalPassDes;

}
