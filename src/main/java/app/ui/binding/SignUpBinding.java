/*
 * Binds a LoginTypeViewModel to the sign-up screen's two login-type tabs and its sign-in button.
 * Five observables (each tab's color and background, plus the button text) each set one dirtyFlags
 * bit through onFieldChange. setViewModel and invalidateAll set two more bits, and executeBindings
 * re-reads only the observables whose bits are set before applying them to the tab views and
 * signInButton. Tab clicks go through a cached SignUpClickListener to selectLoginType, and text
 * typed into signInButton is written back to buttonText.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

import app.account.auth.LoginTypeViewModel;

public class SignUpBinding extends SignUpBaseBinding
{

    /**
     * Ids for slots 4 to 10; slots 0 to 3 are the root, nationalCodeTextView, mobileTextView and
     * signInButton, found by their binding tags.
     */
    public static final SparseIntArray viewIdMap =
            new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.ivLogo, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.cvEtUserName, 6);
        viewIdMap.put(R.id.llSignIn, 7);
        viewIdMap.put(R.id.tvSingUp, 8);
        viewIdMap.put(R.id.tvTitleSingUp, 9);
        viewIdMap.put(R.id.tvContract, 10);
    }


    /**
     * Created on the first pass that has a viewModel and reused afterwards; only its value is
     * repointed when the model changes.
     */
    public SignUpClickListener clickHandler;

    // Writes the text typed into signInButton back into viewModel.buttonText
    public androidx.databinding.InverseBindingListener textChangedCallback = new androidx.databinding.InverseBindingListener() {
        // A null viewModel or null buttonText drops the typed text; a successful set marks 0x8
        // through onFieldChangeViewModelButtonText.
        @Override
        public void onChange()
        {
            String val = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signInButton);
            LoginTypeViewModel vm = viewModel;
            if (vm != null) {
                androidx.databinding.ObservableField<String> field = vm.buttonText;
                if (field != null) {
                    field.set(val);
                }
            }
        }
    };
    /**
     * Bits: 0x1 nationalCodeTabColor, 0x2 nationalCodeTabBackground, 0x4 mobileTabColor, 0x8
     * buttonText, 0x10 mobileTabBackground, 0x20 viewModel replaced, 0x40 full rebind; all ones
     * until the constructor sets 0x40.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Eleven slots: four tagged views plus the seven ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 5 reserves local observer ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5,
                (Button) bindings[3],
                (CustomViewEditText) bindings[6],
                (ImageView) bindings[4],
                (LinearLayout) bindings[7],
                (AutofitTextView) bindings[10],
                (AutofitTextView) bindings[2],
                (AutofitTextView) bindings[1],
                (AutofitTextView) bindings[8],
                (TextView) bindings[5],
                (AutofitTextView) bindings[9]);

        this.signInButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileTextView.setTag(null);
        this.nationalCodeTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this)
        {
            // 0x40 is in every mask executeBindings tests, so the first pass reads all five
            // observables, sets the click listener and attaches the text watcher.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Snapshot and reset under the lock; changes made during the pass set new bits for a
            // later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginTypeViewModel viewModel = this.viewModel;

        SignUpClickListener ViewModelSignUpClickListener;
        Drawable viewModelMobileTabBackgroundGetDrawable;
        String viewModelButtonTextGetString;
        int viewModelNationalCodeTabColorGetCAndroidGra;
        Drawable viewModelNationalCodeTabBackgroundGetDraw;
        int viewModelMobileTabColorGetCAndroidGraphics;

        // The masks are decimal: 127 is 0x7f, every bit, and each inner mask is 0x60 plus one
        // observable's bit, for example 97 = 0x61 for nationalCodeTabColor and 112 = 0x70 for
        // mobileTabBackground.
        if ((127L & dirtyFlags) != 0)
        {
            if ((97L & dirtyFlags) != 0)
            {
                androidx.databinding.ObservableField viewModelNationalCodeTabColor = null;
                if (viewModel != null)
                {
                    // read viewModel.nationalCodeTabColor
                    viewModelNationalCodeTabColor = viewModel.nationalCodeTabColor;
                }
                // Local id 0; safeUnbox turns a missing field or null Integer into 0, which as a
                // color int is fully transparent.
                updateRegistration(0, viewModelNationalCodeTabColor);

                // read viewModel.nationalCodeTabColor.get()
                viewModelNationalCodeTabColorGetCAndroidGra = ViewDataBinding.safeUnbox(viewModelNationalCodeTabColor != null ? (Integer) viewModelNationalCodeTabColor.get() : null);
            } else
            {
                viewModelNationalCodeTabColorGetCAndroidGra = 0;
            }

            // 96 is viewModel or full rebind; without a viewModel the listener stays null, and
            // setOnClickListener below removes the tabs' listeners.
            if ((96L & dirtyFlags) != 0 && viewModel != null)
            {
                ViewModelSignUpClickListener = this.clickHandler;
                if (ViewModelSignUpClickListener == null)
                {
                    ViewModelSignUpClickListener = new SignUpClickListener();
                    this.clickHandler = ViewModelSignUpClickListener;
                }
                // Repointing the shared listener makes clicks after a model swap reach the new
                // model.
                ViewModelSignUpClickListener.value = viewModel;
            } else
            {
                ViewModelSignUpClickListener = null;
            }

            if ((98L & dirtyFlags) != 0)
            {
                androidx.databinding.ObservableField viewModelNationalCodeTabBackground = null;
                if (viewModel != null)
                {
                    // read viewModel.nationalCodeTabBackground
                    viewModelNationalCodeTabBackground = viewModel.nationalCodeTabBackground;
                }
                // Local id 1; a missing field gives a null drawable.
                updateRegistration(1, viewModelNationalCodeTabBackground);

                if (viewModelNationalCodeTabBackground != null)
                {
                    // read viewModel.nationalCodeTabBackground.get()
                    viewModelNationalCodeTabBackgroundGetDraw = (Drawable) viewModelNationalCodeTabBackground.get();
                } else
                {
                    viewModelNationalCodeTabBackgroundGetDraw = null;
                }
            } else
            {
                viewModelNationalCodeTabBackgroundGetDraw = null;
            }

            if ((100L & dirtyFlags) != 0)
            {
                androidx.databinding.ObservableField viewModelMobileTabColor = null;
                if (viewModel != null)
                {
                    // read viewModel.mobileTabColor
                    viewModelMobileTabColor = viewModel.mobileTabColor;
                }
                // Local id 2, unboxed the same way as the national code color.
                updateRegistration(2, viewModelMobileTabColor);

                // read viewModel.mobileTabColor.get()
                viewModelMobileTabColorGetCAndroidGraphics = ViewDataBinding.safeUnbox(viewModelMobileTabColor != null ? (Integer) viewModelMobileTabColor.get() : null);
            } else
            {
                viewModelMobileTabColorGetCAndroidGraphics = 0;
            }

            if ((104L & dirtyFlags) != 0)
            {
                androidx.databinding.ObservableField viewModelButtonText = null;
                if (viewModel != null)
                {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                // Local id 3; text written back by textChangedCallback is re-read here.
                updateRegistration(3, viewModelButtonText);

                if (viewModelButtonText != null)
                {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGetString = (String) viewModelButtonText.get();
                } else
                {
                    viewModelButtonTextGetString = null;
                }
            } else
            {
                viewModelButtonTextGetString = null;
            }

            if ((112L & dirtyFlags) != 0)
            {
                androidx.databinding.ObservableField viewModelMobileTabBackground = null;
                if (viewModel != null)
                {
                    // read viewModel.mobileTabBackground
                    viewModelMobileTabBackground = viewModel.mobileTabBackground;
                }
                // Local id 4; a missing field leaves the drawable null.
                updateRegistration(4, viewModelMobileTabBackground);

                if (viewModelMobileTabBackground != null)
                {
                    // read viewModel.mobileTabBackground.get()
                    viewModelMobileTabBackgroundGetDrawable = (Drawable) viewModelMobileTabBackground.get();
                } else
                {
                    viewModelMobileTabBackgroundGetDrawable = null;
                }
            } else
            {
                viewModelMobileTabBackgroundGetDrawable = null;
            }
        } else
        {
            // No bit set: defaults only, and every check below fails as well.
            viewModelMobileTabBackgroundGetDrawable = null;
            viewModelNationalCodeTabBackgroundGetDraw = null;
            ViewModelSignUpClickListener = null;
            viewModelButtonTextGetString = null;
            viewModelMobileTabColorGetCAndroidGraphics = 0;
            viewModelNationalCodeTabColorGetCAndroidGra = 0;
        }
        if ((104L & dirtyFlags) != 0)
        {
            // TextViewBindingAdapter.setText skips unchanged text, so the write-back echo from
            // textChangedCallback ends here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(signInButton, viewModelButtonTextGetString);
        }
        if ((64L & dirtyFlags) != 0)
        {
            // Only on a full rebind (construction or invalidateAll), so the watcher is added once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(signInButton, null, null, null, textChangedCallback);
        }
        if ((96L & dirtyFlags) != 0)
        {
            // Both tabs share one listener, which tells them apart by view id.
            this.mobileTextView.setOnClickListener(ViewModelSignUpClickListener);
            this.nationalCodeTextView.setOnClickListener(ViewModelSignUpClickListener);
        }
        if ((112L & dirtyFlags) != 0)
        {
            // A null drawable removes the tab's background.
            this.mobileTextView.setBackground(viewModelMobileTabBackgroundGetDrawable);
        }
        if ((100L & dirtyFlags) != 0)
        {
            this.mobileTextView.setTextColor(viewModelMobileTabColorGetCAndroidGraphics);
        }
        if ((98L & dirtyFlags) != 0)
        {
            this.nationalCodeTextView.setBackground(viewModelNationalCodeTabBackgroundGetDraw);
        }
        if ((97L & dirtyFlags) != 0)
        {
            // Runs when bit 0x1, 0x20 or 0x40 is set.
            this.nationalCodeTextView.setTextColor(viewModelNationalCodeTabColorGetCAndroidGra);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Dispatches by the local id from updateRegistration; ids outside 0 to 4 return false and
        // request no rebind.
        switch (localFieldId)
        {
            case 0:
            {

                return onFieldChangeViewModelNationalCodeTabColor((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1:
            {

                return onFieldChangeViewModelNationalCodeTabBackground((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2:
            {

                return onFieldChangeViewModelMobileTabColor((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3:
            {

                return onFieldChangeViewModelButtonText((androidx.databinding.ObservableField) object, fieldId);
            }
            case 4:
            {

                return onFieldChangeViewModelMobileTabBackground((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeViewModelNationalCodeTabColor(androidx.databinding.ObservableField ViewModelNationalCodeTabColor, int fieldId)
    {
        // fieldId 0 reports a whole-value set on the ObservableField; returning true schedules a
        // rebind that re-reads this color.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelNationalCodeTabBackground(androidx.databinding.ObservableField ViewModelNationalCodeTabBackground, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x2: re-read the national code background.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelMobileTabColor(androidx.databinding.ObservableField ViewModelMobileTabColor, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x4: re-read the mobile tab color.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelButtonText(androidx.databinding.ObservableField ViewModelButtonText, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x8: re-read buttonText and rewrite signInButton.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelMobileTabBackground(androidx.databinding.ObservableField ViewModelMobileTabBackground, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Bit 0x10: re-read the mobile tab background.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Replaces pending bits with the full-rebind bit alone, which still passes every mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // 3 is viewModel's variable id; any other id returns false.
        if (3 == variableId)
        {
            setViewModel((LoginTypeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginTypeViewModel ViewModel)
    {
        this.viewModel = ViewModel;
        synchronized (this)
        {
            // 0x20 is in every mask except 64, so the new model's five observables are re-read and
            // the click listener repointed, while the text watcher is not re-added.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Click handler shared by both tabs: the clicked view's id picks the login type handed to the
     * model's selectLoginType.
     */
    public static class SignUpClickListener implements View.OnClickListener
    {
        public LoginTypeViewModel value;

        @Override
        public void onClick(View view)
        {
            LoginTypeViewModel ref = this.value;
            // Throws NullPointerException if no model was assigned; executeBindings assigns value
            // only when viewModel is non-null.
            Objects.requireNonNull(ref);
            int id = view.getId();
            LoginTypeViewModel.LoginType type;
            // tvMobil selects MOBILE and tvNationalCode selects NATIONAL_CODE; any other id
            // returns without calling the model.
            if (id == R.id.tvMobil)
            {
                type = LoginTypeViewModel.LoginType.MOBILE;
            } else if (id == R.id.tvNationalCode)
            {
                type = LoginTypeViewModel.LoginType.NATIONAL_CODE;
            } else
            {
                return;
            }
            ref.selectLoginType(type);
        }
    }
}
