package app.message;

import android.view.View;

import net.ixrevex.nili.hamta.message.MessageActivity;

/**
 * Click listener that sends every click to the held MessageActivity's onBackPressed, so the
 * activity decides how to leave.
 */
public class BackClickListener implements View.OnClickListener{

    public final MessageActivity activity;

    public BackClickListener(MessageActivity activity){
        this.activity= activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
