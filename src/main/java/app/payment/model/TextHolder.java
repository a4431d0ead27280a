/*
 * Mutable holder for one string that starts empty rather than null.
 */
package app.payment.model;

public class TextHolder {
    public String text;
    public TextHolder(){
        this.text="";
    }
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
