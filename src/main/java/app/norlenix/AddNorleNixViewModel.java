package app.norlenix;

import b.p.x;

/**
 * View model for the add screen; it holds no state.
 */
public class AddNorleNixViewModel extends x {
}
