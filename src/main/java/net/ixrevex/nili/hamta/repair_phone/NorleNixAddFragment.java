/*
 * Reports a repaired device by pairing its old IMEIs with new ones typed by the user. Picking a
 * device in DeviceDialog fills the choice field and rebuilds the adapter's rows. The send button
 * requires every row to hold a 15-character new IMEI, then generateToken makes sure the shared
 * token is synced before callApi sends both lists. After a result, the success dialog's dismissal
 * clears the field and rows; an error shows the message; callAgain clears the sync flag and runs
 * the sync-and-send cycle again.
 */
package net.ixrevex.nili.hamta.repair_phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.custom_view_edit_text.CustomViewEditText;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.dialog_botomsheet.DeviceDialog;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.utility.Utility;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.CreateRepairedDeviceRequest;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class NorleNixAddFragment extends Fragment {

    private NorleNixAddViewModel mViewModel;
    private NorleNixAddAdapter adapter;
    private StatusDialog statusDialog;
    private CustomViewEditText cvEtChoiceDevice;

    public static NorleNixAddFragment newInstance() {
        Bundle args = new Bundle();

        NorleNixAddFragment fragment = new NorleNixAddFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.repia_phone_add_fragment, container, false);
        statusDialog = new StatusDialog(getActivity());

        rootView.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        cvEtChoiceDevice = rootView.findViewById(R.id.cvEtChoiceDevice);
        cvEtChoiceDevice.setCallBack(new CustomViewEditText.CustomViewEditTextCallBack() {
            @Override
            public void onClickIcon() {
                new DeviceDialog(getActivity(), new DeviceDialog.SelectDeviceDialogCallback() {
                    @Override
                    public void onCLickItem(List<KeyValue> item) {
                        // The field shows the device's IMEIs, picked out of the KeyValue list and
                        // joined into one string by the Utility helpers.
                        cvEtChoiceDevice.setInputText(
                                Utility.getInstance().
                                        getStringFromListLine(
                                                Utility.getInstance().getIMEIOnKeyValue(item)
                                        )
                        );

                        // Clearing first means choosing another device replaces the rows instead
                        // of appending; it also creates the adapter's list, which setData needs.
                        adapter.clear();
                        for (KeyValue keyValue : item) {
                            // Only entries whose key is exactly "IMEI" become rows, each with the
                            // old IMEI as key and an empty new value; a device with two IMEI
                            // entries and one other entry yields two rows.
                            if (keyValue.getKey().matches("IMEI")) {
                                adapter.setData(new KeyValue(keyValue.getValue(), ""));
                            }
                        }
                    }
                });
            }
        });

        RecyclerView recycler = rootView.findViewById(R.id.recycler);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        recycler.setLayoutManager(layoutManager);
        // The activity is passed as the LifecycleOwner, so the holders' input observers follow the
        // activity's lifecycle rather than this fragment's view.
        adapter = new NorleNixAddAdapter(getActivity());
        recycler.setAdapter(adapter);

        rootView.findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setDataOldNew rebuilds both lists, and the size comparison then requires every
                // row to qualify. For example, two rows with one new value of 14 characters give
                // true but sizes 2 and 1, so nothing is sent. When isData is false, getNewImei
                // returns null, and the short-circuit keeps it from being dereferenced.
                boolean isData = adapter.setDataOldNew();
                if (isData && (adapter.getSize() == adapter.getNewImei().size())) {
                    generateToken();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(NorleNixAddViewModel.class);
    }

    /**
     * With a synced token the request goes out at once; otherwise syncEnd re-enters this method
     * after a successful sync, or shows an error when the sync fails.
     */
    private void generateToken() {
        statusDialog.setStatus(StatusDialogEnum.LOADING);
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callApi();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    if (MemoryHandler.getInstance().getToken().isSync()) {
                        generateToken();
                    } else {
                        statusDialog.setStatus(StatusDialogEnum.ERROR);
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        // Cleared before super.onStart, so the first send after the screen starts always syncs the
        // token.
        MemoryHandler.getInstance().getToken().setSync(false);
        super.onStart();
    }

    private void callApi() {
        WebApiHandler.getInstance()
                .createRepairedDevice(
                        new CreateRepairedDeviceRequest(adapter.getOldImei(), adapter.getNewImei()),
                        new WebApiHandler.CreateRepairedDeviceCallback() {
                            @Override
                            public void onResult(BaseResponse baseResponse) {
                                // Every result delivered here is shown as a success with the
                                // server's message; the status code is not checked on this screen.
                                MemoryHandler.getInstance().getToken().setSync(false);

                                statusDialog.setStatus(StatusDialogEnum.SUCCESS)
                                        .setTvDescription(baseResponse.getMessage())
                                        .setDismissTimer(3000)
                                        .setListenerDismiss(new StatusDialog.ListenerDismiss() {
                                            @Override
                                            public void onDismiss(StatusDialogEnum status) {
                                                // Only after the success dialog is dismissed are the
                                                // device field and the IMEI rows cleared, ready for
                                                // the next device.
                                                cvEtChoiceDevice.setInputText("");
                                                adapter.clear();
                                            }
                                        });
                            }

                            @Override
                            public void onError(String error) {
                                MemoryHandler.getInstance().getToken().setSync(false);

                                statusDialog.setStatus(StatusDialogEnum.ERROR)
                                        .setTvDescription(error);
                            }

                            @Override
                            public void callAgain() {
                                // Clearing the flag makes generateToken sync the token again
                                // before resending the same request built from the adapter's
                                // lists.
                                MemoryHandler.getInstance().getToken().setSync(false);
                                generateToken();
                            }
                        });
    }


}
