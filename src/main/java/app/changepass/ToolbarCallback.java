package app.changepass;

import androidx.fragment.app.Fragment;

import net.ixrevex.nili.hamta.view.CustomViewToolbar;

/**
 * Toolbar listener that keeps the fragment whose activity the back button closes.
 */
public class ToolbarCallback implements CustomViewToolbar.ToolbarListener {
    /**
     * Final, so the callback stays tied to the one fragment it was made for.
     */
    public final Fragment owner;

    public ToolbarCallback(Fragment owner) {
        this.owner = owner;
    }
}
