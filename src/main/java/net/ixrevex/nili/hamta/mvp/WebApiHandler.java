/*
 * A singleton that routes the app's web-service calls and sends each result back to the screen
 * that asked for it. Most public request methods store their input in a field and call
 * Authorization with a string key. Authorization later calls authorizationOK or
 * authorizationFailure with that same key, and a switch on the key picks the matching private
 * service method or error callback. Each service method queues a Retrofit call through
 * RetrofitBulider and passes the reply body or failure message to a Controller callback, which
 * must already be registered through its setter. The version check and the learn, FAQ, news and
 * video requests skip authorization and call their endpoints directly.
 */
package net.ixrevex.nili.hamta.mvp;

import android.app.Activity;

import java.util.List;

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
import net.ixrevex.nili.hamta.page.faq_info.FaqModel;
import net.ixrevex.nili.hamta.page.learn.LearnModel;
import net.ixrevex.nili.hamta.page.learn_video.LearnVideoModel;
import net.ixrevex.nili.hamta.page.message.GetCountMessageResponse;
import net.ixrevex.nili.hamta.page.message.GetMessageResponse;
import net.ixrevex.nili.hamta.page.message.PageNumberRequest;
import net.ixrevex.nili.hamta.page.news.NewsModel;
import net.ixrevex.nili.hamta.webservice.RetrofitBuilderInfo;
import net.ixrevex.nili.hamta.webservice.RetrofitBulider;
import net.ixrevex.nili.hamta.webservice.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Authorization.CallBackAuthorization lets the shared Authorization object hand
 * tokens and errors back to this handler, which then decides from the key which pending request
 * they belong to.
 */
public class WebApiHandler implements Authorization.CallBackAuthorization {
    /**
     * Created on the first getInstance call and reused afterwards, so registered callbacks and
     * stored request data outlive the screen that set them.
     */
    private static WebApiHandler INSTANCE;
    /**
     * One Authorization object serves every request kind; only the key string passed to
     * setCallBackAuthorization tells the replies apart.
     */
    private Authorization authorization = new Authorization();
    /**
     * Each callback field holds the most recently registered listener for its request kind. A
     * response is delivered to whatever listener is registered when the reply arrives, not when
     * the request was made.
     */
    private Controller.ActivationPhoneFr callBcakActivationPhone;
    private Controller.InquiryIMEIFragment callBcakInquiryIMEI;
    /**
     * Request data is kept in single fields between the request and the token reply, so a second
     * request of the same kind made before the token arrives replaces the first one's data.
     */
    private InquiryImeiRequest inquiryImeiRequest;
    private MobileActivationRequest mobileActivationRequest;
    private Controller.SendCodeFragment callBackSendCodeFragment;
    private RevisionRequest revisionRequest;
    private Controller.SendPhoneFragment sendPhoneFragment;
    private Activity activity;
    private Controller.TransitionFragment callBackTransitionFragment;
    private TransitionRequest transitionRequest;
    private Controller.AddDeviceFragment addDeviceFragment;
    /**
     * Holds the argument of the most recent CheckIMei or GetMessage request: a String or an
     * Integer. Each service method casts it to the type its own request
     * stored, so the key and the stored type must stay paired.
     */
    private Object object;
    /**
     * Filled by reqAddIMei and read only when the AddIMei token arrives.
     */
    private List<String> addImeiList;
    private Controller.WelcomeActivity welcomeActivity;
    /**
     * Holds the callback passed to the most recent GetMessage request. It is
     * cast back according to the key, in the same way as object.
     */
    private Object interfaceObj;
    /**
     * Registered by reqGetCountMessage, and used for both the success reply and every error path
     * of that request.
     */
    private Controller.GetCountMessage getCountMessageCallback;


    /**
     * The null check and the assignment are not synchronized, so the instance is expected to be
     * fetched from one thread.
     */
    public static WebApiHandler getInstance() {
        if (INSTANCE == null)
            INSTANCE = new WebApiHandler();
        return INSTANCE;
    }


