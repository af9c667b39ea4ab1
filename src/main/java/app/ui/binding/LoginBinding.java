/*
 * Binds the login password layout to a PasswordViewModel. The constructor maps ten view slots,
 * stores the binding on the root view and schedules a full bind. After that, setViewModel and
 * change notifications from the view model's titleText field set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, writes the title into
 * titleText and, when the view model itself changed, reattaches one shared LoginClickHandler to
 * the back, change-national-code and forgot-password views. The handler reaches the hosting
 * activity through the view model's navigator.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

import app.account.auth.ForgetPasswordFragment;
import app.account.auth.PasswordNavigatorImpl;
import app.account.auth.PasswordViewModel;
import app.core.ContentActivity;

public class LoginBinding extends LoginBaseBinding  {

    /**
     * Maps resource ids to slots 5 to 9 of the mapBindings result; slots 0 to 4 come from the
     * layout's binding tags, so both numberings must agree with the indices read in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily by executeBindings and then reused; each view-model rebind overwrites its
     * viewModel field.
     */
    public LoginClickHandler mClickHandler;
    // Bit 0: observed title field, bit 1: view model, bit 2: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        LoginBinding.sViewsWithIds.put(R.id.tvTitle, 5);
        LoginBinding.sViewsWithIds.put(R.id.cvEtPassword, 6);
        LoginBinding.sViewsWithIds.put(R.id.btnSend, 7);
        LoginBinding.sViewsWithIds.put(R.id.llForgotPass, 8);
        LoginBinding.sViewsWithIds.put(R.id.tvTitleSingUp, 9);
    }

    public LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views go to the base in its parameter order, not slot order: btnSend is slot 7,
        // backButton slot 1, titleText slot 2, forgotPasswordText slot 4. localFieldCount 1
        // reserves the single observer slot used for the title field.
        super(
            bindingComponent,
            root,
            1,
            (android.widget.Button) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[7],
            (net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[6],
            (android.widget.ImageView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[1],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[8],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[3],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[2],
            (me.grantland.widget.AutofitTextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[4],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[5],
            (me.grantland.widget.AutofitTextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                LoginBinding.sViewsWithIds
            )[9]
        );
        // The views in slots 0 to 4 carried binding tags for mapBindings; once mapped, their tags
        // are reset to null.
        backButton.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            LoginBinding.sViewsWithIds
        )[0];
        mboundView0.setTag(null);
        changeNationalCodeText.setTag(null);
        titleText.setTag(null);
        forgotPasswordText.setTag(null);
        // Lets this binding be found again from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Assigns the full-rebind bit 0x4, so the first executeBindings scheduled by requestRebind
        // passes every mask it tests.
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        PasswordViewModel viewModel = this.viewModel;
        String viewModelTitleText = null;
        LoginClickHandler clickHandler = null;

        // Reading and zeroing the flags in one locked step means a change flagged while binding
        // lands in mDirtyFlags again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & (0x7L)) != 0) {


            // Re-reading titleText on each pass re-registers observer slot 0, so after a new view
            // model the observer moves to its field; a null view model or field registers null and
            // the title becomes null.
            if ((dirtyFlags & (0x7L)) != 0) {
                        androidx.databinding.ObservableField viewModelTitleTextField = null;
                        if (viewModel != null) {
                            viewModelTitleTextField = viewModel.titleText;
                        }
                        updateRegistration(0, viewModelTitleTextField);
                        if (viewModelTitleTextField != null) {
                            viewModelTitleText = (String) viewModelTitleTextField.get();
                        }
            }
            // 0x6 is the view-model or full-rebind bit. Example: a title change alone sets 0x1,
            // and 0x1 & 0x6 is 0, so the click listeners are left as they are.
            if ((dirtyFlags & (0x6L)) != 0) {

                        if (!(viewModel == null)) {


                            // With a null view model clickHandler stays null, so the listeners
                            // below are cleared and the handler never runs without a view model.
                            if (this.mClickHandler == null) {
                                        this.mClickHandler = new LoginClickHandler();
                            }

                            this.mClickHandler.viewModel = (viewModel);

                            clickHandler = this.mClickHandler;
                        }
            }
        }
        if ((dirtyFlags & (0x6L)) != 0) {

                    this.backButton.setOnClickListener(clickHandler);
                    this.changeNationalCodeText.setOnClickListener(clickHandler);
                    this.forgotPasswordText.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & (0x7L)) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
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
     * Observer slot 0 reports here; only a notification with field id 0 marks the title dirty, any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; this binding uses slot 0 only.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: bit 0x4 passes every mask in executeBindings, so lower
            // bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 3 is the id this binding uses for viewModel, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false.
        if (3 == variableId) {
            setViewModel((PasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordViewModel ViewModel) {
        // Only bit 0x2 is set here; the observer on the old view model's title field is replaced
        // later, when executeBindings re-registers slot 0.
        this.viewModel = (ViewModel);
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes clicks by view id: ivBack and tvChangeNationalCode call onBackPressed on the activity
     * of the navigator's fragment, tvForgotPassword shows a ForgetPasswordFragment through
     * ContentActivity.showFragment with argument 2, and any other id does nothing.
     */
    public static class LoginClickHandler implements View.OnClickListener {
        public PasswordViewModel viewModel;

        @Override
        public void onClick(View view) {
            PasswordViewModel clickedViewModel = viewModel;
            int id = view.getId();
            if (id != R.id.ivBack && id != R.id.tvChangeNationalCode) {
                // This branch needs the navigator to be a PasswordNavigatorImpl whose fragment's
                // activity is a ContentActivity; otherwise the casts throw ClassCastException.
                if (id == R.id.tvForgotPassword) {
                    ((ContentActivity) ((PasswordNavigatorImpl) clickedViewModel.navigator).fragment.getActivity()).showFragment(new ForgetPasswordFragment(), 2);
                }
            } else {
                ((PasswordNavigatorImpl) clickedViewModel.navigator).fragment.getActivity().onBackPressed();
            }
        }
    }

}
