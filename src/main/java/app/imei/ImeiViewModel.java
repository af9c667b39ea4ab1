package app.imei;

import androidx.lifecycle.ViewModel;

/**
 * View model type of the IMEI status layout's binding. The layout binds no expression to it, so it
 * holds no state; the activity drives its views directly.
 */
public class ImeiViewModel extends ViewModel {
}
