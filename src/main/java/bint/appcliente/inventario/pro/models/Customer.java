/*
 * Holds one customer's account record, read from a JSON string by Gson and kept as a process-wide
 * singleton. The first call to getInstance(Context, String) parses the JSON and stores the
 * context. Later calls to that overload return the same object and ignore their arguments, and
 * getInstance() returns null until that first call succeeds. The language getters fill in defaults
 * lazily, and Translation reads the current language from here.
 */
package bint.appcliente.inventario.pro.models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plain new Gson() does not filter by Expose, so each non-static field is filled from its
 * SerializedName key, and Gson skips the static fields by default.
 */
public class Customer {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("full_name")
    private String fullName;
    @Expose
    @SerializedName("nombre_sociedad")
    private String nombreSociedad;
    @Expose
    @SerializedName("cif")
    private String cif;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("location_principal_id")
    private String locationPrincipalId;
    @Expose
    @SerializedName("url_local")
    private String urlLocal;
    @Expose
    @SerializedName("contacto_exportacion")
    private String contactoExportacion;
    @Expose
    @SerializedName("phone1")
    private String phone1;
    @Expose
    @SerializedName("phone2")
    private String phone2;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("email2")
    private String email2;
    @Expose
    @SerializedName("idioma_principal")
    private String idiomaPrincipal;
    @Expose
    @SerializedName("idioma_actual")
    private String idiomaActual;
    @Expose
    @SerializedName("customers")
    private String customers;
    @Expose
    @SerializedName("es_cliente")
    private String es_cliente;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNombreSociedad() {
        return nombreSociedad;
    }

    public void setNombreSociedad(String nombreSociedad) {
        this.nombreSociedad = nombreSociedad;
    }

    public String getCif() {
        return cif;
    }

    public void setCif(String cif) {
        this.cif = cif;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocationPrincipalId() {
        return locationPrincipalId;
    }

    public void setLocationPrincipalId(String locationPrincipalId) {
        this.locationPrincipalId = locationPrincipalId;
    }

    public String getUrlLocal() {
        return urlLocal;
    }

    public void setUrlLocal(String urlLocal) {
        this.urlLocal = urlLocal;
    }

    public String getContactoExportacion() {
        return contactoExportacion;
    }

    public void setContactoExportacion(String contactoExportacion) {
        this.contactoExportacion = contactoExportacion;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    /**
     * Lazily stores "ES" when the JSON gave no main language, so later reads and getIdiomaActual
     * see the same value.
     */
    public String getIdiomaPrincipal() {
        if (null == idiomaPrincipal)
            idiomaPrincipal = "ES";
        return idiomaPrincipal;
    }

    public void setIdiomaPrincipal(String idiomaPrincipal) {
        this.idiomaPrincipal = idiomaPrincipal;
    }

    /**
     * Falls back to the main language and stores it, so a record with neither key reports "ES"
     * here. Translation.get uses this value as its language key.
     */
    public String getIdiomaActual() {
        if (null == idiomaActual)
            idiomaActual = getIdiomaPrincipal();
        return idiomaActual;
    }

    public String getCustomers() {
        return customers;
    }

    public void setCustomers(String customers) {
        this.customers = customers;
    }

    /**
     * Any value other than "0" counts as a client, including "1" or an empty string. When the JSON
     * lacks es_cliente the field stays null and this call throws NullPointerException.
     */
    public boolean getEsCliente() {
        return !es_cliente.equals("0");
    }

    public void setEs_cliente(String es_cliente) {
        this.es_cliente = es_cliente;
    }

    public void setIdiomaActual(String idiomaActual) {
        this.idiomaActual = idiomaActual;
    }

    @Expose(serialize = false, deserialize = false)
    private static Customer mInstance;
    @Expose(serialize = false, deserialize = false)
    private static Context mContext;
    @Expose(serialize = false, deserialize = false)
    private static String mConfigurationStr;

    /**
     * Gson cannot call this constructor because it takes a Context, so instances parsed in
     * getInstance are created without running it, and the context is assigned there instead.
     */
    private Customer(Context context) {
        mContext = context;
    }

    public static synchronized Customer getInstance() {
        return mInstance;
    }

    /**
     * Synchronized so two first callers cannot both parse. Once set, the instance is never
     * replaced. A null or empty JSON string makes Gson return null, which leaves mInstance null so
     * the next call parses again.
     */
    public static synchronized Customer getInstance(Context context, String customerJsonStr) {
        if (mInstance == null) {
            mConfigurationStr = customerJsonStr;
            mContext = context;
            mInstance = new Gson().fromJson(customerJsonStr, Customer.class);
        }

        return mInstance;
    }
}
