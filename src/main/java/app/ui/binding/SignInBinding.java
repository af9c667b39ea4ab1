/*
 * Binds a sign-in screen to a PhoneViewModel, and the only thing it wires is one click listener on
 * titleView. A single ClickListener object is created on the first pass that has a model and is
 * repointed at each new model. It is attached whenever the model is replaced (0x1) or on a full
 * rebind (0x2). A click from the view with id tvSingUp asks ActivityNavigator to open the login
 * screen in the fragment's activity. No observables are registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.media.capture.ActivityNavigator;
import app.register.PhoneViewModel;
import app.register.PhoneViewModelListener;

import java.util.Objects;

import me.grantland.widget.AutofitTextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class SignInBinding extends TitleBaseBinding {

    /**
     * Slots 0 and 1 come from binding tags; slots 2 to 8 are found by these view ids.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.cvEtPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
        sViewsWithIds.put(R.id.llSignIn, 6);
        sViewsWithIds.put(R.id.tvTitleSingUp, 7);
        sViewsWithIds.put(R.id.tvContract, 8);
    }

    public ClickListener clickHandler;
    public long mDirtyFlags;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 9 slots, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, so only setViewModel() and full
        // rebinds mark bits.
        super(bindingComponent, root, 0, (Button) bindings[5], (CustomViewEditText) bindings[4],
                (ImageView) bindings[2], (LinearLayout) bindings[6], (AutofitTextView) bindings[8],
                (AutofitTextView) bindings[1], (TextView) bindings[3], (AutofitTextView) bindings[7]);
        mDirtyFlags = -1;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // titleView is the view from slot 1 passed as txtTitle; its mapping tag is cleared.
        titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-rebind bit, which executeBindings() tests together with the model bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneViewModel viewModel = mViewModel;
        ClickListener viewModelClickHandler = null;


        // 0x3 is model replaced or full rebind, the only two bits this binding uses.
        if ((dirtyFlags & 0x3L) != 0) {


            // read (viewModel) != (null)
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                    // The listener is created once and reused; later passes only point it at the
                    // current model.
                    viewModelClickHandler = clickHandler;

                if (viewModelClickHandler == null) {

                    viewModelClickHandler = new ClickListener();
                    clickHandler = viewModelClickHandler;

                }
                viewModelClickHandler.viewModel = viewModel;
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model the handler stays null, so titleView's click listener is removed.
            this.titleView.setOnClickListener(viewModelClickHandler);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (3 == variableId) {
            // Only variable id 3 is handled; other ids return false.
            setViewModel((PhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PhoneViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 3 changed.
        notifyPropertyChanged(3);
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change applies.
        return false;
    }

    // callbacks implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        /**
         * Set by executeBindings(). The class is static, so it holds the model but no reference to
         * the binding.
         */
        public PhoneViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            PhoneViewModel viewModel = this.viewModel;
            // Throws NullPointerException if a click arrives before any model was handed over.
            Objects.requireNonNull(viewModel);
            // tvSingUp leads from registration back to the login screen; any other view id does
            // nothing.
            if (arg0.getId() == R.id.tvSingUp) {
                // The cast throws ClassCastException if the model's listener is not a
                // PhoneViewModelListener.
                ActivityNavigator.getInstance().openLogin(((PhoneViewModelListener) viewModel.listener).fragment.getActivity());
            }
        }
    }

}
