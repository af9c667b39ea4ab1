/*
 * Lets the user pick devices, type a replacement IMEI for each, and submit them as one repair
 * request. Choosing devices in the dialog fills the chooser text and rebuilds the IMEI rows from
 * the entries keyed "IMEI". ImeiInputObserver writes each row's typed text back into that row's
 * KeyValue. The send button copies rows whose value has exactly 15 characters into the adapter's
 * deviceNames and imeis lists, and submitRepair posts them. If the token is not loaded,
 * submitRepair first loads it through AddFragmentLoginListener. onStart clears the loaded flag, so
 * the first submit after each start reloads the token.
 */
package app.norlenix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.dialog2.DeviceSelectDialog;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.CreateRepairedDeviceRequest;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class AddNorleNixFragment extends Fragment {

    public static final int DEFAULT_ARG = 0;

    /**
     * Created in onCreateView. submitRepair, AddFragmentLoginListener and CreateRepairCallback
     * switch it between loading, error and success states.
     */
    public StatusDialog statusView;

    /**
     * Holds the editable rows and, after a send click, the deviceNames and imeis lists that
     * submitRepair sends.
     */
    public ImeiAddAdapter imeiAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.repia_phone_add_fragment, container, false);

        statusView = new StatusDialog(getActivity());

        view.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        deviceChooser = (CustomViewEditText) view.findViewById(R.id.cvEtChoiceDevice);
        deviceChooser.setCallBack(new CustomViewEditText.ClickCallback() {
            @Override
            public void onItemClick() {
                new DeviceSelectDialog(getActivity(), new DeviceSelectDialog.DeviceSelectedCallback() {
                    @Override
                    public void onSelected(List<KeyValue> list) {
                        String deviceName = "";

                        for (String d : Utility.instance.fromKeyValues(list)) {
                            // Joins the names with newlines and skips the separator while
                            // deviceName is still empty, so names "A" and "B" give "A\nB".
                            deviceName = deviceName + (deviceName.matches("") ? "" : "\n") + d;
                        }

                        deviceChooser.setInputText(deviceName);

                        // The rows are cleared before new ones are added, so each selection
                        // replaces the previous rows instead of appending to them.
                        ImeiAddAdapter adapter = imeiAdapter;
                        if (adapter.devices == null) {
                            adapter.devices = new ArrayList<>();
                        }
                        adapter.devices.clear();
                        adapter.notifyDataSetChanged();

                        for (KeyValue u : list) {
                            // Only entries whose key is exactly "IMEI" become rows. The row key is
                            // that entry's value, shown as the old IMEI, and the row value starts
                            // empty until the user types.
                            if (u.getKey().matches("IMEI")) {
                                imeiAdapter.devices.add(new KeyValue(u.getValue(), ""));
                                imeiAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

            }
        });

        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);

        // A grid with span 1 lays the rows out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recycler.setLayoutManager(gridLayoutManager);

        imeiAdapter = new ImeiAddAdapter(getActivity());
        recycler.setAdapter(imeiAdapter);

        view.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * check if adapter has any valid data
                 * grab data
                 */

                ImeiAddAdapter adapter = imeiAdapter;
                // Both lists are reset before each scan, so an earlier click leaves no stale
                // entries. They stay null if no row qualifies.
                adapter.deviceNames = null;
                adapter.imeis = null;

                boolean hasData = false;

                if (adapter.devices != null) {
                    for (KeyValue item : adapter.devices) {
                        // Only values of exactly 15 characters are collected, the same length
                        // ImeiInputObserver accepts without an error message.
                        if (item.getValue().length() == 15) {
                            if (adapter.deviceNames == null) {
                                adapter.deviceNames = new ArrayList<>();
                            }
                            adapter.deviceNames.add(item.getKey());
                            if (adapter.imeis == null) {
                                adapter.imeis = new ArrayList<>();
                            }
                            adapter.imeis.add(item.getValue());

                            hasData = true;
                        }
                    }
                }

                // Submits only when every row qualified. For example, 3 rows with 2 valid IMEIs
                // give sizes 3 and 2, so nothing is sent. hasData is checked first, so imeis is
                // non-null when size() runs; with zero rows hasData stays false.
                if (hasData && imeiAdapter.devices.size() == imeiAdapter.imeis.size()) {
                    submitRepair(AddNorleNixFragment.this);
                }
            }
        });

        return view;
    }

    /**
     * Shows the loading status, then takes one of two paths. With a loaded token, it posts the
     * collected lists with the auth header and routes the answer to CreateRepairCallback.
     * Otherwise it asks the token loader to load, and AddFragmentLoginListener calls this method
     * again once the token is loaded. Expects statusView to exist and the lists to have been
     * filled by the send click.
     */
    public static void submitRepair(AddNorleNixFragment fragment) {
        fragment.statusView.setStatus(Status.LOADING);

        if (SessionHolder.getInstance().tokenHolder().loaded) {
            WebApiHandler.instance.createRepairedDevice(
                    SessionHolder.getInstance().tokenHolder().value.createAuthHeader(),
                    new CreateRepairedDeviceRequest(fragment.imeiAdapter.deviceNames,
                            fragment.imeiAdapter.imeis), new CreateRepairCallback(fragment));
        } else {
            SessionHolder.getInstance().tokenHolder().loader.load(new AddFragmentLoginListener(fragment));
        }
    }

    /**
     * Its text is set by the device dialog callback and cleared by CreateRepairCallback after a
     * successful submit.
     */
    public CustomViewEditText deviceChooser;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AddNorleNixViewModel viewModel = new ViewModelProvider(this).get(AddNorleNixViewModel.class);
    }

    @Override
    public void onStart() {
        // Marks the session as not loaded when the fragment starts, so the next request loads it
        // again.
        SessionHolder.getInstance().tokenHolder().loaded = false;

        super.onStart();
    }
}
