/*
 * Mutable record of one option: its position, label and whether it is chosen, exposed as public
 * fields and through accessors that add no checks, so any index or null label is stored as given.
 */
package app.payment.model;

public class Choice {

    public int index;
    public String label;
    public boolean selected;

    public Choice(int index, String label, boolean selected) {
        this.index = index;
        this.label = label;
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
