/*
 * Hosts the news list, loads it page by page from the web API, and resets it on pull-to-refresh.
 * onCreate builds the view model, onCreateView binds it and creates the adapter, and onViewCreated
 * then starts the first load, so the adapter must already exist by that point. pageNumber, the
 * view model's isLoading and isLastPage flags, and the adapter's list are shared by the refresh
 * path, the scroll listener and the request callbacks. A failed request rolls the page number back
 * and shows the error, while a successful one appends its items and marks the last page when it
 * comes back empty.
 */
package net.ixrevex.nili.hamta.page.news;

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
import net.ixrevex.nili.hamta.databinding.FragNewsBinding;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class NewsFrag extends Fragment {

    private NewsAdapter adapter;
    private int pageNumber;
    private NewsViewModel viewModel;
    private FragNewsBinding binding;
    private SwipeRefreshLayout swipeRefresh;
    public static NewsFrag newInstance(){
        final Bundle args = new Bundle();
        final NewsFrag fragment = new NewsFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before onCreateView, because the binding there needs it.
        this.viewModel=new NewsViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefreshData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view=inflater.inflate(R.layout.frag_news,container,false);
        this.binding=FragNewsBinding.bind(view);
        binding.setNewsVm(viewModel);

        RecyclerView recyclerView=view.findViewById(R.id.recyclerView);
        adapter=new NewsAdapter(getActivity(), new NewsAdapter.AdapterCallBack() {
            @Override
            public void notifyData() {
                try {
                    // losing becomes true only when the list is still empty after an append, but
                    // the empty-list message text is set in every case; any NullPointerException
                    // thrown here is swallowed.
                    NewsFrag.this.viewModel.losing.set(adapter.getDataSize() == 0);
                    NewsFrag.this.viewModel.losingDescription.set(Utility.getString(R.string.err_empity_message));
                }catch (NullPointerException e){
                }
            }
            @Override
            public void onClick(String link) {
                // Opens WebViewActivity with the link and a loading title, starting it from the
                // hosting activity.
                Intent intent=new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL",link);
                intent.putExtra("TITLE_PROGRESS",Utility.getString(R.string.mes_loding));
                getActivity().startActivity(intent);
            }
        });
        // A grid with one column, so rows stack like a vertical list.
        final GridLayoutManager gridLayoutManager=new GridLayoutManager(App.getContext(),1);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefresh=view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState){
                super.onScrollStateChanged(recyclerView,newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                super.onScrolled(recyclerView,dx,dy);
                Log.i("----",String.valueOf(adapter.getDataSize()));
                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and the
                // pastVisibleItems >= 0 check below excludes that case.
                int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                // Asks for the next page once the last row is on screen: with 10 items, the first
                // visible at 7 and 3 children showing, 3 + 7 >= 10 triggers a request. isLoading
                // stops duplicate requests while one is in flight, and totalItemCount >= 4 means a
                // list shorter than four items never loads more by scrolling.
                if (!viewModel.isLoading.get() && !viewModel.isLastPage.get() && ((visibleItemCount+pastVisibleItems) >= totalItemCount)&&pastVisibleItems>=0&& totalItemCount>=4) {
                    getDataOnServer();
                }
            }
        });
        return binding.getRoot();
    }

    private void onRefreshData(){
        // Set to -1 so that the increment in getDataOnServer makes the first request for page 0.
        pageNumber=-1;
        adapter.clearAll();
        getDataOnServer();
    }

    private void getDataOnServer(){
        viewModel.isLoading.set(true);
        // Increments before the request; a failed request steps it back so the next scroll asks
        // for the same page again.
        pageNumber++;
        WebApiHandler.getInstance().requestGetNews(pageNumber, new Controller.NewsFrag() {
            @Override
            public void error(String err) {
                pageNumber--;
                viewModel.isLoading.set(false);
                swipeRefresh.setRefreshing(false);
                // The error text is shown even when earlier pages are already in the list.
                viewModel.losing.set(true);
                viewModel.losingDescription.set(err);
            }

            @Override
            public void response(List<NewsModel> data) {
                viewModel.isLoading.set(false);
                swipeRefresh.setRefreshing(false);
                // An empty page marks the end, and scrolling stops asking for more until a later
                // response, such as the one after a refresh, sets this back to false.
                viewModel.isLastPage.set(data.size()==0);
                adapter.changData(data);
            }
        });
    }
}
