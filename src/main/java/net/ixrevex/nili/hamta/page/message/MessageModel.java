/*
 * Holds one inbox message: an id, a title, a body and a long date, which MessageAdapter shows
 * after converting the date through Utility. The capitalised fields are private and reached
 * through the constructor, getters and setters.
 */
package net.ixrevex.nili.hamta.page.message;

public class MessageModel {

    private int MessageId;
    private String Title;
    private String Body;
    private long Date;

    public MessageModel() {
    }

    public MessageModel(int messageId, String title, String body, long date) {
        MessageId = messageId;
        Title = title;
        Body = body;
        Date = date;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int MessageId) {
        this.MessageId = MessageId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long Date) {
        this.Date = Date;
    }
}
