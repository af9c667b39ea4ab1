/*
 * Declares the Retrofit endpoints of the mobile service, covering account registration, login,
 * passwords, devices and IMEIs, ownership transfer, ticket subjects and tickets, news, videos,
 * FAQs and messages. Each method returns a Call that the caller must enqueue or execute; responses
 * come back either as BaseResponse or as ResponseGeneric wrapping a typed payload, often lists of
 * KeyValue pairs. Almost every method takes the Authorization header as its first argument;
 * getToken and checkVersion take none, so a client can fetch a token and check the version before
 * it holds credentials.
 */
package net.ixrevex.nili.hamta.webservice;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.List;

import net.ixrevex.nili.hamta.web_service_model.AddDeviceToStuckRequest;
import net.ixrevex.nili.hamta.web_service_model.AnotherSimRequest;
import net.ixrevex.nili.hamta.web_service_model.BaseResponse;
import net.ixrevex.nili.hamta.web_service_model.ChangePassRequest;
import net.ixrevex.nili.hamta.web_service_model.CheckVersionData;
import net.ixrevex.nili.hamta.web_service_model.CloseTicketData;
import net.ixrevex.nili.hamta.web_service_model.CreateRepairedDeviceRequest;
import net.ixrevex.nili.hamta.web_service_model.FaqResponse;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordRequest;
import net.ixrevex.nili.hamta.web_service_model.ForgetPasswordSetPasswordRequest;
import net.ixrevex.nili.hamta.web_service_model.GetTicketsResponse;
import net.ixrevex.nili.hamta.web_service_model.HelpIncidentRequest;
import net.ixrevex.nili.hamta.web_service_model.HelpIncidentResponse;
import net.ixrevex.nili.hamta.web_service_model.InquiryUserResponse;
import net.ixrevex.nili.hamta.web_service_model.KeyValue;
import net.ixrevex.nili.hamta.web_service_model.LearnResponse;
import net.ixrevex.nili.hamta.web_service_model.LoginRequest;
import net.ixrevex.nili.hamta.web_service_model.MessageData;
import net.ixrevex.nili.hamta.web_service_model.NewsResponse;
import net.ixrevex.nili.hamta.web_service_model.PreRegisterUserRequest;
import net.ixrevex.nili.hamta.web_service_model.RegisterUserRequest;
import net.ixrevex.nili.hamta.web_service_model.ResponseGeneric;
import net.ixrevex.nili.hamta.web_service_model.TicketAnswerRequest;
import net.ixrevex.nili.hamta.web_service_model.TicketCreateRequest;
import net.ixrevex.nili.hamta.web_service_model.TicketDetailResponse;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectData;
import net.ixrevex.nili.hamta.web_service_model.TicketSubjectItemData;
import net.ixrevex.nili.hamta.web_service_model.VideoResponse;

public interface WebApi {
    // /Account/RegisterUser
    @POST("Account/RegisterUser")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> registerUser(@Header("Authorization") String token, @Body RegisterUserRequest item);

    // /MobileApp/GetTouristRequest?pageNumber&Search
    @POST("MobileApp/GetTouristRequest")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<List<KeyValue>>>> getTouristRequests(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("Search") String imei);

    // /MobileApp/CreateRepairedDevice
    @POST("MobileApp/CreateRepairedDevice")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> createRepairedDevice(@Header("Authorization") String token, @Body CreateRepairedDeviceRequest createRepairedDeviceRequest);

    // /MobileApp/HelpIncident
    @POST("MobileApp/HelpIncident")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<HelpIncidentResponse>> requestHelpIncident(@Header("Authorization") String token, @Body HelpIncidentRequest helpIncidentRequest);


    // /MobileApp/SetDevicePhone
    @POST("MobileApp/SetDevicePhone")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> setDevicePhone(@Header("Authorization") String token, @Body AnotherSimRequest anotherSimRequest);


    // /MobileApp/OwnershipTransferWhithNational?buyerNationalCode&imei
    @POST("MobileApp/OwnershipTransferWhithNational")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> transferOwnershipByNationalCode(@Header("Authorization") String token, @Query("buyerNationalCode") String nationalCode, @Query("imei") String imei);


    // /MobileApp/GetPhoneList
    @POST("MobileApp/GetPhoneList")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> getPhoneList(@Header("Authorization") String token);


    // /Account/Logout
    @POST("Account/Logout")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<BaseResponse> logout(@Header("Authorization") String token);


