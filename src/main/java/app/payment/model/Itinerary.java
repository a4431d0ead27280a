/*
 * Serializable title plus a list of Place entries; the list stays null until set, and the getter
 * and setter pass the same list object back and forth.
 */
package app.payment.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Itinerary implements Serializable {

    public String title;
    public ArrayList<Place> places;


    public ArrayList<Place> getPlaces() {
        return places;
    }

    public String getTitle() {
        return title;
    }

    public void setPlaces(ArrayList<Place> places) {
        this.places = places;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
