/*
 * Declares four app state constants; the enum carries no fields or behaviour.
 */
package com.lorredex.push;

public enum AppState {
    LAUNCH,REGISTERED,PROTECTED_GRANT_NEEDED,INSTALL
}
