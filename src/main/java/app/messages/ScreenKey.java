/*
 * Pairs each named screen, session value or request code with an integer code and a string key,
 * read through getCode and getKey. All codes listed here are distinct, so a code received back
 * identifies a single constant.
 */
package app.messages;

public enum ScreenKey {
    DEFAULT(0, ""),

    // Permission request code

    Check_permission_READ_PHONE_STATE_B(2510, "Check_permission_READ_PHONE_STATE"),

    TOKEN(2001, "TOKEN"),
    PIN_CODE(2201, "PIN_CODE"),
    TYPE_LOGIN(2002, "TYPE_LOGIN"),
    PHONE_NUMBER(2, "PHONE_NUMBER"),
    NATIONAL_CODE(1, "NATIONAL_CODE"),
    PASSWORD(2005, "PASSWORD"),
    OTP(2006, "OTP"),
    LOGIN_PAGE(9001, "LOGIN_PAGE"),

    LOGIN(1000, "LOGIN"),
    DASHBOARD(1040, "DASHBOARD"),

    ACTIVE(2565, "ACTIVE"),
    INACTIVE(2566, "INACTIVE"),
    INTERNAL_PASSWORD(2567, "INTERNAL_PASSWORD"),
    INTERNAL_PASSWORD_CODE(2568, "INTERNAL_PASSWORD_CODE"),
    FINGERPRINT(2569, "FINGERPRINT"),


    // Request codes
    REQUEST_CODE_PANEL_PASSWORD(7423, "REQUEST_CODE_PANEL_PASSWORD"),
    REQUEST_CODE_ContinuousCaptureActivity(8317, ""),
    REQUEST_CODE_CAMERA_CAPTURE_IMAGE(1093, ""),
    REQUEST_CODE_GALLERY_PICK_IMAGE(1094, ""),
    REQUEST_CODE_CAMERA_TAKE_VIDEO(1095, "");

    private String key;
    private int code;

    ScreenKey(int code, String key) {
        this.code = code;
        this.key = key;
    }

    public int getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so a change made through these setters is seen
     * by every user of that constant for the rest of the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
