/*
 * Holds no state; it only passes the Application to AndroidViewModel.
 */
package app.mydevice.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class DeviceViewModel extends AndroidViewModel {
    public DeviceViewModel(Application application) {
        super(application);
    }
}
