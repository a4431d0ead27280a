package app.payment.model;

/**
 * An item that a search keeps or drops by a keyword; each kind (NamedItem, PromoCard) says how it matches.
 */
public abstract class SearchableItem {
    public abstract boolean matches(String keyword);
}
