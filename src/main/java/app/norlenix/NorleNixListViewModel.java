/*
 * Empty ViewModel for the list screen; it declares no state or behaviour.
 */
package app.norlenix;

import androidx.lifecycle.ViewModel;

public class NorleNixListViewModel extends ViewModel {
}
