/*
 * Loads every FAQ page from the server and then shows them all at once in an expandable list.
 * onCreate makes the view model and onCreateView binds it and builds the adapter. onViewCreated
 * then starts the refresh, so the adapter already exists when the refresh clears it. Pages are
 * requested one after another starting at page 0 and collected in the data list, which goes to the
 * adapter only when an empty page comes back. A failed request ends the chain and shows the error
 * text through the view model.
 */
package net.ixrevex.nili.hamta.page.faq_info;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.databinding.FragFqInfoBinding;
import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.Utility;

public class FqInfoFrag extends Fragment {

    private int pageNumber;
    private FqInfoViewModel viewModel;
    private FqInfoAdapter adapter;
    private FragFqInfoBinding binding;
    /**
     * Collects the pages fetched so far during one refresh; the adapter receives it only after the
     * final, empty page.
     */
    private List<FaqModel> data = new ArrayList<>();

    public static FqInfoFrag newInstance() {
        Bundle arg = new Bundle();
        FqInfoFrag frag = new FqInfoFrag();
        frag.setArguments(arg);
        // These fields are set on the instance rather than through arguments, so a fragment
        // recreated by the system starts with the field defaults.
        frag.pageNumber = 0;
        frag.data=new ArrayList<>();
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new FqInfoViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onRefreshData();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fq_info, container, false);
        binding = FragFqInfoBinding.bind(view);
        binding.setFaqVm(viewModel);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        adapter = new FqInfoAdapter(getActivity(), new FqInfoAdapter.AdapterCallBack() {
            @Override
            public void notifyData() {
                try {
                    // The empty flag is true only when the adapter holds no groups; a
                    // NullPointerException raised here is ignored.
                    viewModel.losing.set(adapter.getDataSize() == 0);
                    viewModel.losingDescription.set(Utility.getString(R.string.error));
                } catch (NullPointerException e) {
                }

            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(App.getContext(), 1));

        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    private void onRefreshData() {
        // Starts at -1 because getDataOnServer increments before requesting, so the first request
        // asks for page 0.
        pageNumber = -1;
        // The fragment's data list is cleared here, so a second refresh starts from an empty list.
        data.clear();
        adapter.clearAll();
        getDataOnServer();
    }

    private void getDataOnServer() {
        viewModel.isLoading.set(true);
        pageNumber++;
        WebApiHandler.getInstance().requestGetFaq(pageNumber, new Controller.FaqFrag() {
            @Override
            public void error(String t) {
                viewModel.isLoading.set(false);
                // On failure the pages gathered so far are not handed to the adapter; loading
                // stops and the error message is shown.
                viewModel.losing.set(true);
                viewModel.losingDescription.set(t);
            }

            @Override
            public void response(List<FaqModel> fqModels) {
                viewModel.isLoading.set(false);
                // Example: pages 0 and 1 return items and page 2 returns none, so three requests
                // are made and isLastPage ends true.
                viewModel.isLastPage.set(fqModels.size() == 0);
                data.addAll(fqModels);
                // keep fetching pages until an empty one arrives, then show everything at once
                if (fqModels.size() > 0){
                    getDataOnServer();
                }else {
                    adapter.changData(data);
                }
            }
        });
    }
}
