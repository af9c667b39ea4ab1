/*
 * Sends the app's server requests with Retrofit and passes each result back to the screen callback
 * registered for that kind of request. Every public request method except the version check first
 * stores its input in a field and then asks App.authorization for a key, tagging the request with
 * a string. authorizationOK() switches on that tag to choose the private method that builds and
 * enqueues the call. authorizationFailure() uses the same tag to send the error to the matching
 * callback. Each callback has to be set through its setter before its request starts, because both
 * success and error are delivered straight to it.
 */
package net.ixrevex.nili.hamta.mvp;

import android.app.Activity;

import java.util.List;

import net.ixrevex.nili.hamta.global.App;
import net.ixrevex.nili.hamta.model.request.ImeiListRequest;
import net.ixrevex.nili.hamta.model.request.InquiryImeiRequest;
import net.ixrevex.nili.hamta.model.request.MobileActivationRequest;
import net.ixrevex.nili.hamta.model.request.RevisionRequest;
import net.ixrevex.nili.hamta.model.response.BaseResponse;
import net.ixrevex.nili.hamta.model.response.CheckIMeiResponse;
import net.ixrevex.nili.hamta.model.response.CheckVersionResponse;
import net.ixrevex.nili.hamta.model.response.InquiryImeIResponse;
import net.ixrevex.nili.hamta.model.response.MobileActivationResponse;
import net.ixrevex.nili.hamta.model.response.PhoneListResponse;
import net.ixrevex.nili.hamta.model.response.TransitionRequest;
import net.ixrevex.nili.hamta.webservice.RetrofitBulider;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds a single pending input per kind of request, so a second request of the same
 * kind made before its key arrives overwrites the first one's input.
 */
public class WebServiceHandler implements Authorization.CallBackAuthorization {

    private Controller.ActivationPhoneFr callBcakActivationPhone;
    private Controller.InquiryIMEIFragment callBcakInquiryIMEI;
    private Controller.SendCodeFragment callBackSendCodeFragment;
    private Controller.SendPhoneFragment sendPhoneFragment;
    private Controller.TransitionFragment callBackTransitionFragment;
    private Controller.AddDeviceFragment addDeviceFragment;
    private Controller.WelcomeActivity welcomeActivity;
    private InquiryImeiRequest inquiryImeiRequest;
    private MobileActivationRequest mobileActivationRequest;
    private RevisionRequest revisionRequest;
    private TransitionRequest transitionRequest;
    private Activity activity;
    /**
     * Shared between the two device requests: reqCheckIMei stores a String and reqAddIMei a
     * List<String>, and each service method casts it back, expecting its own request's value to
     * still be here when the key arrives.
     */
    private Object object;


    /**
     * Only the most recent call is held in each field; sendCode() reuses sendPhoneCall and otp()
     * reuses transitionCall.
     */
    private Call<InquiryImeIResponse> inquiryImeICall;
    private Call<PhoneListResponse> phoneListResponseCall;
    private Call<MobileActivationResponse> mobileActivationCall;
    private Call<BaseResponse> sendCodeCall, sendPhoneCall, transitionCall, addImeiCall;
    private Call<CheckIMeiResponse> checkImeiCall;
    private Call<CheckVersionResponse> checkVersionResponseCall;

    public WebServiceHandler() {
    }


    public void setActivationPhoneFr(Controller.ActivationPhoneFr activationPhoneFr) {
        this.callBcakActivationPhone = activationPhoneFr;
    }

    public void setInquiryIMEIFr(Controller.InquiryIMEIFragment inquiryIMEIFr) {
        this.callBcakInquiryIMEI = inquiryIMEIFr;
    }

    public void setCallBackSendCodeFragment(Controller.SendCodeFragment callBackSendCodeFragment) {
        this.callBackSendCodeFragment = callBackSendCodeFragment;
    }

    public void mobileActivationRequest(MobileActivationRequest mobileActivationRequest) {
        this.mobileActivationRequest = mobileActivationRequest;
        // The tag must match a case label in authorizationOK() and authorizationFailure() exactly,
        // since String switches compare case-sensitively; an unmatched tag leads to no call and no
        // callback.
        App.authorization.setCallBackAuthorization(this, "mobileActivation");
    }

    public void inquiryImeIRequest(InquiryImeiRequest inquiryImeiRequest) {
        this.inquiryImeiRequest = inquiryImeiRequest;
        App.authorization.setCallBackAuthorization(this, "inquiryImeI");
    }

    public void sendCodeRequest(RevisionRequest revisionRequest) {
        this.revisionRequest = revisionRequest;
        App.authorization.setCallBackAuthorization(this, "SendCode");
    }

    public void requestGetPhone() {
        App.authorization.setCallBackAuthorization(this, "PhoneList");
    }


    public void setCallBackSendPhoneFragment(Controller.SendPhoneFragment sendPhoneFragment) {
        this.sendPhoneFragment = sendPhoneFragment;
    }