    /**
     * The setters only store the listener and start no request. Call them before the matching
     * request method, or the reply will reach a stale or null listener.
     */
    public void setActivationPhoneFr(Controller.ActivationPhoneFr callBcakActivationPhone) {
        this.callBcakActivationPhone = callBcakActivationPhone;
    }

    public void setInquiryIMEIFr(Controller.InquiryIMEIFragment callBcakInquiryIMEI) {
        this.callBcakInquiryIMEI = callBcakInquiryIMEI;
    }

    public void setCallBackSendCodeFragment(Controller.SendCodeFragment callBackSendCodeFragment) {
        this.callBackSendCodeFragment = callBackSendCodeFragment;
    }

    /**
     * The key passed here must match a case label in authorizationOK and authorizationFailure
     * exactly. Both switches are case-sensitive and have no default, so a key with no matching
     * case drops the token or the error without any callback.
     */
    public void mobileActivationRequest(MobileActivationRequest mobileActivationRequest) {
        this.mobileActivationRequest = mobileActivationRequest;
        authorization.setCallBackAuthorization(this, "mobileActivation");
    }

    /**
     * Stores the whole request, but only its IMEI is sent once the token arrives.
     */
    public void inquiryImeIRequest(InquiryImeiRequest inquiryImeiRequest) {
        this.inquiryImeiRequest = inquiryImeiRequest;
        authorization.setCallBackAuthorization(this, "inquiryImeI");
    }


    /**
     * The stored RevisionRequest is later sent unchanged as the request body of sendCode.
     */
    public void sendCodeRequest(RevisionRequest revisionRequest) {
        this.revisionRequest = revisionRequest;
        authorization.setCallBackAuthorization(this, "SendCode");
    }

    /**
     * Stores nothing because the phone-list call has no input. Its reply goes to the transition
     * fragment callback, so setCallBackTransitionFragment must come first.
     */
    public void requestGetPhone() {
        authorization.setCallBackAuthorization(this, "PhoneList");
    }


    public void setCallBackSendPhoneFragment(Controller.SendPhoneFragment sendPhoneFragment) {
        this.sendPhoneFragment = sendPhoneFragment;
    }


    /**
     * Needs setCallBackSendPhoneFragment first, because both the reply and any authorization error
     * are sent to that listener.
     */
    public void sendPhoneRequest() {
        authorization.setCallBackAuthorization(this, "SendPhone");
    }

