/*
 * Declares the four states a connection can report, with no fields or behaviour.
 */
package com.lorredex.push;

public enum ConnectionStatus {
    NOT_INITIALIZED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
