/*
 * Binds an OTP entry screen to an OtpViewModel. Three observables are watched: resendEnabled
 * toggles which of linkLayout and iconView2 is visible, countdownText fills titleText, and
 * descriptionText fills secondText. Each observable has its own dirty bit and local field index,
 * so a change re-reads only its own value. One shared ClickListener is attached to iconView,
 * linkLayout and firstText whenever the model is replaced or fully rebound, and it routes clicks
 * by view id to going back or to OtpFragment.verifyOtp().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.register.OtpFragment;
import app.register.OtpViewModelListener;
import app.register.OtpViewModel;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.view.EditTextOtp;

public class OtpBinding extends OtpBaseBinding2 {

    /**
     * Slots 0 to 6 come from binding tags; slots 7 to 9 are found by these view ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llStatus, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.etOtp, 9);
    }

    public ClickListener clickHandler;
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final ImageView iconView2;
    public final TextView titleText;

    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 10 slots, indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: resendEnabled is 0, descriptionText is 1 and
        // countdownText is 2.
        super(bindingComponent, root, 3, (EditTextOtp) bindings[9], (ImageView) bindings[1],
                (LinearLayout) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[8]);
        mDirtyFlags = -1;

        iconView.setTag(null);
        linkLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // iconView2 and titleText are views this subclass keeps itself; the others come from the
        // base constructor.
        iconView2 = (ImageView) bindings[3];
        iconView2.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-rebind bit; every mask below includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so bits set by onFieldChange() during the pass
        // wait for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountDownEndGet = 0;
        String viewModelTimeTextGet = null;
        String viewModelTextGet = null;
        int viewModelCountDownEndValue_contentViewModelCountDownEndGet = 0;
        OtpViewModel viewModel = mViewModel;
        ClickListener viewModelClickHandler = null;


        // 0x1f is any bit; with none set, no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = resendEnabled changed (0x1) | view model replaced (0x8) | initial (0x10).
            if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.resendEnabled (true while the countdown runs)
                androidx.databinding.ObservableBoolean viewModelCountDownEnd = null;
                if (viewModel != null) {
                    viewModelCountDownEnd = viewModel.resendEnabled;
                }

                // With no model this registers null, dropping the old observable so it stops
                // causing rebinds.
                updateRegistration(0, viewModelCountDownEnd);


                boolean viewModelCountDownEndValue = false;
                // A missing model or observable counts as false.
                if (viewModelCountDownEnd != null) {
                    viewModelCountDownEndValue = viewModelCountDownEnd.get();
                }


                if((dirtyFlags & 0x19L)!= 0) {

                        if(viewModelCountDownEndValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                }


                // read viewModel.resendEnabled ? View.VISIBLE : View.GONE
                viewModelCountDownEndGet = viewModelCountDownEndValue ? View.VISIBLE : View.GONE;

                // read viewModel.resendEnabled ? View.GONE : View.VISIBLE
                viewModelCountDownEndValue_contentViewModelCountDownEndGet = viewModelCountDownEndValue ? View.GONE : View.VISIBLE;
            }

            // 0x1a = descriptionText changed (0x2) | view model replaced | initial.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.descriptionText
                androidx.databinding.ObservableField viewModelTimeText = null;
                if (viewModel != null) {
                    viewModelTimeText = viewModel.descriptionText;
                }

                // Local field 1; a change marks bit 0x2.
                updateRegistration(1, viewModelTimeText);
                if (viewModelTimeText != null) {
                    viewModelTimeTextGet = (String) viewModelTimeText.get();
                }
            }

            // 0x1c = countdownText changed (0x4) | view model replaced | initial.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.countdownText
                androidx.databinding.ObservableField viewModelText = null;
                if (viewModel != null) {
                    viewModelText = viewModel.countdownText;
                }

                // Local field 2; a change marks bit 0x4.
                updateRegistration(2, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = (String) viewModelText.get();
                }
            }

            // 0x18 is model replaced or full rebind; observable changes never touch the listener.
            // The one ClickListener object is reused and only repointed at the current model.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {

                    viewModelClickHandler = clickHandler;

                if (viewModelClickHandler == null) {

                    viewModelClickHandler = new ClickListener();
                    clickHandler = viewModelClickHandler;

                }
                viewModelClickHandler.viewModel = viewModel;
            }
        }
        // Without a model the handler stays null, so all three views lose their click listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.iconView.setOnClickListener(viewModelClickHandler);
            this.linkLayout.setOnClickListener(viewModelClickHandler);
            this.firstText.setOnClickListener(viewModelClickHandler);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with resendEnabled true, linkLayout gets GONE (8) and iconView2 gets
            // VISIBLE (0); with false they swap, so exactly one of the two shows.
            this.linkLayout.setVisibility(viewModelCountDownEndValue_contentViewModelCountDownEndGet);
            this.iconView2.setVisibility(viewModelCountDownEndGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // titleText shows countdownText and secondText shows descriptionText; a null value
            // clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTimeTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // Only variable id 3 is handled; other ids return false.
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OtpViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property-change listeners that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration() in executeBindings(); unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountDownEnd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountDownEnd(androidx.databinding.ObservableBoolean ViewModelCountDownEnd, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change reported on set(); true makes the base class
            // schedule a rebind.
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField ViewModelTimeText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    // callbacks implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings(). The class is static, so it holds the model but no reference to
         * the binding.
         */
        public OtpViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            OtpViewModel viewModel = this.viewModel;
            // Throws NullPointerException if a click arrives before any model was handed over.
            Objects.requireNonNull(viewModel);
            int id = arg0.getId();
            // Trace: ivBack skips this block and goes back; llResend calls verifyOtp and returns;
            // tvChangeMobileNumber falls through and goes back; any other id returns.
            if (id != R.id.ivBack) {
                if (id == R.id.llResend) {
                    // Passes the fragment held by the model's listener and null, and returns so no
                    // back navigation follows. The cast throws ClassCastException for another
                    // listener type.
                    OtpFragment.verifyOtp(((OtpViewModelListener) viewModel.listener).fragment, null);
                    return;
                }
                if (id != R.id.tvChangeMobileNumber) {
                    return;
                }
            }
            // back and change-number both leave the screen
            ((OtpViewModelListener) viewModel.listener).fragment.getActivity().onBackPressed();
        }
    }

}
