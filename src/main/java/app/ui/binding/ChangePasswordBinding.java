/*
 * Binds the change-password layout to a ChangePasswordViewModel, whose only bound effect is a back
 * action on iconView. Construction and invalidateAll set bit 0x2 in dirtyFlags, setViewModel ORs
 * in bit 0x1, and each then requests a rebind. executeBindings snapshots and clears the bits under
 * the object lock. If either bit was set, it points the cached BackClickListener at the current
 * view model and attaches it to iconView, or attaches null when there is no view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import app.account.auth.ChangePasswordListener;
import app.account.auth.ChangePasswordViewModel;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public class ChangePasswordBinding extends FormBaseBinding  {

    /**
     * Maps layout ids to slots in the bindings array; slots 0 and 1 have no entry, so mapBindings
     * fills them from the layout's binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnSend, 2);
        viewIdMap.put(R.id.tvDescriptionPage, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.cvEtPasswordNew, 5);
        viewIdMap.put(R.id.cvEtPasswordNewRep, 6);
        viewIdMap.put(R.id.cvEtPasswordOld, 7);
    }

    public BackClickListener backClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2]
                , (CustomViewEditText) bindings[5]
                , (CustomViewEditText) bindings[6]
                , (CustomViewEditText) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the tag the layout used to mark this view for binding; the root layout gets the
        // same treatment.
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // found from that view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Sets only the invalidate-all bit, so the first pass runs and attaches a null
                // listener until a view model is set.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so nothing is observed and no field change can ask for a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the only one this layout has; a value of another type fails the cast
        // with ClassCastException.
        if (3 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel viewModel) {
        this.mViewModel =viewModel;
    synchronized(this) {
        // ORing keeps a pending 0x2 bit from being lost.
        dirtyFlags |= 1L;
    }
    notifyPropertyChanged(3);
        requestRebind();
    }

     @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so a change that arrives mid-pass gets its own
        // pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackClickListener javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener = null;
        ChangePasswordViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 3L) != 0) {
            // Without a view model the local stays null, so the step below removes the icon's
            // click handler.
            if (viewModel != null) {
            // the click listener is created once and then reused
            javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener = this.backClickListener;
            if (javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener == null) {
                javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener = new BackClickListener();
                this.backClickListener = javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener;
            }
            javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener.presenter = viewModel;
        }
    }
        if ((dirtyFlags & 3L) != 0) {
        this.iconView.setOnClickListener(javaUtilObjectsRequireNonNullViewModelAndroidViewViewOnClickListener);
    }
    }

       public static class BackClickListener implements android.view.View.OnClickListener{

        public ChangePasswordViewModel presenter;

        @Override
        public void onClick(android.view.View arg0){

            Objects.requireNonNull(presenter);
            // Any other view id is ignored; for the back icon, the view model's listener must be a
            // ChangePasswordListener or the cast fails.
            if (arg0.getId() == R.id.ivBack) {
                ((ChangePasswordListener) presenter.listener).fragment.getActivity().onBackPressed();
            }
        }
    }
}
