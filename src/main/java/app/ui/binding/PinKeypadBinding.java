/*
 * Drives a four-digit PIN keypad from a PasswordViewModel. executeBindings pushes the model's four
 * dot drawables, hint text and two visibility flags into the views. It also attaches shared click
 * listeners to the digit, backspace and confirm buttons. A digit press appends the button's label
 * to the model's errorMessage field, up to four characters, and backspace removes the last one;
 * both then call onPinChanged. Confirm posts true to closeSignal. Observable changes reach
 * onFieldChange, which sets one dirty bit per slot and requests a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import net.ixrevex.nili.hamta.R;

import app.panel.password.PasswordViewModel;

public class PinKeypadBinding extends PinKeypadBindingBase {
    /**
     * Gives the untagged logo, code row and inner layout slots 19 to 21 of the bindings array.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits 0x1 to 0x40 match observable slots 0 to 6 in onFieldChange. 0x80 marks a new view model
     * and 0x100 a full rebind. Every mask in executeBindings includes 0x180, so a new model or a
     * full rebind refreshes everything.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    /**
     * Listener instances persist across rebinds and only their viewModel is replaced, so the same
     * objects stay attached to the buttons.
     */
    public DigitClickListener digitClickHandler;
    public BackspaceClickListener backspaceClickHandler;
    public ConfirmClickListener confirmClickHandler;

    static {
        viewIndexes.put(R.id.ivLogo, 19);
        viewIndexes.put(R.id.llCode, 20);
        viewIndexes.put(R.id.constraintLayout, 21);
    }

    public PinKeypadBinding(DataBindingComponent comp, View view) {
        // Twenty-two slots: 0 is the root, 1 to 18 come from tagged views, and 19 to 21 come from
        // viewIndexes.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 22, null, viewIndexes));
    }

    private PinKeypadBinding(DataBindingComponent comp, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 15 becomes
        // keypadButton1, slots 6 to 14 become keypadButton2 through keypadButton0, slot 17 becomes
        // backspaceButton and slot 16 becomes confirmButton.
        super(comp, view, 7,
                (Button) bindings[15],
                (Button) bindings[6],
                (Button) bindings[7],
                (Button) bindings[8],
                (Button) bindings[9],
                (Button) bindings[10],
                (Button) bindings[11],
                (Button) bindings[12],
                (Button) bindings[13],
                (Button) bindings[14],
                (ImageButton) bindings[17],
                (ImageButton) bindings[16],
                (Button) bindings[18],
                (ConstraintLayout) bindings[21],
                (ImageView) bindings[19],
                (LinearLayout) bindings[20],
                (TextView) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5]);
        dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        keypadButton1.setTag(null);
        keypadButton2.setTag(null);
        keypadButton3.setTag(null);
        keypadButton4.setTag(null);
        keypadButton5.setTag(null);
        keypadButton6.setTag(null);
        keypadButton7.setTag(null);
        keypadButton8.setTag(null);
        keypadButton9.setTag(null);
        keypadButton0.setTag(null);
        backspaceButton.setTag(null);
        confirmButton.setTag(null);
        hiddenButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        codeText.setTag(null);
        codeDot1.setTag(null);
        codeDot2.setTag(null);
        codeDot3.setTag(null);
        codeDot4.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the full-rebind bit is set, and it falls inside every mask in executeBindings,
            // so the first pass updates every view.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the bits together under the lock keeps any change that arrives
            // mid-update for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PasswordViewModel vm = viewModel;

        android.graphics.drawable.Drawable dot1 = null;
        android.graphics.drawable.Drawable dot2 = null;
        android.graphics.drawable.Drawable dot3 = null;
        android.graphics.drawable.Drawable dot4 = null;
        String hintText = null;
        int confirmVis = 0;
        int hiddenVis = 0;
        ConfirmClickListener confirmClick = null;
        BackspaceClickListener backspaceClick = null;
        DigitClickListener digitClick = null;

        if ((flags & 0x1ffL) != 0) {
            if ((flags & 0x180L) != 0) {
                // With a null model no listener is prepared. The null values then detach click
                // listeners from all twelve buttons below.
                if (vm != null) {
                    digitClick = digitClickHandler;
                    if (digitClick == null) {
                        digitClick = new DigitClickListener();
                        digitClickHandler = digitClick;
                    }
                    digitClick.viewModel = vm;
                    backspaceClick = backspaceClickHandler;
                    if (backspaceClick == null) {
                        backspaceClick = new BackspaceClickListener();
                        backspaceClickHandler = backspaceClick;
                    }
                    backspaceClick.viewModel = vm;
                    confirmClick = confirmClickHandler;
                    if (confirmClick == null) {
                        confirmClick = new ConfirmClickListener();
                        confirmClickHandler = confirmClick;
                    }
                    confirmClick.viewModel = vm;
                }
            }
            // 0x181 selects slot 0 (dot1Drawable), a new model or a full rebind. The masks that
            // follow use the same pattern with their own bit.
            if ((flags & 0x181L) != 0) {
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.dot1Drawable : null;
                updateRegistration(0, f);
                if (f != null) dot1 = f.get();
            }
            // Slot 1 holds dot3Drawable and slot 2 holds dot2Drawable, so bit 0x2 refreshes
            // codeDot3 and bit 0x4 refreshes codeDot2 below.
            if ((flags & 0x182L) != 0) {
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.dot3Drawable : null;
                updateRegistration(1, f);
                if (f != null) dot3 = f.get();
            }
            if ((flags & 0x184L) != 0) {
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.dot2Drawable : null;
                updateRegistration(2, f);
                if (f != null) dot2 = f.get();
            }
            if ((flags & 0x188L) != 0) {
                ObservableField<android.graphics.drawable.Drawable> f = vm != null ? vm.dot4Drawable : null;
                updateRegistration(3, f);
                if (f != null) dot4 = f.get();
            }
            if ((flags & 0x190L) != 0) {
                ObservableField<String> f = vm != null ? vm.hint : null;
                updateRegistration(4, f);
                if (f != null) hintText = f.get();
            }
            if ((flags & 0x1a0L) != 0) {
                ObservableBoolean b1 = vm != null ? vm.fingerprintVisible : null;
                updateRegistration(5, b1);
                boolean v = b1 != null && b1.get();
                if ((flags & 0x1a0L) != 0) {
                    flags |= v ? 0x400L : 0x200L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the button's space in the
                // layout. A null model or field hides it.
                confirmVis = v ? 0 : 4;
            }
            if ((flags & 0x1c0L) != 0) {
                ObservableBoolean b2 = vm != null ? vm.forgetVisible : null;
                updateRegistration(6, b2);
                boolean v2 = b2 != null && b2.get();
                if ((flags & 0x1c0L) != 0) {
                    flags |= v2 ? 0x1000L : 0x800L;
                }
                // hiddenButton follows forgetVisible in the same way, using slot 6 and bit 0x40.
                hiddenVis = v2 ? 0 : 4;
            }
        }

        // Click listeners
        if ((flags & 0x180L) != 0) {
            keypadButton1.setOnClickListener(digitClick);
            keypadButton2.setOnClickListener(digitClick);
            keypadButton3.setOnClickListener(digitClick);
            keypadButton4.setOnClickListener(digitClick);
            keypadButton5.setOnClickListener(digitClick);
            keypadButton6.setOnClickListener(digitClick);
            keypadButton7.setOnClickListener(digitClick);
            keypadButton8.setOnClickListener(digitClick);
            keypadButton9.setOnClickListener(digitClick);
            keypadButton0.setOnClickListener(digitClick);
            backspaceButton.setOnClickListener(backspaceClick);
            confirmButton.setOnClickListener(confirmClick);
        }
        if ((flags & 0x1a0L) != 0) {
            confirmButton.setVisibility(confirmVis);
        }
        if ((flags & 0x1c0L) != 0) {
            hiddenButton.setVisibility(hiddenVis);
        }
        if ((flags & 0x190L) != 0) {
            // codeText shows the model's hint field; the digits collected in errorMessage are not
            // bound to any view here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(codeText, hintText);
        }
        if ((flags & 0x181L) != 0) {
            codeDot1.setBackground(dot1);
        }
        if ((flags & 0x184L) != 0) {
            codeDot2.setBackground(dot2);
        }
        if ((flags & 0x182L) != 0) {
            codeDot3.setBackground(dot3);
        }
        if ((flags & 0x188L) != 0) {
            codeDot4.setBackground(dot4);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int change) {
        switch (index) {
            case 0:
                ObservableField<android.graphics.drawable.Drawable> f0 = (ObservableField<android.graphics.drawable.Drawable>) observable;
                // Change id 0 means the whole observable changed. Any other id returns false and
                // leaves the bits untouched.
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableField<android.graphics.drawable.Drawable> f1 = (ObservableField<android.graphics.drawable.Drawable>) observable;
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
                ObservableField<android.graphics.drawable.Drawable> f3 = (ObservableField<android.graphics.drawable.Drawable>) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4:
                ObservableField<String> f4 = (ObservableField<String>) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5:
                ObservableBoolean b5 = (ObservableBoolean) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6:
                ObservableBoolean b6 = (ObservableBoolean) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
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
            // Replaces pending bits with the full-rebind bit, which on its own selects every
            // update in executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the view model; other ids return false.
        if (1 == variableId) {
            setViewModel((PasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 makes every observable be re-read from the new model and rebinds the
            // listeners to it.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Holds the model from the last bind. executeBindings attaches the listener only after setting
     * a non-null model, so viewModel is set before any click.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        public PasswordViewModel viewModel;
        @Override
        public void onClick(android.view.View v) {
            PasswordViewModel vm = viewModel;
            vm.closeSignal.setValue(Boolean.TRUE);
        }
    }

    public static class BackspaceClickListener implements android.view.View.OnClickListener {
        public PasswordViewModel viewModel;
        @Override
        public void onClick(android.view.View v) {
            PasswordViewModel vm = viewModel;
            // Expects errorMessage to hold a non-null string. An empty one is left as it is, and
            // onPinChanged runs either way.
            String cur = vm.errorMessage.get();
            if (cur.length() > 0) {
                ObservableField<String> f = vm.errorMessage;
                String value = f.get();
                // Drops the last character; for example, "123" becomes "12".
                f.set(value.substring(0, value.length() - 1));
            }
            vm.onPinChanged();
        }
    }

    public static class DigitClickListener implements android.view.View.OnClickListener {
        public PasswordViewModel viewModel;
        @Override
        public void onClick(android.view.View v) {
            PasswordViewModel vm = viewModel;
            String cur = vm.errorMessage.get();
            int len = cur.length();
            // Caps the entry at four characters. "12" plus a tap on the button labelled 3 gives
            // "123". At "1234" a tap changes nothing, but onPinChanged still runs.
            if (len < 4) {
                ObservableField<String> f = vm.errorMessage;
                String value = f.get();
                // The digit is the pressed button's label, so the view must be a Button. One
                // shared instance serves all ten digit keys.
                String digit = ((Button) v).getText().toString();
                f.set(value + digit);
            }
            vm.onPinChanged();
        }
    }
}
