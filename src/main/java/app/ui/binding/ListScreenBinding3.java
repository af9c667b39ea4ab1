/*
 * Binds a list screen to an InfoViewModel, with one ListClickListener handling both the back icon
 * and the send button. setPresenter ORs bit 0x1 into dirtyFlags, construction and invalidateAll
 * set bit 0x2, and each requests a rebind. executeBindings snapshots and clears the bits under the
 * lock and updates the cached listener's presenter. It then attaches that listener to btnSend and
 * ivBack, or null to both when there is no presenter.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.core.ContentActivity;
import app.register.InfoFragmentListener;
import app.register.InfoViewModel;
import app.register.RegisterPasswordFragment;
import net.ixrevex.nili.hamta.R;

public class ListScreenBinding3 extends ListBindingBase {

    /**
     * Lists only the views bound by id; slots 0, 1 and 2 (the root, the back icon and the send
     * button) come from the layout's binding tags.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.recyclerView, 3);
        sViewIdMap.put(R.id.tvDescriptionPage, 4);
        sViewIdMap.put(R.id.tvTitle, 5);
    }

    public ListClickListener listClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ListScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one past the highest mapped index, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private ListScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]
        );
        // Clears the binding tags on the three tag-mapped views.
        this.btnSend.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Invalidate-all bit, so the first pass runs even before a presenter exists.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (localFieldCount 0), so field changes never trigger a rebind.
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
        // Only variable id 3 is accepted; any other id returns false, and a wrong type fails the
        // cast.
        if (3 == variableId) {
            setPresenter((InfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable InfoViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under one lock, so a presenter set mid-pass schedules its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListClickListener javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = null;
        InfoViewModel presenter = this.presenter;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no presenter the local stays null, and both views lose their click handler
            // below.
            if (presenter != null) {
                // the click listener is created once and then reused
                javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = this.listClickListener;
                if (javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener == null) {
                    javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener = new ListClickListener();
                    this.listClickListener = javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener;
                }
                javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener.presenter = presenter;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSend.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(javaUtilObjectsRequireNonNullPresenterAndroidViewViewOnClickListener);
        }
    }

    public static class ListClickListener implements View.OnClickListener {

        public InfoViewModel presenter;

        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException if the listener has no presenter.
            Objects.requireNonNull(presenter);
            // Both branches require the presenter's listener to be an InfoFragmentListener; other
            // view ids do nothing.
            switch (arg0.getId()) {
                case R.id.ivBack:
                    ((InfoFragmentListener) presenter.listener).fragment.getActivity().onBackPressed();
                    break;
                // The send button needs the fragment's activity to be a ContentActivity, and asks
                // it to show a new RegisterPasswordFragment with the argument 2.
                case R.id.btnSend:
                    ((ContentActivity) ((InfoFragmentListener) presenter.listener).fragment.getActivity()).showFragment(new RegisterPasswordFragment(), 2);
            }
        }
    }
}
