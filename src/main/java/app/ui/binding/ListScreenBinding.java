/*
 * Binds an AddDeviceViewModel to a screen in both directions. The model's title is shown in
 * submitButton, and text typed there flows back into the title. The nextEnabled flag shows or
 * hides four views. Setting the model, or any change to a registered observable, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views they select. Its updateRegistration slot numbers must match the cases in
 * onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.view.BtnIconIt;
import net.ixrevex.nili.hamta.view.TextViewEx;

import e.a.a.a.adddevice.AddDeviceViewModel;

public class ListScreenBinding extends HomeBaseBinding {
    /**
     * Maps layout views that carry no binding tag to slots 6 to 9 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Bits: 0x1 means title changed, 0x2 nextEnabled changed, 0x4 a new view model, and 0x8 a full
     * rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Two-way text link: copies submitButton's current text into vm.title. It does nothing while
     * the model or its title field is null.
     */
    public InverseBindingListener fieldCallback;

    static {
        viewIndexes.put(R.id.recycler, 6);
        viewIndexes.put(R.id.tvDescriptionPage, 7);
        viewIndexes.put(R.id.clToolbar, 8);
        viewIndexes.put(R.id.ivBack, 9);
    }

    public ListScreenBinding(DataBindingComponent comp, View view) {
        // Ten slots: 0 is the root layout, 1 to 5 are tagged views, and 6 to 9 come from
        // viewIndexes.
        this(comp, view, ViewDataBinding.mapBindings(comp, view, 10, null, viewIndexes));
    }

    private ListScreenBinding(DataBindingComponent comp, View view, Object[] bindings) {
        super(comp, view, 2,
                (BtnIconIt) bindings[4],
                (BtnIconIt) bindings[3],
                (Button) bindings[1],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[9],
                (RecyclerView) bindings[6],
                (CustomViewEditText) bindings[2],
                (TextViewEx) bindings[5],
                (TextViewEx) bindings[7]);
        fieldCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitButton);
                AddDeviceViewModel vm = mViewModel;
                boolean vmIsNull = vm == null;
                if (!vmIsNull) {
                    ObservableField<String> f = vm.title;
                    boolean fieldIsNull = f == null;
                    if (!fieldIsNull) {
                        f.set(text);
                    }
                }
            }
        };
        dirtyFlags = -1;
        btnScan.setTag(null);
        btnSwitch.setTag(null);
        submitButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        codeInput.setTag(null);
        descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes it, so the
            // first pass updates all views and installs the text watcher.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits under one lock means a change that arrives mid-update sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        AddDeviceViewModel vm = mViewModel;

        int leftVis = 0;
        String titleText = null;

        if ((flags & 0xfL) != 0) {
            // 0xd is title, model or full rebind (0x1|0x4|0x8). For example, after setViewModel
            // only 0x4 is set; 0x4 & 0xd is nonzero, so the title is read again.
            if ((flags & 0xdL) != 0) {
                ObservableField<String> f = vm != null ? vm.title : null;
                updateRegistration(0, f);
                boolean got = f != null;
                if (got) {
                    titleText = f.get();
                }
            }
            if ((flags & 0xeL) != 0) {
                ObservableBoolean b = vm != null ? vm.nextEnabled : null;
                updateRegistration(1, b);
                boolean v = b != null && b.get();
                if ((flags & 0xeL) != 0) {
                    flags |= v ? 0x20L : 0x10L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A null model or field counts as false and
                // hides all four views.
                leftVis = v ? 0 : 8;
            }
        }

        if ((flags & 0xeL) != 0) {
            btnScan.setVisibility(leftVis);
            btnSwitch.setVisibility(leftVis);
            codeInput.setVisibility(leftVis);
            descriptionText.setVisibility(leftVis);
        }
        if ((flags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitButton, titleText);
        }
        if ((flags & 0x8L) != 0) {
            // The watcher is attached only on a full rebind, so passes driven by title or model
            // changes do not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(submitButton, null, null, null, fieldCallback);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object observable, int change) {
        switch (index) {
            case 0: {
                ObservableField<String> f = (ObservableField<String>) observable;
                // Change id 0 means the whole observable changed. Other ids return false, so no
                // rebind follows.
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean b = (ObservableBoolean) observable;
                if (change == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit, which on its own selects every
            // update in executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the view model; any other id is rejected with false.
        if (3 == variableId) {
            setViewModel((AddDeviceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AddDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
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
}
