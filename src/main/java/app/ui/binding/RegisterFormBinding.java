/*
 * Binds a ForgetPasswordViewModel to a form with two selectable text views. titleText takes the
 * model's SMS background and text colour, and subtitleText takes the email ones. executeBindings
 * reads the observables selected by the dirty bits and registers them so that onFieldChange can
 * mark them dirty. It also attaches one shared click handler to the icon and both text views. The
 * handler picks its action from the clicked view's id: go back, switch the selected tab, or open
 * the registry screen.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

import app.account.auth.ForgetPasswordViewModel;
import app.account.auth.ForgetPasswordViewModelListener;
import app.media.capture.ActivityNavigator;

public class RegisterFormBinding extends ResultBaseBinding {
    /**
     * Slots 4 to 8 of the bindings array belong to the untagged title, the three input fields and
     * the send button.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits 0x1 emailBackground, 0x2 smsTextColor, 0x4 smsBackground and 0x8 emailTextColor match
     * onFieldChange slots 0 to 3. 0x10 is a new model and 0x20 a full rebind. Each mask in
     * executeBindings is its own bit plus 0x30.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Reused across rebinds; only its viewModel is replaced.
     */
    public RegisterClickHandler clickHandler;

    static {
        viewIndexes.put(R.id.tvTitle, 4);
        viewIndexes.put(R.id.cvEtNationalCode, 5);
        viewIndexes.put(R.id.cvEtPhoneNumber, 6);
        viewIndexes.put(R.id.cvEtBerthDay, 7);
        viewIndexes.put(R.id.btnSend, 8);
    }

    public RegisterFormBinding(DataBindingComponent comp, View view) {
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 9, null, viewIndexes));
    }

    private RegisterFormBinding(DataBindingComponent comp, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots are passed out of sequence:
        // 8, 7, 5, 6, 1, 2, 3, 4.
        super(comp, view, 4,
                (Button) bindings[8],
                (CustomViewEditText) bindings[7],
                (CustomViewEditText) bindings[5],
                (CustomViewEditText) bindings[6],
                (ImageView) bindings[1],
                (AutofitTextView) bindings[2],
                (AutofitTextView) bindings[3],
                (TextView) bindings[4]);
        dirtyFlags = -1;
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The full-rebind bit lies inside every mask, so the first pass reads all four
            // observables and attaches the click handler.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Bound observable fields
        ForgetPasswordViewModel vm = mViewModel;
        android.graphics.drawable.Drawable emailBgValue = null;
        int smsTxtValue = 0;
        android.graphics.drawable.Drawable smsBgValue = null;
        RegisterClickHandler click = null;
        int emailTxtValue = 0;

        if ((flags & 0x3fL) != 0) {
            // 0x31 selects slot 0, a new model or a full rebind. For example, a change to
            // emailBackground alone sets 0x1, which refreshes subtitleText's background but
            // neither text colour.
            if ((flags & 0x31L) != 0) {
                // emailBackground
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.emailBackground : null;
                updateRegistration(0, f);
                if (f != null) emailBgValue = f.get();
            }
            if ((flags & 0x32L) != 0) {
                // smsTextColor
                ObservableField<Integer> f = vm != null ? vm.smsTextColor : null;
                updateRegistration(1, f);
                // safeUnbox turns a missing field or a null value into 0, which setTextColor
                // treats as a fully transparent colour.
                smsTxtValue = ViewDataBinding.safeUnbox(f != null ? f.get() : null);
            }
            if ((flags & 0x34L) != 0) {
                // smsBackground
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.smsBackground : null;
                updateRegistration(2, f);
                if (f != null) smsBgValue = f.get();
            }
            if ((flags & 0x30L) != 0) {
                // click handler (and set viewModel)
                if (vm != null) {
                    click = clickHandler;
                    if (click == null) {
                        click = new RegisterClickHandler();
                        clickHandler = click;
                    }
                    click.viewModel = vm;
                }
            }
            if ((flags & 0x38L) != 0) {
                // emailTextColor
                ObservableField<Integer> f = vm != null ? vm.emailTextColor : null;
                updateRegistration(3, f);
                emailTxtValue = ViewDataBinding.safeUnbox(f != null ? f.get() : null);
            }
        }

        // Apply bound values to views
        if ((flags & 0x30L) != 0) {
            iconView.setOnClickListener(click);
            titleText.setOnClickListener(click);
            subtitleText.setOnClickListener(click);
        }
        if ((flags & 0x34L) != 0) {
            titleText.setBackground(smsBgValue);
        }
        if ((flags & 0x32L) != 0) {
            titleText.setTextColor(smsTxtValue);
        }
        if ((flags & 0x31L) != 0) {
            subtitleText.setBackground(emailBgValue);
        }
        if ((flags & 0x38L) != 0) {
            subtitleText.setTextColor(emailTxtValue);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int change) {
        switch (index) {
            case 0:
                ObservableField<android.graphics.drawable.Drawable> f0 = (ObservableField<android.graphics.drawable.Drawable>) observable;
                // Change id 0 means the whole observable changed. Other ids return false and leave
                // the bits unchanged.
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableField<Integer> f1 = (ObservableField<Integer>) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableField<android.graphics.drawable.Drawable> f2 = (ObservableField<android.graphics.drawable.Drawable>) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableField<Integer> f3 = (ObservableField<Integer>) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit alone, which every mask in
            // executeBindings includes.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the view model; other ids return false.
        if (3 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ForgetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes every observable be re-read from the new model and rebinds the click
            // handler to it.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public static class RegisterClickHandler implements android.view.View.OnClickListener {
        public ForgetPasswordViewModel viewModel;
        @Override
        public void onClick(android.view.View v) {
            ForgetPasswordViewModel vm = viewModel;
            // Throws NullPointerException if no model has been bound yet.
            Objects.requireNonNull(vm);
            int id = v.getId();
            // Compares against layout ids. A click from a view whose id matches none of the four
            // branches does nothing.
            if (id == R.id.ivBack) {
                // The model's listener must be a ForgetPasswordViewModelListener whose fragment is
                // attached, since its activity is used directly.
                ForgetPasswordViewModelListener l = (ForgetPasswordViewModelListener) vm.listener;
                l.fragment.getActivity().onBackPressed();
            } else if (id == R.id.tvEmail) {
                ForgetPasswordViewModel.Tab tab = ForgetPasswordViewModel.Tab.EMAIL;
                // Records EMAIL in selectedTab; the next branch records SMS the same way.
                vm.selectedTab.setValue(tab);
            } else if (id == R.id.tvMobil) {
                ForgetPasswordViewModel.Tab tab = ForgetPasswordViewModel.Tab.SMS;
                vm.selectedTab.setValue(tab);
            } else if (id == R.id.tvSingUp) {
                ForgetPasswordViewModelListener l = (ForgetPasswordViewModelListener) vm.listener;
                // Opens the registry screen through the ActivityNavigator singleton, using the
                // fragment's host activity.
                ActivityNavigator nav = ActivityNavigator.getInstance();
                nav.openRegistry(l.fragment.getActivity());
            }
        }
    }
}
