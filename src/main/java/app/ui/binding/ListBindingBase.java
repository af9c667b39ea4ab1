/*
 * Abstract base for list-screen bindings driven by an InfoViewModel. It keeps the presenter, the
 * send button and the back icon, and leaves setPresenter to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.register.InfoViewModel;

public abstract class ListBindingBase extends ViewDataBinding {

    public InfoViewModel presenter;
    @NonNull
    public final Button btnSend;
    @NonNull
    public final ImageView ivBack;

    /**
     * The recycler view and both text views are accepted but not stored.
     */
    public ListBindingBase(Object _bindingComponent, View root_, int localFieldCount, Button btnSend, ImageView ivBack, RecyclerView recyclerView, TextView tvDescriptionPage, TextView tvTitle) {
        super(_bindingComponent, root_, localFieldCount);
        this.btnSend = btnSend;
        this.ivBack = ivBack;
    }

    public abstract void setPresenter(@Nullable InfoViewModel presenter);

}
