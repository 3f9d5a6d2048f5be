package com.dorvimex.freebee.framework.datasource.network.api

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.dorvimex.freebee.framework.datasource.network.model.response.AccountProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.BalanceInquiryResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.BeecoinsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CallHistoriesResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CallInquiryResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CarouselAdsResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ContactFreebeeResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CreatePasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CreateProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.CreateSecurityQuestionResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.DeactivateAccountResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteAllNotificationResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteDeviceTokenResponseList
import com.dorvimex.freebee.framework.datasource.network.model.response.DeleteNotificationResponseItem
import com.dorvimex.freebee.framework.datasource.network.model.response.EnableNotificationResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ForgotPasswordSecurityResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GenericResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GetContentManagementListResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.GetSecurityQuestionResponseList
import com.dorvimex.freebee.framework.datasource.network.model.response.IpResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.LoadViaResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.MsysNotificationListResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NewPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NotificationSendResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NotificationStatusResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.NumberLookUpResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.PaasResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.PassCoinResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ProductListResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ReadByIdResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.RegisterResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.ResetPasswordResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.SVNResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TokenResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionHistoryResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.TransactionResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.UpdateProfileResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.adReportResponse
import com.dorvimex.freebee.framework.datasource.network.model.response.adsGenericresponse
import com.dorvimex.freebee.framework.presentation.ui.register.securityQuestion.SecurityQuestionPayload
import com.dorvimex.freebee.util.SealedBase
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's REST backend. The signed-in user's token (token or multiToken) goes in Authorization,
 * a registration or device session token in X-Session-Token and the request signature in
 * X-Signature; everything else is a form field, a query parameter or a JSON body. The LiveData
 * methods are adapted by ResultCallAdapterFactory and run when first observed.
 */
interface FreebeeApiService {

    // ---- registration ----

    @FormUrlEncoded
    @POST("register")
    suspend fun registerMobileNumber(
        @Field("mobile_number") mobileNumber: String,
        @Field("country_code") countryCode: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") sessionToken: String?
    ): Response<RegisterResponse>

    /**
     * Like the other Response-returning calls, a non-2xx reply comes back as a Response instead of
     * an exception; only transport failures throw. A null sessionToken leaves the X-Session-Token
     * header off the request.
     */
    @FormUrlEncoded
    @POST("register/otp/resend")
    suspend fun resendOtp(
        @Field("mobile_number") mobileNumber: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") sessionToken: String?
    ): Response<RegisterResponse>

    /**
     * Sends no X-Signature or X-Session-Token header, unlike the registration calls around it; the
     * OTP and client_id are the only proof sent.
     */
    @FormUrlEncoded
    @POST("register/otp/confirm")
    suspend fun confirmOtp(
        @Field("grant_type") grantType: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("otp") otpCode: String,
        @Field("client_id") clientId: String
    ): Response<GenericResponse>

    /**
     * A GET with the number in the query string, so it needs no form encoding and sends no
     * headers.
     */
    @GET("register/lookup")
    suspend fun lookupMinNumber(@Query("mobile_number") mobileNumber: String): Response<NumberLookUpResponse>

    /**
     * Every field is non-null, so each one is always in the form body, even when its value is an
     * empty string.
     */
    @FormUrlEncoded
    @POST("register/profile")
    suspend fun registerProfile(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("occupation_id") occupationId: String,
        @Field("referral_code") referralCode: String,
        @Field("dob_day") dobDay: String,
        @Field("dob_month") dobMonth: String,
        @Field("dob_year") dobYear: String,
        @Field("email") emailAddress: String,
        @Field("gender") gender: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") token: String?
    ): Response<CreateProfileResponse>

    /**
     * Both password and password_confirmation are sent as given; comparing them is not done here.
     */
    @FormUrlEncoded
    @POST("register/password")
    suspend fun setPassword(
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") sessionToken: String?
    ): Response<CreatePasswordResponse>

    @GET("security-questions")
    suspend fun fetchSecurityQuestions(): Response<GetSecurityQuestionResponseList>

    @POST("register/security-questions")
    suspend fun registerSecurityQuestion(
        @Body payload: SecurityQuestionPayload,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") token: String?
    ): Response<CreateSecurityQuestionResponse>

    // ---- sign-in and account ----

