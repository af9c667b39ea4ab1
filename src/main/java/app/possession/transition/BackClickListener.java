/*
 * Click listener that passes any click to the held records activity's onBackPressed, so a back
 * control acts like the system back action.
 */
package app.possession.transition;

import android.view.View;

import net.ixrevex.nili.hamta.possession_transition_records.PossessionTransitionRecordsActivity;

public class BackClickListener implements View.OnClickListener {
    public final PossessionTransitionRecordsActivity activity;

    public BackClickListener(PossessionTransitionRecordsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
