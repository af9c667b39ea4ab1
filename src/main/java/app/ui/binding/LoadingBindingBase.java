/*
 * Abstract base for a loading-and-list binding. It keeps a PagerViewModel presenter plus the
 * Lottie loading animation, the progress bar and the recycler view, and leaves setPresenter to the
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.PagerViewModel;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public PagerViewModel presenter;
    @NonNull
    public final LottieAnimationView lottieLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * The SwipeRefreshLayout argument is accepted but not stored, and localFieldCount goes
     * straight to ViewDataBinding.
     */
    public LoadingBindingBase(Object _bindingComponent, View root_, int localFieldCount, LottieAnimationView lottieLoading, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, root_, localFieldCount);

        this.lottieLoading = lottieLoading;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }



    public abstract void setPresenter(@Nullable PagerViewModel presenter);

}
