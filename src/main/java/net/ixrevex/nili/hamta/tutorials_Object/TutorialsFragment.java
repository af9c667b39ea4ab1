/*
 * Shows one paged feed of news, video or learning items, chosen by the TutorialsEnum passed to
 * newInstance. onStart clears the shared token's sync flag and then refreshes: it resets the page
 * number, clears the adapter and calls generateToken. generateToken calls the API for the type at
 * once when the token is synced; otherwise it syncs the token first and then tries again. Each API
 * call increments pageNumber and appends its results to the adapter. Scrolling to the end of the
 * list asks for the next page unless a request is already loading or the last page has been
 * reached. Every API callback clears the token's sync flag again, so each later request starts
 * with a fresh sync.
 */
package net.ixrevex.nili.hamta.tutorials_Object;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class TutorialsFragment extends Fragment {

    private RecyclerView recycler;
    private TutorialsEnum tutorialsType;
    private TutorialAdapter adapter;
    /**
     * Holds the last page number requested. Refresh resets it to 0, so the first request asks for
     * page 1.
     */
    private int pageNumber;
    /**
     * While this is true the scroll listener starts no new request, which keeps at most one
     * scroll-triggered page request running at a time.
     */
    private boolean loading;
    /**
     * Recomputed from every successful result: it is true only when the latest page came back
     * empty.
     */
    private boolean isLastPage;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private StatusDialog sd;


    /**
     * The type is also kept in the arguments bundle, so a fragment recreated by the system reads
     * it back from there.
     */
    public static TutorialsFragment newInstance(TutorialsEnum tutorialsType) {
        Bundle args = new Bundle();
        args.putSerializable("tutorialsType", tutorialsType);
        TutorialsFragment fragment = new TutorialsFragment();
        fragment.setArguments(args);
        fragment.tutorialsType = tutorialsType;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tutorials, container, false);
        // The type is read back from the arguments, so a fragment recreated by the system still
        // knows its type.
        tutorialsType = (TutorialsEnum) getArguments().getSerializable("tutorialsType");
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tvTitleToolbar = view.findViewById(R.id.tvTitleToolbar);
        tvTitleToolbar.setText(tutorialsType.getTitleToolbar());
        // The toolbar title is shown only for the news feed and is hidden for the other types.
        tvTitleToolbar.setVisibility(tutorialsType.equals(TutorialsEnum.NEWS)? View.VISIBLE : View.GONE);

        sd = new StatusDialog(getActivity());
        progressBar = view.findViewById(R.id.progressBar);
        // This runs after progressBar is found, because setLoading changes that view's visibility.
        setLoading(false);
        recycler = view.findViewById(R.id.recycler);

        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });



        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        recycler.setLayoutManager(manager);
        adapter = new TutorialAdapter(tutorialsType, view.getContext(), getActivity(), new TutorialAdapter.TutorialAdapterListener() {
            @Override
            public void onNotify() {
                adapter.getDataSize();
            }
        });
        recycler.setAdapter(adapter);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.i("----",String.valueOf( adapter.getDataSize()));
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the
                // pastVisibleItems >= 0 check below rejects.
                int pastVisibleItems = manager.findFirstVisibleItemPosition();
                if (!isLoading() && !isLastPage()) {
                    // For example, with 5 rows visible, the first at index 7 and 12 items in
                    // total, 5 + 7 >= 12, so the next page is requested. Lists of fewer than 3
                    // items never page.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= 3) {
                        // Loading is set before the request starts, so further scroll events
                        // during the request do not start a second request.
                        setLoading(true);
                        generateToken();
                    }
                }
            }
        });
    }

    private void refreshData() {
        swipeRefresh.setRefreshing(true);
        pageNumber = 0;
        // The list is emptied before the request, so the first page is appended to an empty
        // adapter.
        adapter.clearAll();
        generateToken();

    }


    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }


    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    private void callApi() {
        switch (tutorialsType) {
            case NEWS:
                callApiNews();
                break;
            case VIDEO:
                callApiVideo();
                break;
            case LEARN:
                callApiLearn();
                break;
        }
    }

    private void callApiNews() {
        // The counter is incremented before the call, so the request carries the new page number.
        pageNumber++;
        WebApiHandler.getInstance().getNews(pageNumber, new WebApiHandler.GetNewsCallback() {
            @Override
            public void onResult(ResponseGeneric<List<NewsResponse>> response) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                setLoading(false);

                // A page with no items marks the end of the feed and stops further scroll
                // requests.
                TutorialsFragment.this.setLastPage(response.getData().size() == 0);
                for (NewsResponse r : response.getData()) {
                    // Each item is added on its own, so the adapter redraws and calls onNotify
                    // once per item.
                    adapter.addData(r);

                }

            }

            @Override
            public void onError(String messageError) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                // Loading is cleared after an error, so scrolling can ask for the page again.
                setLoading(false);
                sd.setStatus(StatusDialogEnum.ERROR)
                        .setTvDescription(messageError);
            }

            @Override
            public void callAgain() {
                // A retry steps the page back first, so it asks for the same page that failed.
                pageNumber--;
                callApiNews();
            }
        });

    }

    private void callApiVideo() {
        pageNumber++;
        WebApiHandler.getInstance().getVideo(pageNumber, new WebApiHandler.GetVideoCallback() {
            @Override
            public void onResult(ResponseGeneric<List<VideoResponse>> response) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                setLoading(false);

                // As with news, an empty page marks the end of the video feed.
                TutorialsFragment.this.setLastPage(response.getData().size() == 0);
                for (VideoResponse r : response.getData()) {
                    adapter.addData(r);
                }
            }

            @Override
            public void onError(String messageError) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                setLoading(false);
                sd.setStatus(StatusDialogEnum.ERROR)
                        .setTvDescription(messageError);
            }

            @Override
            public void callAgain() {
                pageNumber--;
                callApiVideo();
            }
        });
    }

    private void callApiLearn() {
        pageNumber++;
        WebApiHandler.getInstance().getLearn(pageNumber, new WebApiHandler.GetLearnCallback() {
            @Override
            public void onResult(ResponseGeneric<List<LearnResponse>> response) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                setLoading(false);

                // As with news, an empty page marks the end of the learning feed.
                TutorialsFragment.this.setLastPage(response.getData().size() == 0);
                for (LearnResponse r : response.getData()) {
                    adapter.addData(r);
                }
            }

            @Override
            public void onError(String messageError) {
                MemoryHandler.getInstance().getToken().setSync(false);
                swipeRefresh.setRefreshing(false);
                setLoading(false);
                sd.setStatus(StatusDialogEnum.ERROR)
                        .setTvDescription(messageError);
            }

            @Override
            public void callAgain() {
                pageNumber--;
                callApiLearn();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        MemoryHandler.getInstance().getToken().setSync(false);
        // Every start of the fragment, including a return to it, reloads the feed from the first
        // page.
        refreshData();
    }

    private void generateToken() {
        // When the token is already synced the API is called at once; otherwise the token is
        // synced first.
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callApi();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    // generateToken runs again only when the sync succeeded; otherwise the spinner
                    // and the loading flag are cleared so a later scroll or refresh can try again.
                    if (MemoryHandler.getInstance().getToken().isSync())
                        generateToken();
                    else {
                        swipeRefresh.setRefreshing(false);
                        setLoading(false);
                    }
                }
            });
        }
    }
}
