/*
 * Base for a toolbar-and-recycler screen bound to a DeviceViewModel. It passes root and the local
 * field count to ViewDataBinding and leaves setViewModel() to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.mydevice.ui.DeviceViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, net.ixrevex.nili.hamta.utility_view.CustomRecyclerView customRecyclerView, ImageView ivAdd, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(DeviceViewModel viewModel);

}
