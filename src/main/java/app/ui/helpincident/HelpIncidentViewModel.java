package app.ui.helpincident;

import e.a.a.a.adddevice.AddDeviceStep;

import b.l.h_2;
import b.l.i_2;
import b.l.j;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

/**
 * Holds the observable title, step and enabled flags for the help-incident screen.
 */
public class HelpIncidentViewModel {
    public j<String> title = new j<>("\u062a\u0627\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647");
    public j<AddDeviceStep> state = new j<>(AddDeviceStep.ONE);
    public i_2 nextEnabled = new i_2(true);
    /**
     * Starts true so the screen shows loading until the first response arrives.
     */
    public i_2 loading = new i_2(true);

    public HelpIncidentViewModel() {
    this.state.b(new h_2.a_2() {
        @Override
        public void c(h_2 observable, int i) {
            // On the final step, THERE, the button title switches to the help-incident text;
            // otherwise it asks to accept and continue.
            title.n(Utility.instance.getString(Objects.equals(state.c, AddDeviceStep.THERE) ? R.string.btn_help_incident : R.string.btn_accept_next));
            // Disabled only on the final step so the user cannot advance past it.
            nextEnabled.n(!Objects.equals(state.c, AddDeviceStep.THERE));
        }
    });
    }
}