    /**
     * Called only from authorizationOK once a token is available. The reply body and the failure
     * message go to the same sendPhoneFragment listener, through separate methods.
     */
    private void sendPhone(String accessToken) {
        RetrofitBulider.getWebApi()
                .sendPhone(accessToken)
                .enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        sendPhoneFragment.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        sendPhoneFragment.responseError(t.getMessage());
                    }
                }));
    }

    /**
     * Makes no network call. It passes a permission result to the registered send-phone listener.
     */
    public void resultPermission(boolean result) {
        sendPhoneFragment.resultPermission(result);
    }


    public void setAddDeviceFragment(Controller.AddDeviceFragment addDeviceFragment) {
        this.addDeviceFragment = addDeviceFragment;
    }

    /**
     * The IMEI is stored in the shared object slot as a String.
     */
    public void reqCheckIMei(String imei) {
        this.object = imei;
        authorization.setCallBackAuthorization(this, "CheckIMei");
    }

    /**
     * Casts the shared slot back to String. This relies on no GetMessage request having put an
     * Integer there between reqCheckIMei and the arrival of the token.
     */
    private void serviceCheckIMei(String accessToken) {
        RetrofitBulider.getWebApi()
                .checkIMei(accessToken, (String) object)
                .enqueue(new RetrofitCallback<>(new Callback<CheckIMeiResponse>() {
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

    /**
     * The list is stored and wrapped into an ImeiListRequest when the token arrives.
     */
    public void reqAddIMei(List<String> listImei) {
        this.addImeiList = listImei;
        authorization.setCallBackAuthorization(this, "AddIMei");
    }

    /**
     * The list is wrapped only at this point, so changes the caller makes to the list before the
     * token arrives are included in what is sent.
     */
    private void serviceAddIMei(String accessToken) {
        RetrofitBulider.getWebApi()
                .addIMei(accessToken, new ImeiListRequest(addImeiList))
                .enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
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

    public void setWelcomeActivity(Controller.WelcomeActivity welcomeActivity) {
        this.welcomeActivity = welcomeActivity;
    }

    /**
     * Unlike most requests here, this one needs no access token. The version header value is fixed
     * in the code, and the call starts at once instead of waiting for Authorization.
     */
    public void reqCheckVersion() {
        RetrofitBulider.getWebApi()
                .checkVersion("application/Api; version=2")
                .enqueue(new RetrofitCallback<>(new Callback<CheckVersionResponse>() {
                    @Override
                    public void onResponse(Call<CheckVersionResponse> call, Response<CheckVersionResponse> response) {
                        welcomeActivity.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<CheckVersionResponse> call, Throwable t) {
                        welcomeActivity.responseError(t.getMessage());
                    }
                }));
    }

    /**
     * The page number is boxed into an Integer in object, and the listener goes into interfaceObj.
     * This listener is passed with the request instead of through a setter, but it is still kept
     * in a single slot until the token arrives.
     */
    public void reqGetMessage(int pageNumber, Controller.GetMessage fragment) {
        this.object = pageNumber;
        this.interfaceObj = fragment;
        authorization.setCallBackAuthorization(this, "GetMessage");
    }

    /**
     * Both outcomes reach the listener through response(). A failure is turned into a
     * GetMessageResponse built with -1, false and the throwable's message, so the listener must
     * check those fields instead of waiting for a separate error method.
     */
    private void serviceGetMessage(String accessToken) {
        RetrofitBulider.getWebApi()
                .getMessage(accessToken, new PageNumberRequest((Integer) object))
                .enqueue(new RetrofitCallback<>(new Callback<GetMessageResponse>() {
                    @Override
                    public void onResponse(Call<GetMessageResponse> call, Response<GetMessageResponse> response) {
                        ((Controller.GetMessage) interfaceObj).response(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetMessageResponse> call, Throwable t) {
                        ((Controller.GetMessage) interfaceObj).response(new GetMessageResponse(-1, false, t.getMessage()));
                    }
                }));
    }

    /**
     * Works like reqGetMessage, but keeps its listener in its own typed field, so the two requests
     * do not overwrite each other's callback.
     */
    public void reqGetCountMessage(Controller.GetCountMessage fragment) {
        this.getCountMessageCallback = fragment;
        authorization.setCallBackAuthorization(this, "GetCountMessage");
    }

    /**
     * On failure it builds a GetCountMessageResponse from -1, false and the error message, the
     * same shape GetMessage uses, so listeners handle success and failure through one method.
     */
    private void serviceGetCountMessage(String accessToken) {
        RetrofitBulider.getWebApi()
                .getCountMessage(accessToken)
                .enqueue(new RetrofitCallback<>(new Callback<GetCountMessageResponse>() {
                    @Override
                    public void onResponse(Call<GetCountMessageResponse> call, Response<GetCountMessageResponse> response) {
                        getCountMessageCallback.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<GetCountMessageResponse> call, Throwable t) {
                        getCountMessageCallback.response(new GetCountMessageResponse(-1, false, t.getMessage()));
                    }
                }));
    }


    /**
     * Called by Authorization with a token and the key the request used. Each case starts the
     * service method that reads the data stored by the matching request. For example, the key
     * "CheckIMei" leads to serviceCheckIMei, which reads the String saved by reqCheckIMei.
     */
    @Override
    public void authorizationOK(String accessToken, String namFragment) {
        switch (namFragment) {
            case "inquiryImeI":
                inquiryImeI(accessToken);
                break;
            case "mobileActivation":
                mobileActivation(accessToken);
                break;
            case "SendPhone":
                sendPhone(accessToken);
                break;
            case "SendCode":
                sendCode(accessToken);
                break;
            case "PhoneList":
                getPhoneLst(accessToken);
                break;
            case "Transition":
                transition(accessToken);
                break;
            case "OTP":
                otp(accessToken);
                break;
            case "CheckIMei":
                serviceCheckIMei(accessToken);
                break;
            case "AddIMei":
                serviceAddIMei(accessToken);
                break;
            case "GetMessage":
                serviceGetMessage(accessToken);
                break;
            case "GetCountMessage":
                serviceGetCountMessage(accessToken);
                break;
        }
    }

    /**
     * Sends an authorization error to the listener that would have received the reply. PhoneList,
     * Transition and OTP share the transition listener, and CheckIMei and AddIMei share the
     * add-device listener. GetMessage and GetCountMessage wrap the error in a response object with
     * -1 and false.
     */
    @Override
    public void authorizationFailure(String error, String namFragment) {
        switch (namFragment) {
            case "inquiryImeI":
                callBcakInquiryIMEI.responseError(error);
                break;
            case "mobileActivation":
                callBcakActivationPhone.responseError(error);
                break;
            case "SendPhone":
                sendPhoneFragment.responseError(error);
                break;
            case "SendCode":
                callBackSendCodeFragment.responseError(error);
                break;
            case "PhoneList":
            case "Transition":
            case "OTP":
                callBackTransitionFragment.responseError(error);
                break;
            case "CheckIMei":
            case "AddIMei":
                addDeviceFragment.responseError(error);
                break;
            case "GetMessage":
                ((Controller.GetMessage) interfaceObj).response(new GetMessageResponse(-1, false, error));
                break;
            case "GetCountMessage":
                getCountMessageCallback.response(new GetCountMessageResponse(-1, false, error));
                break;
        }
    }

    /**
     * Sends only the IMEI taken from the stored request, which must have been set by
     * inquiryImeIRequest before the token arrives.
     */
    private void inquiryImeI(String accessToken) {
        RetrofitBulider.getWebApi()
                .inquiryImeI(accessToken, inquiryImeiRequest.getImeI())
                .enqueue(new RetrofitCallback<>(new Callback<InquiryImeIResponse>() {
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

    /**
     * The four stored request fields are passed as separate API arguments, in the order buyer
     * number, activation code, IMEI and the twin-inquiry flag.
     */
    private void mobileActivation(String accessToken) {

        RetrofitBulider.getWebApi()
                .mobileActivation(accessToken,
                        mobileActivationRequest.getBuyerMobileNumber(),
                        mobileActivationRequest.getActivationCode(),
                        mobileActivationRequest.getImei(),
                        mobileActivationRequest.isInqueryTwinFirst())
                .enqueue(new RetrofitCallback<>(new Callback<MobileActivationResponse>() {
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
     * Makes no network call. It passes a received code to the send-code listener's smsListener, so
     * setCallBackSendCodeFragment must come first.
     */
    public void setCodeActivation(String code) {
        callBackSendCodeFragment.smsListener(code);
    }

    /**
     * Sends the whole RevisionRequest stored by sendCodeRequest. The reply and any failure go to
     * the send-code listener.
     */
    private void sendCode(String accessToken) {
        RetrofitBulider.getWebApi()
                .sendCode(accessToken, revisionRequest)
                .enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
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

    /**
     * The name differs from the PhoneList key, but this is the method that key selects. Its reply
     * goes to responseGetPhone on the transition listener.
     */
    private void getPhoneLst(String accessToken) {
        RetrofitBulider.getWebApi()
                .getPhoneList(accessToken)
                .enqueue(new RetrofitCallback<>(new Callback<PhoneListResponse>() {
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

    public void setCallBackTransitionFragment(Controller.TransitionFragment callBackTransitionFragment) {
        this.callBackTransitionFragment = callBackTransitionFragment;
    }

    /**
     * Stores the request until the token arrives. The buyer number and the phone data in it are
     * read only inside transition.
     */
    public void requestTransition(TransitionRequest transitionRequest) {
        this.transitionRequest = transitionRequest;
        authorization.setCallBackAuthorization(this, "Transition");
    }

    /**
     * Only the first entry of the phone data's IMEI list is sent, cast to String. If that list is
     * empty, get(0) throws IndexOutOfBoundsException inside authorizationOK before anything is
     * queued, so the listener receives no reply or error.
     */
    private void transition(String accessToken) {
        RetrofitBulider.getWebApi().getTransition(accessToken,
                "",
                transitionRequest.getBuyerMobileNumber(),
                (String) transitionRequest.getPhoneData().getImeis().get(0))
                .enqueue(new RetrofitCallback<BaseResponse>(new Callback<BaseResponse>() {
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

    public void requestOtp() {
        authorization.setCallBackAuthorization(this, "OTP");
    }

    /**
     * Takes only the token. Its reply reaches responseOtp on the same transition listener that
     * also receives the phone-list and transition replies.
     */
    private void otp(String accessToken) {
        RetrofitBulider.getWebApi()
                .otp(accessToken)
                .enqueue(new RetrofitCallback<>(new Callback<BaseResponse>() {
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

    //***************** RequestInfo_learn *******//
    public void requestGetLearn(int versionCode, Controller.LearnFrag learnCallback) {
        // This information call uses RetrofitBuilderInfo and needs no token. The callback is
        // passed as an argument and captured by this one call, so several overlapping info
        // requests cannot overwrite each other's listener. Unlike the token-based calls, the
        // Callback here is not wrapped in RetrofitCallback.
        RetrofitBuilderInfo.getWebApi().getLearn(versionCode)
                .enqueue(new Callback<List<LearnModel>>() {
                    @Override
                    public void onResponse(Call<List<LearnModel>> call, Response<List<LearnModel>> response) {
                        learnCallback.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<List<LearnModel>> call, Throwable t) {
                        learnCallback.error(t.getMessage());
                    }
                });
    }

    //***************** RequestInfo_FAQ *******//

    public void requestGetFaq(int versionCode, Controller.FaqFrag faqCallback) {
        // Same pattern as requestGetLearn, for the FAQ endpoint. versionCode is sent as given, and
        // a failure is reported through error() instead of being turned into a response object.
        RetrofitBuilderInfo.getWebApi().getFAQ(versionCode)
                .enqueue(new Callback<List<FaqModel>>() {
                    @Override
                    public void onResponse(Call<List<FaqModel>> call, Response<List<FaqModel>> response) {
                        faqCallback.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<List<FaqModel>> call, Throwable t) {
                        faqCallback.error(t.getMessage());
                    }
                });
    }

//***************** RequestInfo_News *******//

    public void requestGetNews(int versionCode, Controller.NewsFrag newsCallback) {
        // News requests go through the same no-token path. The listener receives the list body
        // directly, or the throwable's message on failure.
        RetrofitBuilderInfo.getWebApi().getNews(versionCode)
                .enqueue(new Callback<List<NewsModel>>() {
                    @Override
                    public void onResponse(Call<List<NewsModel>> call, Response<List<NewsModel>> response) {
                        newsCallback.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<List<NewsModel>> call, Throwable t) {
                        newsCallback.error(t.getMessage());
                    }
                });
    }


//***************** RequestInfo_Video *******//

    public void requestGetLearnVideo(int versionCode, Controller.LearnVideoFrag learnVideoFragCallback) {
        // Video entries use the same path. The listener captured for this call is the only one
        // that receives its result, whatever other requests are running.
        RetrofitBuilderInfo.getWebApi().getVideo(versionCode)
                .enqueue(new Callback<List<LearnVideoModel>>() {
                    @Override
                    public void onResponse(Call<List<LearnVideoModel>> call, Response<List<LearnVideoModel>> response) {
                        learnVideoFragCallback.response(response.body());
                    }

                    @Override
                    public void onFailure(Call<List<LearnVideoModel>> call, Throwable t) {
                        learnVideoFragCallback.error(t.getMessage());
                    }
                });
    }

}
