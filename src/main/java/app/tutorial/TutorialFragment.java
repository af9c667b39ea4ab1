/*
 * Lists news, video or learning items depending on the fragment's TutorialType, loading them page
 * by page. onStart marks the token as not loaded and calls refresh. refresh shows the spinner,
 * resets the page, empties the adapter and calls loadTutorials. loadTutorials loads the token
 * first if needed, then increments pageNumber and sends the request for this type with that page.
 * The swipe listener, the scroll listener and the per-type callbacks are each given this fragment,
 * and the toolbar title is shown only for NEWS.
 */
package app.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.dialog.StatusDialog;

import app.session.DataHolder;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class TutorialFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;
    /**
     * Key under which newInstance stores the type in the arguments Bundle.
     */
    private static final String ARG_TUTORIAL_TYPE = "tutorialType";
    public TutorialType tutorialType;
    public TutorialAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public int pageNumber;
    public StatusDialog statusView;
    public boolean pendingRefresh;
    public ProgressBar progressBar;
    /**
     * Mirrors the progress bar's visibility as last set through setProgressVisible.
     */
    public boolean isProgressVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_tutorials, container, false);
        TextView tvTitleToolbar = view.findViewById(R.id.tvTitleToolbar);

        // tutorialType comes from newInstance or, after recreation, from the arguments; a fragment
        // created without newInstance fails here with a null type.
        if (tutorialType == null && getArguments() != null) {
            tutorialType = (TutorialType) getArguments().getSerializable(ARG_TUTORIAL_TYPE);
        }
        tvTitleToolbar.setText(tutorialType.getTitleToolbar());
        tvTitleToolbar.setVisibility(tutorialType.equals(TutorialType.NEWS) ? View.VISIBLE : View.GONE);
        statusView = new StatusDialog(getActivity());

        progressBar = view.findViewById(R.id.progressBar);
        // The bar starts hidden and stays so until setProgressVisible(true) is called.
        setProgressVisible(false);

        recyclerView = view.findViewById(R.id.recycler);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TutorialAdapter(tutorialType, view.getContext(), getActivity(), new AdapterListener(this));
        recyclerView.setAdapter(adapter);
        // The scroll listener receives the same layout manager the list uses.
        recyclerView.addOnScrollListener(new TutorialScrollListener(this, layoutManager));

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing the flag makes the first loadTutorials call load the token again before any
        // request is sent.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        refresh();

    }

    public final void refresh() {

        swipeRefreshLayout.setRefreshing(true);
        // INITIAL_PAGE is 0 and loadTutorials pre-increments it, so the first request after a
        // refresh asks for page "1".
        pageNumber = INITIAL_PAGE;
        adapter.resetItems();

        loadTutorials();

    }

    public final void loadTutorials() {

        // A request is sent only when the token is loaded; otherwise the token is loaded first and
        // this method runs again from onDone.
        if (SessionHolder.getInstance().tokenHolder().loaded) {

            int page;

            // the endpoint follows the position of the type in TutorialType
            switch (tutorialType.ordinal()) {
                // An ordinal above 2 matches no case, so no request is sent and pageNumber stays
                // unchanged.
                case 0:
                    // Pre-incrementing leaves pageNumber holding the page just requested; for
                    // example, 0 becomes 1 on the first call and 2 on the next.
                    page = ++pageNumber;
                    WebApiHandler.instance.getNewsList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), "fa", String.valueOf(page), new NewsCallback(this));
                    break;
                case 1:
                    page = ++pageNumber;
                    WebApiHandler.instance.getVideoList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), "fa", String.valueOf(page), new VideoCallback(this));
                    break;
                case 2:
                    page = ++pageNumber;
                    WebApiHandler.instance.getLearnList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), "fa", String.valueOf(page), new LearnCallback(this));
                    break;
            }



        } else {

            // On a failed token load the spinners are stopped and no request is made, leaving the
            // list empty.
            SessionHolder.getInstance().tokenHolder().loader.load(new DataHolder.LoadCallback() {
                @Override
                public void onDone() {

                    boolean isSuccess = SessionHolder.getInstance().tokenHolder().loaded;
                    if (isSuccess) {
                        // Because loaded is now true, this repeat call takes the request branch
                        // instead of loading the token again.
                        loadTutorials();
                    } else {
                        swipeRefreshLayout.setRefreshing(false);
                        setProgressVisible(false);
                    }
                }
            });
        }


    }

    /**
     * Keeps isProgressVisible in step with the bar; GONE rather than INVISIBLE means the hidden
     * bar takes no layout space.
     */
    public void setProgressVisible(boolean isVisible) {
        this.isProgressVisible = isVisible;
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The type is stored in a field and in the arguments Bundle, so it is restored if the
     * fragment is recreated without this method.
     */
    public static TutorialFragment newInstance(TutorialType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TUTORIAL_TYPE, type);
        TutorialFragment fragment = new TutorialFragment();
        fragment.setArguments(args);
        fragment.tutorialType = type;
        return fragment;
    }
}
