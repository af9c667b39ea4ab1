/*
 * Handles the server's answer to a repair submission from the add screen. Both outcomes clear the
 * session's loaded flag, so the next submit goes through the token loader again. Failure shows the
 * description as an error. Success shows the message and auto-dismisses after 3000 ms; on
 * dismissal it empties the device chooser and the IMEI rows so the form starts fresh.
 */
package app.norlenix;

import java.util.ArrayList;

import app.dialog.Status;
import app.dialog.StatusDialog;
import app.session.SessionHolder;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.webservice.WebApiHandler;

public class CreateRepairCallback implements WebApiHandler.CreateRepairedDeviceCallback {

    public final AddNorleNixFragment fragment;

    public CreateRepairCallback(AddNorleNixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String description) {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        StatusDialog dialog = fragment.statusView;
        dialog.setStatus(Status.ERROR);
        dialog.descriptionView.setText(description);
        dialog.show();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        SessionHolder.getInstance().tokenHolder().loaded = false;

        StatusDialog dialog = fragment.statusView;

        dialog.setStatus(Status.SUCCESS);
        dialog.setDescription(response.getMessage());
        dialog.autoDismiss(3000L);
        dialog.listener = new StatusDialog.StatusListener() {
            @Override
            public void onDismissed(Status status) {
                fragment.deviceChooser.setInputText("");
                ImeiAddAdapter adapter = fragment.imeiAdapter;
                // The rows list is created if null, so the clear cannot fail on a form that never
                // had devices.
                if (adapter.devices == null) {
                    adapter.devices = new ArrayList<>();
                }
                adapter.devices.clear();
                adapter.notifyDataSetChanged();
            }
        };
    }
}
