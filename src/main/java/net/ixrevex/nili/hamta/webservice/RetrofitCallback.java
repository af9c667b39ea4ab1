/*
 * Wraps a Retrofit callback and screens each response and failure before the wrapped callback sees
 * it. Response bodies are cast to BaseResponse; a failed one is routed by its code to a forced
 * return to login, a failure report, or a normal pass-through. Transport failures become one of
 * two user messages, chosen by whether a network is connected.
 */
package net.ixrevex.nili.hamta.webservice;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import app.messages.ErrorMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import net.ixrevex.nili.hamta.application.App;
import net.ixrevex.nili.hamta.login.LoginActivity;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;

import app.core.SessionStore;
import app.session.SessionHolder;

public class RetrofitCallback<T> implements Callback<T> {


    public Callback<T> delegateCallback;

    @Override
    public void onResponse(Call<T> call, final Response<T> response) {

        try {

            BaseResponse baseResponse = (BaseResponse) response.body();

            // Successful responses skip the code checks and go straight to the delegate.
            if (!baseResponse.isSuccess()) {

                // Code 2 ends the session: the token is marked not loaded, stored session data is
                // reset and LoginActivity starts as a new task over a cleared back stack; the
                // delegate is not called.
                if (baseResponse.getCode() == 2) {
                    SessionHolder.getInstance().tokenHolder().loaded = false;
                    Toast.makeText(App.context, baseResponse.getMessage(), Toast.LENGTH_LONG).show();

                    SessionStore.getInstance().reset();
                    Intent intent = new Intent(App.context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.context.startActivity(intent);
                    return;
                } else if (baseResponse.getCode() == 4) {
                    SessionHolder.getInstance().tokenHolder().loaded = false;
                    Toast.makeText(App.context, baseResponse.getMessage(), Toast.LENGTH_LONG).show();
                    delegateCallback.onFailure(call, new Exception("4"));
                    return;
                } else if (baseResponse.getCode() == 441) {
                } else if (baseResponse.getCode() == 443) {
                } else if (baseResponse.getCode() == 460) {
                } else if (baseResponse.getCode() == 427) {
                } else if (baseResponse.getCode() == 465) {
                } else {
                    // Codes 441, 443, 460, 427 and 465 fall through to the normal delegate
                    // response; any other failing code reports the server's message as a failure.
                    String message = baseResponse.getMessage();
                    delegateCallback.onFailure(call, new Exception(message));
                    return;
                }
            }


            delegateCallback.onResponse(call, response);
        } catch (NullPointerException e) {
            // A null body makes baseResponse null, so the first isSuccess call throws and is
            // reported as a server communication error.
            delegateCallback.onFailure(call, new Exception(ErrorMessage.ERROR_SERVER_COMMUNICATING.getMessage()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {


        ConnectivityManager cm =
                (ConnectivityManager) App.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        // The original throwable is dropped; only the connectivity state picks the message.
        if (isConnected) {

            delegateCallback.onFailure(call, new Exception(ErrorMessage.ERROR_SERVER_COMMUNICATING.getMessage()));
        } else {
            delegateCallback.onFailure(call, new Exception(ErrorMessage.ERROR_NO_NET.getMessage()));
        }

    }

    public RetrofitCallback(Callback<T> delegateCallback) {
        this.delegateCallback = delegateCallback;
    }
}
