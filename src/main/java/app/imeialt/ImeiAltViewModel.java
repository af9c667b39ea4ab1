package app.imeialt;

import androidx.lifecycle.ViewModel;

/**
 * View model type of the authenticity inquiry layout's binding. The layout binds no expression to
 * it, so it holds no state; the activity drives its views directly.
 */
public class ImeiAltViewModel extends ViewModel {
}
