/*
 * Handles the reply to the help-incident page request. On success it hides the loading dialog,
 * clears the view model's loading flag, renders the returned HTML in the activity's rich editor
 * and replaces the button adapter's items with the returned buttons. On error it shows the message
 * in the loading view with an error status.
 */
package app.ui.helpincident;

import app.dialog.Status;
import app.session.SessionHolder;

import java.util.List;

import net.ixrevex.nili.hamta.button_app_menu.ButtonData;
import net.ixrevex.nili.hamta.help_incident.HelpIncidentActivity;
import net.ixrevex.nili.hamta.web_service_model.HelpIncidentResponse;
import net.ixrevex.nili.hamta.webservice.ContractResponse;

public class HelpIncidentLoadListener implements ContractResponse.ListenerResponse {
    private final HelpIncidentActivity activity;

    public HelpIncidentLoadListener(HelpIncidentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the caller passes any other response type.
        HelpIncidentResponse response = (HelpIncidentResponse)o;
        activity.loadingView.dialog.dismiss();
        activity.viewModel.loading.set(false);
        activity.richEditor.setHtml(response.getHtml());
        activity.buttonAdapter.ensureItems();
        // The old buttons are cleared and the adapter is notified before the new list is added, so
        // each change gets its own refresh.
        activity.buttonAdapter.items.clear();
        activity.buttonAdapter.notifyDataSetChanged();
        List<ButtonData> buttons = response.getButtons();
        activity.buttonAdapter.ensureItems();
        activity.buttonAdapter.items.addAll(buttons);
        activity.buttonAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorMessage) {
        // Only the error path clears the token's loaded flag; success leaves it as it was.
        SessionHolder.getInstance().tokenHolder().loaded = false;
        activity.loadingView.setStatus(Status.ERROR);
        activity.loadingView.descriptionView.setText(errorMessage);
        activity.loadingView.show();
    }
}
