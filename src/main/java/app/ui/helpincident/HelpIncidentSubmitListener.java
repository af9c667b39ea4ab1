/*
 * Handles the reply to a help-incident submission. It parses the returned data as a count, shows a
 * timed success message when that count exceeds one, adds the typed IMEI to the incident list,
 * clears the field, moves the view model to step TWO and calls proceedToSend. On error it puts the
 * message into the loading view.
 */
package app.ui.helpincident;

import e.a.a.a.adddevice.AddDeviceStep;
import app.dialog.Status;
import app.session.SessionHolder;

import net.ixrevex.nili.hamta.help_incident.HelpIncidentActivity;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class HelpIncidentSubmitListener implements ContractResponse.ListenerResponse {
    private final HelpIncidentActivity activity;

    public HelpIncidentSubmitListener(HelpIncidentActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object o) {
        ResponseGeneric response = (ResponseGeneric) o;
        // Cleared first so a later request loads the token again even if parsing below throws.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // For example, data "2" gives a success status that closes after 3000 ms, while "1" skips
        // the message. Non-numeric data throws NumberFormatException here before any view changes.
        if (Integer.parseInt((String) response.getData())>1) {
            activity.loadingView.setStatus(Status.SUCCESS);
            activity.loadingView.setDescription(response.getMessage());
            activity.loadingView.autoDismiss(3000L);
        }
        // The data is parsed a second time, so count holds the same number that was compared
        // above.
        activity.count = Integer.parseInt((String) response.getData());
        activity.incidentAdapter.addImei(activity.imeiField.getInputText());
        activity.imeiField.setInputText("");
        // Setting TWO fires the view model's state callback, which resets the title and enables
        // next before proceedToSend runs.
        activity.viewModel.state.set(AddDeviceStep.TWO);
        activity.proceedToSend();
    }

    @Override
    public void onError(String errorMessage) {
        SessionHolder.getInstance().tokenHolder().loaded = false;
        // the lookup's loading turns into the error, so it does not stay open
        activity.loadingView.setStatus(Status.ERROR);
        activity.loadingView.setDescription(errorMessage);
    }
}
