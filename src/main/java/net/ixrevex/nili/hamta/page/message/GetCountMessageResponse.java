/*
 * Carries a message count in the server's base response shape; the count sits in the Data field
 * and is read and written through getCount and setCount.
 */
package net.ixrevex.nili.hamta.page.message;

import net.ixrevex.nili.hamta.model.response.BaseResponse;

public class GetCountMessageResponse extends BaseResponse {

    private int Data;

    public GetCountMessageResponse() {
    }

    /**
     * Fills only the base fields, so the count stays at 0.
     */
    public GetCountMessageResponse(int code, boolean status, String message) {
        super(code, status, message);
    }

    public GetCountMessageResponse(int data) {
        this.Data = data;
    }

    public int getCount() {
        return Data;
    }

    public void setCount(int data) {
        this.Data = data;
    }


}
