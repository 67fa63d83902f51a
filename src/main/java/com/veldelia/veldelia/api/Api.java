/*
 * Declares the app's server calls as a Retrofit service interface: a Retrofit instance builds the
 * implementation, resolves each relative path against its base URL and converts each response body
 * into the model type named in the Call. Calling a method sends nothing; it returns a Call that
 * the caller must execute or enqueue, and a Call can run only once, so a retry needs a clone. GET
 * methods carry their arguments as URL query parameters, FormUrlEncoded POST methods send theirs
 * as form fields in the request body, and the PUT methods put any argument in the query string.
 */
package com.veldelia.veldelia.api;

import com.veldelia.veldelia.models.AppContent;
import com.veldelia.veldelia.models.Captcha;
import com.veldelia.veldelia.models.Contact;
import com.veldelia.veldelia.models.DefaultResponse;
import com.veldelia.veldelia.models.GatewaySettings;
import com.veldelia.veldelia.models.KycResponse;
import com.veldelia.veldelia.models.LoginRegisterResponse;
import com.veldelia.veldelia.models.Order;
import com.veldelia.veldelia.models.OrderStripe;
import com.veldelia.veldelia.models.PaymentRequest;
import com.veldelia.veldelia.models.PaymentResponse;
import com.veldelia.veldelia.models.PlansResponse;
import com.veldelia.veldelia.models.ReferralsResponse;
import com.veldelia.veldelia.models.SetPlansResponse;
import com.veldelia.veldelia.models.User;
import com.veldelia.veldelia.models.WithdrawRequestsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path, and Retrofit
 * rejects a base URL whose path does not end with a slash.
 */
public interface Api {

    @GET("me")
    Call<User> me();

    @GET("resetDemo")
    Call<DefaultResponse> resetDemo();

    /**
     * The plan id is sent under the query key id and the offer string under isOffer. A null
     * offer drops that key from the URL, while the id is always sent, zero included.
     */
    @GET("createOrder")
    Call<Order> createOrder(@Query("id") int planId, @Query("isOffer") String offer);

    /**
     * Uses the same query keys as createOrder, so a null offer is again left out of the URL; only
     * the response model differs.
     */
    @GET("createOrderStripe")
    Call<OrderStripe> createOrderStripe(@Query("id") int planId, @Query("isOffer") String offer);

    /**
     * Takes no arguments, unlike createOrderStripe, so nothing in the URL names a plan.
     */
    @GET("createRemainingOrderStripe")
    Call<OrderStripe> createRemainingOrderStripe();

    @GET("createOrderUPI")
    Call<Order> createOrderUPI(@Query("id") int planId, @Query("isOffer") String offer);

    @GET("createRemainingAmountOrderUPI")
    Call<Order> createRemainingAmountOrderUPI();

    @GET("getGatewaySettings")
    Call<GatewaySettings> getGatewaySettings();

    @GET("getNotifications")
    Call<DefaultResponse> getNotifications();

    @GET("getAppConsts")
    Call<DefaultResponse> getAppConsts();

    @FormUrlEncoded
    @POST("getUserPayments")
    Call<PaymentResponse> getUserPayments(@Field("userId") String userId);

    @GET("getAppContent")
    Call<AppContent> getAppContent();

    /**
     * The int is written as its decimal text in the form body, for example 250 becomes amount=250,
     * and a negative value keeps its minus sign.
     */
    @FormUrlEncoded
    @POST("settleRemainingBalance")
    Call<DefaultResponse> settleRemainingBalance(@Field("amount") int amount);

    @GET("getUserReferrals")
    Call<ReferralsResponse> getUserReferrals();

    /**
     * A null referralCode leaves the key out of the URL rather than sending an empty value.
     */
    @GET("referral")
    Call<DefaultResponse> handleReferral(@Query("referralCode") String referralCode);

    @FormUrlEncoded
    @POST("refundRequest")
    Call<DefaultResponse> refundRequest(@Field("userId") String userId);

    @GET("getEearneasyWhatsapp")
    Call<Contact> getEearneasyWhatsapp();

    @GET("getActivePlans")
    Call<PlansResponse> getActivePlans();



    @FormUrlEncoded
    @POST("login")
    Call<LoginRegisterResponse> login(
            @Field("token") String token
    );



    @FormUrlEncoded
    @POST("updateMobile")
    Call<DefaultResponse> updateMobile(
            @Field("mobile") String mobile,
            @Field("language") String language
    );

    @FormUrlEncoded
    @POST("verifyOtp")
    Call<DefaultResponse> verifyOtp(
            @Field("otp") String otp,
            @Field("email") String email
    );

    /**
     * Retrofit gives a PUT that has no body parameter an empty request body, so this call sends
     * only the path.
     */
    @PUT("dismissUserMessage")
    Call<DefaultResponse> dismissUserMessage();

    // kyc
    @FormUrlEncoded
    @POST("getUserKyc")
    Call<KycResponse> getUserKyc(
            @Field("userId") String userId
    );

    /**
     * Retrofit leaves out any form field whose value is null, so a caller can pass null for fields
     * that do not apply and those keys are not sent.
     */
    @FormUrlEncoded
    @POST("createKyc")
    Call<KycResponse> createKyc(
            @Field("userId") String userId,
            @Field("kycType") String  kycType,
            @Field("accountNumber") String  accountNumber,
            @Field("holderName") String  holderName,
            @Field("bankName") String  bankName,
            @Field("ifsc") String  ifsc,
            @Field("aadhar") String  aadhar,
            @Field("email") String  email,
            @Field("mobile") String  mobile,
            @Field("paytm") String  paytm,
            @Field("googlePay") String  googlePay,
            @Field("phonePay") String  phonePay
    );


    //withdrawal
    @FormUrlEncoded
    @POST("withdrawAmount")
    Call<PaymentRequest> withdrawAmount(
            @Field("amount") int amount
    );

    @FormUrlEncoded
    @POST("skipCaptcha")
    Call<Captcha> skipCaptcha(
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("submitCaptcha")
    Call<Captcha> submitCaptcha(
            @Field("userId") String userId,
            @Field("captchaId") String captchaId,
            @Field("captchaText") String captchaText
    );

    @FormUrlEncoded
    @POST("getCaptcha")
    Call<Captcha> getCaptcha(
            @Field("userId") String userId
    );

    /**
     * page and limit are sent as plain decimal form fields, and nothing here bounds them, so zero
     * or negative values reach the server unchanged.
     */
    @FormUrlEncoded
    @POST("getWithdrawRequests")
    Call<WithdrawRequestsResponse> getWithdrawRequests(
            @Field("userId") String userId,
            @Field("page") int page,
            @Field("limit") int limit
    );

    /**
     * paymentId goes in the query string, not the body, even though this is a PUT; a null id drops
     * the key and the body is empty.
     */
    @PUT("setPlan")
    Call<SetPlansResponse> setPlan(
            @Query("paymentId") String paymentId
    );

    @PUT("setPlanTest")
    Call<SetPlansResponse> setPlanTest();
}
