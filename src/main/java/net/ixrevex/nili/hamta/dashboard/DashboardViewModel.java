/*
 * Exposes the notification count for the dashboard layout and derives a visibility flag from it:
 * whenever countNotification changes, the badge is shown unless the text is exactly "0". Clicks
 * are routed by view id, and the notification button opens the message screen using the activity
 * supplied by the callback.
 */
package net.ixrevex.nili.hamta.dashboard;

import android.app.Activity;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.navigation_control.NavigationControl;

public class DashboardViewModel extends ViewModel {

    public ObservableField<String> countNotification = new ObservableField<>("0");
    public ObservableBoolean visibilityCountNotification = new ObservableBoolean(false);
    private DashboardViewModelCallBack callBack;

    public DashboardViewModel(DashboardViewModelCallBack callBack) {
        setCallBack(callBack);
        countNotification.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Example: "3" gives true and "0" gives false. The initial "0" is set before the
                // listener exists, so the flag starts false from its own default.
                visibilityCountNotification.set(!countNotification.get().equals("0"));
            }
        });

    }

    public void onClickView(View view) {
        if (view.getId() == R.id.ibNotification) {
            NavigationControl.getInstance().startActivityMessage(callBack.getActivityView());
        }
    }

    public void setCallBack(DashboardViewModelCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DashboardViewModelCallBack {
        void onBack();

        Activity getActivityView();
    }
}
