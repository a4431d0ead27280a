/*
 * Mutable record of four strings, a key, its value, a label and a hint, with plain accessors and
 * no validation.
 */
package app.payment.model;

public class KeyValue {
    public String key;
    public String value;
    public String label;
    public String hint;

    public KeyValue(String key, String value, String label, String hint) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.hint = hint;
    }

    /**
     * Leaves all four fields null, so getters return null until the setters run.
     */
    public KeyValue() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
    public void setHint(String hint) {
        this.hint= hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
