package app.norlenix;

import b.p.x;

/**
 * View model for the list screen; it holds no state.
 */
public class NorleNixListViewModel extends x {
}
