package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an FAQ category, with its HTML answer; expanded is kept on the client only.
 */
@Keep
public class FaqResponse {

    @SerializedName("Number")
    private int Number;

    @SerializedName("Question")
    private String Question;

    @SerializedName("Answer")
    private String Answer;

    /**
     * transient keeps Gson from reading or writing this field, so every parsed item starts
     * collapsed and the server never sees it.
     */
    private transient boolean expanded;

    public int getNumber() {
        return Number;
    }

    public String getQuestion() {
        return Question;
    }

    public String getAnswer() {
        return Answer;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
