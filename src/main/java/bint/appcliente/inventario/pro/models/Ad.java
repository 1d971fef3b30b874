package bint.appcliente.inventario.pro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Abstract, so only subclasses can be instantiated; serves as a shared type and holds the photos
 * field, a comma-separated list of file names, that CarAd reads.
 */
public abstract class Ad {

    @SerializedName("photos")
    @Expose
    protected String photos;
}
