/*
 * Holds one vehicle advertisement deserialized by Gson, with every value kept as a raw String
 * under the JSON key named in its @SerializedName. Plain accessors return fields as delivered. The
 * display getters normalize them for a detail screen: blank strings and zero placeholders become
 * null, numbers and prices are formatted for the Spanish locale, and numeric codes become Spanish
 * labels through four static lookup tables filled once when the class loads. The isVisible methods
 * group those getters into screen sections and report a section as visible when any of its getters
 * returns non-null, so they depend on that null convention. Several measurement getters also clear
 * their field when read, so running a visibility check can change the object's state.
 */
package bint.appcliente.inventario.pro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Extends Ad, from which it reads and writes the photos field used by getPhotos and setPhotos;
 * every other field used here is declared in this class.
 */
public class CarAd extends Ad {

    /**
     * Maps an emisiones_id code to its Euro norm label; it is read only by getNormativaEmisiones,
     * which gets null for any code other than the strings 1 to 6.
     */
    private static final Map<String, String> mapNormativaEmisiones = new HashMap<>();
    /**
     * Maps the estado_id codes 1 to 4 to status labels for getEstado.
     */
    private static final Map<String, String> mapEstadoCarAd = new HashMap<>();
    /**
     * Maps tipo_id codes to ad type labels for getTipo; the keys are 1, 2, 3 and 6, so codes 4 and
     * 5 yield null.
     */
    private static final Map<String, String> mapCarAdType = new HashMap<>();
    /**
     * Maps the procedente_id codes 1 and 2 to seller type labels for getProcedente.
     */
    private static final Map<String, String> mapProcedente = new HashMap<>();

