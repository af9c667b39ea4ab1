package net.ixrevex.nili.hamta.utility_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.PagerViewModel;
import app.ui.binding.SwipeListBinding;

import net.ixrevex.nili.hamta.R;

/**
 * Paged list with pull to refresh: the listener is asked for a refresh on a pull and for the next
 * page when the last row shows, until setLastPage(true). Its states go through the bound
 * PagerViewModel (custom_view_recycler): isEmpty shows the progress bar, isLoading the list,
 * hasError the no-data animation with title as its text.
 */
public class CustomRecyclerView extends LinearLayout {
    public SwipeListBinding binding;
    public PagerViewModel viewModel = new PagerViewModel();
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayoutManager layoutManager;
    public SwipeLoadListener listener;
    /**
     * Set to true by the caller after the final page; while true, scrolling asks for nothing more.
     */
    public boolean lastPage;

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_view_recycler, this, true);
        binding.setPresenter(viewModel);
        swipeRefreshLayout = binding.getRoot().findViewById(R.id.swipeRefreshCustom);
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefresh();
                } else {
                    // With no listener, nothing would ever stop the spinner, so it stops at once.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // One page at a time: nothing more is asked while a load or refresh runs.
                if (dy > 0 && listener != null && !lastPage && !viewModel.isEmpty.get()
                        && !swipeRefreshLayout.isRefreshing()
                        && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    // The flag is set before the listener is called, so further scroll events
                    // don't ask again. The listener must call setProgressBarStatus(false) before
                    // the next page can be asked for.
                    setProgressBarStatus(true);
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setDescriptionIsNull(String description) {
        viewModel.title.set(description);
    }

    public void setListener(SwipeLoadListener listener) {
        this.listener = listener;
    }

    public SwipeLoadListener getListener() {
        return listener;
    }

    public void setSwipeRefreshStatus(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * isEmpty both shows the progress bar and gates onLoadMore.
     */
    public void setProgressBarStatus(boolean visible) {
        viewModel.isEmpty.set(visible);
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setIsData(boolean isData) {
        viewModel.isLoading.set(isData);
    }

    public void setIsNoData(boolean isNoData) {
        viewModel.hasError.set(isNoData);
    }

    public interface SwipeLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
