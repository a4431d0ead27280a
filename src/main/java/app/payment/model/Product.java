/*
 * Mutable record of a product's name, description, count, active flag and image address, with four
 * constructors that fill progressively fewer fields.
 */
package app.payment.model;

public class Product{

    public Product(String name, String description, int count, boolean active, String imageUrl) {
        this.name = name;
        this.description = description;
        this.count = count;
        this.active = active;
        this.imageUrl = imageUrl;
    }

    /**
     * Same as the five-argument form, but imageUrl stays null.
     */
    public Product(String name, String description, int count, boolean active) {
        this.name = name;
        this.description = description;
        this.count = count;
        this.active = active;
    }

    /**
     * active stays false and imageUrl null.
     */
    public Product(String name, String description, int count) {
        this.name = name;
        this.description = description;
        this.count = count;
    }

    /**
     * All fields keep Java defaults: strings null, count 0, active false.
     */
    public Product(){

    }

    /**
     * Fields are declared after the constructors; with no initializers, their position does not
     * change construction.
     */
    public String name;
    public String description;
    public String imageUrl;
    public int count;
    public boolean active;

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public boolean isActive() {
        return active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * count is stored as given, negative values included.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
