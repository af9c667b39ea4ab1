/*
 * Click handler that only checks the toolbar's current listener and has no other effect.
 */
package app.toolbar;

import android.view.View;

import app.changepass.ToolbarCallback;

import java.util.Objects;

import net.ixrevex.nili.hamta.view.CustomViewToolbar;

public class ToolbarClickListener implements View.OnClickListener {
    public final CustomViewToolbar toolbar;

    public ToolbarClickListener(CustomViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        CustomViewToolbar.ToolbarListener listener = toolbar.listener;
        if (listener != null) {
            // Null was already excluded above, so only the cast can throw, with
            // ClassCastException, when the listener is not a ToolbarCallback.
            Objects.requireNonNull((ToolbarCallback) listener);
        }
    }
}
