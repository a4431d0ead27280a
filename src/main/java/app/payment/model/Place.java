/*
 * Serializable record of a place's name, street, city, region, zip code and priority, with plain
 * accessors.
 */
package app.payment.model;

import java.io.Serializable;

public class Place implements Serializable {

    public String name;
    public String street;
    public String city;
    public String region;
    public String zipCode;
    public int priority;


    /**
     * Sets only name, street and zip code; city and region stay null and priority stays 0 until
     * their setters run.
     */
    public Place(String name, String street, String zipCode) {
        this.name = name;
        this.street = street;
        this.zipCode = zipCode;

    }

    /**
     * Leaves every string null and priority 0.
     */
    public Place() {

    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public int getPriority() {
        return priority;
    }

    public String getRegion() {
        return region;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getName() {
        return name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Priority is stored as given; nothing in this class sorts or bounds it.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
