/*
 * Central store of payment settings and text: fixed keys, labels, view identifiers, event and
 * status names held as final strings, alongside non-final statics for base addresses, timeouts,
 * tokens, amount limits, the current selection and R.id resource ids. The non-final fields are
 * shared process-wide state that any code can overwrite at runtime, so what a reader sees depends
 * on which code wrote last; nothing here synchronizes access.
 */
package app.payment.model;

import com.easebuzz.payment.kit.R;

public class PaymentConstants {

    // API CONFIG
    public static final int MIN_COUNT = 0;
    /**
     * MIN_COUNT and MAX_COUNT are compile-time constants, so the compiler copies them into calling
     * classes; changing them needs those classes rebuilt.
     */
    public static final int MAX_COUNT = 100;
    /**
     * Unlike the final keys below, these strings are mutable statics; a reassignment is seen by
     * all later readers in the process.
     */
    public static String IMPS_NEFT_RTGS_LABEL = "IMPS/NEFT/RTGS";
    public static String PAY_WITH_IMPS_LABEL = "Pay with IMPS/NEFT/RTGS";
    /**
     * Production and test base addresses; this class does not choose between them, and IS_SANDBOX
     * is only a separate flag.
     */
    public static String PROD_BASE_URL = "https://pay.easebuzz.in";
    public static String TEST_BASE_URL = "https://testpay.easebuzz.in";
    public static String QR_CHART_URL = "https://chart.apis.google.com/";


    /**
     * Written as a multiple of 1000 but evaluates to 0.
     */
    public static int INITIAL_DELAY = 1000 * 0;
    /**
     * Timeout values whose unit is given only by the field names; connect and write share one
     * value, read and call another.
     */
    public static int CONNECT_TIMEOUT_SECONDS = 14;
    public static int READ_TIMEOUT_SECONDS = 60;
    public static int WRITE_TIMEOUT_SECONDS = 14;
    public static int CALL_TIMEOUT_SECONDS = 60;


    /**
     * Token holders are plain, non-volatile statics, so a value written on one thread is not
     * guaranteed to be seen by another without outside synchronization.
     */
    public static String SESSION_TOKEN = "";
    public static String ACCESS_TOKEN = "";

    /**
     * Amount limits are boxed Double, so they can be set to null and unboxing then throws
     * NullPointerException; compare them with equals or doubleValue, since == on two Double
     * objects compares references.
     */
    public static Double MIN_AMOUNT = 0.0;
    public static Double MAX_AMOUNT = 0.0;
    /**
     * Current selection, kept as shared state that any caller can change between reads.
     */
    public static int SELECTED_INDEX = 0;
    public static String SELECTED_METHOD = "";
    public static boolean IS_SANDBOX = false;

    // for loader
    public static String LOADER_ANIMATION_TYPE = "THREE_BOUNCE";

    public static String CURRENT_PAYMENT_MODE = "";

    /**
     * Keys for payment modes; as final compile-time strings they are inlined into callers and can
     * serve as case labels in string switches.
     */
    public static final String WALLET_CARD_KEY = "wallet_card";
    public static final String SAVED_CARD_KEY = "saved_card";
    public static final String DEBIT_CARD_KEY = "debit_card";
    public static final String CREDIT_CARD_KEY = "credit_card";
    public static final String NET_BANK_KEY = "net_bank";
    public static final String OLA_MONEY_KEY = "ola_money";
    public static final String UPI_KEY = "upi";
    public static final String UPI_AUTODEBIT_KEY = "upi_autodebit";
    public static final String DEBIT_ATM_KEY = "debit_atm";
    public static final String INSTA_COLLECT_KEY = "insta_collect";
    public static final String SIMPL_KEY = "simpl";
    public static final String EMI_KEY = "emi";
    public static final String ENACH_KEY = "enach";

    /**
     * Display texts paired only by name with the keys above; nothing here links a key to its
     * label, so callers keep that pairing themselves.
     */
    public static final String WALLETS_LABEL = "Paytm & Wallets";
    public static final String SAVED_CARDS_LABEL = "Saved Cards";
    public static final String DEBIT_CARD_LABEL = "Debit Card";
    public static final String CREDIT_CARD_LABEL = "Credit Card";
    public static final String NET_BANKING_LABEL = "Net Banking";
    public static final String NET_BANKING_OPTIONS_LABEL = "99+ Net Banking Options";
    public static final String OLA_MONEY_LABEL = "Ola-Money";
    public static final String UPI_LABEL = "UPI";
    public static final String UPI_FULL_NAME = "Unified Payments Interface";
    public static final String AUTODEBIT_UPI_LABEL = "Auto Debit UPI";
    public static final String AUTODEBIT_UPI_FULL_NAME = "Auto-debit Unified Payments Interface";
    public static final String DEBIT_ATM_PIN_LABEL = "Debit+ATM pin";
    public static final String SIMPL_LABEL = "Simpl";
    public static final String EMI_LABEL = "EMI";
    public static final String ENACH_LABEL = "Enach";

    public static final String USE_SAVED_CARDS_LABEL = "Use Saved Cards";
    public static final String CREDIT_CARDS_ACCEPTED_LABEL = "All Credit Cards Accepted";
    public static final String DEBIT_CARDS_ACCEPTED_LABEL = "All Debit Cards Accepted";
    public static final String WALLETS_COUNT_LABEL = "Over 7 Wallets";
    public static final String BANKS_COUNT_LABEL = "Over 7 Banks";
    public static final String OLA_MONEY_WALLET_LABEL = "Ola Money Wallet/Postpaid";
    public static final String DEBIT_ATM_CARDS_LABEL = "Over 7 Debit Atm Cards";
    public static final String USE_ENACH_LABEL = "Use Enach";
    public static final String SIMPL_WALLET_LABEL = "Simpl Wallet";


