/*
 * Mutable record of a shipment's title, address, city, state and zip, plus the list of LineItem
 * entries it carries.
 */
package app.payment.model;

import java.util.ArrayList;

public class Shipment {

    /**
     * Starts as an empty list, so the no-argument constructor yields non-null items; the full
     * constructor and setItems replace it with the caller's list, which may be null.
     */
    public ArrayList<LineItem> items = new ArrayList<>();
    public String title;
    public String address;
    public String city;
    public String state;
    public String zip;


    /**
     * state is not a parameter, so it stays null until setState.
     */
    public Shipment(String title, String address, String city, String zip, ArrayList<LineItem> items) {
        this.title = title;
        this.address = address;
        this.city = city;
        this.zip = zip;
        this.items = items;
    }

    public Shipment() {

    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public ArrayList<LineItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show through getItems.
     */
    public void setItems(ArrayList<LineItem> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
