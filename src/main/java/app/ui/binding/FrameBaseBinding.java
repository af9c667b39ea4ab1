/*
 * Base for bindings whose model is a ContentViewModel. It holds the model in mViewModel, which
 * subclasses read during executeBindings(), and leaves setViewModel() abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.content.ContentViewModel;

public abstract class FrameBaseBinding extends ViewDataBinding {

    public ContentViewModel mViewModel;

    public FrameBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clToolbar, FrameLayout flContent, ImageView ivBack) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ContentViewModel viewModel);

}
