/*
 * Searchable promotional card holding title, subtitle, description and address strings, matched by
 * its title.
 */
package app.payment.model;


public class PromoCard extends SearchableItem
{
    public String title;
    public String url;
    public String description;
    public String subtitle;

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Case-insensitive prefix test on title: "Summer Sale" matches "SUM" but not "sale", and a
     * null title, as a fresh instance has, throws NullPointerException.
     */
    @Override
    public boolean matches(String keyword) {
        return title.toLowerCase().startsWith(keyword.toLowerCase());
    }
}
