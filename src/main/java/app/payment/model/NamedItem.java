/*
 * Searchable named entry with optional code, tag, hint, label, rank and enabled flag; three
 * constructors fill growing subsets and leave the rest null, 0 or false.
 */
package app.payment.model;


public class NamedItem extends SearchableItem {
    public String name;
    public String code;
    public String tag;
    public String hint;
    public String label;
    public int rank;
    public boolean enabled;
    public NamedItem(String name) {
        this.name = name;
    }

    /**
     * Case-insensitive prefix test on name: name "Savings" matches keyword "sav" but not "ings",
     * and a null name or keyword throws NullPointerException.
     */
    @Override
    public boolean matches(String keyword) {
        return name.toLowerCase().startsWith(keyword.toLowerCase());
    }

    public NamedItem(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }

    public NamedItem(String name, String label, String code, int rank, String hint, String tag, boolean enabled) {
        this.name = name;
        this.label = label;
        this.code = code;
        this.rank = rank;
        this.hint = hint;
        this.tag = tag;
        this.enabled = enabled;
    }
}