    /**
     * View identifier strings, final and inlined like the keys; code comparing them must use
     * equals, since strings from other sources need not be the same object.
     */
    public static final String SAVED_CARD_VIEW = "savedcardview";
    public static final String DEBIT_CARD_VIEW = "debitcardview";
    public static final String CREDIT_CARD_VIEW = "creditcardview";
    public static final String NETBANKING_VIEW = "netbankingview";
    public static final String OLA_MONEY_VIEW = "olaview";
    public static final String UPI_VIEW = "upiview";
    public static final String AUTODEBIT_UPI_VIEW = "autodebitupiview";
    public static final String DEBIT_ATM_VIEW = "debitatmview";
    public static final String INSTA_COLLECT_VIEW = "instacollectview";
    public static final String PAY_LATER_VIEW = "paylaterview";
    public static final String EMI_VIEW = "emiview";
    public static final String ENACH_VIEW = "acmeenachview";

    public static final String CASH_CARD_VIEW = "cashcardview";


    // MESSAGE STRINGS
    public static String CONTACT_SUPPORT_MESSAGE = "Please contact Easebuzz team, If money got deducted.";
    /**
     * Message texts are non-final, so they can be replaced at runtime before they are shown.
     */
    public static String BANK_BACK_MESSAGE = "User pressed back button on bank page.";
    public static String SERVER_ERROR_MESSAGE = "Server error occured.";
    public static String UPI_QR_ERROR_MESSAGE = "UPI QR Error.";
    public static String UPI_QR_GENERATION_ERROR = "Unable to generate UPI QR.";
    public static String TRY_ANOTHER_TRANSACTION_MESSAGE = "Please try another transaction.";
    public static String  PAYMENT_OPTIONS_DISABLED_MESSAGE="Payment options not enabled";
    public static String NO_INTERNET_MESSAGE = "Not Connected to internet !";

    //    SMS CONSENT RECEIVER
    public static final String GMS_PACKAGE = "com.google.android.gms";
    /**
     * Fully qualified activity class name inside the package named by GMS_PACKAGE; the two
     * together identify one component.
     */
    public static final String SMS_CONSENT_ACTIVITY =
            "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity";
    /**
     * Event name strings; referencing these constants keeps every sender and receiver on exactly
     * the same text.
     */
    public static final String PAYMENT_SUCCESS_EVENT="payment_successfull";
    public static final String PAYMENT_PENDING_EVENT="payment_pending";
    public static final String PAYMENT_FAILED_EVENT="payment_failed";
    public static final String USER_FAILED_EVENT="user_failed";
    public static final String BACK_PRESSED_EVENT="back_pressed";
    public static final String RETRY_FAILED_EVENT="retry_fail_error";
    public static final String USER_CANCELLED_EVENT="user_cancelled";
    public static final String BANK_BACK_PRESSED_EVENT="bank_back_pressed";
    public static final String NO_RETRY_ERROR_EVENT="error_noretry";
    public static final String SERVER_ERROR_EVENT="error_server_error";
    public static final String SESSION_TIMEOUT_EVENT="txn_session_timeout";
    public static final String TRANSACTION_NOT_ALLOWED_EVENT="trxn_not_allowed";

    // TRANSACTION STATUS
    public static final String PRE_INITIATED_STATUS ="preinitiated";
    /**
     * Transaction status strings; matching against them with equals is exact and case-sensitive.
     */
    public static final String INITIATED_STATUS ="initiated";
    public static final String PENDING_STATUS ="pending";
    public static final String PLATFORM_CODE ="AND_X";



    /**
     * Resource ids are read from R.id when this class initialises. They are not final, so they
     * can be reassigned at runtime.
     */
    public static int BUTTON_BG_RES = R.id.pwe_button_background;
    public static int BUTTON_TEXT_RES = R.id.pwe_button_text;
    public static int HEADER_BG_RES = R.id.pwe_header_background;
    public static int HEADER_TEXT_RES = R.id.pwe_header_text;
    public static int LOGO_RES = R.id.pwe_logo;
    public static int ICON_RES = R.id.pwe_icon;
    public static int CLOSE_ICON_RES = R.id.pwe_close_icon;
    public static int BACK_ICON_RES = R.id.pwe_back_icon;
    public static int HEADER_ICON_RES = R.id.pwe_header_icon;

    /**
     * The font and color fields below are also R.id values read at class initialisation; each
     * holds an identifier int, not a font or color itself.
     */
    public static int FONT_FAMILY = R.id.pwe_font_family;


    public static int FONT_NAME_BOLD = R.id.pwe_font_bold;
    public static  int  FONT_NAME_REGULAR =R.id.pwe_font_regular;
    public static int PRIMARY_COLOR_RES = R.id.pwe_primary_color;
    public static int ACCENT_COLOR_RES = R.id.pwe_accent_color;
    public static int TEXT_COLOR_RES = R.id.pwe_text_color;
    public static int DIVIDER_COLOR_RES = R.id.pwe_divider_color;
    public static int ERROR_COLOR_RES = R.id.pwe_error_color;
    public static int SUCCESS_COLOR_RES = R.id.pwe_success_color;
    public static int WARNING_COLOR_RES = R.id.pwe_warning_color;

    public static String STATIC_ASSETS_BASE_URL="https://ebz-static.s3";



    /**
     * Boxed like the amount limits, so the same null and == rules apply.
     */
    public static Double DEFAULT_AMOUNT =0.0;

}