    // /MobileApp/VerifyTicket
    @POST("MobileApp/VerifyTicket")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<TicketSubjectItemData>>> verifyTicket(@Header("Authorization") String token, @Body TicketCreateRequest ticketCreateRequest);


    // /MobileApp/GetOwnershipTransfer?Direction
    @POST("MobileApp/GetOwnershipTransfer")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<List<KeyValue>>>> getOwnershipTransfer(@Header("Authorization") String token, @Query("Direction") String direction);


    // /MobileApp/GetTicketSubjectItems?id
    @POST("MobileApp/GetTicketSubjectItems")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<TicketSubjectItemData>>> getTicketSubjectItems(@Header("Authorization") String token, @Query("id") int id);


    // /Account/ForgotPassword
    @POST("Account/ForgotPassword")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> forgotPassword(@Header("Authorization") String token, @Body ForgetPasswordRequest forgetPasswordRequest);


    // /MobileApp/ImeiStatus?imei
    @POST("MobileApp/ImeiStatus")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> getImeiStatus(@Header("Authorization") String token, @Query("imei") String imei);


    // /Account/InqueryUser?UserType
    @POST("Account/InqueryUser")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<InquiryUserResponse> inquireUser(@Header("Authorization") String token, @Query("UserType") int userType);


    // /MobileApp/AuthenticityInquiry?Imei
    @POST("MobileApp/AuthenticityInquiry")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> inquireAuthenticity(@Header("Authorization") String token, @Query("Imei") String imei);


    // /MobileApp/GetTicketDetail?id&isHamtaTicket
    @POST("MobileApp/GetTicketDetail")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<TicketDetailResponse>> getTicketDetail(@Header("Authorization") String token, @Query("id") int id,@Query("isHamtaTicket") boolean isHamtaTicket);


    // /MobileApp/GetDeviceListV2?pageNumber&Search
    @POST("MobileApp/GetDeviceListV2")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<List<KeyValue>>>> getDeviceList(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("Search") String imei);


    // /Account/Loggin
    @POST("Account/Loggin")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<String>> login(@Header("Authorization") String token, @Body LoginRequest loginRequest);


    // /MobileApp/GenarateDeviceActivationCode?imei
    @POST("MobileApp/GenarateDeviceActivationCode")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> generateDeviceActivationCode(@Header("Authorization") String token, @Query("imei") String imei);


    // /MobileApp/MobileActivation?buyerMobileNumber&activationCode&imei&otherImeis&InqueryTwinFirst
    @POST("MobileApp/MobileActivation")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<String>> activateMobile(@Header("Authorization") String token, @Query("buyerMobileNumber") String buyerMobileNumber, @Query("activationCode") String activationCode, @Query("imei") String imeI, @Query("otherImeis") String otherImeis, @Query("InqueryTwinFirst") int inquiryTwinFirst);


    // /MobileApp/AddPhoneToList?phone&isDefault
    @POST("MobileApp/AddPhoneToList")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> addPhoneToList(@Header("Authorization") String token, @Query("phone") String phone, @Query("isDefault") boolean isDefault);


    // /MobileApp/GetTickets?pageNumber
    @POST("MobileApp/GetTickets")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<GetTicketsResponse>>> getTickets(@Header("Authorization") String token,@Query("pageNumber") int pageNumber);


    // /MobileApp/OwnershipTransferWithMobile?buyerMobileNumber&imei
    @POST("MobileApp/OwnershipTransferWithMobile")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> transferOwnershipByMobile(@Header("Authorization") String token, @Query("buyerMobileNumber") String mobileNumber, @Query("imei") String imei);


    // /Account/GetUserDetail?EditItem
    @GET("Account/GetUserDetail")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> getUserDetail(@Header("Authorization") String token, @Query("EditItem") boolean editItem);


    // /MobileApp/GetNews?Lan&PageNumber
    @POST("MobileApp/GetNews")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<NewsResponse>>> getNews(@Header("Authorization") String token, @Query("Lan") String lan, @Query("PageNumber") String pageNumber);


    // /Account/SetUserDetail
    @POST("Account/SetUserDetail")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> setUserDetail(@Header("Authorization") String token, @Body List<KeyValue> userDetailItem);

    // /MobileApp/GetSlotNumberByImei?imei
    @POST("MobileApp/GetSlotNumberByImei")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<String>> getSlotNumberByImei(@Header("Authorization") String token, @Query("imei") String imei);


