package app.message;

import b.l.i_2;
import b.l.j;

/**
 * Observable flags and error text that drive the message screen's state.
 */
public class MessageState{

    public j<String> errorMessage = new j<>();
    public i_2 failed = new i_2(false);
    public i_2 loading = new i_2(false);
    public i_2 empty = new i_2(false);

}
