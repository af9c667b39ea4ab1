/*
 * Binds a national-code and birthday form to a BirthDayViewModel, and the only thing it wires is a
 * click listener on backButton. The listener is one reusable ClickListener that holds the current
 * model. executeBindings() hands it the model whenever the model is replaced (0x1) or on a full
 * rebind (0x2). A click on the view with id ivBack sends the hosting activity back through the
 * fragment held by the model's listener. No observables are registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.register.BirthDayViewModel;
import app.register.RegisterInfoListener;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class NationalCodeBinding extends PasswordBaseBinding {

    /**
     * Slots 0 and 1 are absent here and come from binding tags; slots 2 to 5 are found by view id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.cvEtNationalCode, 3);
        sViewsWithIds.put(R.id.cvEtBerthDay, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
    }

    public ClickListener clickHandler;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public NationalCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 6 slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private NationalCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, so only setViewModel() and full
        // rebinds mark bits.
        super(bindingComponent, root, 0, (Button) bindings[5], (CustomViewEditText) bindings[4],
                (CustomViewEditText) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1;

        // backButton comes from the base constructor; its mapping tag is cleared.
        backButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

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
        BirthDayViewModel viewModel = this.viewModel;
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
            // Without a model the handler stays null, so the back button's listener is removed.
            this.backButton.setOnClickListener(viewModelClickHandler);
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
            setViewModel((BirthDayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BirthDayViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        public BirthDayViewModel viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            BirthDayViewModel viewModel = this.viewModel;
            // Throws NullPointerException if a click arrives before any model was handed over.
            Objects.requireNonNull(viewModel);
            // Clicks from other views are ignored. The cast throws ClassCastException if the
            // model's listener is not a RegisterInfoListener.
            if (arg0.getId() == R.id.ivBack) {
                ((RegisterInfoListener) viewModel.listener).fragment.getActivity().onBackPressed();
            }
        }
    }

}
