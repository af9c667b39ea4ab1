/*
 * Declares the callback shape for a typed success result or an error message.
 */
package net.ixrevex.nili.hamta.webservice;

public class ContractResponse {

    public interface ListenerResponse<T> {
        void onSuccess(T obj);
        void onError(String errorMessage);
    }
}
