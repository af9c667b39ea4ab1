/*
 * Lists the steps of the internal-password flow. Each step pairs a numeric id with a string
 * resource that is shown as the screen hint.
 */
package app.panel.password;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

/**
 * وضعیت فعلی مراحل ایجاد رمز داخلی
 *
 */
public enum PasswordStep {

    /**
     * Ids do not follow declaration order. LOGIN_INACTIVE uses 4 and shares LOGIN's hint text.
     */
    LOGIN(0, R.string.panel_pass_login),
    LOGIN_INACTIVE(4, R.string.panel_pass_login),
    OLD(1, R.string.panel_pass_old),
    NEW(2, R.string.panel_pass_new),
    CONFIRM(3, R.string.panel_pass_confirm);

    private int id;
    private int description;

    PasswordStep(int id, int description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Unknown ids fall back to LOGIN. For example, getEnum(7) returns LOGIN, while getEnum(4)
     * returns LOGIN_INACTIVE.
     */
    public static PasswordStep getEnum(int id) {
        switch (id) {
            case 0:
                return LOGIN;
            case 4:
                return LOGIN_INACTIVE;
            case 1:
                return OLD;
            case 2:
                return NEW;
            case 3:
                return CONFIRM;
        }
        return LOGIN;
    }

    public String getDescription() {
        return Utility.instance.getString(description);
    }

    public int getId() {
        return id;
    }

}