    public void sendPhoneRequest() {
        App.authorization.setCallBackAuthorization(this, "SendPhone");
    }

    private void sendPhone(String authorization) {
        // Wrapped in RetrofitCallback, so what reaches these two methods depends on that wrapper;
        // the body is forwarded without any status check here.
        sendPhoneCall = RetrofitBulider.getWebApi().sendPhone(authorization);
        sendPhoneCall.enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                sendPhoneFragment.response(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Throwable.getMessage() can be null for exceptions created without a message, so
                // callbacks may receive null.
                sendPhoneFragment.responseError(t.getMessage());
            }
        }));

    }

    /**
     * Forwards a permission result to the send-phone screen, so setCallBackSendPhoneFragment must
     * have been called first.
     */
    public void resultPermission(boolean permission) {
        sendPhoneFragment.resultPermission(permission);
    }


    // add device
    public void setAddDeviceFragment(Controller.AddDeviceFragment addDeviceFragment) {
        this.addDeviceFragment = addDeviceFragment;
    }

    public void reqCheckIMei(String iMei) {
        // Stored in the shared object field; serviceCheckIMei reads it back once authorization
        // succeeds.
        this.object = iMei;
        App.authorization.setCallBackAuthorization(this, "CheckIMei");

    }

    private void serviceCheckIMei(String authorization) {
        // The cast expects the String stored by reqCheckIMei; if reqAddIMei ran in between, object
        // holds a List instead and the cast throws ClassCastException.
        checkImeiCall = RetrofitBulider.getWebApi().checkIMei(authorization, (String) object);
        checkImeiCall.enqueue(new RetrofitCallback<>(new Callback<CheckIMeiResponse>() {
            @Override
            public void onResponse(Call<CheckIMeiResponse> call, Response<CheckIMeiResponse> response) {
                addDeviceFragment.responseCheckImei(response.body());
            }

            @Override
            public void onFailure(Call<CheckIMeiResponse> call, Throwable t) {
                addDeviceFragment.responseError(t.getMessage());
            }
        }));

    }

    public void reqAddIMei(List<String> iMeiList) {
        this.object = iMeiList;
        App.authorization.setCallBackAuthorization(this, "AddIMei");

    }

    private void serviceAddIMei(String authorization) {
        // The stored list is wrapped in an ImeiListRequest as the request body; the result and any
        // error both go to the add-device screen.
        addImeiCall = RetrofitBulider.getWebApi().addIMei(authorization, new ImeiListRequest((List<String>) object));
        addImeiCall.enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                addDeviceFragment.responseAddImei(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                addDeviceFragment.responseError(t.getMessage());
            }
        }));

    }

    //begin chek version
    public void setWelcomeActivity(Controller.WelcomeActivity welcomeActivity) {
        this.welcomeActivity = welcomeActivity;
    }

    public void reqCheckVersion() {
        // Unlike the other requests, this one skips App.authorization and sends the fixed string
        // as its only argument, so it works before any key is available.
        checkVersionResponseCall = RetrofitBulider.getWebApi().checkVersion("application/Api; version=2");
        checkVersionResponseCall.enqueue(new RetrofitCallback<>(new Callback<CheckVersionResponse>() {
            @Override
            public void onResponse(Call<CheckVersionResponse> call, Response<CheckVersionResponse> response) {
                // Needs setWelcomeActivity first, because welcomeActivity is the only receiver of
                // this result.
                welcomeActivity.response(response.body());
            }

            @Override
            public void onFailure(Call<CheckVersionResponse> call, Throwable t) {
                welcomeActivity.responseError(t.getMessage());
            }
        }));
    }

    //end chek version

    @Override
    public void authorizationOK(String authorizationKey, String messageFrom) {
        // Called by Authorization with the key and the tag given in setCallBackAuthorization; the
        // tag alone decides which stored input and which service method are used.
        switch (messageFrom) {
            case "inquiryImeI":
                inquiryImeI(authorizationKey);
                break;
            case "mobileActivation":
                mobileActivation(authorizationKey);
                break;
            case "SendPhone":
                sendPhone(authorizationKey);
                break;
            case "SendCode":
                sendCode(authorizationKey);
                break;
            case "PhoneList":
                getPhoneLst(authorizationKey);
                break;
            case "Transition":
                transition(authorizationKey);
                break;
            case "OTP":
                otp(authorizationKey);
                break;
            case "CheckIMei":
                serviceCheckIMei(authorizationKey);
                break;
            case "AddIMei":
                serviceAddIMei(authorizationKey);
                break;

        }
    }

    @Override
    public void authorizationFailure(String message, String messageFrom) {
        // Several tags share one receiver: phone list, transition and OTP errors all go to the
        // transition screen, and both IMEI checks go to the add-device screen.
        switch (messageFrom) {
            case "inquiryImeI":
                callBcakInquiryIMEI.responseError(message);
                break;
            case "mobileActivation":
                callBcakActivationPhone.responseError(message);
                break;
            case "SendPhone":
                sendPhoneFragment.responseError(message);
                break;
            case "SendCode":
                callBackSendCodeFragment.responseError(message);
                break;
            case "PhoneList":
            case "Transition":
            case "OTP":
                callBackTransitionFragment.responseError(message);
                break;
            case "CheckIMei":
            case "AddIMei":
                addDeviceFragment.responseError(message);
                break;
        }

    }

    private void inquiryImeI(String authorization) {
        // Reads the request stored by inquiryImeIRequest(); only its IMEI value is sent.
        inquiryImeICall = RetrofitBulider.getWebApi().inquiryImeI(authorization, inquiryImeiRequest.getImeI());
        inquiryImeICall.enqueue(new RetrofitCallback<InquiryImeIResponse>(new Callback<InquiryImeIResponse>() {
            @Override
            public void onResponse(Call<InquiryImeIResponse> call, Response<InquiryImeIResponse> response) {
                callBcakInquiryIMEI.response(response.body());
            }

            @Override
            public void onFailure(Call<InquiryImeIResponse> call, Throwable t) {
                callBcakInquiryIMEI.responseError(t.getMessage());
            }

        }));

    }

    private void mobileActivation(String authorization) {
        // Sends the buyer number, activation code and IMEI from the request stored by
        // mobileActivationRequest().
        mobileActivationCall = RetrofitBulider.getWebApi().mobileActivation(authorization, mobileActivationRequest.getBuyerMobileNumber(), mobileActivationRequest.getActivationCode(), mobileActivationRequest.getImei());
        mobileActivationCall.enqueue(new RetrofitCallback<>(new Callback<MobileActivationResponse>() {
            @Override
            public void onResponse(Call<MobileActivationResponse> call, Response<MobileActivationResponse> response) {
                callBcakActivationPhone.response(response.body());
            }

            @Override
            public void onFailure(Call<MobileActivationResponse> call, Throwable t) {
                callBcakActivationPhone.responseError(t.getMessage());
            }
        }));

    }

    /**
     * Forwards a received code to the send-code screen through smsListener, so
     * setCallBackSendCodeFragment must have been called first.
     */
    public void setCodeActivation(String code) {
        callBackSendCodeFragment.smsListener(code);
    }

    private void sendCode(String authorization) {
        // Assigning to sendPhoneCall replaces the reference to any earlier send-phone call, though
        // that call still runs to completion.
        sendPhoneCall = RetrofitBulider.getWebApi().sendCode(authorization, revisionRequest);
        sendPhoneCall.enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                callBackSendCodeFragment.response(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callBackSendCodeFragment.responseError(t.getMessage());
            }
        }));

    }

    private void getPhoneLst(String authorization) {
        // The phone list result goes to the transition screen through responseGetPhone, so
        // setCallBackTransitionFragment must be set before requestGetPhone().
        phoneListResponseCall = RetrofitBulider.getWebApi().getPhoneList(authorization);
        phoneListResponseCall.enqueue(new RetrofitCallback<>(new Callback<PhoneListResponse>() {
            @Override
            public void onResponse(Call<PhoneListResponse> call, Response<PhoneListResponse> response) {
                callBackTransitionFragment.responseGetPhone(response.body());
            }

            @Override
            public void onFailure(Call<PhoneListResponse> call, Throwable t) {
                callBackTransitionFragment.responseError(t.getMessage());
            }
        }));

    }


    // transition
    public void setCallBackTransitionFragment(Controller.TransitionFragment callBackTransitionFragment) {
        this.callBackTransitionFragment = callBackTransitionFragment;
    }

    public void requestTransition(TransitionRequest transitionRequest) {
        this.transitionRequest = transitionRequest;
        App.authorization.setCallBackAuthorization(this, "Transition");

    }

    private void transition(String authorization) {
        // Takes the buyer number and the IMEI of the phone chosen in the stored request;
        // getPhoneData() must be non-null when the key arrives.
        transitionCall = RetrofitBulider.getWebApi().getTransition(authorization, "", transitionRequest.getBuyerMobileNumber(), transitionRequest.getPhoneData().getImeI());
        transitionCall.enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                callBackTransitionFragment.responseTransition(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callBackTransitionFragment.responseError(t.getMessage());
            }
        }));

    }

    // end transition


    // otp
    public void requestOtp() {
        App.authorization.setCallBackAuthorization(this, "OTP");

    }

    private void otp(String authorization) {
        // The OTP result goes to the transition screen through responseOtp, and errors go through
        // the same responseError as the transition request.
        transitionCall = RetrofitBulider.getWebApi().otp(authorization);
        transitionCall.enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                callBackTransitionFragment.responseOtp(response.body());
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callBackTransitionFragment.responseError(t.getMessage());
            }
        }));

    }

    // end otp


    private void ceckView(Activity activity) {
        if (App.getContext().equals(activity)) {
            return;
        }
    }


}
