/*
 * Record of an integer amount and a payer's name, phone and optional email; the three-argument
 * constructor leaves email null.
 */
package app.payment.model;

public class PaymentParams {
    /**
     * amount is an int, so fractional values cannot be stored.
     */
    public int amount;
    public String name;
    public String phone;
    public String email;


    public PaymentParams(int amount, String name, String phone) {
        this.amount = amount;
        this.name = name;
        this.phone = phone;
    }

    public PaymentParams(int amount, String name, String phone, String email) {
        this.amount = amount;
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
