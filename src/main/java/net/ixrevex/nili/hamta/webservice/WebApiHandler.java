package net.ixrevex.nili.hamta.webservice;

import app.core.SessionStore;
import app.messages.ScreenKey;
import app.session.SessionHolder;

import f.f0;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.InquiryUserResponse;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.web_service_model.MessageData;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TokenData;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

/**
 * Single shared entry point for the app's API calls. Every request method reads the auth token
 * from SessionHolder at call time, so a token replaced mid-session is used by the next call.
 */
@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class WebApiHandler {

    // Created eagerly at class load, and the private constructor keeps it the only instance. The
    // class has no other fields, so calls share no state here.
    public static final WebApiHandler instance = new WebApiHandler();
    private WebApiHandler() {
    }

    // Each callback interface pairs onSuccess with onFailure. onFailure receives
    // Throwable.getMessage(), which can be null, so implementations must accept a null err.
    public interface GetUserDetailCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    // Precondition: the session's token holder must hold a TokenData. Any other type throws
    // ClassCastException, and a null value throws NullPointerException. Both are thrown
    // synchronously, before any request is built.
    public void getUserDetail(boolean isCustomer, final GetUserDetailCallback callback){
        RetrofitBuilder.api.getUserDetail(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), isCustomer).x(new RetrofitCallback<ResponseGeneric<List<KeyValue>>>(new Callback<ResponseGeneric<List<KeyValue>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call, Response<ResponseGeneric<List<KeyValue>>> response) {
                // Retrofit calls onResponse for every HTTP status. On a non-2xx reply the body is
                // null, so onSuccess can receive null and must check it.
                callback.onSuccess(response.body);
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

    public interface SetDevicePhoneCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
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

    public interface GetOwnershipTransferCallback{
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
    }

    public interface RegisterUserCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    @SuppressWarnings("unused")
    public interface CreateRepairedDeviceCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public interface GetRepairedDeviceCallback{
        void onSuccess(ResponseGeneric<List<List<KeyValue>>> data);
        void onFailure(String err);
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

    // imei and isConfirmed are forwarded exactly as given. No format check is made here, so
    // validation belongs to the caller or the server.
    public void addPhoneToList(String imei, boolean isConfirmed, final AddPhoneToListCallback callback){
        RetrofitBuilder.api.addPhoneToList(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), imei, isConfirmed).x(new RetrofitCallback<BaseResponse>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                callback.onSuccess(response.body);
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

    // page and q go to the API unchanged. Callers own the paging state and decide what to send for
    // an empty search.
    public void getDeviceList(int page, String q, final GetDeviceListCallback callback){
        RetrofitBuilder.api.getDeviceList(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), page, q).x(new RetrofitCallback<ResponseGeneric<List<List<KeyValue>>>>(new Callback<ResponseGeneric<List<List<KeyValue>>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<List<KeyValue>>>> call, Response<ResponseGeneric<List<List<KeyValue>>>> response) {
                callback.onSuccess(response.body);
            }
            @Override
            public void onFailure(Call<ResponseGeneric<List<List<KeyValue>>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public interface GetPhoneListCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public void getPhoneList(final GetPhoneListCallback callback){
        RetrofitBuilder.api.getPhoneList(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader()).x(new RetrofitCallback<ResponseGeneric<List<KeyValue>>>(new Callback<ResponseGeneric<List<KeyValue>>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<List<KeyValue>>> call, Response<ResponseGeneric<List<KeyValue>>> response) {
                callback.onSuccess(response.body);
            }
            @Override
            public void onFailure(Call<ResponseGeneric<List<KeyValue>>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    // Reports through ContractResponse.ListenerResponse, whose failure method is onError rather
    // than onFailure. uploadPicture and logout follow the same split.
    public void getContract(String imei, final ContractResponse.ListenerResponse<ResponseGeneric<String>> listener){
        RetrofitBuilder.api.getContract(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(),imei).x(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                listener.onSuccess(response.body);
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

    // name is a filesystem path, and only its last segment is sent as the filename of the
    // multipart part called "picture".
    public void uploadPicture(String name, final ContractResponse.ListenerResponse<ResponseGeneric<String>> listener){
        new File(name);
        String file_path = new File(name).getPath();
        File f = new File(file_path);
        MediaType mediaType = MultipartBody.b;
        f0 requestFile = new f0(mediaType, f);
        String file_name = f.getName();

        // Content-Disposition value of the "picture" form-data part
        StringBuilder disposition = new StringBuilder("form-data; name=");
        // appendQuotedString wraps the value in double quotes and percent-escapes quotes and line
        // breaks, which keeps the header value on one line.
        MultipartBody.appendQuotedString(disposition, "picture");
        // File.getName never returns null, so the filename is always appended. Example: name
        // "/sdcard/a.jpg" gives form-data; name="picture"; filename="a.jpg".
        if (file_name != null) {
            disposition.append("; filename=");
            MultipartBody.appendQuotedString(disposition, file_name);
        }
        Headers.Builder headersBuilder = new Headers.Builder();
        String dispositionValue = disposition.toString();
        // Only the header name is validated. The value goes straight into the builder's flat list,
        // which must alternate name then value, in that order.
        Headers.checkName("Content-Disposition");
        headersBuilder.namesAndValues.add("Content-Disposition");
        headersBuilder.namesAndValues.add(dispositionValue.trim());
        // Part.create throws IllegalArgumentException if the headers contain Content-Type or
        // Content-Length. Those come from the request body, so only Content-Disposition is set
        // here.
        MultipartBody.Part body = MultipartBody.Part.create(new Headers(headersBuilder), requestFile);

        RetrofitBuilder.api.uploadPicture(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), body).x(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                listener.onSuccess(response.body);
            }
            @Override
            public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
                listener.onError(t.getMessage());
            }
        }));
    }

    public interface LoginCallback{
        void onSuccess(ResponseGeneric<String> data);
        void onFailure(String err);
    }

    // The login request also carries the stored token's auth header, so a TokenData must already
    // be held before login is called.
    public void login(LoginRequest loginRequest, final LoginCallback callback){
        RetrofitBuilder.api.login(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), loginRequest).x(new RetrofitCallback<ResponseGeneric<String>>(new Callback<ResponseGeneric<String>>() {
            @Override
            public void onResponse(Call<ResponseGeneric<String>> call, Response<ResponseGeneric<String>> response) {
                callback.onSuccess(response.body);
            }
            @Override
            public void onFailure(Call<ResponseGeneric<String>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        }));
    }

    public interface InquiryUserCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public void inquireUser(final InquiryUserCallback callback){
        // The login type is read from SessionStore under ScreenKey.TYPE_LOGIN on every call. The
        // InquiryUserResponse body is handed on as a BaseResponse, so it must stay a subtype of
        // BaseResponse.
        RetrofitBuilder.api.inquireUser(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader(), SessionStore.getInstance().getIntPref(ScreenKey.TYPE_LOGIN)).x(new RetrofitCallback<InquiryUserResponse>(new Callback<InquiryUserResponse>() {
            @Override
            public void onResponse(Call<InquiryUserResponse> call, Response<InquiryUserResponse> response) {
                callback.onSuccess(response.body);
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

    public void logout(final ContractResponse.ListenerResponse<BaseResponse> listener){
        RetrofitBuilder.api.logout(((TokenData) SessionHolder.getInstance().tokenHolder().data).createAuthHeader()).x(new RetrofitCallback<BaseResponse>(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                listener.onSuccess(response.body);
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

    public interface ForgotPasswordSetPasswordCallback{
        void onSuccess(BaseResponse data);
        void onFailure(String err);
    }

    public interface PreRegisterUserCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    public interface AuthenticityInquiryCallback{
        void onSuccess(ResponseGeneric<List<KeyValue>> data);
        void onFailure(String err);
    }

    // Unlike the other callbacks, this one receives the unwrapped data string rather than the
    // ResponseGeneric envelope; WebApiHandler$1 does the unwrapping.
    public interface TokenCallback{
        void onSuccess(String data);
        void onFailure(String err);
    }

}
