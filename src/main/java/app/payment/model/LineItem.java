/*
 * Serializable record of one order line: identifiers and eight money amounts. Setters for the
 * amounts round their input to at most two decimals by formatting and reparsing it, while the full
 * constructor stores values unrounded. total and fee are stored as given, not computed from the
 * other amounts.
 */
package app.payment.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LineItem implements Serializable {


    public String sku;
    public String label;
    public double price;
    public double discount;
    public double shipping;
    public double handling;
    public double tax;
    public double surcharge;

    public double total;
    public double fee;

    /**
     * Parameter order differs from field order: tax comes before shipping and handling, and fee
     * before total, so positional calls must follow this signature.
     */
    public LineItem(String sku, String label, double price, double discount, double tax, double shipping, double handling, double surcharge, double fee, double total) {
        this.sku = sku;
        this.label = label;
        this.price = price;
        this.discount = discount;
        this.tax = tax;
        this.shipping = shipping;
        this.handling = handling;
        this.surcharge = surcharge;
        this.fee = fee;
        this.total = total;
    }

    public LineItem() {

    }

    public double getPrice() {
        return price;
    }


    public String getLabel() {
        return label;
    }

    public double getFee() {
        return fee;
    }

    public double getTotal() {
        return total;
    }

    public String getSku() {
        return sku;
    }



    public double getSurcharge() {
        return surcharge;
    }

    public double getHandling() {
        return handling;
    }

    public double getShipping() {
        return shipping;
    }

    public double getTax() {
        return tax;
    }

    public double getDiscount() {
        return discount;
    }
    /**
     * Rounding goes through text: DecimalFormat with pattern ##.## keeps up to two fraction
     * digits, drops trailing zeros and uses its default half-even rounding, so 1.125 becomes
     * "1.12" and 1.375 becomes "1.38", which parse back to those doubles.
     */
    public void setPrice(double price) {
        // Locale.ROOT fixes the decimal separator as a dot, so Double.parseDouble can read the
        // text; a locale with a comma separator would make the parse throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(price);
        // The pattern has no grouping separator and does not cut the integer part to two digits,
        // so 1234.567 gives 1234.57, and 0.5 formats as ".5", which still parses.
        this.price = Double.parseDouble(value);
    }



    public void setLabel(String label) {
        this.label = label;
    }

    public void setFee(double fee) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(fee);
        this.fee = Double.parseDouble(value);
    }

    /**
     * Same two-decimal rounding as setPrice; changing the other amounts later does not update
     * total.
     */
    public void setTotal(double total) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(total);
        this.total = Double.parseDouble(value);
    }

    public void setSku(String sku) {
        this.sku = sku;
    }


    public void setSurcharge(double surcharge) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(surcharge);
        this.surcharge = Double.parseDouble(value);
    }

    public void setHandling(double handling) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(handling);
        this.handling = Double.parseDouble(value);
    }



    public void setShipping(double shipping) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(shipping);
        this.shipping = Double.parseDouble(value);
    }

    public void setTax(double tax) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(tax);
        this.tax = Double.parseDouble(value);
    }

    public void setDiscount(double discount) {
        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        String value = decimalFormat.format(discount);
        this.discount = Double.parseDouble(value);

    }

}
