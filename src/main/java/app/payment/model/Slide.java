/*
 * Mutable record of a slide's title, subtitle, image address, priority and link.
 */
package app.payment.model;

public class Slide {
    public String title;
    public String subtitle;
    public String imageUrl;
    public int priority;
    public String link;

    /**
     * Stores all five values as given, with no check on priority or the strings.
     */
    public Slide(String title, String subtitle, String imageUrl,int priority,String link) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.priority = priority;
        this.link = link;
    }

    /**
     * Fills every string with an empty value instead of null, so a fresh instance returns no null
     * from its getters, and sets priority to -1.
     */
    public Slide(){
        this.title ="";
        this.subtitle ="";
        this.imageUrl ="";
        this.priority =-1;
        this.link = "";
    }

    public int getPriority() {
        return priority;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
