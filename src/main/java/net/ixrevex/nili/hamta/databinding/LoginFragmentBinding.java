/*
 * Holds typed references to the login_fragment layout's views and its bindable vm variable, and
 * offers static factories that inflate or bind that layout. setVm is left abstract for a concrete
 * subclass. The non-deprecated factories pass DataBindingUtil's default component on to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * login_fragment layout id.
 */
package net.ixrevex.nili.hamta.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    /**
     * Holds the LoginViewModel bound to this layout; getVm returns it and it stays null until
     * setVm is called.
     */
    @Bindable
    protected LoginViewModel mVm;
    /**
     * Implementations assign mVm and schedule a rebind so the views pick up the new model.
     */
    public abstract void setVm(@Nullable LoginViewModel vm);

    // views
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtUserName;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout llSignIn;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvContract;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvMobil;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvNationalCode;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvSingUp;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvTitleSingUp;
    // variables
    @Nullable
    public net.ixrevex.nili.hamta.login.LoginViewModel getVm() {
        return mVm;
    }

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables a subclass can
     * register. Each view arrives already cast from the mapped layout.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSend, net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText cvEtUserName, android.widget.ImageView ivLogo, android.widget.LinearLayout llSignIn, me.grantland.widget.AutofitTextView tvContract, me.grantland.widget.AutofitTextView tvMobil, me.grantland.widget.AutofitTextView tvNationalCode, me.grantland.widget.AutofitTextView tvSingUp, android.widget.TextView tvTitle, me.grantland.widget.AutofitTextView tvTitleSingUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.cvEtUserName = cvEtUserName;
        this.ivLogo = ivLogo;
        this.llSignIn = llSignIn;
        this.tvContract = tvContract;
        this.tvMobil = tvMobil;
        this.tvNationalCode = tvNationalCode;
        this.tvSingUp = tvSingUp;
        this.tvTitle = tvTitle;
        this.tvTitleSingUp = tvTitleSingUp;
    }
    /**
     * When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, net.ixrevex.nili.hamta.R.layout.login_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving the caller to add the view.
     */
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, net.ixrevex.nili.hamta.R.layout.login_fragment, null, false, component);
    }
    /**
     * Binds an already inflated view instead of creating a new one.
     */
    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a login_fragment layout.
        return (LoginFragmentBinding)bind(component, view, net.ixrevex.nili.hamta.R.layout.login_fragment);
    }
}
