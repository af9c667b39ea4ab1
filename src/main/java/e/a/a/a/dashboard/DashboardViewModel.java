/*
 * Holds the dashboard's bindable balance text and a visibility flag derived from it.
 */
package e.a.a.a.dashboard;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

public class DashboardViewModel extends ViewModel {

    public interface DashboardListener {

    }

    public ObservableField<String> balance = new ObservableField<>("0");
    public ObservableBoolean balanceVisible = new ObservableBoolean(false);

    public DashboardListener listener;

    public DashboardViewModel(DashboardListener dashboardListener) {
        listener = dashboardListener;

        // Show the balance only when it differs from "0"
        balance.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
              // The callback runs only on changes, so the flag stays false until the first set.
              // Setting "12" makes it true, and setting "0" again makes it false.
              balanceVisible.set(!balance.get().equals("0"));
            }
        });
    }
}
