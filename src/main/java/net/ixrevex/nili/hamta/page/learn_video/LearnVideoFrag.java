/*
 * Shows learning videos page by page; the fragment owns the adapter, the view model bound to its
 * layout and the page counter. onViewCreated and pull-to-refresh both reset the counter and the
 * list before fetching, and scrolling near the bottom asks for the next page while no request runs
 * and the last page has not been seen. Responses switch the loading flags off, mark the last page
 * when a page comes back empty and append the rows, while errors put the message into the view
 * model's losing state. Row taps open the item's link in WebViewActivity.
 */
package net.ixrevex.nili.hamta.page.learn_video;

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
import net.ixrevex.nili.hamta.databinding.FragLearnVideoBinding;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class LearnVideoFrag extends Fragment {

    private SwipeRefreshLayout swipeRefresh;
    private LearnVideoAdapter adapter;
    /**
     * Index of the last page asked for; -1 means none yet, so the first request asks for page 0.
     */
    private int pageNumber;
    private LearnVideoViewModel viewModel;
    private FragLearnVideoBinding binding;


    public static LearnVideoFrag newInstance() {

        Bundle args = new Bundle();
        LearnVideoFrag fragment = new LearnVideoFrag();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView binds it to the layout, so the binding and all
        // the callbacks share this one instance.
        viewModel = new LearnVideoViewModel();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_learn_video, container, false);

        binding = FragLearnVideoBinding.bind(rootView);
        binding.setLearnVideoVm(viewModel);


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

        adapter = new LearnVideoAdapter(getActivity(), new LearnVideoAdapter.AdapterCallBack() {


            @Override
            public void goPlayer(String link) {
                // The link goes under the extra name "uri", which VideoPlayerActivity reads back.
                Intent videoPlayerActivity = new Intent(getActivity(), VideoPlayerActivity.class);
                videoPlayerActivity.putExtra("uri",link);
                startActivity(videoPlayerActivity);
            }
            @Override
            public void onClick(String link) {
                Intent myWebViewIntent = new Intent(getActivity(), WebViewActivity.class);
                // Each item opens its own link.
                myWebViewIntent.putExtra("URL", link);
                // TITLE_PROGRESS carries the mes_loding_web string for WebViewActivity to show
                // while the page loads.
                myWebViewIntent.putExtra("TITLE_PROGRESS", Utility.getString(R.string.mes_loding_web));
                getActivity().startActivity(myWebViewIntent);

            }


            @Override
            public void notifyData() {

                try {
                    // Runs after each append: losing turns on only when the list is still empty,
                    // as after an empty first page, and a NullPointerException here leaves the
                    // flags as they were.
                    viewModel.losing.set(adapter.getDataSize() == 0);
                    viewModel.losingDescription.set(Utility.getString(R.string.err_empity_message));
                } catch (NullPointerException e) {
                }

            }
        });


        // A grid with one span lays the rows out like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(adapter);



        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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

                // With 5 rows on screen, the first visible at position 15 and 20 rows held, 5 + 15
                // >= 20, so a fetch starts if nothing is loading and the last page is not reached.
                // findFirstVisibleItemPosition gives -1 when no row is shown, and the checks below
                // block that case and any list of fewer than 4 rows.
                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

                // isLoading is set before each request and cleared in both callbacks, which keeps
                // the many onScrolled calls from sending overlapping requests.
                boolean lastAndNotLoading = !viewModel.isLoading.get() && !viewModel.isLastPage.get();
                boolean countValid = (visibleItemCount + pastVisiblesItems) >= totalItemCount;
                boolean countNeedForWork = pastVisiblesItems >= 0 && totalItemCount >= 4; //4 -> count for grid
                if (lastAndNotLoading && countValid && countNeedForWork) {
                    getDataOnServer();
                }


            }
        });


        return binding.getRoot();

    }


    private void onRefreshData() {

        // -1 so the increment in getDataOnServer asks for page 0; the list is cleared first
        // because changData appends.
        pageNumber = -1;
        adapter.clearAll();
        getDataOnServer();
    }




    private void getDataOnServer() {
        viewModel.isLoading.set(true);

        // Increments before the call; a failed request steps it back so the same page is asked
        // for again.
        pageNumber++;
        WebApiHandler.getInstance().requestGetLearnVideo(pageNumber, new Controller.LearnVideoFrag() {
            @Override
            public void response(List<LearnVideoModel> data) {
                viewModel.isLoading.set(false);
                // Ends the pull-to-refresh spinner; the error path does the same.
                swipeRefresh.setRefreshing(false);
                // An empty page marks the end, which stops scroll-triggered fetches; a refresh
                // still fetches because it calls getDataOnServer directly, and its response sets
                // this flag again.
                viewModel.isLastPage.set(data.size() == 0);
                adapter.changData(data);
            }

            @Override
            public void error(String err) {

                pageNumber--;
                viewModel.isLoading.set(false);
                swipeRefresh.setRefreshing(false);

                // The error text takes the place of the empty-list message, and rows already shown
                // stay in the adapter.
                viewModel.losing.set(true);
                viewModel.losingDescription.set(err);
            }

        });


    }

}
