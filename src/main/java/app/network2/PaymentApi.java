package app.network2;

import java.util.Map;

import wq.b_2;

import zq.c_2;
import zq.d_2;
import zq.e_2;
import zq.o_2;

/**
 * Every method returns b_2 of String; none declares a typed result.
 */
public interface PaymentApi {

    /**
     * status is the only int parameter in this interface; all other values are Strings.
     */
    @e_2
    @o_2("retryCancelled")
    b_2<String> retryCancelled(
            @c_2("access_key") String accessKey,
            @c_2("status") int status,
            @c_2("cancellation_reason") String cancellationReason
    );

    /**
     * Key spellings are uneven: "savedcard_id" here but "saved_card_id" in deleteSavedCard, and
     * camel-case "upiVA". Keep each string exactly as written.
     */
    @e_2
    @o_2("applyDiscountCode")
    b_2<String> applyDiscountCode(
            @c_2("access_key") String accessKey,
            @c_2("txn_id") String txnId,
            @c_2("mode_selected") String modeSelected,
            @c_2("bin_number") String binNumber,
            @c_2("bank_wallet_name") String bankWalletName,
            @c_2("discount_code") String discountCode,
            @c_2("savedcard_id") String savedCardId,
            @c_2("bank_code") String bankCode,
            @c_2("upiVA") String upiVa
    );

    /**
     * Map-taking methods fix no key names here; the caller decides every entry.
     */
    @e_2
    @o_2("submitInitiatePayment")
    b_2<String> submitInitiatePayment(
            @d_2 Map<String, String> postParams
    );

    @e_2
    @o_2("deleteSavedCard")
    b_2<String> deleteSavedCard(
            @c_2("access_key") String accessKey,
            @c_2("saved_card_id") String savedCardId
    );

    @e_2
    @o_2("checkStatus")
    b_2<String> checkStatus(
            @d_2 Map<String, String> postParams
    );


    @e_2
    @o_2("getPayLaterEligibility")
    b_2<String> getPayLaterEligibility(
            @c_2("access_key") String accessKey,
            @c_2("pay_later_app") String payLaterApp
    );


    @e_2
    @o_2("getEMIOptions")
    b_2<String> getEmiOptions(
            @c_2("access_key") String accessKey,
            @c_2("amount") String amount
    );


    @e_2
    @o_2("initiateLink")
    b_2<String> initiateLink(
            @d_2 Map<String, String> postParams
    );


    @e_2
    @o_2("cancelupi")
    b_2<String> cancelUpi(
            @c_2("access_key") String accessKey
    );


    @e_2
    @o_2("check-insta-collect-status")
    b_2<String> checkInstaCollectStatus(
            @d_2 Map<String, String> postParams
    );


    @e_2
    @o_2("getOlaMoneyEligibility")
    b_2<String> getOlaMoneyEligibility(
            @c_2("access_key") String accessKey
    );


    @e_2
    @o_2("cancel-pg-transaction")
    b_2<String> cancelPgTransaction(
            @d_2 Map<String, String> postParams
    );

    /**
     * Only this string and fetch_checkout_modes start with v1/, and only the latter ends with a
     * slash.
     */
    @e_2
    @o_2("v1/postGpay")
    b_2<String> postGpay(
            @c_2("data") String data
    );


    @e_2
    @o_2("v1/fetch_checkout_modes/")
    b_2<String> fetchCheckoutModes(
            @d_2 Map<String, String> postParams
    );


}