    @FormUrlEncoded
    @POST("account/login")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("mobile_number") mobileNumber: String,
        @Field("password") password: String,
        @Field("pin") pin: String?,
        @Field("device_token") deviceToken: String?,
        @Field("client_id") clientId: String,
        @Field("locator_id") locatorID: String,
        @Header("X-Session-Token") token: String?
    ): Response<TokenResponse>

    /**
     * Carries no Authorization header; the refresh token and user_min in the form body are all
     * that identify the caller.
     */
    @FormUrlEncoded
    @POST("account/token/refresh")
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("user_min") user_min: String
    ): Response<TokenResponse>

    /**
     * Posts to account/logout, so calling this ends the session as well as removing the device
     * token.
     */
    @FormUrlEncoded
    @POST("account/logout")
    suspend fun deleteDeviceToken(
        @Field("user_id") user_id: String,
        @Field("min") min: String,
        @Header("Authorization") multiToken: String
    ): Response<DeleteDeviceTokenResponseList>

    /**
     * Authorization takes the multiToken here, while other account calls name their header value
     * token; both fill the same header.
     */
    @FormUrlEncoded
    @POST("account/location")
    suspend fun updateLocation(
        @Field("user_id") user_id: String,
        @Field("user_country") user_country: String,
        @Field("user_min") user_min: String,
        @Header("Authorization") multiToken: String
    ): Response<GenericResponse>

    /**
     * The key travels in the query string and so appears in the request URL.
     */
    @GET("ip")
    suspend fun fetchIp(@Query("key") key: String): Response<IpResponse>

    /**
     * The whole map is the body, so its keys become the request's top-level fields.
     */
    @POST("account/deactivate")
    suspend fun deactivateAccount(
        @Body map: HashMap<String, Any?>,
        @Header("Authorization") token: String
    ): Response<DeactivateAccountResponse>

    /**
     * Reads the profile, while updateProfile below POSTs to the same path to change it.
     */
    @GET("account/profile")
    suspend fun fetchAccountProfile(
        @Query("account_code") accountCode: String,
        @Header("Authorization") token: String
    ): Response<AccountProfileResponse>

    /**
     * Needs both Authorization and a non-null X-Session-Token; parameter order does not change
     * which header or field each value fills.
     */
    @FormUrlEncoded
    @POST("account/profile")
    suspend fun updateProfile(
        @Field("user_id") user_id: String,
        @Header("Authorization") accessToken: String,
        @Field("user_min") user_min: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("gender") gender: String,
        @Field("birthday") birthday: String,
        @Header("X-Session-Token") token: String
    ): Response<UpdateProfileResponse>

    /**
     * Posts only the old password to password/verify; updatePassword sends the new one.
     */
    @FormUrlEncoded
    @POST("account/password/verify")
    suspend fun changeSettingsPassword(
        @Field("user_id") userId: String,
        @Field("old_password") oldPassword: String,
        @Header("Authorization") token: String
    ): Response<ResetPasswordResponse>

    /**
     * The old password is sent again along with the new one, so a completed verify step is not
     * assumed.
     */
    @FormUrlEncoded
    @POST("account/password")
    suspend fun updatePassword(
        @Field("user_id") userId: String,
        @Field("old_password") oldPassword: String,
        @Field("password") newPassword: String,
        @Header("Authorization") token: String
    ): Response<ResetPasswordResponse>

    /**
     * Posts to password/check, a different path from changeSettingsPassword's password/verify.
     */
    @FormUrlEncoded
    @POST("account/password/check")
    suspend fun changeAccountPassword(
        @Header("Authorization") token: String,
        @Field("user_min") userMin: String,
        @Field("password") password: String
    ): Response<GenericResponse>

    // ---- forgotten password ----

    @FormUrlEncoded
    @POST("password/forgot")
    suspend fun requestPasswordReset(
        @Field("msisdn") msisdn: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") token: String?
    ): Response<ForgotPasswordResponse>

    /**
     * Like confirmOtp, carries no signature or session header; the reference ties the OTP to the
     * earlier password/forgot request.
     */
    @FormUrlEncoded
    @POST("password/otp/verify")
    suspend fun verifyOtp(
        @Field("grant_type") grantType: String,
        @Field("otp") otpCode: String,
        @Field("reference") reference: String,
        @Field("client_id") clientId: String
    ): Response<GenericResponse>

    @POST("password/security")
    suspend fun verifyForgotPasswordSecurity(
        @Body question: SecurityQuestionPayload,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") token: String?
    ): Response<ForgotPasswordSecurityResponse>

    /**
     * The mobile number names the account to reset; the session token in the header ties this call
     * to the earlier steps.
     */
    @FormUrlEncoded
    @POST("password/reset")
    suspend fun resetForgottenPassword(
        @Field("mobile_number") mobileNumber: String,
        @Field("new_password") new_password: String,
        @Header("X-Signature") signature: String,
        @Header("X-Session-Token") token: String?
    ): Response<NewPasswordResponse>

    // ---- balance, wallet and payments ----

    @GET("balance")
    fun balanceInquiry(
        @Query("msisdn") msisdn: String,
        @Header("Authorization") multiToken: String
    ): LiveData<SealedBase<BalanceInquiryResponse>>

    /**
     * A suspend call to account/balance keyed by user_id, whereas balanceInquiry above uses the
     * balance path keyed by msisdn.
     */
    @GET("account/balance")
    suspend fun fetchBalanceInquiry(
        @Query("user_id") userId: String,
        @Header("Authorization") multiToken: String
    ): Response<BalanceInquiryResponse>

    /**
     * Sends both Authorization and a non-null X-Session-Token, and the api_id and api_password go
     * in the form body with the transfer details.
     */
    @FormUrlEncoded
    @POST("wallet/send")
    suspend fun topUpPasaload(
        @Header("Authorization") authToken: String,
        @Header("X-Session-Token") token: String,
        @Field("to_msisdn") to_msisdn: String,
        @Field("mode") mode: String,
        @Field("subscriber_id") subscriber_id: String,
        @Field("country") country: String,
        @Field("api_id") api_id: String,
        @Field("api_password") api_password: String,
        @Field("amount") amount: String
    ): Response<PassCoinResponse>

    /**
     * The pin and serial number are sent in the form body, not in the URL.
     */
    @FormUrlEncoded
    @POST("wallet/load-card")
    suspend fun loadCard(
        @Field("pin") pinCode: String,
        @Field("serial_number") serialNumber: String,
        @Field("country") userCountry: String,
        @Field("channel") channel: String,
        @Field("product_type") productType: String,
        @Header("Authorization") authorization: String
    ): Response<LoadViaResponse>

    /**
     * The reference and product_id fill the reference and product_id fields; amt fills amount.
     */
    @FormUrlEncoded
    @POST("wallet/credit-card")
    suspend fun topUpCreditCard(
        @Field("user_min") user_min: String,
        @Field("amount") amt: String,
        @Field("user_country") user_country: String,
        @Field("reference") ref: String,
        @Field("product_id") id: String,
        @Header("Authorization") multiToken: String
    ): Response<LoadViaResponse>

    /**
     * Every field is non-null, so all of them are always posted.
     */
    @FormUrlEncoded
    @POST("payments")
    suspend fun createPaasPayment(
        @Field("channel") channel: String,
        @Field("amount") amt: String,
        @Field("user_min") user_min: String,
        @Field("reference") ref: String,
        @Field("sim_token") simToken: String,
        @Field("currency") currency: String,
        @Field("merchant") merchant: String,
        @Field("user_country") user_country: String,
        @Header("Authorization") multiToken: String
    ): Response<PaasResponse>

    /**
     * The order number and channel go in the query string.
     */
    @GET("payments/transaction")
    suspend fun fetchTransaction(
        @Query("channel") channel: String,
        @Query("order_no") orderNo: String,
        @Header("Authorization") multiToken: String
    ): Response<TransactionResponse>

    /**
     * page and perPage are Strings, so callers format the numbers themselves, for example page "1"
     * and per_page "20".
     */
    @GET("transactions/history")
    suspend fun fetchTransactionHistory(
        @Query("channel") channel: String,
        @Query("user_min") userMin: String,
        @Query("page") page: String,
        @Query("per_page") perPage: String,
        @Query("transaction_type") transactionType: String,
        @Query("date_from") dateFrom: String,
        @Query("date_to") dateTo: String,
        @Query("filter_type") filterType: String,
        @Query("order") order: String,
        @Header("Authorization") token: String
    ): Response<TransactionHistoryResponse>

    // ---- plans and virtual numbers ----

    @GET("products")
    suspend fun fetchProductList(
        @Query("channel") channel: String,
        @Query("category") selectedAPI: String,
        @Query("keyword") keyWord: String,
        @Query("sort_by") sortBy: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int,
        @Header("Authorization") multiToken: String
    ): Response<ProductListResponse>

    /**
     * A null limit leaves the limit parameter out of the URL; offset is an Int and is always sent,
     * for example offset=0.
     */
    @GET("products/beecoins")
    suspend fun fetchBeecoins(
        @Query("channel") channel: String,
        @Query("sort_by") sortBy: String,
        @Query("wallet") wallet: String,
        @Query("category") selectedAPI: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int,
        @Header("Authorization") multiToken: String
    ): Response<BeecoinsResponse>

    /**
     * Queries the svn endpoint and yields an SVNResponse; no request goes out until the LiveData
     * is observed.
     */
    @GET("svn")
    fun observeBalanceInquiry(
        @Query("number") number: String,
        @Header("Authorization") token: String
    ): LiveData<SealedBase<SVNResponse>>

    /**
     * reserve, subscribe and unsubscribe all return the same SVNResponse type.
     */
    @FormUrlEncoded
    @POST("svn/reserve")
    suspend fun reserveSvn(
        @Field("user_min") user_min: String,
        @Header("Authorization") token: String
    ): Response<SVNResponse>

    /**
     * Takes the ids returned by earlier svn calls; user_token fills the Authorization header.
     */
    @FormUrlEncoded
    @POST("svn/subscribe")
    suspend fun subscribeSvn(
        @Field("svn_id") svn_id: String,
        @Field("osc_id") osc_id: String,
        @Field("user_country") user_country: String,
        @Header("Authorization") user_token: String
    ): Response<SVNResponse>

    /**
     * Identified by user_min alone, not by svn_id.
     */
    @FormUrlEncoded
    @POST("svn/unsubscribe")
    suspend fun unsubscribeSvn(
        @Field("user_min") user_min: String,
        @Header("Authorization") token: String
    ): Response<SVNResponse>

    // ---- notifications ----

    @FormUrlEncoded
    @POST("notifications/settings/all")
    suspend fun enableAllNotification(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<EnableNotificationResponse>

    /**
     * Each settings endpoint toggles one category for the number; enableAllNotification covers
     * them all at once.
     */
    @FormUrlEncoded
    @POST("notifications/settings/news-promo")
    suspend fun enableNewsPromoNotification(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<EnableNotificationResponse>

    /**
     * Same form and response as the other notification settings calls; only the path differs.
     */
    @FormUrlEncoded
    @POST("notifications/settings/plan")
    suspend fun enablePlanNotification(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<EnableNotificationResponse>

    /**
     * Same form and response as the other notification settings calls; only the path differs.
     */
    @FormUrlEncoded
    @POST("notifications/settings/svn")
    suspend fun enableSVNNotification(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<EnableNotificationResponse>

    /**
     * page is an Int and is written into the query string as its decimal value.
     */
    @GET("notifications")
    suspend fun msysNotificationList(
        @Query("number") number: String,
        @Query("page") page: Int,
        @Header("Authorization") multiToken: String
    ): Response<MsysNotificationListResponse>

    /**
     * Returns the list response type; isRead is sent as an Int, for example is_read=0.
     */
    @GET("notifications/count")
    suspend fun msysNotificationCount(
        @Query("number") number: String,
        @Query("is_read") isRead: Int,
        @Header("Authorization") multiToken: String
    ): Response<MsysNotificationListResponse>

    /**
     * Marks one notification by id, whereas read-all is keyed by number.
     */
    @FormUrlEncoded
    @POST("notifications/read")
    suspend fun msysNotificationReadByID(
        @Field("id") id: String,
        @Header("Authorization") multiToken: String
    ): Response<ReadByIdResponse>

    /**
     * Keyed by number, so it affects every notification for that number.
     */
    @FormUrlEncoded
    @POST("notifications/read-all")
    suspend fun msysNotificationReadAll(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<GenericResponse>

    /**
     * Deletes by id; delete-all removes everything for a number.
     */
    @FormUrlEncoded
    @POST("notifications/delete")
    suspend fun msysNotificationDeleteByID(
        @Field("id") id: String,
        @Header("Authorization") multiToken: String
    ): Response<DeleteNotificationResponseItem>

    /**
     * Keyed by number, so it removes every notification for that number.
     */
    @FormUrlEncoded
    @POST("notifications/delete-all")
    suspend fun msysNotificationDeleteAll(
        @Field("number") number: String,
        @Header("Authorization") multiToken: String
    ): Response<DeleteAllNotificationResponse>

    /**
     * Posts the same id, status, reason and source fields as reportContent, to a different path.
     */
    @FormUrlEncoded
    @POST("notifications/report")
    suspend fun msysReportNotificationStatus(
        @Field("id") id: String,
        @Field("status") status: String,
        @Field("reason") reason: String,
        @Field("source") source: String,
        @Header("Authorization") multiToken: String
    ): Response<NotificationStatusResponse>

    // ---- calls ----

    @FormUrlEncoded
    @POST("calls/inquiry")
    suspend fun inquireCall(
        @Field("call_type") calltype: String,
        @Field("from") from: String?,
        @Field("to") to: String?,
        @Field("extra_number") extraNumber: String?,
        @Header("Authorization") token: String
    ): Response<CallInquiryResponse>

    /**
     * Null dateFrom or dateTo are left out of the query string; page and per_page are always sent.
     */
    @GET("calls/history")
    suspend fun fetchCallHistories(
        @Header("Authorization") token: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("page") page: Int,
        @Query("per_page") resultsPerPage: Int
    ): Response<CallHistoriesResponse>

    /**
     * The JSON object is sent as the entire request body.
     */
    @POST("calls/notify")
    suspend fun sendCallNotification(
        @Body requestBody: JsonObject?,
        @Header("Authorization") token: String
    ): Response<NotificationSendResponse>

    // ---- contacts ----

    @POST("contacts/check")
    suspend fun getContacts(
        @Header("Authorization") token: String,
        @Body contacts: JsonObject
    ): Response<ContactFreebeeResponse>

    /**
     * Same path, header and body as getContacts, so the two send identical requests.
     */
    @POST("contacts/check")
    suspend fun fetchContacts(
        @Header("Authorization") token: String,
        @Body contacts: JsonObject
    ): Response<ContactFreebeeResponse>

    // ---- content and ads ----

    @GET("content")
    suspend fun getContentManagement(
        @Query("birthday") birthday: String,
        @Query("country") country: String,
        @Query("gender") gender: String,
        @Query("type") type: String,
        @Header("Authorization") multiToken: String
    ): Response<GetContentManagementListResponse>

    /**
     * Same query as getContentManagement, but returned as LiveData and sent only once observed.
     */
    @GET("content")
    fun getContentManagementList(
        @Query("birthday") birthday: String,
        @Query("country") country: String,
        @Query("gender") gender: String,
        @Query("type") type: String,
        @Header("Authorization") multiToken: String
    ): LiveData<SealedBase<GetContentManagementListResponse>>

    /**
     * Returns adReportResponse, the same type as updateAdReportStatus.
     */
    @FormUrlEncoded
    @POST("content/report")
    suspend fun reportContent(
        @Field("id") id: String,
        @Field("status") status: String,
        @Field("reason") reason: String,
        @Field("source") source: String,
        @Header("Authorization") multiToken: String
    ): Response<adReportResponse>

    /**
     * The server sees the query names, not the parameter names: money fills country and minutes
     * fills min.
     */
    @GET("ads/single")
    suspend fun fetchAds(
        @Query("ad_type") adType: String,
        @Query("gender") gender: String,
        @Query("country") money: String,
        @Query("birthday") birthDate: String,
        @Query("min") minutes: String,
        @Query("user_id") user_id: String,
        @Header("Authorization") multiToken: String
    ): Response<adsGenericresponse>

    /**
     * Same parameters as fetchAds but a different path, ads/free.
     */
    @GET("ads/free")
    suspend fun fetchFreeAds(
        @Query("ad_type") adType: String,
        @Query("gender") gender: String,
        @Query("country") money: String,
        @Query("birthday") birthDate: String,
        @Query("min") minutes: String,
        @Query("user_id") user_id: String,
        @Header("Authorization") multiToken: String
    ): Response<adsGenericresponse>

    /**
     * Same query as fetchAds, but the reply is parsed as CarouselAdsResponse.
     */
    @GET("ads/carousel")
    suspend fun fetchCarouselAds(
        @Query("ad_type") adType: String,
        @Query("gender") gender: String,
        @Query("country") money: String,
        @Query("birthday") birthDate: String,
        @Query("min") minutes: String,
        @Query("user_id") user_id: String,
        @Header("Authorization") multiToken: String
    ): Response<CarouselAdsResponse>

    /**
     * minutes fills the min form field, and ad_id names the ad being reported.
     */
    @FormUrlEncoded
    @POST("ads/report")
    suspend fun updateAdReportStatus(
        @Field("ad_id") adId: String,
        @Field("user_id") user_id: String,
        @Field("status") status: String,
        @Field("min") minutes: String,
        @Header("Authorization") multiToken: String
    ): Response<adReportResponse>
}
