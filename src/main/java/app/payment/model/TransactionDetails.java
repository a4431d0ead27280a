/*
 * Serializable record of one transaction: payer contact, amount, status, product info, three udf
 * strings, id, retry count and error text. Three constructors fill different subsets, and fields a
 * constructor does not touch keep Java defaults: null strings and 0 for numbers.
 */
package app.payment.model;

import java.io.Serializable;

public class TransactionDetails  implements Serializable {

    public String email;
    public int serial;
    public String phone;
    /**
     * amount is a float, so values such as 0.1 are stored approximately.
     */
    public float amount;
    public String status;
    public String firstName;
    public String productInfo;
    public String udf1;
    public String udf2;
    public String udf3;
    public String txnId;
    /**
     * The initializer runs before each constructor body, so retryCount is 0 unless a constructor
     * then assigns it.
     */
    public int retryCount = 0;
    public String errorMessage;

    public TransactionDetails(int serial, String txnID, String mail, String fname, String phone,
                              float amount, String status,
                              String udf1, String udf2, String udf3, int retryCount) {
        this.serial = serial;
        this.txnId = txnID;
        this.email = mail;
        this.productInfo = fname;
        this.phone = phone;
        this.amount = amount;
        this.udf1 = udf1;
        this.udf2 = udf2;
        this.udf3 = udf3;
        this.status = status;
        this.retryCount = retryCount;
    }

    /**
     * Stores the error text in errorMessage, which the other two constructors leave null.
     */
    public TransactionDetails(int serial, String txnID, String mail,
                              String fname, String phone,
                              float amount, String udf1,
                              String udf3, int retryCount, String error) {
        this.serial = serial;
        this.txnId = txnID;
        this.email = mail;
        this.firstName = fname;
        this.phone = phone;
        this.amount = amount;
        status = status;
        this.udf1 = udf1;
        udf2 = udf2;
        this.udf3 = udf3;
        this.retryCount = retryCount;
        this.errorMessage = error;
    }

    /**
     * Sets only id, email, amount and udf3; serial and retryCount stay 0.
     */
    public TransactionDetails(String txnID,
                              String mail,
                              float amount,
                              String udf3
    ) {
        this.txnId = txnID;
        this.email = mail;
        this.amount = amount;
        this.udf3 = udf3;
    }
}
