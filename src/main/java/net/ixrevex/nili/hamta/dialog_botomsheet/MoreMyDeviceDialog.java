/*
 * Shows a bottom sheet of actions for one or more of the user's devices, identified by a list of
 * IMEI strings. Possession transfer passes all IMEIs to another screen, and the SIM card row opens
 * a further dialog. The activation code action runs generateToken and then callWebservice,
 * reporting progress and outcome through the shared StatusDialog. After a code is generated the
 * caller's onRefresh is invoked so it can reload its own data.
 */
package net.ixrevex.nili.hamta.dialog_botomsheet;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.dialog.StatusDialog;
import net.ixrevex.nili.hamta.dialog.StatusDialogEnum;
import net.ixrevex.nili.hamta.memory.MemoryHandler;
import net.ixrevex.nili.hamta.memory.ObjectMemory;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class MoreMyDeviceDialog {
    private StatusDialog sd;
    private MoreMyDeviceDialogCallback callback;

    /**
     * Read when the possession transfer is tapped and when an activation code is requested, so a
     * setImei before then changes which devices those actions use.
     */
    private List<String> imei;

    public List<String> getImei() {
        return imei;
    }

    public void setImei(List<String> imei) {
        this.imei = imei;
    }

    public MoreMyDeviceDialog(boolean isValid, List<String> imei, Activity activity, MoreMyDeviceDialogCallback callback) {
        setImei(imei);
        setCallback(callback);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_bs_more_my_device, null);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(view);
        sd = new StatusDialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(512);
        dialog.findViewById(R.id.tvPossessionTransition).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // joins all IMEIs with "-"
                String imeis = "";
                for (String imei : MoreMyDeviceDialog.this.imei) {
                    // Example: ["A", "B", "C"] becomes "A-B-C"; an empty list yields an empty
                    // string.
                    imeis = (imeis.isEmpty() ? "" : (imeis + "-")) + imei;
                }
                NavigationControl.getInstance().startActivityPossessionTransition(activity, imeis);
            }
        });

        dialog.findViewById(R.id.tvGenerateActivationCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateToken();
            }
        });

        LinearLayout clSimCard = dialog.findViewById(R.id.llSimCard);
        // A disabled view does not pass taps to its click listener, so isValid decides whether the
        // SIM card dialog can be opened.
        clSimCard.setEnabled(isValid);
        clSimCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's list rather than the field, so a later setImei does not
                // change what this dialog receives.
                DefinitionSimCardUserDialog definitionSimCardUserDialog = new DefinitionSimCardUserDialog(activity,imei);
            }
        });
        dialog.findViewById(R.id.clBondeling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }

    private void generateToken() {
        sd.setStatus(StatusDialogEnum.LOADING);
        if (MemoryHandler.getInstance().getToken().isSync()) {
            callWebservice();
        } else {
            MemoryHandler.getInstance().getToken().syncObject(new ObjectMemory.ObjectSyncCallBack() {
                @Override
                public void syncEnd() {
                    // Checked again because syncing can end without success; in that case only the
                    // error state is shown and no request is made.
                    if (MemoryHandler.getInstance().getToken().isSync())
                        callWebservice();
                    else
                        sd.setStatus(StatusDialogEnum.ERROR);
                }
            });
        }
    }

    private void callWebservice() {
        // Only the first IMEI is sent, so the list must not be empty here.
        WebApiHandler.getInstance().generateDeviceActivationCode(imei.get(0), new WebApiHandler.GenerateDeviceActivationCodeCallback() {
            @Override
            public void onResult(ResponseGeneric<List<KeyValue>> responseGeneric) {
                MemoryHandler.getInstance().getToken().setSync(false);
                // Success is shown with the service message without checking the response status,
                // and the caller is then asked to refresh.
                sd.setStatus(StatusDialogEnum.SUCCESS).setTvDescription(responseGeneric.getMessage());
                callback.onRefresh();
            }

            @Override
            public void onError(String error) {
                MemoryHandler.getInstance().getToken().setSync(false);
                sd.setStatus(StatusDialogEnum.ERROR).setTvDescription(error);
            }

            @Override
            public void callAgain() {
                // The token is marked unsynced before retrying so generateToken performs a fresh
                // sync instead of reusing it.
                MemoryHandler.getInstance().getToken().setSync(false);
                generateToken();
            }
        });

    }


    public void setCallback(MoreMyDeviceDialogCallback callback) {
        this.callback = callback;
    }

    public interface MoreMyDeviceDialogCallback {
        void onRefresh();
    }
}
