/*
 * Retrofit declaration of payment endpoints. Each endpoint is a form-url-encoded POST whose path
 * has no leading slash, so it is resolved under the base URL's path. Fixed-field methods name
 * every form key, while FieldMap methods send whatever pairs the caller puts in the map. A request
 * is sent only when the returned Call is executed or enqueued.
 */
package app.network2;

import java.util.Map;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method returns Call of String; none declares a typed result.
 */
public interface PaymentApi {

    /**
     * status is a primitive int, so it is always sent, while a String field passed as null is left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("retryCancelled")
    Call<String> retryCancelled(
            @Field("access_key") String accessKey,
            @Field("status") int status,
            @Field("cancellation_reason") String cancellationReason
    );

    /**
     * Nine form fields; any of them passed as null is omitted from the body rather than sent as an
     * empty value.
     */
    @FormUrlEncoded
    @POST("applyDiscountCode")
    Call<String> applyDiscountCode(
            @Field("access_key") String accessKey,
            @Field("txn_id") String txnId,
            @Field("mode_selected") String modeSelected,
            @Field("bin_number") String binNumber,
            @Field("bank_wallet_name") String bankWalletName,
            @Field("discount_code") String discountCode,
            @Field("savedcard_id") String savedCardId,
            @Field("bank_code") String bankCode,
            @Field("upiVA") String upiVa
    );

    /**
     * Retrofit fails the call with an exception if the map itself, or any key or value in it, is
     * null.
     */
    @FormUrlEncoded
    @POST("submitInitiatePayment")
    Call<String> submitInitiatePayment(
            @FieldMap Map<String, String> postParams
    );

    @FormUrlEncoded
    @POST("deleteSavedCard")
    Call<String> deleteSavedCard(
            @Field("access_key") String accessKey,
            @Field("saved_card_id") String savedCardId
    );

    /**
     * Same rules as submitInitiatePayment: the caller supplies every key, and a null key or value
     * makes the call fail.
     */
    @FormUrlEncoded
    @POST("checkStatus")
    Call<String> checkStatus(
            @FieldMap Map<String, String> postParams
    );


    @FormUrlEncoded
    @POST("getPayLaterEligibility")
    Call<String> getPayLaterEligibility(
            @Field("access_key") String accessKey,
            @Field("pay_later_app") String payLaterApp
    );


    @FormUrlEncoded
    @POST("getEMIOptions")
    Call<String> getEmiOptions(
            @Field("access_key") String accessKey,
            @Field("amount") String amount
    );


    @FormUrlEncoded
    @POST("initiateLink")
    Call<String> initiateLink(
            @FieldMap Map<String, String> postParams
    );


    /**
     * The access key is the only field sent; a null key yields a POST with an empty form.
     */
    @FormUrlEncoded
    @POST("cancelupi")
    Call<String> cancelUpi(
            @Field("access_key") String accessKey
    );


    @FormUrlEncoded
    @POST("check-insta-collect-status")
    Call<String> checkInstaCollectStatus(
            @FieldMap Map<String, String> postParams
    );


    @FormUrlEncoded
    @POST("getOlaMoneyEligibility")
    Call<String> getOlaMoneyEligibility(
            @Field("access_key") String accessKey
    );


    @FormUrlEncoded
    @POST("cancel-pg-transaction")
    Call<String> cancelPgTransaction(
            @FieldMap Map<String, String> postParams
    );

    /**
     * This path carries a version segment. Without a leading slash it is appended to the base
     * path, so a base ending in /pay/ gives /pay/v1/postGpay.
     */
    @FormUrlEncoded
    @POST("v1/postGpay")
    Call<String> postGpay(
            @Field("data") String data
    );


    /**
     * The trailing slash is part of the resolved path, so the server receives
     * fetch_checkout_modes/ exactly.
     */
    @FormUrlEncoded
    @POST("v1/fetch_checkout_modes/")
    Call<String> fetchCheckoutModes(
            @FieldMap Map<String, String> postParams
    );


}
