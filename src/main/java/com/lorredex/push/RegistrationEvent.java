package com.lorredex.push;

/**
 * Posted when the push token is fetched; "---" when it could not be.
 */
public class RegistrationEvent {
    private final String token;

    public RegistrationEvent(String token) {
        // May be "---"; PushManager stores it unchanged.
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
