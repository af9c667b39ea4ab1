/*
 * Carries the MessageActivity so that MessageAdapter.notifyMessagesChanged can reach the activity
 * through its listener.
 */
package app.message;

import net.ixrevex.nili.hamta.message.MessageActivity;

public class AdapterListener  implements MessageAdapter.ItemListener {

    public final MessageActivity activity;

    public AdapterListener(MessageActivity activity){
        this.activity= activity;
    }


}
