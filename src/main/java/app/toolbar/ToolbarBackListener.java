/*
 * Click handler that triggers back navigation on the activity of the toolbar listener's owner. It
 * does nothing when no listener is set.
 */
package app.toolbar;

import android.view.View;

import app.changepass.ToolbarCallback;

import net.ixrevex.nili.hamta.view.CustomViewToolbar;

public class ToolbarBackListener implements View.OnClickListener {
    public final CustomViewToolbar toolbar;

    public ToolbarBackListener(CustomViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View view) {
        CustomViewToolbar.ToolbarListener listener = toolbar.listener;
        if (listener != null) {
            // The cast assumes the listener is a ToolbarCallback; any other listener type throws
            // ClassCastException here.
            ToolbarCallback callback = (ToolbarCallback) listener;
            callback.owner.getActivity().onBackPressed();
        }
    }
}
