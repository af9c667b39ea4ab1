/*
 * Handles the add-device web response by writing straight into AddDeviceActivity's fields and
 * views. On success it records the returned count and the typed IMEI, clears the input and moves
 * to step TWO. On error it shows the message. Both paths first clear the token holder's loaded
 * flag.
 */
package e.a.a.a.adddevice;

import app.session.SessionHolder;
import app.dialog.Status;
import app.dialog.StatusDialog;

import net.ixrevex.nili.hamta.add_device.AddDeviceActivity;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class AddDeviceResponseListener implements ContractResponse.ListenerResponse {

    public final AddDeviceActivity activity;

    public AddDeviceResponseListener(AddDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric response = (ResponseGeneric) o;
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // The data is read as a numeric string; for example "2" shows the success status for 3000
        // ms, while "1" skips it and the flow below still runs.
        if (Integer.parseInt((String) response.getData()) > 1) {
            StatusDialog statusDialog = activity.statusView;
            statusDialog.setStatus(Status.SUCCESS);
            statusDialog.setDescription(
                    response.getMessage()
            );
            statusDialog.autoDismiss(3000L);
        }
        activity.targetCount = Integer.parseInt((String) response.getData());
        activity.imeiAdapter.addImei(
                activity.imeiInput.getInputText()
        );
        activity.imeiInput.setInputText("");
        // If the step actually changes, AddDeviceViewModel's callback updates the button title and
        // enabled flag; finishIfDone then runs with the new targetCount.
        activity.viewModel.step.set(AddDeviceStep.TWO);
        activity.finishIfDone();
    }

    @Override
    public void onError(String message) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // The loading status of the lookup turns into the error, so it does not stay open.
        activity.statusView.setStatus(Status.ERROR);
        activity.statusView.setDescription(message);
    }
}
