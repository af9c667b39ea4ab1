package com.lorredex.push;

/**
 * Names shared by the push classes.
 */
public class Constants {
    public static class Preferences {
        /**
         * Name of the preferences file that AdpPushClient and PushManager both read.
         */
        public static final String SHARED_PREFERENCES_NAME = "lorredex_push";
    }
}
