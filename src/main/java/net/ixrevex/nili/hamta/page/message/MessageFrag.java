/*
 * Shows the inbox page by page in the same pattern as the learn-video list: onViewCreated and
 * pull-to-refresh reset the page counter and the adapter before fetching, and scrolling to the end
 * asks for the next page while no request runs and the last page is not reached. A reply with a
 * true status appends its list and marks the last page when that list is empty, and a false status
 * shows the server's message through the view model. The adapter's notifyData callback shows the
 * empty message when no rows are held.
 */
package net.ixrevex.nili.hamta.page.message;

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

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.databinding.FragMessageBinding;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class MessageFrag extends Fragment {

    private int pageNumber;
    private MessagesViewModel viewModel;
    private FragMessageBinding binding;

    private MessageAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;


    public static MessageFrag newInstance() {

        Bundle args = new Bundle();

        MessageFrag fragment = new MessageFrag();
        fragment.setArguments(args);
        // Set here too, but onRefreshData resets it to -1 before the first request anyway.
        fragment.pageNumber = -1;
        return fragment;
    }


    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new MessagesViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefreshData();
    }

    private void onRefreshData() {

        pageNumber = -1;
        adapter.clearAll();
        // clearAll does not redraw, so the RecyclerView is told here that its rows are gone before
        // the new page arrives.
        adapter.notifyDataSetChanged();
        getDataOnServer();
    }

    private void getDataOnServer() {
        viewModel.isLoading.set(true);

        // Moves to the next page before the request; nothing here steps it back, so a reply with a
        // false status leaves the counter on the page just asked for.
        pageNumber++;
        WebApiHandler.getInstance().reqGetMessage(pageNumber, new Controller.GetMessage() {
            @Override
            public void response(GetMessageResponse response) {
                viewModel.isLoading.set(false);
                swipeRefresh.setRefreshing(false);
                if (response.isStatus()) {
                    // An empty list marks the last page and stops scroll-triggered fetches; a
                    // refresh still fetches because it calls getDataOnServer directly.
                    viewModel.isLastPage.set(response.getData().size() == 0);
                    adapter.changData(response.getData());
                } else {
                    viewModel.losing.set(true);
                    viewModel.losingDescription.set(response.getMessage());
                }
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_message, container, false);

        binding = FragMessageBinding.bind(rootView);
        // The view model from onCreate is bound before any callback can set its fields.
        binding.setDataVm(viewModel);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

         adapter = new MessageAdapter(new MessageAdapter.MessageCallBack() {


            @Override
            public void notifyData() {

                try {
                    // losing is true only when nothing is held after the append; a
                    // NullPointerException here is swallowed, so the flags stay unchanged.
                    viewModel.losing.set(adapter.getDataSize() == 0);
                    viewModel.losingDescription.set(Utility.getString(R.string.err_empity_message));
                } catch (NullPointerException e) {
                }

            }
        });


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

                // With 6 rows visible, the first at position 10 and 16 rows held, 6 + 10 >= 16
                // triggers the next page; a -1 from findFirstVisibleItemPosition when nothing is
                // shown, or fewer than 4 rows, blocks it.
                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();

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



}
