/*
 * Collects IMEIs in an ImeIAdapter list and registers them with the server through the shared
 * WebApiHandler. Each code the adapter reports via fixImei is checked first, and the check
 * response sets a count. The confirm button appears only once the list size equals that count.
 * Tapping it sends the whole list, and a successful add leaves the page.
 */
package net.ixrevex.nili.hamta.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.activity.MenuActivity;
import net.ixrevex.nili.hamta.adapter.ImeIAdapter;
import net.ixrevex.nili.hamta.dialog.AlertResponse;
import net.ixrevex.nili.hamta.dialog.AlertsLoading;
import net.ixrevex.nili.hamta.model.response.BaseResponse;
import net.ixrevex.nili.hamta.model.response.CheckIMeiResponse;
import net.ixrevex.nili.hamta.mvp.Controller;
import net.ixrevex.nili.hamta.mvp.WebApiHandler;
import net.ixrevex.nili.hamta.utility.SetterTypeFace;
import net.ixrevex.nili.hamta.view.TextViewEx;

public class AddDeviceFragment extends Fragment implements View.OnClickListener, Controller.AddDeviceFragment, ImeIAdapter.CallBackImeIAdapter {
    private ImeIAdapter imeIAdapter;
    private TextView tvYes;
    /**
     * Last count returned by an IMEI check; it starts at 1, so a first response of 1 shows no
     * message.
     */
    private int imeiCounter = 1;

    public static AddDeviceFragment newInstance() {
        Bundle args = new Bundle();
        AddDeviceFragment fragment = new AddDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_device, container, false);
        config();
        WebApiHandler.getInstance().setAddDeviceFragment(this);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        imeIAdapter = new ImeIAdapter(this);
        recyclerView.setAdapter(imeIAdapter);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        tvYes = (TextView) view.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(this);
        // Stays hidden until a check response makes the list size match imeiCounter.
        tvYes.setVisibility(View.GONE);
        ((MenuActivity) getActivity()).setTvTitle(R.string.titr_add_device);
        ((MenuActivity) getActivity()).showBack(true);
        ((TextViewEx) view.findViewById(R.id.tvDes)).setText(getString(R.string.des_add_device), true);
        SetterTypeFace.setIrSansNormal((TextViewEx) view.findViewById(R.id.tvDes));
        return view;
    }

    private void config() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvYes:
                // If the adapter is empty, the tap does nothing.
                if (imeIAdapter.getData().size() != 0) addImeis();
                break;
        }
    }

    private void addImeis() {
        AlertsLoading.show(getActivity());
        WebApiHandler.getInstance().reqAddIMei(imeIAdapter.getDataLst());
    }

    /**
     * Called by the adapter with a code to verify; the loading dialog stays until
     * responseCheckImei or responseError closes it.
     */
    @Override
    public void fixImei(String code) {
        AlertsLoading.show(getActivity());
        WebApiHandler.getInstance().reqCheckIMei(code);
    }

    @Override
    public void responseError(String message) {
        AlertsLoading.dismissDialogMessage();
        AlertResponse.show(getActivity(), message, AlertResponse.Type.Error);
    }

    /**
     * The response data is read as an integer and passed to the adapter. When it differs from
     * imeiCounter, the new count is stored and the server message is shown. For example, with the
     * counter at 1 and data "2", the counter becomes 2, the message appears, and a list of one
     * entry keeps the button hidden.
     */
    @Override
    public void responseCheckImei(CheckIMeiResponse response) {
        AlertsLoading.dismissDialogMessage();
        imeIAdapter.setData(Integer.valueOf(response.getData()));
        if (imeiCounter != Integer.valueOf(response.getData())) {
            imeiCounter = Integer.valueOf(response.getData());
            AlertResponse.show(getActivity(), response.getMessage(), AlertResponse.Type.Confirm);
        }
        tvYes.setVisibility(imeIAdapter.getDataLst().size() == imeiCounter ? View.VISIBLE : View.GONE);
    }

    /**
     * On success, the page is left before the confirmation shows. On failure, the page stays so
     * the list can be resent.
     */
    @Override
    public void responseAddImei(BaseResponse response) {
        AlertsLoading.dismissDialogMessage();
        if (response.isStatus()) {
            getActivity().onBackPressed();
            AlertResponse.show(getActivity(), response.getMessage(), AlertResponse.Type.Confirm);
        } else
            AlertResponse.show(getActivity(), response.getMessage(), AlertResponse.Type.Error);
    }
}
