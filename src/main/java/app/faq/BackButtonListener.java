/*
 * Forwards any click on the view it is attached to to the detail activity's onBackPressed, so the
 * view acts like the system back key.
 */
package app.faq;

import android.view.View;

import net.ixrevex.nili.hamta.faq.FaqDetailActivity;

public class BackButtonListener implements View.OnClickListener {


    public final FaqDetailActivity activity;

    public BackButtonListener(FaqDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.onBackPressed();
    }
}
