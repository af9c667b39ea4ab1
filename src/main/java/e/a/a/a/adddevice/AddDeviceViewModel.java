/*
 * Observable state for the add-device screen: button title, current step and whether next is
 * enabled. A callback on step recomputes the other two whenever step changes, so they stay
 * consistent with it.
 */
package e.a.a.a.adddevice;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Objects;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public class AddDeviceViewModel {
    /**
     * The starting title is set here because the callback only runs after step first changes.
     */
    public ObservableField<String> title = new ObservableField<>("تایید و ادامه");
    public ObservableField<AddDeviceStep> step = new ObservableField<>(AddDeviceStep.ONE);
    public ObservableBoolean nextEnabled = new ObservableBoolean(true);


    public AddDeviceViewModel() {
        step.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                title.set(
                        Utility.instance.getString(
                                Objects.equals(step.get(), AddDeviceStep.THERE) ?
                                        R.string.btn_add_device : R.string.btn_accept_next
                        )
                );
                // For example, moving to THERE sets the add-device title and disables next, while
                // ONE or TWO keep it enabled.
                nextEnabled.set(!Objects.equals(step.get(), AddDeviceStep.THERE));
            }
        });
    }
}