    // /Token/GetToken?UserName
    @GET("Token/GetToken")
    Call<ResponseGeneric<String>> getToken(@Query("UserName") String userName);

    // /MobileApp/GetFAQCategory?Lan
    @GET("MobileApp/GetFAQCategory")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> getFaqCategories(@Header("Authorization") String token, @Query("Lan") String lan);


    // /MobileApp/GetFAQByCategory?Lan&category
    @GET("MobileApp/GetFAQByCategory")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<FaqResponse>>> getFaqByCategory(@Header("Authorization") String token, @Query("Lan") String lan, @Query("category") int category);


    // /MobileApp/GetRepairedDeviceV2?pageNumber&Search
    @POST("MobileApp/GetRepairedDeviceV2")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<List<KeyValue>>>> getRepairedDevices(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("Search") String imei);


    // /MobileApp/CheckVersion
    @GET("MobileApp/CheckVersion")
    Call<ResponseGeneric<CheckVersionData>> checkVersion();


    // /MobileApp/IsAuthenticated
    @GET("MobileApp/IsAuthenticated")
    Call<BaseResponse> isAuthenticated(@Header("Authorization") String token);


    // /MobileApp/AddDeviceToStuck
    @POST("MobileApp/AddDeviceToStuck")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> addDeviceToStuck(@Header("Authorization") String token, @Body AddDeviceToStuckRequest addDeviceToStuckRequest);


    // /Account/ChangePassword
    @POST("Account/ChangePassword")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> changePassword(@Header("Authorization") String token, @Body ChangePassRequest changePassRequest);


    //****Multipart Service

    // /MobileApp/SaveImage
    @Multipart
    @POST("MobileApp/SaveImage")
    Call<ResponseGeneric<String>> saveImage(@Header("Authorization") String token ,@Part MultipartBody.Part image);


    // /MobileApp/AddTicket
    @POST("MobileApp/AddTicket")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> addTicket(@Header("Authorization") String token, @Body TicketCreateRequest ticketCreateRequest);


    // /Account/PreRegisterUser
    @POST("Account/PreRegisterUser")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<KeyValue>>> preRegisterUser(@Header("Authorization") String token, @Body PreRegisterUserRequest preRegisterUserRequest);


    // /MobileApp/UpdateTicket
    @POST("MobileApp/UpdateTicket")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> updateTicket(@Header("Authorization") String token, @Body TicketAnswerRequest ticketAnswerRequest);

    // /MobileApp/RemoveRepairedDevice?id
    @POST("MobileApp/RemoveRepairedDevice")
    @Headers({
            "Accept: application/json"
    })
    Call<BaseResponse> removeRepairedDevice(@Header("Authorization") String token, @Query("id") String id);


    // /MobileApp/GetNewMessageCount
    @POST("MobileApp/GetNewMessageCount")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<Integer>> getNewMessageCount(@Header("Authorization") String token);


    // /MobileApp/GetLearn?Lan&PageNumber
    @POST("MobileApp/GetLearn")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<LearnResponse>>> getLearn(@Header("Authorization") String token, @Query("Lan") String lan, @Query("PageNumber") String pageNumber);


    // /Account/ForgotPasswordSetPassword
    @POST("Account/ForgotPasswordSetPassword")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> setPasswordAfterForgot(@Header("Authorization") String token, @Body ForgetPasswordSetPasswordRequest forgetPasswordSetPasswordRequest);


    // /MobileApp/CloseTicket
    @POST("MobileApp/CloseTicket")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<BaseResponse> closeTicket(@Header("Authorization") String token, @Body CloseTicketData closeTicketData);


    // /MobileApp/GetVideo?Lan&PageNumber
    @POST("MobileApp/GetVideo")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<VideoResponse>>> getVideos(@Header("Authorization") String token, @Query("Lan") String lan, @Query("PageNumber") String pageNumber);


    // /MobileApp/GetTicketSubject
    @POST("MobileApp/GetTicketSubject")
    @Headers({
            "Content-Type: application/x-www-form-urlencoded; charset=UTF-8",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<TicketSubjectData>>> getTicketSubjects(@Header("Authorization") String token);


    // /MobileApp/GetAllMessages?pageNumber&Search
    @POST("MobileApp/GetAllMessages")
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    Call<ResponseGeneric<List<MessageData>>> getAllMessages(@Header("Authorization") String token, @Query("pageNumber") int pageNumber, @Query("Search") String imei);


}
