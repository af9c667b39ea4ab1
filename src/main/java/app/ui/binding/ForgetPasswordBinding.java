/*
 * Binds the forgot-password layout to an ActionViewModel presenter whose only bound effect is the
 * back icon. setPresenter ORs bit 0x1 into dirtyFlags, construction and invalidateAll set bit 0x2,
 * and each requests a rebind. executeBindings snapshots and clears the bits under the object lock.
 * It then reuses one BackClickListener, points it at the current presenter and attaches it to
 * ivBack, or attaches null when the presenter is null.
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

import app.register.ActionViewModel;
import app.register.RegisterPasswordListener;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;

public  class ForgetPasswordBinding extends ChangePasswordBindingBase {
    /**
     * Slots 0 and 1, the root and the back icon, are filled from binding tags rather than ids;
     * tvTitle is slot 3 and tvDescriptionPage slot 4, matching the order the constructor passes
     * them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnSend, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvDescriptionPage, 4);
        viewIdMap.put(R.id.cvEtPasswordNew, 5);
        viewIdMap.put(R.id.cvEtPasswordNewRep, 6);
        // The phone-number field fills the base's cvEtPasswordOrPhone parameter.
        viewIdMap.put(R.id.cvEtPhoneNumber, 7);
    }

    public BackClickListener backClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2]
                , (CustomViewEditText) bindings[5]
                , (CustomViewEditText) bindings[6]
                , (CustomViewEditText) bindings[7]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Clears the binding tags on the tag-mapped views now that they are mapped.
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Invalidate-all bit: the first pass attaches a null listener until a presenter is
                // set.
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
        // No observable fields are registered (localFieldCount 0), so there is nothing to react
        // to.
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
        // Only id 3 is accepted; a non-ActionViewModel value throws ClassCastException.
        if (3 == variableId) {
            setPresenter((ActionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ActionViewModel presenter) {
        this.presenter =presenter;
    synchronized(this) {
        dirtyFlags |= 1L;
    }
    // Notifies observers of this binding's property 3 before scheduling the pass.
    notifyPropertyChanged(3);
        requestRebind();
    }

     @Override
        public void executeBindings() {
        long dirtyFlags = 0;
        // Locked read-and-reset, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackClickListener javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = null;
        ActionViewModel presenter = this.presenter;

        if ((dirtyFlags & 3L) != 0) {
            // A null presenter leaves the local null, which clears ivBack's click handler below.
            if (presenter != null) {
                    // the click listener is created once and then reused
                    javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = this.backClickListener;
                    if (javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener == null) {
                        javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = new BackClickListener();
                        this.backClickListener = javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener;
                    }
                    javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener.presenter = presenter;
                }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.ivBack.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener{

        public ActionViewModel presenter;

        @Override
        public void onClick(android.view.View arg0) {

            // Throws NullPointerException if the listener was never given a presenter.
            Objects.requireNonNull(presenter);
            // Only the back icon acts. It needs the presenter's listener to be a
            // RegisterPasswordListener, and calls onBackPressed on that listener's fragment's
            // activity.
            if (arg0.getId() == R.id.ivBack) {
                ((RegisterPasswordListener) presenter.listener).fragment.getActivity().onBackPressed();
            }

        }
    }
}
