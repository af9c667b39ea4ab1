/*
 * Wraps one page of messages in the base response shape; MessageFrag reads its status, its message
 * and the list held in Data.
 */
package net.ixrevex.nili.hamta.page.message;

import java.util.List;

import net.ixrevex.nili.hamta.model.response.BaseResponse;

public class GetMessageResponse extends BaseResponse {

    private List<MessageModel> Data;

    public GetMessageResponse() {
    }

    public GetMessageResponse(int code, boolean status, String message) {
        super(code, status, message);
    }

    public List<MessageModel> getData() {
        return Data;
    }

    public void setData(List<MessageModel> data) {
        Data = data;
    }
}
