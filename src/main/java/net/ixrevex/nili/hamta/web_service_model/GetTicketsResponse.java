/*
 * Carries one ticket's summary fields and turns five of them into labelled rows for display.
 * getKeyValues pairs each TitleEnum label with its getter's value in a fixed order: id, date,
 * subject, status, Imeis. The date, subject, status and modified-date getters pass through
 * Utility.normalizeText, while getImeis returns the raw value. ModifiedDate and IsHamtaTicket do
 * not appear in the rows.
 */
package net.ixrevex.nili.hamta.web_service_model;

import java.util.ArrayList;
import java.util.List;

import net.ixrevex.nili.hamta.utility.Utility;

public class GetTicketsResponse {
    private int TicketId;
    private String Date, SubjectName, StatusName, Imeis, ModifiedDate;
    private boolean IsHamtaTicket;

    public List<KeyValue> getKeyValues() {
        List<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue(TitleEnum.TicketId.getKey(), getTicketIdStr()));
        list.add(new KeyValue(TitleEnum.Date.getKey(), getDate()));
        list.add(new KeyValue(TitleEnum.SubjectName.getKey(), getSubjectName()));
        list.add(new KeyValue(TitleEnum.StatusName.getKey(), getStatusName()));
        list.add(new KeyValue(TitleEnum.Imeis.getKey(), getImeis()));
        return list;
    }

    /**
     * Each constant holds the display label used as the key of its row in getKeyValues.
     */
    enum TitleEnum {
        TicketId("شماره تیکت"),
        Date("زمان ثبت درخواست"),
        SubjectName("موضوع"),
        StatusName("وضعیت درخواست"),
        Imeis("شناسه دستگاه");

        private String key;

        TitleEnum(String s) {
            key = s;
        }

        public String getKey() {
            return key;
        }
    }

    public int getTicketId() {
        return TicketId;
    }

    /**
     * Decimal text of the id, so 42 becomes "42"; unlike the other strings, it is not normalized.
     */
    public String getTicketIdStr() {
        return String.valueOf(TicketId);
    }

    public String getDate() {
        return Utility.instance.normalizeText(Date);
    }

    public String getSubjectName() {
        return Utility.instance.normalizeText(SubjectName);
    }

    public String getStatusName() {
        return Utility.instance.normalizeText(StatusName);
    }

    public String getImeis() {
        return Imeis;
    }

    public boolean isServiceTicket() {
        return IsHamtaTicket;
    }

    public String getModifiedDate() {
        return Utility.instance.normalizeText(ModifiedDate);
    }
}
