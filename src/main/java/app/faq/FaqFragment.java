/*
 * Hosts the FAQ category list. It inflates the layout, connects a single-column grid to a
 * CategoryAdapter, and passes swipe refreshes to loadCategories. loadCategories turns on the
 * spinner, empties the adapter, then requests the categories with the session token's auth header.
 * CategoryCallback fills the adapter and turns the spinner off.
 */
package app.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.fragment.app.Fragment;

import app.dialog.StatusDialog;

import app.session.SessionHolder;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

/**
 * Fragment that shows the FAQ categories, loaded once when the fragment starts and again on each
 * swipe refresh.
 */
public class FaqFragment extends Fragment {

    public static final int INITIAL_PAGE = 0;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public StatusDialog statusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);

        statusView = new StatusDialog(getActivity());
        recyclerView = rootView.findViewById(R.id.recycler);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefresh);


        // The listener only calls back into loadCategories.
        swipeRefreshLayout.setOnRefreshListener(new FaqFragmentRefreshListener(this));

        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(rootView.getContext(), getActivity(), new NoOpCategoryListener(this));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads the categories every time the fragment starts.
        loadCategories();

    }


    public final void loadCategories() {
        swipeRefreshLayout.setRefreshing(true);
        adapter.resetItems();
        // The token holder's value is cast to TokenData without checking the loaded flag, so a
        // token must already be present; the language argument is fixed to "fa".
        WebApiHandler.instance.getFaqCategories(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), "fa", new CategoryCallback(this));
    }

}
