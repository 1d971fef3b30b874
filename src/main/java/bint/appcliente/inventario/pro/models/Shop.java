/*
 * Gson fills these fields from snake_case JSON keys through reflection, since there are no
 * setters. A key missing from the JSON leaves its field null. Callers read the values through the
 * getters.
 */
package bint.appcliente.inventario.pro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped shop (dealer location) record. Every value, latitude and longitude included, comes
 * as a string.
 */
public class Shop {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("customer_id")
    private String customerId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("postal_code")
    private String postalCode;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("phone_number")
    private String phoneNumber;
    @Expose
    @SerializedName("photo")
    private String photo;
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lng")
    private String lng;
    @Expose
    @SerializedName("email")
    private String email;

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCity() {
        return city;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Still text, so a caller must parse it, for example with Double.parseDouble, and deal with
     * null or a malformed value.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * The id field is read only here. A missing value prints as "null", for example Shop{id=null,
     * name=null, lat=null, lng=null}.
     */
    @Override
    public String toString() {
        return "Shop{id=" + id + ", name=" + name + ", lat=" + lat + ", lng=" + lng + "}";
    }
}
