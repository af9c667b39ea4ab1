/*
 * Lists six ticket statuses keyed 0 to 5, each with an empty title and two flags. Only key 4 has
 * isAnswer true, and only key 5 has isClose false. getTicketingStatus scans a fresh list from
 * getAllEnum in key order and returns the first match.
 */
package net.ixrevex.nili.hamta.ticketing.main;

import java.util.ArrayList;
import java.util.List;

public enum TicketingStatusEnum {

    TICKETING_STATUS_0(0, "", false, true),
    TICKETING_STATUS_1(1, "", false, true),
    TICKETING_STATUS_2(2, "", false, true),
    TICKETING_STATUS_3(3, "", false, true),
    TICKETING_STATUS_4(4, "", true, true),
    TICKETING_STATUS_5(5, "", false, false),;

    private int keyId;
    private String title;
    private boolean isAnswer, isClose;

    TicketingStatusEnum(int id, String t, boolean isAnswer, boolean isClose) {
        keyId = id;
        title = t;
        this.isAnswer = isAnswer;
        this.isClose = isClose;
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


    /**
     * Builds a new list on every call, so callers can change it without affecting the enum.
     */
    public static List<TicketingStatusEnum> getAllEnum() {
        List<TicketingStatusEnum> list = new ArrayList<>();

        list.add(TICKETING_STATUS_0);
        list.add(TICKETING_STATUS_1);
        list.add(TICKETING_STATUS_2);
        list.add(TICKETING_STATUS_3);
        list.add(TICKETING_STATUS_4);
        list.add(TICKETING_STATUS_5);

        return list;
    }

    /**
     * Unknown keys such as 7 or -1 give null, so callers must handle a missing status.
     */
    public static TicketingStatusEnum getTicketingStatus(int keyId) {
        for (TicketingStatusEnum tse : getAllEnum())
            if (keyId == tse.getKeyId())
                return tse;
        return null;
    }

}
