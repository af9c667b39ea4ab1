/*
 * Binds the OTP verification layout to an OtpViewModel. The constructor maps ten view slots,
 * stores the binding on the root view and schedules a full bind; after that, setViewModel and
 * change notifications from three observed fields (titleText, resendEnabled, resendText) set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * recomputes only the values whose bits are set, and writes the title, the resend text, the
 * opposed visibility of linearLayout and statusIcon, and the shared OtpClickHandler. The handler
 * turns clicks into back navigation or a resend through OtpFragment.submitOtp.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.account.auth.OtpFragment;
import app.account.auth.OtpNavigatorImpl;
import app.account.auth.OtpViewModel;
import net.ixrevex.nili.hamta.R;

public class OtpVerifyBinding extends OtpBaseBinding  {

    /**
     * Maps resource ids to slots 7 to 9 of the mapBindings result; slots 0 to 6 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * statusIcon (slot 5) and resendText (slot 6) are fields of this class, assigned after the
     * base constructor returns.
     */
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView resendText;
    /**
     * Created lazily by executeBindings and reused; each view-model rebind overwrites its
     * viewModel field.
     */
    public OtpClickHandler mClickHandler;
    // Bits 0-2: observed view model fields, bit 3: view model, bit 4: full rebind.
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        OtpVerifyBinding.sViewsWithIds.put(R.id.tvTitle, 7);
        OtpVerifyBinding.sViewsWithIds.put(R.id.etOtp, 8);
        OtpVerifyBinding.sViewsWithIds.put(R.id.llStatus, 9);
    }

    /**
     * Every ViewDataBinding.mapBindings call scans the same root for 10 slots and indexes one out. The slot
     * numbers must stay in step with sViewsWithIds and the layout tags.
     */
    public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // localFieldCount 3 reserves observer slots 0 to 2, used for titleText, resendEnabled and
        // resendText in that order.
        super(
            bindingComponent,
            root,
            3,
            (net.ixrevex.nili.hamta.view.EditTextOtp) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[8],
            (android.widget.ImageView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[1],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[4],
            (android.widget.LinearLayout) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[9],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[3],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[2],
            (android.widget.TextView) ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                10,
                null,
                OtpVerifyBinding.sViewsWithIds
            )[7]
        );
        // The views taken from tagged slots have their tags reset to null once mapped.
        imageView.setTag(null);
        linearLayout.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            OtpVerifyBinding.sViewsWithIds
        )[0];
        mboundView0.setTag(null);
        statusIcon = (android.widget.ImageView) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            OtpVerifyBinding.sViewsWithIds
        )[5];
        statusIcon.setTag(null);
        resendText = (android.widget.TextView) ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            10,
            null,
            OtpVerifyBinding.sViewsWithIds
        )[6];
        resendText.setTag(null);
        firstTextView.setTag(null);
        secondTextView.setTag(null);
        // Lets this binding be found again from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Full-rebind bit 0x10, which every mask in executeBindings includes, so the first pass
        // writes every view.
        synchronized (this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitleText = null;
        OtpViewModel viewModel = this.viewModel;
        String viewModelResendText = null;
        int androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntVISIBLEIntGone = 0;
        OtpClickHandler clickHandler = null;
        boolean viewModelResendEnabled = false;
        int androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntGoneIntVISIBLE = 0;

        // Reading and zeroing the flags in one locked step means a change flagged while binding is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers all five bits; the inner blocks narrow it to the bit of one field plus the
        // view-model (0x8) and full-rebind (0x10) bits.
        if ((dirtyFlags & (0x1fL)) != 0) {


            // 0x1a is resendEnabled (0x2), view model (0x8) or full rebind (0x10).
            if ((dirtyFlags & (0x1aL)) != 0) {
                        androidx.databinding.ObservableBoolean viewModelResendEnabledField = null;
                        if (viewModel != null) {
                            viewModelResendEnabledField = viewModel.resendEnabled;
                        }
                        // Registers observer slot 1 on the current field; with a null view model
                        // or field, resendEnabled stays false.
                        updateRegistration(1, viewModelResendEnabledField);
                        if (viewModelResendEnabledField != null) {
                            viewModelResendEnabled = viewModelResendEnabledField.get();
                        }
                        // These higher bits are set on the local copy only, so they never reach
                        // mDirtyFlags.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelResendEnabled) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // The two results are opposites. Example: resendEnabled true gives
                        // statusIcon VISIBLE and linearLayout GONE; false, including a missing
                        // field, gives statusIcon GONE and linearLayout VISIBLE.
                        androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntVISIBLEIntGone = viewModelResendEnabled ? View.VISIBLE : View.GONE;
                        androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntGoneIntVISIBLE = viewModelResendEnabled ? View.GONE : View.VISIBLE;
            }
            // 0x19 is titleText (0x1), view model or full rebind; a null view model or field
            // leaves the title null.
            if ((dirtyFlags & (0x19L)) != 0) {
                        androidx.databinding.ObservableField viewModelTitleTextField = null;
                        if (viewModel != null) {
                            viewModelTitleTextField = viewModel.titleText;
                        }
                        updateRegistration(0, viewModelTitleTextField);
                        if (viewModelTitleTextField != null) {
                            viewModelTitleText = (String) viewModelTitleTextField.get();
                        }
            }
            // 0x1c is resendText (0x4), view model or full rebind; registers observer slot 2.
            if ((dirtyFlags & (0x1cL)) != 0) {
                        androidx.databinding.ObservableField viewModelResendTextField = null;
                        if (viewModel != null) {
                            viewModelResendTextField = viewModel.resendText;
                        }
                        updateRegistration(2, viewModelResendTextField);
                        if (viewModelResendTextField != null) {
                            viewModelResendText = (String) viewModelResendTextField.get();
                        }
            }
            // 0x18 is the view-model or full-rebind bit; a null view model leaves clickHandler
            // null, so the listeners below are cleared.
            if ((dirtyFlags & (0x18L)) != 0) {

                        if (!(viewModel == null)) {


                            if (this.mClickHandler == null) {
                                        this.mClickHandler = new OtpClickHandler();
                            }

                            this.mClickHandler.viewModel = (viewModel);

                            clickHandler = this.mClickHandler;
                        }
            }
        }
        if ((dirtyFlags & (0x18L)) != 0) {

                    // imageView, linearLayout and firstTextView share the one handler, which tells
                    // them apart by view id.
                    this.imageView.setOnClickListener(clickHandler);
                    this.linearLayout.setOnClickListener(clickHandler);
                    this.firstTextView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & (0x1aL)) != 0) {
                        // linearLayout gets the GONE-when-enabled value and statusIcon the
                        // VISIBLE-when-enabled one.
                        this.linearLayout.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntGoneIntVISIBLE);
                        this.statusIcon.setVisibility(androidxDatabindingViewDatabindingSafeUnboxViewModelResendEnabledViewIntVISIBLEIntGone);
        }
        if ((dirtyFlags & (0x1cL)) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendText, viewModelResendText);
        }
                if ((dirtyFlags & ((0x19L))) != 0) {

            // The view model's titleText is shown in secondTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelTitleText);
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
     * Slot 0 reports here; only field id 0 marks the title dirty, other ids return false and cause
     * no rebind.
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
    /**
     * Slot 1 reports here; sets bit 0x2, which drives the visibility swap through mask 0x1a.
     */
    private boolean onChangeViewModelResendEnabled(androidx.databinding.ObservableBoolean ViewModelResendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 reports here; sets bit 0x4, which drives resendText through mask 0x1c.
     */
    private boolean onChangeViewModelResendText(androidx.databinding.ObservableField ViewModelResendText, int fieldId) {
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
                return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelResendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelResendText((androidx.databinding.ObservableField) object, fieldId);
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
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OtpViewModel ViewModel) {
        this.viewModel = (ViewModel);
        synchronized(this) {
                // Only bit 0x8 is set here; observers on the old view model's fields are replaced
                // when executeBindings re-registers slots 0 to 2.
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The handler is only attached while a view model is bound, so viewModel is non-null when
     * onClick runs.
     */
    public static class OtpClickHandler implements View.OnClickListener {
        public OtpViewModel viewModel;

        @Override
        public void onClick(View view) {
            OtpViewModel clickedViewModel = viewModel;
            int id = view.getId();
            // ivBack skips the inner block and reaches onBackPressed; llResend resubmits and
            // returns; tvChangeMobileNumber falls through to onBackPressed; any other id returns
            // without action.
            if (id != R.id.ivBack) {
                if (id == R.id.llResend) {
                    // Needs the navigator to be an OtpNavigatorImpl, else the cast throws
                    // ClassCastException; the second argument is passed as null.
                    OtpFragment.submitOtp(((OtpNavigatorImpl) clickedViewModel.navigator).fragment, null);
                    return;
                }
                if (id != R.id.tvChangeMobileNumber) {
                    return;
                }
            }
            // Back and "change mobile number" both leave the screen.
            ((OtpNavigatorImpl) clickedViewModel.navigator).fragment.getActivity().onBackPressed();
        }
    }

}
