/*
 * Empty ViewModel for the add screen; it declares no state or behaviour.
 */
package app.norlenix;

import androidx.lifecycle.ViewModel;

public class AddNorleNixViewModel extends ViewModel {
}
