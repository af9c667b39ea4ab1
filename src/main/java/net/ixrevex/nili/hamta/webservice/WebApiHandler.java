/*
 * Issues the app's web service requests through RetrofitBuilder.api and hands each result to a
 * caller-supplied callback. Every public method builds one request, wraps a Callback (an inline
 * anonymous class or one of the WebApiHandler$N classes) in a RetrofitCallback and enqueues it, so
 * the method returns before the reply arrives. Authorization comes either from a token string the
 * caller passes or from a header built at call time from the TokenData in SessionHolder. Results
 * return through per-operation interfaces with onSuccess and onFailure, or through
 * ContractResponse.ListenerResponse, whose failure method is onError.
 */
package net.ixrevex.nili.hamta.webservice;

import app.core.SessionStore;
import app.messages.ScreenKey;
import app.session.SessionHolder;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.AnotherSimRequest;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.ChangePassRequest;
import net.ixrevex.nili.hamta.web_service_model.CreateRepairedDeviceRequest;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordRequest;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordSetPasswordRequest;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.HelpIncidentRequest;
import net.ixrevex.nili.hamta.web_service_model.InquiryUserResponse;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.web_service_model.MessageData;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.PreRegisterUserRequest;
import net.ixrevex.nili.hamta.web_service_model.RegisterUserRequest;
import net.ixrevex.nili.hamta.web_service_model.TicketAnswerRequest;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class WebApiHandler {

    // Created when the class is initialized; with the private constructor below it is the sole
    // instance, and because the class has no other fields it carries no state between calls.
    public static final WebApiHandler instance = new WebApiHandler();
    private WebApiHandler() {
    }

    public interface GetUserDetailCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        /**
         * err is Throwable.getMessage() as forwarded by the adapting callback, so it can be null.
         */
        void onFailure(String err);
    }

    public void getUserDetail(boolean isCustomer, final GetUserDetailCallback callback){
        // The auth header is built synchronously from the TokenData held by SessionHolder at the
        // moment of the call. If that value is null, createAuthHeader throws NullPointerException
        // here, and if it is another type the cast throws ClassCastException; in both cases no
        // request is enqueued and the callback is not called. The other session-backed methods
        // below follow the same path.
        RetrofitBuilder.api.getUserDetail(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), isCustomer).enqueue(new RetrofitCallback<ResponseGeneric<List<KeyValue>>>(new Callback<ResponseGeneric<List<KeyValue>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call, Response<ResponseGeneric<List<KeyValue>>> response) {
                // The envelope goes to onSuccess whole, with no null check on body().
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public interface UpdateUserDetailCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void updateUserDetail(List<KeyValue> items, final UpdateUserDetailCallback callback){
        // items is sent as given in the request; WebApiHandler$35 turns the outcome into
        // UpdateUserDetailCallback calls.
        RetrofitBuilder.api.setUserDetail(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), items).enqueue(new RetrofitCallback<>(new WebApiHandler$35(this, callback)));
    }

    public interface SetDevicePhoneCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void setDevicePhone(AnotherSimRequest request, final SetDevicePhoneCallback callback){
        // The AnotherSimRequest is passed unchanged to setDevicePhone; WebApiHandler$36 relays the
        // BaseResponse or the failure message.
        RetrofitBuilder.api.setDevicePhone(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$36(this, callback)));
    }

    public interface GetFAQCallback{
    }

    public interface GetFAQCategoryCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface GetFAQByCategoryCallback{
        void onSuccess(ResponseGeneric<List<FaqResponse>> data);
        void onFailure(String err);
    }

    public interface GetVideoCallback{
        void onSuccess(ResponseGeneric<List<VideoResponse>> data);
        void onFailure(String err);
    }

    public interface GetNewsCallback{
        void onSuccess(ResponseGeneric<List<NewsResponse>> data);
        void onFailure(String err);
    }

    public interface GetLearnCallback{
        void onSuccess(ResponseGeneric<List<LearnResponse>> data);
        void onFailure(String err);
    }

    public void getFaqCategories(String token, String lan, final GetFAQCategoryCallback callback){
        // Unlike the session-backed methods, the token comes from the caller and is passed
        // unchanged with lan, so no SessionHolder lookup happens and a null token goes straight
        // into the API call.
        RetrofitBuilder.api.getFaqCategories(token, lan).enqueue(new RetrofitCallback<>(new WebApiHandler$32(this, callback)));
    }

    public void getFaqByCategory(String token, String lan, int category, final GetFAQByCategoryCallback callback){
        // category is sent as an int along with the caller's token and lan; WebApiHandler$33
        // forwards the FaqResponse envelope.
        RetrofitBuilder.api.getFaqByCategory(token, lan, category).enqueue(new RetrofitCallback<>(new WebApiHandler$33(this, callback)));
    }

    public void getNewsList(String token, String lan, String page, final GetNewsCallback callback){
        // page is a String here, whereas getRepairedDevice, getDeviceList and getMessages take an
        // int page; it is passed through without parsing or checks.
        RetrofitBuilder.api.getNews(token, lan, page).enqueue(new RetrofitCallback<>(new WebApiHandler$29(this, callback)));
    }

    public void getVideoList(String token, String lan, String page, final GetVideoCallback callback){
        // Same caller-token, lan and page pattern as getNewsList, with WebApiHandler$30 as the
        // handler.
        RetrofitBuilder.api.getVideos(token, lan, page).enqueue(new RetrofitCallback<>(new WebApiHandler$30(this, callback)));
    }

    public void getLearnList(String token, String lan, String page, final GetLearnCallback callback){
        // Same pattern again, handled by WebApiHandler$28 for LearnResponse lists.
        RetrofitBuilder.api.getLearn(token, lan, page).enqueue(new RetrofitCallback<>(new WebApiHandler$28(this, callback)));
    }

    public interface GetOwnershipTransferCallback{
        /**
         * Same nested List<List<KeyValue>> payload as GetRepairedDeviceCallback,
         * GetTouristRequestCallback and GetDeviceListCallback.
         */
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
    }

    public interface RegisterUserCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void registerUser(RegisterUserRequest request, final RegisterUserCallback callback){
        // Session-backed like getUserDetail; WebApiHandler$8 relays the BaseResponse to
        // RegisterUserCallback.
        RetrofitBuilder.api.registerUser(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$8(this, callback)));
    }

    @SuppressWarnings("unused")
    public interface CreateRepairedDeviceCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void createRepairedDevice(String token, CreateRepairedDeviceRequest request, final CreateRepairedDeviceCallback callback){
        // Caller-token method: the token and CreateRepairedDeviceRequest go to the API unchanged,
        // and WebApiHandler$26 reports back.
        RetrofitBuilder.api.createRepairedDevice(token, request).enqueue(new RetrofitCallback<>(new WebApiHandler$26(this, callback)));
    }

    public void cancelRepairedDevice(String token, String id, final ContractResponse.ListenerResponse listener){
        // Calls removeRepairedDevice with the caller's token and id; WebApiHandler$25 reports to
        // the raw listener through onSuccess or onError.
        RetrofitBuilder.api.removeRepairedDevice(token, id).enqueue(new RetrofitCallback<>(new WebApiHandler$25(this, listener)));
    }

    public interface GetRepairedDeviceCallback{
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
    }

    public void getRepairedDevice(String token, int page, String q, final GetRepairedDeviceCallback callback){
        // page and q are sent as given, a null q included; the nested KeyValue lists come back
        // through WebApiHandler$24.
        RetrofitBuilder.api.getRepairedDevices(token, page, q).enqueue(new RetrofitCallback<>(new WebApiHandler$24(this, callback)));
    }

    public interface GetTouristRequestCallback{
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
    }

    public interface AddDeviceToStuckCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface GenerateDeviceActivationCodeCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface OwnershipTransferWhithNationalCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface OwnershipTransferWithMobileCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface ImeiStatusCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface AddPhoneToListCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void addPhoneToList(String imei, boolean isConfirmed, final AddPhoneToListCallback callback){
        // imei and isConfirmed are sent with the session header; the inline callback forwards the
        // BaseResponse body or the failure message unchanged.
        RetrofitBuilder.api.addPhoneToList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), imei, isConfirmed).enqueue(new RetrofitCallback<BaseResponse>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                callback.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public interface GetDeviceListCallback{
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
    }

    public void getDeviceList(int page, String q, final GetDeviceListCallback callback){
        // Session-backed counterpart to getRepairedDevice: the int page and q go out as given, and
        // the envelope of KeyValue lists is forwarded whole.
        RetrofitBuilder.api.getDeviceList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), page, q).enqueue(new RetrofitCallback<ResponseGeneric<List<List<KeyValue>>>>(new Callback<ResponseGeneric<List<List<KeyValue>>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<List<KeyValue>>>> call, Response<ResponseGeneric<List<List<KeyValue>>>> response) {
                callback.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<ResponseGeneric<List<List<KeyValue>>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public void sendHelpIncident(String token, HelpIncidentRequest request, final ContractResponse.ListenerResponse listener){
        // Caller-token method. WebApiHandler$37 delivers response.body().getData() rather than the
        // envelope, so the listener's onSuccess receives the HelpIncidentResponse itself.
        RetrofitBuilder.api.requestHelpIncident(token, request).enqueue(new RetrofitCallback<>(new WebApiHandler$37(this, listener)));
    }

    public void sendTicketAnswer(TicketAnswerRequest request, final ContractResponse.ListenerResponse listener){
        // Calls updateTicket with the session header and the TicketAnswerRequest; WebApiHandler$45
        // reports through the raw listener.
        RetrofitBuilder.api.updateTicket(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$45(this, listener)));
    }

    public interface GetPhoneListCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public void getPhoneList(final GetPhoneListCallback callback){
        // Takes no input besides the session header; the inline callback forwards the KeyValue
        // envelope whole.
        RetrofitBuilder.api.getPhoneList(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader()).enqueue(new RetrofitCallback<ResponseGeneric<List<KeyValue>>>(new Callback<ResponseGeneric<List<KeyValue>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call, Response<ResponseGeneric<List<KeyValue>>> response) {
                callback.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    // Reports through ContractResponse.ListenerResponse, whose failure method is onError rather
    // than onFailure. uploadPicture and isAuthenticated follow the same split.
    public void getContract(String imei, final ContractResponse.ListenerResponse<ResponseGeneric<String>> listener){
        // Calls getSlotNumberByImei with the session header and imei as given; the
        // ResponseGeneric<String> reaches onSuccess whole, without getData().
        RetrofitBuilder.api.getSlotNumberByImei(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(),imei).enqueue(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                listener.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        }));
    }

    public interface MobileActivationCallback{
        void onSuccess(ResponseGeneric<String> data);
        void onFailure(String err);
    }

    public interface GetNewMessageCountCallback{
        void onSuccess(ResponseGeneric<Integer> data);
        void onFailure(String err);
    }

    public interface GetAllMessagesCallback{
        void onSuccess(ResponseGeneric<List<MessageData>> data);
        void onFailure(String err);
    }

    public void getMessages(String token, int page, String search, final GetAllMessagesCallback callback){
        // Caller-token method; page and search are sent unchanged, and WebApiHandler$13 forwards
        // the MessageData envelope.
        RetrofitBuilder.api.getAllMessages(token, page, search).enqueue(new RetrofitCallback<>(new WebApiHandler$13(this, callback)));
    }

    public void uploadPicture(String name, final ContractResponse.ListenerResponse<ResponseGeneric<String>> listener){
        // name is treated as a file path; File.getName() keeps only its last segment for the
        // uploaded filename, so "photos/a.jpg" is sent as "a.jpg".
        File f = new File(name);
        // The part's form field is "picture". OkHttp reads the file only while writing the request
        // body, so a missing or unreadable file throws nothing here and instead shows up as an
        // IOException once the call runs.
        MultipartBody.Part body = MultipartBody.Part.createFormData("picture", f.getName(), RequestBody.create(MultipartBody.FORM, f));

        // The session header is built after the part; if the token lookup throws, the File and
        // part already made are dropped and nothing is sent.
        RetrofitBuilder.api.saveImage(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), body).enqueue(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                listener.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        }));
    }

    // Receives the whole ResponseGeneric<String> envelope, whereas TokenCallback is handed just
    // the String that WebApiHandler$1 takes from getData().
    public interface LoginCallback{
        void onSuccess(ResponseGeneric<String> data);
        void onFailure(String err);
    }

    public void login(LoginRequest loginRequest, final LoginCallback callback){
        // Login too sends the header built from the session's current TokenData, so one has to be
        // held before this is called; with a null value the method throws before any request is
        // made.
        RetrofitBuilder.api.login(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), loginRequest).enqueue(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                callback.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    // onSuccess is typed BaseResponse while inquireUser's reply is an InquiryUserResponse, so a
    // receiver that needs the subclass has to cast.
    public interface InquiryUserCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void inquireUser(final InquiryUserCallback callback){
        // The second argument is the int read from SessionStore under ScreenKey.TYPE_LOGIN at call
        // time. The inline callback passes the InquiryUserResponse body to
        // onSuccess(BaseResponse), which compiles only because InquiryUserResponse is assignable
        // to BaseResponse.
        RetrofitBuilder.api.inquireUser(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN)).enqueue(new RetrofitCallback<InquiryUserResponse>(new Callback<InquiryUserResponse>() {
            @Override
            public void onResponse(Call<InquiryUserResponse> call, Response<InquiryUserResponse> response) {
                callback.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<InquiryUserResponse> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public interface LogoutCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    // The check made before each picture upload (the app's own logout is MoreFragment's).
    public void isAuthenticated(final ContractResponse.ListenerResponse<BaseResponse> listener){
        // Sends just the session header; onSuccess gets the BaseResponse body as is, and onError
        // gets the failure message.
        RetrofitBuilder.api.isAuthenticated(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader()).enqueue(new RetrofitCallback<BaseResponse>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                listener.onSuccess(response.body());
            }
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        }));
    }

    public interface forgotPasswordCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void forgotPassword(ForgetPasswordRequest request, final forgotPasswordCallback callback){
        // This recovery call also reads the session TokenData, so the null and ClassCastException
        // cases described at getUserDetail apply here too.
        RetrofitBuilder.api.forgotPassword(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$5(this, callback)));
    }

    public interface ForgotPasswordSetPasswordCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void forgotPasswordSetPassword(ForgetPasswordSetPasswordRequest request, final ForgotPasswordSetPasswordCallback callback){
        // Session-backed; WebApiHandler$6 reports the BaseResponse or the message to
        // ForgotPasswordSetPasswordCallback.
        RetrofitBuilder.api.setPasswordAfterForgot(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$6(this, callback)));
    }

    public interface PreRegisterUserCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public void preRegisterUser(PreRegisterUserRequest request, final PreRegisterUserCallback callback){
        // Session-backed; WebApiHandler$7 forwards the KeyValue envelope unchanged to
        // PreRegisterUserCallback.
        RetrofitBuilder.api.preRegisterUser(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$7(this, callback)));
    }

    public void changePassword(ChangePassRequest request, final ContractResponse.ListenerResponse listener){
        // Session-backed call reporting to a raw ListenerResponse through WebApiHandler$9, so the
        // payload type is unchecked.
        RetrofitBuilder.api.changePassword(((TokenData) SessionHolder.getInstance().tokenHolder().value).createAuthHeader(), request).enqueue(new RetrofitCallback<>(new WebApiHandler$9(this, listener)));
    }

    public interface AuthenticityInquiryCallback{
        /**
         * WebApiHandler$10 forwards to this interface, passing the full ResponseGeneric envelope.
         */
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface TokenCallback{
        /**
         * onSuccess gets a bare String: WebApiHandler$1 unwraps the reply with getData() before
         * calling it.
         */
        void onSuccess(String data);
        void onFailure(String err);
    }

}
