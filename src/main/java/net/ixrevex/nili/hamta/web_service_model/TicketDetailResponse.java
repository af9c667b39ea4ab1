/*
 * Exposes a ticket's detail fields through getters only: rating, numeric status, subject, title
 * rows, message list and an image-upload flag. getStatusEnum maps the numeric Status to a
 * TicketingStatus through its getTicketingStatus lookup. Each DetailsData entry is one message
 * with its user name, description and date.
 */
package net.ixrevex.nili.hamta.web_service_model;

import java.util.List;

import e.a.a.a.o0.ticketing.listeners.TicketingStatus;

public class TicketDetailResponse {

    private int Rating, Status;
    private String Subject;
    private List<KeyValue> Titles;
    private List<DetailsData> Details;
    private boolean UserRequiredUploadImage;


    public int getRating() {
        return Rating;
    }

    public String getSubject() {
        return Subject;
    }

    public boolean isUserRequiredUploadImage() {
        return UserRequiredUploadImage;
    }

    public int getStatus() {
        return Status;
    }

    public List<KeyValue> getTitles() {
        return Titles;
    }

    public List<DetailsData> getDetails() {
        return Details;
    }




    public TicketingStatus getStatusEnum() {
        return TicketingStatus.getTicketingStatus(getStatus());
    }

    /**
     * Holds one message; AnswerAdapter picks its row layout from userName.
     */
    public static class DetailsData {
        private String userName, description, date;

        public String getUserName() {
            return userName;
        }

        public String getDescription() {
            return description;
        }

        public String getDate() {
            return date;
        }
    }

}