    static {
        // The tables are filled here once and this class never writes to them again; keys are
        // compared as exact strings, so a code sent as "01" or with surrounding spaces finds no
        // label.
        mapNormativaEmisiones.put("1", "Euro 1");
        mapNormativaEmisiones.put("2", "Euro 2");
        mapNormativaEmisiones.put("3", "Euro 3");
        mapNormativaEmisiones.put("4", "Euro 4");
        mapNormativaEmisiones.put("5", "Euro 5");
        mapNormativaEmisiones.put("6", "Euro 6");
        mapEstadoCarAd.put("1", "En venta");
        mapEstadoCarAd.put("2", "Reservado");
        mapEstadoCarAd.put("3", "Vendido");
        mapEstadoCarAd.put("4", "En preparación");
        mapCarAdType.put("1", "Ocasión");
        mapCarAdType.put("2", "Nuevo");
        mapCarAdType.put("3", "Km 0");
        mapCarAdType.put("6", "De pruebas");
        mapProcedente.put("1", "Particular");
        mapProcedente.put("2", "Empresa");
    }

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status_id")
    @Expose
    private String statusId;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("location_id")
    @Expose
    private String locationId;
    @SerializedName("publication_id")
    @Expose
    private String publicationId;
    @SerializedName("marca_id")
    @Expose
    private String marcaId;
    @SerializedName("ad_subtype_id")
    @Expose
    private String adSubtypeId;
    @SerializedName("modelo_id")
    @Expose
    private String modeloId;
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("titulo")
    @Expose
    private String titulo;
    @SerializedName("complemento_titulo")
    @Expose
    private String complementoTitulo;
    @SerializedName("descripcion")
    @Expose
    private String descripcion;
    @SerializedName("combustible_id")
    @Expose
    private String combustibleId;
    @SerializedName("color_id")
    @Expose
    private String colorId;
    @SerializedName("cambio_id")
    @Expose
    private String cambioId;
    /**
     * Numeric text parsed by getKilometros; a value that Float.parseFloat cannot read makes that
     * getter throw NumberFormatException.
     */
    @SerializedName("kilometros")
    @Expose
    private String kilometros;
    @SerializedName("num_bastidor")
    @Expose
    private String numBastidor;
    /**
     * Year and month are stored separately and joined only by getMatriculacion.
     */
    @SerializedName("matriculacion_year")
    @Expose
    private String matriculacionYear;
    @SerializedName("matriculacion_month")
    @Expose
    private String matriculacionMonth;
    @SerializedName("matricula")
    @Expose
    private String matricula;
    @SerializedName("potencia")
    @Expose
    private String potencia;
    @SerializedName("cilindros")
    @Expose
    private String cilindros;
    @SerializedName("puertas")
    @Expose
    private String puertas;
    @SerializedName("cilindrada")
    @Expose
    private String cilindrada;
    @SerializedName("asientos")
    @Expose
    private String asientos;
    @SerializedName("marchas")
    @Expose
    private String marchas;
    @SerializedName("metalizado")
    @Expose
    private String metalizado;
    @SerializedName("b2b")
    @Expose
    private String b2b;
    /**
     * Raw price text; getPrecio returns it untouched, while getPrecioFormatted turns it into a
     * currency string or a fallback label.
     */
    @SerializedName("precio")
    @Expose
    private String precio;
    @SerializedName("precio_pro")
    @Expose
    private String precioPro;
    @SerializedName("precio_ant")
    @Expose
    private String precioAnt;
    @SerializedName("iva_deducible")
    @Expose
    private String ivaDeducible;
    @SerializedName("garantia")
    @Expose
    private String garantia;
    @SerializedName("carrito")
    @Expose
    private String carrito;
    @SerializedName("accidentado")
    @Expose
    private String accidentado;
    @SerializedName("procedente_id")
    @Expose
    private String procedenteId;
    @SerializedName("referencia")
    @Expose
    private String referencia;
    @SerializedName("material_interior")
    @Expose
    private String materialInterior;
    @SerializedName("tipo_id")
    @Expose
    private String tipoId;
    @SerializedName("estado_id")
    @Expose
    private String estadoId;
    @SerializedName("disponibilidad_id")
    @Expose
    private String disponibilidadId;
    @SerializedName("destacar_oferta")
    @Expose
    private String destacarOferta;
    @SerializedName("destacar_posicionamiento")
    @Expose
    private String destacarPosicionamiento;
    @SerializedName("equipamiento")
    @Expose
    private String equipamiento;
    @SerializedName("comentarios_internos")
    @Expose
    private String comentariosInternos;
    @SerializedName("urlYoutube")
    @Expose
    private String urlYoutube;
    @SerializedName("photop")
    @Expose
    private String photop;
    @SerializedName("num_photos")
    @Expose
    private String numPhotos;
    @SerializedName("version_url")
    @Expose
    private String versionUrl;
    @SerializedName("duenos_anteriores")
    @Expose
    private String duenosAnteriores;
    @SerializedName("libro_servicio")
    @Expose
    private String libroServicio;
    @SerializedName("nacional")
    @Expose
    private String nacional;
    @SerializedName("garantia_fabricante_flex")
    @Expose
    private String garantiaFabricanteFlex;
    @SerializedName("reduced_text_flex")
    @Expose
    private String reducedTextFlex;
    @SerializedName("address_id_flex")
    @Expose
    private String addressIdFlex;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("import_id")
    @Expose
    private String importId;
    @SerializedName("external_id")
    @Expose
    private String externalId;
    /**
     * Expected as year-month-day text, which is the pattern getProximaItv parses.
     */
    @SerializedName("proxima_itv")
    @Expose
    private String proximaItv;
    @SerializedName("clasico")
    @Expose
    private String clasico;
    @SerializedName("competicion")
    @Expose
    private String competicion;
    /**
     * This field, the other consumption and emission fields and tara use "0.00" to mean no data;
     * their getters replace that value with null in the field itself.
     */
    @SerializedName("consumo_medio")
    @Expose
    private String consumoMedio;
    @SerializedName("consumo_ciudad")
    @Expose
    private String consumoCiudad;
    @SerializedName("consumo_carretera")
    @Expose
    private String consumoCarretera;
    @SerializedName("emisiones_combinadas")
    @Expose
    private String emisionesCombinadas;
    @SerializedName("tara")
    @Expose
    private String tara;
    /**
     * Key into mapNormativaEmisiones, read directly by getNormativaEmisiones.
     */
    @SerializedName("emisiones_id")
    @Expose
    private String emisionesId;
    @SerializedName("idate")
    @Expose
    private String idate;
    @SerializedName("udate")
    @Expose
    private String udate;
    @SerializedName("mdate")
    @Expose
    private String mdate;
    @SerializedName("idatesold")
    @Expose
    private String idatesold;
    @SerializedName("eurotax_natocode")
    @Expose
    private String eurotaxNatocode;
    /**
     * Label sent by the server, separate from getTipo, which derives its own label from tipoId
     * through mapCarAdType; the visibility checks use this one.
     */
    @SerializedName("tipo_name")
    @Expose
    private String tipoName;
    @SerializedName("marca_name")
    @Expose
    private String marcaName;
    @SerializedName("modelo_name")
    @Expose
    private String modeloName;
    @SerializedName("combustible_name")
    @Expose
    private String combustibleName;
    @SerializedName("color_name")
    @Expose
    private String colorName;
    @SerializedName("cambio_name")
    @Expose
    private String cambioName;
    @SerializedName("equipamientos_nombre")
    @Expose
    private String equipamientosNombre;
    @SerializedName("location_ad_region")
    @Expose
    private String locationAdRegion;
    @SerializedName("location_ad_city")
    @Expose
    private String locationAdCity;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public String getMarcaId() {
        return marcaId;
    }

