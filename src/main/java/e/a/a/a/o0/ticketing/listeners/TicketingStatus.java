/*
 * Fixed set of ticket states, each with a numeric key, a title and two flags. Callers turn a key
 * from elsewhere into a state with getTicketingStatus.
 */
package e.a.a.a.o0.ticketing.listeners;

import java.util.ArrayList;
import java.util.List;

public enum TicketingStatus {

    TICKETING_STATUS_0(0, "", false, true),
    TICKETING_STATUS_1(1, "", false, true),
    TICKETING_STATUS_2(2, "", false, true),
    TICKETING_STATUS_3(3, "", false, true),
    TICKETING_STATUS_4(4, "", true, true),
    TICKETING_STATUS_5(5, "", false, false);

    /**
     * Keys run from 0 to 5 and are distinct, so a lookup finds at most one match.
     */
    private int keyId;
    private String title;
    private boolean isAnswer;
    private boolean isClose;

    TicketingStatus(int keyId, String title, boolean isAnswer, boolean isClose) {
        this.keyId = keyId;
        this.title = title;
        this.isAnswer = isAnswer;
        this.isClose = isClose;
    }

    /**
     * A new list is built on each call, so callers may change it without affecting other callers.
     */
    public static List<TicketingStatus> getAllEnum() {

        List<TicketingStatus> list = new ArrayList<>();
        list.add(TICKETING_STATUS_0);
        list.add(TICKETING_STATUS_1);
        list.add(TICKETING_STATUS_2);
        list.add(TICKETING_STATUS_3);
        list.add(TICKETING_STATUS_4);
        list.add(TICKETING_STATUS_5);

        return list;
    }

    /**
     * Does a linear scan over all six states; a key outside 0 to 5 returns null, so callers must
     * check.
     */
    public static TicketingStatus getTicketingStatus(int keyId) {

        for (TicketingStatus val : TicketingStatus.getAllEnum())
            if (keyId == val.getKeyId())
                return val;

        return null;
    }

    public int getKeyId() {
        return keyId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isClose() {
        return isClose;
    }
}
