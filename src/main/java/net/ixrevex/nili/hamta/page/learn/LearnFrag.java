/*
 * Shows learning items in a list that loads one page at a time as the user scrolls, with
 * pull-to-refresh to start over. onCreate makes the view model before onCreateView binds it and
 * builds the adapter, and onViewCreated then starts the first load. getDataOnServer advances the
 * page number and asks the server, and the reply appends its items to the adapter and records
 * whether the page was empty. The isLoading and isLastPage flags keep the scroll listener from
 * sending another request while one is pending or after an empty page.
 */
package net.ixrevex.nili.hamta.page.learn;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.WebViewActivity;
import net.ixrevex.nili.hamta.databinding.FragLearnBinding;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class LearnFrag extends Fragment {

    /**
     * Last page requested; it becomes -1 on refresh so the first request asks for page 0.
     */
    private int pageNumber;
    private LearnViewModel viewModel;
    private LearnAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private FragLearnBinding binding;

    public static LearnFrag newInstance() {
        Bundle arg = new Bundle();
        LearnFrag frag = new LearnFrag();
        frag.setArguments(arg);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new LearnViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_learn, container, false);
        binding = FragLearnBinding.bind(view);
        binding.setLearnVm(viewModel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        adapter = new LearnAdapter(getActivity(), new LearnAdapter.AdapterCallBack() {
            @Override
            public void notifyData() {
                try {
                    // The empty message shows only when the adapter has no items after a page
                    // arrives; a NullPointerException raised here is ignored.
                    viewModel.losing.set(adapter.getDataSize() == 0);
                    viewModel.losingDescription.set(Utility.getString(R.string.err_empity_message));
                } catch (NullPointerException e) {
                }

            }
            @Override
            public void onClick(String url) {
                // Opens the URL in WebViewActivity, passing the link and a loading title as
                // extras.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL",url);
                intent.putExtra("TITLE_PROGRESS",Utility.getString(R.string.mes_loding));
                getActivity().startActivity(intent);
            }

        });

        GridLayoutManager layoutManager = new GridLayoutManager(App.getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts from page 0, emptying the list before the first page returns.
                onRefreshData();
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.i("----", String.valueOf(adapter.getDataSize()));
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // load the next page once the end of the list is reached
                if (!viewModel.isLoading.get() && !viewModel.isLastPage.get()) {
                    // Example: 4 visible rows starting at row 6 of 10 gives 4 + 6 >= 10, so the
                    // next page loads; a list with fewer than 4 items, or with no laid-out row
                    // (position -1), does not trigger it.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0
                            && totalItemCount >= 4) {
                        getDataOnServer();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    private void onRefreshData() {
        pageNumber = -1;
        adapter.clearAll();
        getDataOnServer();
    }

    private void getDataOnServer() {
        // Set before the request so scrolling during the wait cannot start a second one.
        viewModel.isLoading.set(true);
        pageNumber++;
        WebApiHandler.getInstance().requestGetLearn(pageNumber, new Controller.LearnFrag() {
            @Override
            public void error(String t) {
                viewModel.isLoading.set(false);
                // Rolls the page number back so the next attempt asks for the same page again.
                pageNumber--;
                // The pull-to-refresh spinner is stopped on failure here and on success below.
                swipeRefresh.setRefreshing(false);
                viewModel.losing.set(true);
                viewModel.losingDescription.set(t);
            }

            @Override
            public void response(List<LearnModel> learnModels) {
                viewModel.isLoading.set(false);
                swipeRefresh.setRefreshing(false);
                // An empty page sets isLastPage and stops scroll-triggered loads; a refresh that
                // gets a non-empty first page clears it again.
                viewModel.isLastPage.set(learnModels.size() == 0);
                adapter.changData(learnModels);
            }
        });
    }
}