    public void setMarcaId(String marcaId) {
        this.marcaId = marcaId;
    }

    public String getAdSubtypeId() {
        return adSubtypeId;
    }

    public void setAdSubtypeId(String adSubtypeId) {
        this.adSubtypeId = adSubtypeId;
    }

    public String getModeloId() {
        return modeloId;
    }

    public void setModeloId(String modeloId) {
        this.modeloId = modeloId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTitulo() {
        // Strips leading and trailing whitespace on every read while the stored field keeps it, so
        // getTitulo can return a different string than the one passed to setTitulo.
        return titulo.trim();
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getComplementoTitulo() {
        return complementoTitulo;
    }

    public void setComplementoTitulo(String complementoTitulo) {
        this.complementoTitulo = complementoTitulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCombustibleId() {
        return combustibleId;
    }

    public void setCombustibleId(String combustibleId) {
        this.combustibleId = combustibleId;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getCambioId() {
        return cambioId;
    }

    public void setCambioId(String cambioId) {
        this.cambioId = cambioId;
    }

    public String getKilometros() {
        // Parses the raw value as a float and groups digits with Spanish separators, so "125000"
        // becomes "125.000 Km" and "12.5" becomes "12,5 Km". There is no zero check as in the
        // other spec getters, so "0" is shown as "0 Km".
        return String.format("%s Km", formatDecimal(this.kilometros));
    }

    public void setKilometros(String kilometros) {
        this.kilometros = kilometros;
    }

    public String getNumBastidor() {

        // Returns null for an empty string as well as for null, so isVisibleDatosVehiculo treats a
        // blank value as absent; getMatricula, getReferencia and getMaterialInterior follow the
        // same rule.
        return this.numBastidor != null && !this.numBastidor.equals("") ? this.numBastidor : null;
    }

    public void setNumBastidor(String numBastidor) {
        this.numBastidor = numBastidor;
    }

    public String getMatriculacionYear() {
        return matriculacionYear;
    }

    public void setMatriculacionYear(String matriculacionYear) {
        this.matriculacionYear = matriculacionYear;
    }

    public String getMatriculacionMonth() {
        return matriculacionMonth;
    }

    public void setMatriculacionMonth(String matriculacionMonth) {
        this.matriculacionMonth = matriculacionMonth;
    }

    public String getMatriculacion() {
        // Needs both parts, otherwise null; the parts are joined as sent with a slash and no
        // padding, so a month of "3" stays a single digit before the slash.
        return (this.matriculacionMonth != null && this.matriculacionYear != null) ?
                String.format("%s/%s", this.matriculacionMonth, this.matriculacionYear) :
                null;
    }

    public String getMatricula() {

        return this.matricula != null && !this.matricula.equals("") ? this.matricula : null;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getPotencia() {

        // The exact text "0" counts as no data and gives null; anything else gets the unit
        // appended, so "110" becomes "110 CV". Only that exact text is filtered, so "0.0" or an
        // empty string pass through and gain the unit.
        return this.potencia != null && !this.potencia.equals("0") ? String.format("%s CV", this.potencia) : null;
    }

    public void setPotencia(String potencia) {
        this.potencia = potencia;
    }

    public String getCilindros() {

        // Same zero rule as getPotencia but with no unit added; getPuertas, getCilindrada,
        // getAsientos, getMarchas and getDuenosAnteriores behave the same way.
        return this.cilindros != null && !this.cilindros.equals("0") ? this.cilindros : null;
    }

    public void setCilindros(String cilindros) {
        this.cilindros = cilindros;
    }

    public String getPuertas() {

        return this.puertas != null && !this.puertas.equals("0") ? this.puertas : null;
    }

    public void setPuertas(String puertas) {
        this.puertas = puertas;
    }

    public String getCilindrada() {

        return this.cilindrada != null && !this.cilindrada.equals("0") ? this.cilindrada : null;
    }

    public void setCilindrada(String cilindrada) {
        this.cilindrada = cilindrada;
    }

    public String getAsientos() {

        return this.asientos != null && !this.asientos.equals("0") ? this.asientos : null;
    }

    public void setAsientos(String asientos) {
        this.asientos = asientos;
    }

    public String getMarchas() {

        return this.marchas != null && !this.marchas.equals("0") ? this.marchas : null;
    }

    public void setMarchas(String marchas) {
        this.marchas = marchas;
    }

    public String getMetalizado() {
        return metalizado;
    }

    public void setMetalizado(String metalizado) {
        this.metalizado = metalizado;
    }

    public String getB2b() {
        return b2b;
    }

    public void setB2b(String b2b) {
        this.b2b = b2b;
    }

    public String getPrecio() {
        return this.precio;
    }

    public String getPrecioFormatted() {
        // Falls back to the label "A consultar" when no price is set or the price is exactly "0";
        // otherwise formatPrice renders whole euros, so "15990" becomes "15.990 €".
        String price;
        if (this.precio != null && !this.precio.equals("0")) {
            price = formatPrice(this.precio);
        } else {
            price = "A consultar";
        }

        return  price;
    }

    public void setPrecio(String precio) {
        this.precio = precio;
    }

    public String getPrecioPro() {
        return precioPro;
    }

    public void setPrecioPro(String precioPro) {
        this.precioPro = precioPro;
    }

    public String getPrecioAnt() {
        return precioAnt;
    }

    public void setPrecioAnt(String precioAnt) {
        this.precioAnt = precioAnt;
    }

    public String getIvaDeducible() {
        return ivaDeducible;
    }

    public void setIvaDeducible(String ivaDeducible) {
        this.ivaDeducible = ivaDeducible;
    }

    public String getGarantia() {

        // Requires a value other than null, empty or "0". The count is followed by the translation
        // of the key "meses", and the whole result is lowercased, so "12" with a translation of
        // "Meses" gives "12 meses". Translation is only reached when the value passes these
        // checks.
        return this.garantia != null && !this.garantia.equals("") && !this.garantia.equals("0") ? String.format("%s %s", this.garantia, Translation.getInstance().get("meses")).toLowerCase() : null;
    }

    public void setGarantia(String garantia) {
        this.garantia = garantia;
    }

    public String getCarrito() {
        return carrito;
    }

    public void setCarrito(String carrito) {
        this.carrito = carrito;
    }

    public String getAccidentado() {
        return accidentado;
    }

    public void setAccidentado(String accidentado) {
        this.accidentado = accidentado;
    }

    public String getProcedenteId() {
        return this.procedenteId;
    }

    public String getProcedente() {
        // Looks the code up in mapProcedente; a null code or any code other than 1 or 2 gives
        // null, which isVisibleMasInformacion reads as absent.
        return mapProcedente.get(this.getProcedenteId());
    }

    public void setProcedenteId(String procedenteId) {
        this.procedenteId = procedenteId;
    }

    public String getReferencia() {

        return this.referencia != null && !this.referencia.equals("") ? this.referencia : null;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
    }

    public String getMaterialInterior() {
        return this.materialInterior != null && !this.materialInterior.equals("") ? this.materialInterior : null;
    }

    public void setMaterialInterior(String materialInterior) {
        this.materialInterior = materialInterior;
    }

    public String getTipoId() {
        return tipoId;
    }

    public String getTipo() {
        // Label from mapCarAdType, null for codes 4, 5 or any other unmapped value.
        return mapCarAdType.get(this.getTipoId());
    }

    public void setTipoId(String tipoId) {
        this.tipoId = tipoId;
    }

    public String getEstadoId() {
        return estadoId;
    }

    public String getEstado() {
        // Label from mapEstadoCarAd, null whenever the code is not one of its four keys.
        return mapEstadoCarAd.get(this.getEstadoId());
    }

    public void setEstadoId(String estadoId) {
        this.estadoId = estadoId;
    }

    public String getDisponibilidadId() {
        return disponibilidadId;
    }

    public void setDisponibilidadId(String disponibilidadId) {
        this.disponibilidadId = disponibilidadId;
    }

    public String getDestacarOferta() {
        return destacarOferta;
    }

    public void setDestacarOferta(String destacarOferta) {
        this.destacarOferta = destacarOferta;
    }

    public String getDestacarPosicionamiento() {
        return destacarPosicionamiento;
    }

    public void setDestacarPosicionamiento(String destacarPosicionamiento) {
        this.destacarPosicionamiento = destacarPosicionamiento;
    }

    public String getEquipamiento() {
        return equipamiento;
    }

    public void setEquipamiento(String equipamiento) {
        this.equipamiento = equipamiento;
    }

    public String getComentariosInternos() {
        return comentariosInternos;
    }

    public void setComentariosInternos(String comentariosInternos) {
        this.comentariosInternos = comentariosInternos;
    }

    public String getUrlYoutube() {
        return urlYoutube;
    }

    public void setUrlYoutube(String urlYoutube) {
        this.urlYoutube = urlYoutube;
    }

    public String getPhotop() {
        return photop;
    }

    public void setPhotop(String photop) {
        this.photop = photop;
    }

    public String getNumPhotos() {
        return numPhotos;
    }

    public void setNumPhotos(String numPhotos) {
        this.numPhotos = numPhotos;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }

    public String getDuenosAnteriores() {
        // Zero previous owners is reported as null, so that value alone does not make the
        // additional information section visible.
        return this.duenosAnteriores != null && !this.duenosAnteriores.equals("0") ? this.duenosAnteriores : null;
    }

    public void setDuenosAnteriores(String duenosAnteriores) {
        this.duenosAnteriores = duenosAnteriores;
    }

    public String getLibroServicio() {
        return libroServicio;
    }

    public void setLibroServicio(String libroServicio) {
        this.libroServicio = libroServicio;
    }

    public String getNacional() {
        return nacional;
    }

    public void setNacional(String nacional) {
        this.nacional = nacional;
    }

    public String getGarantiaFabricanteFlex() {
        return garantiaFabricanteFlex;
    }

    public void setGarantiaFabricanteFlex(String garantiaFabricanteFlex) {
        this.garantiaFabricanteFlex = garantiaFabricanteFlex;
    }

    public String getReducedTextFlex() {
        return reducedTextFlex;
    }

    public void setReducedTextFlex(String reducedTextFlex) {
        this.reducedTextFlex = reducedTextFlex;
    }

    public String getAddressIdFlex() {
        return addressIdFlex;
    }

    public void setAddressIdFlex(String addressIdFlex) {
        this.addressIdFlex = addressIdFlex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImportId() {
        return importId;
    }

    public void setImportId(String importId) {
        this.importId = importId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getProximaItv() {
        // Returns null unless the stored value is non-empty and not the all-zero placeholder. A
        // valid year-month-day string is rewritten as month/year, and text that fails to parse
        // prints a stack trace and leaves the result null.
        String formattedDate = null;
        if (this.proximaItv != null && !this.proximaItv.equals("") && !this.proximaItv.equals("0000-00-00")) {
            // DateFormat.parse(String) reads from the start and ignores what follows a complete
            // date, so a value with a time part appended still parses and only its month and year
            // reach the output.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("MM/yyyy");
            try {
                Date date = inputFormat.parse(this.proximaItv);
                formattedDate = outputFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formattedDate;
    }

    public void setProximaItv(String proximaItv) {
        this.proximaItv = proximaItv;
    }

    public String getClasico() {
        return clasico;
    }

    public void setClasico(String clasico) {
        this.clasico = clasico;
    }

    public String getCompeticion() {
        return competicion;
    }

    public void setCompeticion(String competicion) {
        this.competicion = competicion;
    }

    public String getConsumoMedio() {
        // Clears the field itself, not just the returned value, so after the first read the "0.00"
        // is gone for later reads and for any other code reading the field; other zero spellings
        // such as "0" or "0.0" are returned unchanged.
        if (this.consumoMedio != null && this.consumoMedio.equals("0.00")) {
            this.consumoMedio = null;
        }
        return consumoMedio;
    }

    public void setConsumoMedio(String consumoMedio) {
        this.consumoMedio = consumoMedio;
    }

    public String getConsumoCiudad() {
        if (this.consumoCiudad != null && this.consumoCiudad.equals("0.00")) {
            this.consumoCiudad = null;
        }
        return consumoCiudad;
    }

    public void setConsumoCiudad(String consumoCiudad) {
        this.consumoCiudad = consumoCiudad;
    }

    public String getConsumoCarretera() {
        if (this.consumoCarretera != null && this.consumoCarretera.equals("0.00")) {
            this.consumoCarretera = null;
        }
        return consumoCarretera;
    }

    public void setConsumoCarretera(String consumoCarretera) {
        this.consumoCarretera = consumoCarretera;
    }

    public String getEmisionesCombinadas() {
        if (this.emisionesCombinadas != null && this.emisionesCombinadas.equals("0.00")) {
            this.emisionesCombinadas = null;
        }
        return emisionesCombinadas;
    }

    public void setEmisionesCombinadas(String emisionesCombinadas) {
        this.emisionesCombinadas = emisionesCombinadas;
    }

    public String getTara() {
        // Same in-place clearing as the consumption getters; isVisibleDatosVehiculo also calls
        // getTara, so running that check can null this field.
        if (this.tara != null && this.tara.equals("0.00")) {
            this.tara = null;
        }
        return tara;
    }

    public void setTara(String tara) {
        this.tara = tara;
    }

    public String getEmisionesId() {
        return emisionesId;
    }

    public void setEmisionesId(String emisionesId) {
        this.emisionesId = emisionesId;
    }

    public String getIdate() {
        return idate;
    }

    public void setIdate(String idate) {
        this.idate = idate;
    }

    public String getUdate() {
        return udate;
    }

    public void setUdate(String udate) {
        this.udate = udate;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public String getIdatesold() {
        return idatesold;
    }

    public void setIdatesold(String idatesold) {
        this.idatesold = idatesold;
    }

    public String getEurotaxNatocode() {
        return eurotaxNatocode;
    }

    public void setEurotaxNatocode(String eurotaxNatocode) {
        this.eurotaxNatocode = eurotaxNatocode;
    }

    public String getEquipamientosNombre() {
        return equipamientosNombre;
    }

    public void setEquipamientosNombre(String equipamientosNombre) {
        this.equipamientosNombre = equipamientosNombre;
    }

    public String getTipoName() {
        return tipoName;
    }

    public void setTipoName(String tipoName) {
        this.tipoName = tipoName;
    }

    public String getMarcaName() {
        return marcaName;
    }

    public void setMarcaName(String marcaName) {
        this.marcaName = marcaName;
    }

    public String getModeloName() {
        return modeloName;
    }

    public void setModeloName(String modeloName) {
        this.modeloName = modeloName;
    }

    public String getCombustibleName() {
        return combustibleName;
    }

    public void setCombustibleName(String combustibleName) {
        this.combustibleName = combustibleName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getCambioName() {
        return cambioName;
    }

    public void setCambioName(String cambioName) {
        this.cambioName = cambioName;
    }

    public String getLocationAdCity() {
        return locationAdCity;
    }

    public void setLocationAdCity(String locationAdCity) {
        this.locationAdCity = locationAdCity;
    }

    public String getLocationAdRegion() {
        return locationAdRegion;
    }

    public void setLocationAdRegion(String locationAdRegion) {
        this.locationAdRegion = locationAdRegion;
    }

    public String getNormativaEmisiones() {

        // Reads the field directly rather than through getEmisionesId; a null code or a code
        // outside 1 to 6 gives null.
        return mapNormativaEmisiones.get(this.emisionesId);
    }

    public List<String> getPhotos() {
        // Splits the stored photos string on commas and drops whitespace around each one, so
        // "a.jpg , b.jpg" gives [a.jpg, b.jpg]. A null string stays null, while an empty string
        // gives a one-element list holding an empty string.
        List<String> arrPhotos = null;
        if (this.photos != null) {
            // split drops trailing empty pieces, so "a.jpg," yields one element. Arrays.asList
            // wraps the array in a fixed-size list, so callers may replace elements, but add or
            // remove throws UnsupportedOperationException.
            arrPhotos = Arrays.asList(this.photos.split("\\s*,\\s*"));
        }

        return arrPhotos;
    }

    public void setPhotos(String photos) {
        // Stores the comma-separated text unchanged; it is split only when getPhotos is called.
        this.photos = photos;
    }

    public boolean isVisibleDatosBasicos() {
        // Visible when the server type name, a non-blank reference, the city or the colour name is
        // present. Only getReferencia turns blanks into null, so an empty string in any of the
        // other three still counts as present.
        return
                (
                        this.getTipoName() != null ||
                                this.getReferencia() != null ||
                                this.getLocationAdCity() != null ||
                                this.getColorName() != null
                );
    }

    // Datos de vehículo
    public boolean isVisibleDatosVehiculo() {
        // Each getter here already maps blanks or zero placeholders to null, so the section
        // appears only when at least one field has real content. The || chain stops at the first
        // non-null getter, so whether getProximaItv parses or getTara clears its field depends on
        // the getters before them.
        return
                (
                        this.getMatriculacion() != null ||
                                this.getMatricula() != null ||
                                this.getNumBastidor() != null ||
                                this.getProximaItv() != null ||
                                this.getPotencia() != null ||
                                this.getTara() != null ||
                                this.getCilindrada() != null ||
                                this.getCilindros() != null ||
                                this.getMarchas() != null ||
                                this.getPuertas() != null ||
                                this.getAsientos() != null ||
                                this.getMaterialInterior() != null
                );
    }

    // Consumos y emisiones
    public boolean isVisibleDatosConsumos() {
        // Because evaluation stops at the first non-null result, the clearing side effects of the
        // consumption getters run only up to that point; getNormativaEmisiones is a plain map
        // lookup with no side effect.
        return
                (
                        this.getConsumoMedio() != null ||
                                this.getConsumoCiudad() != null ||
                                this.getConsumoCarretera() != null ||
                                this.getEmisionesCombinadas() != null ||
                                this.getNormativaEmisiones() != null
                );
    }

    // Más información
    public boolean isVisibleMasInformacion() {

        // getTipoName is also checked by isVisibleDatosBasicos, so a type name alone makes both
        // sections visible. getGarantia runs first on every call and reaches Translation whenever
        // garantia holds a usable value.
        return
                (
                        this.getGarantia() != null ||
                                this.getEstado() != null ||
                                this.getTipoName() != null ||
                                this.getDuenosAnteriores() != null ||
                                this.getProcedente() != null
                );
    }

    /**
     * Helper for getPrecioFormatted: parses the text as a float and formats it as Spanish euro
     * currency with no decimals, rounding half-even, so "15990.5" becomes "15.990 €" and "15991.5"
     * becomes "15.992 €". Text that cannot be parsed throws NumberFormatException.
     */
    private static String formatPrice(final String strNumber) {
        float number = Float.parseFloat(strNumber);
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("es", "ES"));
        format.setMaximumFractionDigits(0);

        return format.format(number);
    }

    /**
     * Public and static, so it needs no CarAd instance. It uses the Spanish number format with its
     * default limit of three fraction digits, so "1234.5" becomes "1.234,5"; getKilometros relies
     * on it and adds the unit itself.
     */
    public static String formatDecimal(final String strNumber) {
        float number = Float.parseFloat(strNumber);
        NumberFormat format = NumberFormat.getNumberInstance(new Locale("es", "ES"));

        return format.format(number);
    }

}
