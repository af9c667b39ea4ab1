/*
 * Lists the three tutorial kinds. Each holds a string resource id for its toolbar title, which
 * getTitleToolbar resolves through Utility.instance on every call.
 */
package app.tutorial;

import net.ixrevex.nili.hamta.R;
import net.ixrevex.nili.hamta.utility.Utility;

public enum TutorialType {
    NEWS(R.string.title_news),
    VIDEO(R.string.title_video),
    LEARN(R.string.title_learn);

    private int titleToolbar;

    TutorialType(int titleToolbar) {
        this.titleToolbar = titleToolbar;
    }

    public String getTitleToolbar() {
        return Utility.instance.getString(titleToolbar);
    }

}
