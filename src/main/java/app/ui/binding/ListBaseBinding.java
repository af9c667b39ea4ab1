/*
 * Declares the abstract data binding for a list screen with a toolbar, a loading spinner and a
 * title, typed to an app.message.MessageState view model, and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView ivEmpty,
    android.widget.ImageView ivError, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
    me.grantland.widget.AutofitTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // Of the views passed in, only clToolbar (kept as rootLayout), progressBar and titleText
        // are stored; the content layout, both images, the RecyclerView and the SwipeRefreshLayout
        // reach no field here.
        this.rootLayout = clToolbar;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(app.message.MessageState viewModel);

    /**
     * Null until a subclass's setViewModel assigns it.
     */
    public app.message.MessageState viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final me.grantland.widget.AutofitTextView titleText;

}
