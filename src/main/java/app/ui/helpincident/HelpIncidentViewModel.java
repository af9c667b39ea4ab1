/*
 * Holds the observable title, step, next-enabled and loading flags for the help-incident screen.
 * The title and next-enabled flag are derived from the step by a callback. The title keeps its
 * literal start value until the step first changes.
 */
package app.ui.helpincident;

import e.a.a.a.adddevice.AddDeviceStep;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class HelpIncidentViewModel {
    public ObservableField<String> title = new ObservableField<>("\u062a\u0627\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647");
    public ObservableField<AddDeviceStep> state = new ObservableField<>(AddDeviceStep.ONE);
    public ObservableBoolean nextEnabled = new ObservableBoolean(true);
    public ObservableBoolean loading = new ObservableBoolean(true);

    public HelpIncidentViewModel() {
    // ObservableField notifies only when set receives a different value, so setting the current
    // step again does not rerun this.
    this.state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Step THERE gives the btn_help_incident text and disables next. Any other step gives
            // btn_accept_next and enables it.
            title.set(Utility.instance.getString(Objects.equals(state.get(), AddDeviceStep.THERE) ? R.string.btn_help_incident : R.string.btn_accept_next));
            nextEnabled.set(!Objects.equals(state.get(), AddDeviceStep.THERE));
        }
    });
    }
}
