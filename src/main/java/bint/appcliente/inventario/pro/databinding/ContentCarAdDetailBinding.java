/*
 * Holds the views of the content_car_ad_detail layout and fills them from two inputs: a CarAd
 * model and a Translation lookup. Setting either input records a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears those bits under a lock and refreshes only what
 * depends on the changed input: model texts and visibilities for the CarAd bit, field titles for
 * the Translation bit, and both after invalidateAll. Each optional detail row is shown only when
 * its model value is non-null, and its text falls back to the empty_info resource. Static inflate
 * and bind helpers create the binding from an inflater or from an already inflated view whose tag
 * matches.
 */
package bint.appcliente.inventario.pro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import bint.appcliente.inventario.pro.BR;
import bint.appcliente.inventario.pro.R;

/**
 * Extends ViewDataBinding, which supplies rebind scheduling, the observable base behind
 * notifyPropertyChanged and the mapBindings view lookup. This subclass adds the view fields, the
 * two variables and the per-pass logic in executeBindings. Public view fields can be used by
 * callers directly; private ones are used only inside this class.
 */
public class ContentCarAdDetailBinding extends ViewDataBinding {
    /**
     * No include table is passed to mapBindings, so it resolves only tagged views and the ids
     * listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have no binding
     * expression. mapBindings finds these views by id instead of by tag. Slots 92 to 96 are used,
     * above 91, which is the highest slot the constructor reads for a tagged view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs an id with a fixed slot, and the constructor reads the same numbers back:
        // firstRow from 92, imgKm from 93, imgFuel from 94, secondRow from 95, imgCambio from 96.
        // If a slot number changes here, the matching cast in the constructor must change too, or
        // it will pick the wrong view or fail.
        sViewsWithIds.put(R.id.firstRow, 92);
        sViewsWithIds.put(R.id.imgKm, 93);
        sViewsWithIds.put(R.id.imgFuel, 94);
        sViewsWithIds.put(R.id.secondRow, 95);
        sViewsWithIds.put(R.id.imgCambio, 96);
    }
    // views
    public final android.widget.TextView cambio;
    /**
     * Found by id through sViewsWithIds, not by tag. executeBindings never touches it, and the
     * same holds for secondRow and the three image views.
     */
    public final android.widget.LinearLayout firstRow;
    /**
     * Gets CarAd.getCombustibleName directly, with no empty_info fallback and no visibility rule,
     * so it shows no text when the model or that value is null.
     */
    public final android.widget.TextView fuelType;
    public final android.widget.ImageView imgCambio;
    public final android.widget.ImageView imgFuel;
    public final android.widget.ImageView imgKm;
    public final android.widget.TextView km;
    /**
     * Read from slot 0 of the bindings array; executeBindings sets nothing on it beyond the tag
     * cleared in the constructor.
     */
    public final android.widget.LinearLayout layoutAnuncio;
    /**
     * Row containers are private and are changed only through setVisibility in executeBindings.
     * Each one turns GONE on a CarAd pass where its value is null.
     */
    private final android.widget.LinearLayout rowAsientos;
    private final android.widget.LinearLayout rowCilindrada;
    private final android.widget.LinearLayout rowCilindros;
    private final android.widget.LinearLayout rowColor;
    private final android.widget.LinearLayout rowConsumoCarretera;
    private final android.widget.LinearLayout rowConsumoCiudad;
    private final android.widget.LinearLayout rowConsumoMedio;
    private final android.widget.LinearLayout rowDuenosAnteriores;
    private final android.widget.LinearLayout rowEmisiones;
    private final android.widget.LinearLayout rowEstado;
    private final android.widget.LinearLayout rowGarantia;
    private final android.widget.LinearLayout rowLocalizacion;
    private final android.widget.LinearLayout rowMarchas;
    private final android.widget.LinearLayout rowMaterialInterior;
    private final android.widget.LinearLayout rowMatricula;
    private final android.widget.LinearLayout rowMatriculacion;
    private final android.widget.LinearLayout rowNormativaEmisiones;
    private final android.widget.LinearLayout rowNumBastidor;
    private final android.widget.LinearLayout rowPotencia;
    private final android.widget.LinearLayout rowProcedente;
    private final android.widget.LinearLayout rowProximaItv;
    private final android.widget.LinearLayout rowPuertas;
    private final android.widget.LinearLayout rowReferencia;
    private final android.widget.LinearLayout rowTara;
    private final android.widget.LinearLayout rowTipoCarAd;
    private final android.widget.LinearLayout rowTipoCarroceria;
    /**
     * Text is CarAd.getPrecioFormatted exactly as returned, with no fallback and no visibility
     * change.
     */
    public final android.widget.TextView precio;
    public final android.widget.LinearLayout secondRow;
    /**
     * Shares one visibility value with txtDescripcion and viewDescripcion. All three appear or
     * vanish together, depending on whether getDescripcion is non-null.
     */
    private final android.widget.TextView tvDescripcionTitle;
    public final android.widget.TextView txtAsientos;
    public final android.widget.TextView txtCarroceria;
    public final android.widget.TextView txtCilindrada;
    public final android.widget.TextView txtColor;
    public final android.widget.TextView txtConsumoCarretera;
    public final android.widget.TextView txtConsumoCiudad;
    public final android.widget.TextView txtConsumoMedio;
    private final android.widget.TextView txtDescripcion;
    public final android.widget.TextView txtDuenosAnteriores;
    public final android.widget.TextView txtEmisiones;
    /**
     * Public, but both its text and its visibility are rewritten on every CarAd pass. When
     * getEquipamientosNombre is null, the text falls back to empty_info and the view goes GONE
     * together with txtEquipamientoTitle.
     */
    public final android.widget.TextView txtEquipamiento;
    private final android.widget.TextView txtEquipamientoTitle;
    public final android.widget.TextView txtEstado;
    public final android.widget.TextView txtGarantia;
    public final android.widget.TextView txtLocalizacion;
    public final android.widget.TextView txtMarchas;
    public final android.widget.TextView txtMaterialInterior;
    public final android.widget.TextView txtMatricula;
    /**
     * Gets getMatriculacion with no empty_info fallback, unlike most detail values. Its row,
     * rowMatriculacion, is hidden based on a second read of getMatriculacion.
     */
    public final android.widget.TextView txtMatricular;
    public final android.widget.TextView txtNormativasEmisiones;
    public final android.widget.TextView txtNumBastidor;
    public final android.widget.TextView txtNumCilindros;
    public final android.widget.TextView txtPotencia;
    public final android.widget.TextView txtProcedente;
    public final android.widget.TextView txtProximaITV;
    public final android.widget.TextView txtPuertas;
    public final android.widget.TextView txtReferencia;
    public final android.widget.TextView txtTara;
    public final android.widget.TextView txtTipoCarAd;
    public final android.widget.TextView txtTitleCarroceria;
    public final android.widget.TextView txtTitleColor;
    /**
     * Section heading whose visibility follows CarAd.isVisibleDatosBasicos alone, not the
     * visibility of any row. Its text is never set by this class.
     */
    private final android.widget.TextView txtTitleDatosBasicos;
    private final android.widget.TextView txtTitleDatosConsumos;
    private final android.widget.TextView txtTitleDatosVehiculo;
    /**
     * Title labels like this one get their text only in the Translation section of a pass, and get
     * null text when no Translation is set.
     */
    public final android.widget.TextView txtTitleLocalizacion;
    private final android.widget.TextView txtTitleMasInformacion;
    public final android.widget.TextView txtTitleMatricula;
    public final android.widget.TextView txtTitleMatriculacion;
    public final android.widget.TextView txtTitleNumBastidor;
    public final android.widget.TextView txtTitleReferencia;
    public final android.widget.TextView txtTituloAsientos;
    public final android.widget.TextView txtTituloCilindrada;
    public final android.widget.TextView txtTituloConsumoCarretera;
    public final android.widget.TextView txtTituloConsumoCiudad;
    public final android.widget.TextView txtTituloConsumoMedio;
    public final android.widget.TextView txtTituloDuenosAnteriores;
    public final android.widget.TextView txtTituloEmisiones;
    public final android.widget.TextView txtTituloEstado;
    public final android.widget.TextView txtTituloGarantia;
    public final android.widget.TextView txtTituloMarchas;
    public final android.widget.TextView txtTituloMaterialInterior;
    public final android.widget.TextView txtTituloNormativaEmisiones;
    public final android.widget.TextView txtTituloNumCilindros;
    public final android.widget.TextView txtTituloPotencia;
    public final android.widget.TextView txtTituloProcedente;
    public final android.widget.TextView txtTituloProximaITV;
    public final android.widget.TextView txtTituloPuertas;
    public final android.widget.TextView txtTituloTara;
    public final android.widget.TextView txtTituloTipoCarAd;
    /**
     * Plain View with no text. Its visibility is tied to the description value, the same as
     * tvDescripcionTitle and txtDescripcion.
     */
    private final android.view.View viewDescripcion;
    /**
     * Current model. Null is allowed: the next CarAd pass hides every detail row and heading,
     * clears the precio, km, fuelType, cambio and txtMatricular texts, and puts empty_info into
     * the fallback texts.
     */
    private bint.appcliente.inventario.pro.models.CarAd mCarAd;
    /**
     * Current label source for the title views. Null is allowed and leaves every title with null
     * text on the next Translation pass.
     */
    private bint.appcliente.inventario.pro.models.Translation mTranslation;
    /**
     * Pending-change bits: 0x1 means carAd changed, 0x2 means translation changed, 0x4 means a
     * full refresh from invalidateAll. It is touched only inside synchronized(this). It starts at
     * -1, with all bits set, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * Second word of pending bits. The shown code assigns it -1 at construction and 0 afterwards,
     * yet hasPendingBindings still checks it separately.
     */
    private long mDirtyFlags_1 = -1;
    
    /**
     * Resolves every view once through mapBindings, casts each slot to its declared type, clears
     * the lookup tags, attaches the binding to root and requests a full first pass. The slot
     * numbers and cast types must match the layout; a mismatch fails here with ClassCastException
     * or a null view.
     */
    public ContentCarAdDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable local fields this binding registers, which matches
        // onFieldChange reacting to none.
        super(bindingComponent, root, 0);
        // Returns an array of 97 slots, indices 0 to 96. Tagged views land at their tag index, and
        // the id-only views land at the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds);
        this.cambio = (android.widget.TextView) bindings[3];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // use. The id-only views skip this call.
        this.cambio.setTag(null);
        // Slot 92 comes from sViewsWithIds, so no tag is cleared for it.
        this.firstRow = (android.widget.LinearLayout) bindings[92];
        this.fuelType = (android.widget.TextView) bindings[2];
        this.fuelType.setTag(null);
        this.imgCambio = (android.widget.ImageView) bindings[96];
        this.imgFuel = (android.widget.ImageView) bindings[94];
        this.imgKm = (android.widget.ImageView) bindings[93];
        this.km = (android.widget.TextView) bindings[1];
        this.km.setTag(null);
        // Slot 0; its tag is cleared like those of the other tagged views.
        this.layoutAnuncio = (android.widget.LinearLayout) bindings[0];
        this.layoutAnuncio.setTag(null);
        // Row slots are spread over the array in layout order; for example rowAsientos is 52, and
        // its title and value follow at 53 and 54.
        this.rowAsientos = (android.widget.LinearLayout) bindings[52];
        this.rowAsientos.setTag(null);
        this.rowCilindrada = (android.widget.LinearLayout) bindings[40];
        this.rowCilindrada.setTag(null);
        this.rowCilindros = (android.widget.LinearLayout) bindings[43];
        this.rowCilindros.setTag(null);
        this.rowColor = (android.widget.LinearLayout) bindings[15];
        this.rowColor.setTag(null);
        this.rowConsumoCarretera = (android.widget.LinearLayout) bindings[65];
        this.rowConsumoCarretera.setTag(null);
        this.rowConsumoCiudad = (android.widget.LinearLayout) bindings[62];
        this.rowConsumoCiudad.setTag(null);
        this.rowConsumoMedio = (android.widget.LinearLayout) bindings[59];
        this.rowConsumoMedio.setTag(null);
        this.rowDuenosAnteriores = (android.widget.LinearLayout) bindings[84];
        this.rowDuenosAnteriores.setTag(null);
        this.rowEmisiones = (android.widget.LinearLayout) bindings[68];
        this.rowEmisiones.setTag(null);
        this.rowEstado = (android.widget.LinearLayout) bindings[78];
        this.rowEstado.setTag(null);
        this.rowGarantia = (android.widget.LinearLayout) bindings[75];
        this.rowGarantia.setTag(null);
        this.rowLocalizacion = (android.widget.LinearLayout) bindings[12];
        this.rowLocalizacion.setTag(null);
        this.rowMarchas = (android.widget.LinearLayout) bindings[46];
        this.rowMarchas.setTag(null);
        this.rowMaterialInterior = (android.widget.LinearLayout) bindings[55];
        this.rowMaterialInterior.setTag(null);
        this.rowMatricula = (android.widget.LinearLayout) bindings[25];
        this.rowMatricula.setTag(null);
        this.rowMatriculacion = (android.widget.LinearLayout) bindings[22];
        this.rowMatriculacion.setTag(null);
        this.rowNormativaEmisiones = (android.widget.LinearLayout) bindings[71];
        this.rowNormativaEmisiones.setTag(null);
        this.rowNumBastidor = (android.widget.LinearLayout) bindings[28];
        this.rowNumBastidor.setTag(null);
        this.rowPotencia = (android.widget.LinearLayout) bindings[34];
        this.rowPotencia.setTag(null);
        this.rowProcedente = (android.widget.LinearLayout) bindings[87];
        this.rowProcedente.setTag(null);
        this.rowProximaItv = (android.widget.LinearLayout) bindings[31];
        this.rowProximaItv.setTag(null);
        this.rowPuertas = (android.widget.LinearLayout) bindings[49];
        this.rowPuertas.setTag(null);
        this.rowReferencia = (android.widget.LinearLayout) bindings[9];
        this.rowReferencia.setTag(null);
        this.rowTara = (android.widget.LinearLayout) bindings[37];
        this.rowTara.setTag(null);
        this.rowTipoCarAd = (android.widget.LinearLayout) bindings[81];
        this.rowTipoCarAd.setTag(null);
        this.rowTipoCarroceria = (android.widget.LinearLayout) bindings[6];
        this.rowTipoCarroceria.setTag(null);
        this.precio = (android.widget.TextView) bindings[4];
        this.precio.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[95];
        // The description title, description text and viewDescripcion sit in slots 18, 19 and 20
        // and are driven by one visibility value.
        this.tvDescripcionTitle = (android.widget.TextView) bindings[18];
        this.tvDescripcionTitle.setTag(null);
        this.txtAsientos = (android.widget.TextView) bindings[54];
        this.txtAsientos.setTag(null);
        this.txtCarroceria = (android.widget.TextView) bindings[8];
        this.txtCarroceria.setTag(null);
        this.txtCilindrada = (android.widget.TextView) bindings[42];
        this.txtCilindrada.setTag(null);
        this.txtColor = (android.widget.TextView) bindings[17];
        this.txtColor.setTag(null);
        this.txtConsumoCarretera = (android.widget.TextView) bindings[67];
        this.txtConsumoCarretera.setTag(null);
        this.txtConsumoCiudad = (android.widget.TextView) bindings[64];
        this.txtConsumoCiudad.setTag(null);
        this.txtConsumoMedio = (android.widget.TextView) bindings[61];
        this.txtConsumoMedio.setTag(null);
        this.txtDescripcion = (android.widget.TextView) bindings[19];
        this.txtDescripcion.setTag(null);
        this.viewDescripcion = (android.view.View) bindings[20];
        this.viewDescripcion.setTag(null);
        this.txtDuenosAnteriores = (android.widget.TextView) bindings[86];
        this.txtDuenosAnteriores.setTag(null);
        this.txtEmisiones = (android.widget.TextView) bindings[70];
        this.txtEmisiones.setTag(null);
        // Slot 91 is the highest tagged slot, with txtEquipamientoTitle just before it at 90.
        this.txtEquipamiento = (android.widget.TextView) bindings[91];
        this.txtEquipamiento.setTag(null);
        this.txtEquipamientoTitle = (android.widget.TextView) bindings[90];
        this.txtEquipamientoTitle.setTag(null);
        this.txtEstado = (android.widget.TextView) bindings[80];
        this.txtEstado.setTag(null);
        this.txtGarantia = (android.widget.TextView) bindings[77];
        this.txtGarantia.setTag(null);
        this.txtLocalizacion = (android.widget.TextView) bindings[14];
        this.txtLocalizacion.setTag(null);
        this.txtMarchas = (android.widget.TextView) bindings[48];
        this.txtMarchas.setTag(null);
        this.txtMaterialInterior = (android.widget.TextView) bindings[57];
        this.txtMaterialInterior.setTag(null);
        this.txtMatricula = (android.widget.TextView) bindings[27];
        this.txtMatricula.setTag(null);
        this.txtMatricular = (android.widget.TextView) bindings[24];
        this.txtMatricular.setTag(null);
        this.txtNormativasEmisiones = (android.widget.TextView) bindings[73];
        this.txtNormativasEmisiones.setTag(null);
        this.txtNumBastidor = (android.widget.TextView) bindings[30];
        this.txtNumBastidor.setTag(null);
        this.txtNumCilindros = (android.widget.TextView) bindings[45];
        this.txtNumCilindros.setTag(null);
        this.txtPotencia = (android.widget.TextView) bindings[36];
        this.txtPotencia.setTag(null);
        this.txtProcedente = (android.widget.TextView) bindings[89];
        this.txtProcedente.setTag(null);
        this.txtProximaITV = (android.widget.TextView) bindings[33];
        this.txtProximaITV.setTag(null);
        this.txtPuertas = (android.widget.TextView) bindings[51];
        this.txtPuertas.setTag(null);
        this.txtReferencia = (android.widget.TextView) bindings[11];
        this.txtReferencia.setTag(null);
        this.txtTara = (android.widget.TextView) bindings[39];
        this.txtTara.setTag(null);
        this.txtTipoCarAd = (android.widget.TextView) bindings[83];
        this.txtTipoCarAd.setTag(null);
        this.txtTitleCarroceria = (android.widget.TextView) bindings[7];
        this.txtTitleCarroceria.setTag(null);
        this.txtTitleColor = (android.widget.TextView) bindings[16];
        this.txtTitleColor.setTag(null);
        // Heading for the first group of rows; only its visibility is bound.
        this.txtTitleDatosBasicos = (android.widget.TextView) bindings[5];
        this.txtTitleDatosBasicos.setTag(null);
        this.txtTitleDatosConsumos = (android.widget.TextView) bindings[58];
        this.txtTitleDatosConsumos.setTag(null);
        this.txtTitleDatosVehiculo = (android.widget.TextView) bindings[21];
        this.txtTitleDatosVehiculo.setTag(null);
        this.txtTitleLocalizacion = (android.widget.TextView) bindings[13];
        this.txtTitleLocalizacion.setTag(null);
        this.txtTitleMasInformacion = (android.widget.TextView) bindings[74];
        this.txtTitleMasInformacion.setTag(null);
        this.txtTitleMatricula = (android.widget.TextView) bindings[26];
        this.txtTitleMatricula.setTag(null);
        this.txtTitleMatriculacion = (android.widget.TextView) bindings[23];
        this.txtTitleMatriculacion.setTag(null);
        this.txtTitleNumBastidor = (android.widget.TextView) bindings[29];
        this.txtTitleNumBastidor.setTag(null);
        this.txtTitleReferencia = (android.widget.TextView) bindings[10];
        this.txtTitleReferencia.setTag(null);
        this.txtTituloAsientos = (android.widget.TextView) bindings[53];
        this.txtTituloAsientos.setTag(null);
        this.txtTituloCilindrada = (android.widget.TextView) bindings[41];
        this.txtTituloCilindrada.setTag(null);
        this.txtTituloConsumoCarretera = (android.widget.TextView) bindings[66];
        this.txtTituloConsumoCarretera.setTag(null);
        this.txtTituloConsumoCiudad = (android.widget.TextView) bindings[63];
        this.txtTituloConsumoCiudad.setTag(null);
        this.txtTituloConsumoMedio = (android.widget.TextView) bindings[60];
        this.txtTituloConsumoMedio.setTag(null);
        this.txtTituloDuenosAnteriores = (android.widget.TextView) bindings[85];
        this.txtTituloDuenosAnteriores.setTag(null);
        this.txtTituloEmisiones = (android.widget.TextView) bindings[69];
        this.txtTituloEmisiones.setTag(null);
        this.txtTituloEstado = (android.widget.TextView) bindings[79];
        this.txtTituloEstado.setTag(null);
        this.txtTituloGarantia = (android.widget.TextView) bindings[76];
        this.txtTituloGarantia.setTag(null);
        this.txtTituloMarchas = (android.widget.TextView) bindings[47];
        this.txtTituloMarchas.setTag(null);
        this.txtTituloMaterialInterior = (android.widget.TextView) bindings[56];
        this.txtTituloMaterialInterior.setTag(null);
        this.txtTituloNormativaEmisiones = (android.widget.TextView) bindings[72];
        this.txtTituloNormativaEmisiones.setTag(null);
        this.txtTituloNumCilindros = (android.widget.TextView) bindings[44];
        this.txtTituloNumCilindros.setTag(null);
        this.txtTituloPotencia = (android.widget.TextView) bindings[35];
        this.txtTituloPotencia.setTag(null);
        this.txtTituloProcedente = (android.widget.TextView) bindings[88];
        this.txtTituloProcedente.setTag(null);
        this.txtTituloProximaITV = (android.widget.TextView) bindings[32];
        this.txtTituloProximaITV.setTag(null);
        this.txtTituloPuertas = (android.widget.TextView) bindings[50];
        this.txtTituloPuertas.setTag(null);
        this.txtTituloTara = (android.widget.TextView) bindings[38];
        this.txtTituloTara.setTag(null);
        this.txtTituloTipoCarAd = (android.widget.TextView) bindings[82];
        this.txtTituloTipoCarAd.setTag(null);
        // Attaches this binding to the root view's tag so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4 and schedules the first pass, which fills both the
        // model-driven views and the translated titles.
        invalidateAll();
    }
    
    /**
     * Forces a refresh of everything on the next pass: the 0x4 bit passes both the CarAd test (0x4
     * & 0x5 = 4) and the Translation test (0x4 & 0x6 = 4).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped. Nothing is
                // lost, because 0x4 already covers both sections.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock. The scheduled pass reads the flags again under the lock, so a
        // setter running alongside this call still has its bit seen.
        requestRebind();
    }
    
    /**
     * Reports whether a pass is still owed. Both flag words are read under the same lock the
     * setters and executeBindings use, so it never sees half of an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor this is non-zero only while a setter's bit or the 0x4 refresh
            // bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Generic entry point keyed by BR ids. carAd and translation go to their typed setters and
     * return true. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong class throws ClassCastException at the cast, before any field or
        // flag changes.
        if (BR.carAd == variableId) {
            setCarAd((bint.appcliente.inventario.pro.models.CarAd) variable);
        }
        else if (BR.translation == variableId) {
            setTranslation((bint.appcliente.inventario.pro.models.Translation) variable);
        }
        else {
            // An unknown id is not an error here; the caller receives false and decides.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 under the lock, notifies observers that the carAd property
     * changed and schedules a pass. Example: with no pending bits, the flags become 0x1; the next
     * pass runs the model sections (0x1 & 0x5 = 1) and skips the titles (0x1 & 0x6 = 0). Passing
     * the same object again still marks it dirty.
     */
    public void setCarAd(bint.appcliente.inventario.pro.models.CarAd CarAd) {
        // Assigned before the bit is set, so a pass that later takes the bit under the lock reads
        // this value or a newer one.
        this.mCarAd = CarAd;
        synchronized(this) {
            // ORed in, so a pending 0x2 or 0x4 bit survives and both changes are handled in the
            // same pass.
            mDirtyFlags |= 0x1L;
        }
        // This binding is itself observable, so listeners registered on it hear about the new
        // carAd value.
        notifyPropertyChanged(BR.carAd);
        // Only schedules the work; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    /**
     * Returns the stored model as given, including null.
     */
    public bint.appcliente.inventario.pro.models.CarAd getCarAd() {
        return mCarAd;
    }
    /**
     * Same pattern as setCarAd but with bit 0x2: the next pass refreshes only the titles (0x2 &
     * 0x6 = 2) and leaves model texts and visibilities as they are (0x2 & 0x5 = 0).
     */
    public void setTranslation(bint.appcliente.inventario.pro.models.Translation Translation) {
        this.mTranslation = Translation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translation);
        super.requestRebind();
    }
    /**
     * Returns the stored lookup as given, including null.
     */
    public bint.appcliente.inventario.pro.models.Translation getTranslation() {
        return mTranslation;
    }

    /**
     * Always false, because no observable fields are registered. Changes made inside a CarAd or
     * Translation after it is set do not refresh the views until setCarAd, setTranslation or
     * invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One refresh pass. It snapshots and clears the pending bits, reads both inputs once, and then
     * works in order. First it computes model values and visibility flags, then title strings,
     * then empty_info fallbacks, then it applies model texts and visibilities, and last it applies
     * titles. The model steps run only for bit 0x1 or 0x4, the title steps only for bit 0x2 or
     * 0x4.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The snapshot and the reset happen in one locked block, so no setter's bit can fall
        // between reading and clearing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            dirtyFlags_1 = mDirtyFlags_1;
            // Clearing here means a setter that runs during the rest of this method sets a fresh
            // bit and schedules another pass, instead of being lost.
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0x0L;
        }
        // Both fields are read once into locals after the flags are cleared. Every later step uses
        // these locals, so one pass sees one consistent pair of inputs even if a setter replaces a
        // field midway.
        bint.appcliente.inventario.pro.models.CarAd carAd = mCarAd;
        bint.appcliente.inventario.pro.models.Translation translation = mTranslation;
        // Model values start as null and flags as false. They stay that way when carAd is null,
        // and each null or false later produces a GONE visibility or an empty_info fallback.
        java.lang.String carAdGetDuenosAnteriores = null;
        java.lang.String carAdGetMatricula = null;
        java.lang.String carAdMatricula = null;
        java.lang.String carAdGetMarchas = null;
        java.lang.String carAdPrecioFormatted = null;
        java.lang.String carAdGetNormativaEmisiones = null;
        java.lang.String carAdEquipamientosNombre = null;
        java.lang.String carAdDescripcion = null;
        java.lang.String carAdGetTara = null;
        java.lang.String carAdGetAsientos = null;
        java.lang.String carAdConsumoMedio = null;
        java.lang.String carAdNumBastidor = null;
        // Heading flags default to false, so with a null model all four headings end up GONE.
        boolean carAdIsVisibleDatosVehiculo = false;
        java.lang.String carAdKilometros = null;
        java.lang.String carAdLocationAdCity = null;
        java.lang.String carAdGetTipo = null;
        java.lang.String carAdConsumoCarretera = null;
        java.lang.String carAdGetProcedente = null;
        boolean carAdIsVisibleDatosBasicos = false;
        boolean carAdIsVisibleMasInformacion = false;
        java.lang.String carAdColorName = null;
        java.lang.String carAdGarantia = null;
        java.lang.String carAdGetMatriculacion = null;
        // Holds a second getMatriculacion read. This copy drives rowMatriculacion's visibility,
        // while carAdGetMatriculacion supplies txtMatricular's text.
        java.lang.String CarAdGetMatriculacion1 = null;
        java.lang.String carAdCombustibleName = null;
        java.lang.String carAdTipoName = null;
        java.lang.String carAdGetMaterialInterior = null;
        java.lang.String carAdGetPotencia = null;
        java.lang.String carAdCambioName = null;
        java.lang.String carAdReferencia = null;
        boolean carAdIsVisibleDatosConsumos = false;
        java.lang.String carAdEmisionesCombinadas = null;
        java.lang.String carAdGetPuertas = null;
        java.lang.String carAdGetCilindrada = null;
        java.lang.String carAdGetEstado = null;
        java.lang.String carAdGetCilindros = null;
        java.lang.String carAdProximaItv = null;
        java.lang.String carAdGetProximaItv = null;
        java.lang.String carAdConsumoCiudad = null;
        // Each value has a pair of flags: one holds value != null and its twin holds value ==
        // null. The names do not tell which is which; for Marchas the unsuffixed one is the ==
        // null test. Read the operator before reusing either.
        boolean carAdGetDuenosAnterioresJavaLangObjectNull = false;
        boolean CarAdGetDuenosAnterioresJavaLangObjectNull1 = false;
        boolean carAdGetMatriculaJavaLangObjectNull = false;
        boolean carAdMatriculaJavaLangObjectNull = false;
        boolean carAdGetMarchasJavaLangObjectNull = false;
        boolean CarAdGetMarchasJavaLangObjectNull1 = false;
        boolean carAdGetNormativaEmisionesJavaLangObjectNull = false;
        boolean CarAdGetNormativaEmisionesJavaLangObjectNull1 = false;
        boolean carAdEquipamientosNombreJavaLangObjectNull = false;
        boolean CarAdEquipamientosNombreJavaLangObjectNull1 = false;
        boolean carAdDescripcionJavaLangObjectNull = false;
        boolean CarAdDescripcionJavaLangObjectNull1 = false;
        boolean carAdGetTaraJavaLangObjectNull = false;
        boolean CarAdGetTaraJavaLangObjectNull1 = false;
        boolean carAdGetAsientosJavaLangObjectNull = false;
        boolean CarAdGetAsientosJavaLangObjectNull1 = false;
        boolean carAdConsumoMedioJavaLangObjectNull = false;
        boolean CarAdConsumoMedioJavaLangObjectNull1 = false;
        boolean carAdNumBastidorJavaLangObjectNull = false;
        boolean CarAdNumBastidorJavaLangObjectNull1 = false;
        boolean carAdLocationAdCityJavaLangObjectNull = false;
        boolean CarAdLocationAdCityJavaLangObjectNull1 = false;
        boolean carAdGetTipoJavaLangObjectNull = false;
        boolean CarAdGetTipoJavaLangObjectNull1 = false;
        boolean carAdConsumoCarreteraJavaLangObjectNull = false;
        boolean CarAdConsumoCarreteraJavaLangObjectNull1 = false;
        boolean carAdGetProcedenteJavaLangObjectNull = false;
        boolean CarAdGetProcedenteJavaLangObjectNull1 = false;
        boolean carAdColorNameJavaLangObjectNull = false;
        boolean CarAdColorNameJavaLangObjectNull1 = false;
        boolean carAdGarantiaJavaLangObjectNull = false;
        boolean CarAdGarantiaJavaLangObjectNull1 = false;
        boolean carAdTipoNameJavaLangObjectNull = false;
        boolean CarAdTipoNameJavaLangObjectNull1 = false;
        boolean carAdGetMaterialInteriorJavaLangObjectNull = false;
        boolean CarAdGetMaterialInteriorJavaLangObjectNull1 = false;
        boolean carAdGetPotenciaJavaLangObjectNull = false;
        boolean CarAdGetPotenciaJavaLangObjectNull1 = false;
        boolean carAdGetMatriculacionJavaLangObjectNull = false;
        boolean carAdReferenciaJavaLangObjectNull = false;
        boolean CarAdReferenciaJavaLangObjectNull1 = false;
        boolean carAdEmisionesCombinadasJavaLangObjectNull = false;
        boolean CarAdEmisionesCombinadasJavaLangObjectNull1 = false;
        boolean carAdGetPuertasJavaLangObjectNull = false;
        boolean CarAdGetPuertasJavaLangObjectNull1 = false;
        boolean carAdGetCilindradaJavaLangObjectNull = false;
        boolean CarAdGetCilindradaJavaLangObjectNull1 = false;
        boolean carAdGetEstadoJavaLangObjectNull = false;
        boolean CarAdGetEstadoJavaLangObjectNull1 = false;
        boolean carAdGetCilindrosJavaLangObjectNull = false;
        boolean CarAdGetCilindrosJavaLangObjectNull1 = false;
        boolean carAdProximaItvJavaLangObjectNull = false;
        boolean carAdGetProximaItvJavaLangObjectNull = false;
        boolean carAdConsumoCiudadJavaLangObjectNull = false;
        boolean CarAdConsumoCiudadJavaLangObjectNull1 = false;
        // Results are View.VISIBLE or View.GONE. Each one applied is assigned in the CarAd section
        // before use, so the initial 0 (equal to View.VISIBLE) never reaches a view.
        int carAdIsVisibleDatosVehiculoViewVISIBLEViewGONE = 0;
        int carAdIsVisibleDatosBasicosViewVISIBLEViewGONE = 0;
        int carAdIsVisibleMasInformacionViewVISIBLEViewGONE = 0;
        int carAdIsVisibleDatosConsumosViewVISIBLEViewGONE = 0;
        int carAdGetDuenosAnterioresJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetMatriculaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetMarchasJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetNormativaEmisionesJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdEquipamientosNombreJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdDescripcionJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetTaraJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetAsientosJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdConsumoMedioJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdNumBastidorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdLocationAdCityJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetTipoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdConsumoCarreteraJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetProcedenteJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdColorNameJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGarantiaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdTipoNameJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetMaterialInteriorJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetPotenciaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetMatriculacionJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdReferenciaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdEmisionesCombinadasJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetPuertasJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetCilindradaJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetEstadoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetCilindrosJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdGetProximaItvJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int carAdConsumoCiudadJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // Final display strings: the model value when it is non-null, otherwise the text of
        // R.string.empty_info.
        java.lang.String carAdConsumoMedioJavaLangObjectNullTxtConsumoMedioAndroidStringEmptyInfoCarAdConsumoMedio = null;
        java.lang.String carAdConsumoCiudadJavaLangObjectNullTxtConsumoCiudadAndroidStringEmptyInfoCarAdConsumoCiudad = null;
        java.lang.String carAdMatriculaJavaLangObjectNullTxtMatriculaAndroidStringEmptyInfoCarAdMatricula = null;
        java.lang.String carAdGetMaterialInteriorJavaLangObjectNullTxtMaterialInteriorAndroidStringEmptyInfoCarAdGetMaterialInterior = null;
        java.lang.String carAdGarantiaJavaLangObjectNullTxtGarantiaAndroidStringEmptyInfoCarAdGarantia = null;
        java.lang.String carAdGetPuertasJavaLangObjectNullTxtPuertasAndroidStringEmptyInfoCarAdGetPuertas = null;
        java.lang.String carAdLocationAdCityJavaLangObjectNullTxtLocalizacionAndroidStringEmptyInfoCarAdLocationAdCity = null;
        java.lang.String carAdGetNormativaEmisionesJavaLangObjectNullTxtNormativasEmisionesAndroidStringEmptyInfoCarAdGetNormativaEmisiones = null;
        java.lang.String carAdGetProcedenteJavaLangObjectNullTxtProcedenteAndroidStringEmptyInfoCarAdGetProcedente = null;
        java.lang.String carAdGetTaraJavaLangObjectNullTxtTaraAndroidStringEmptyInfoCarAdGetTara = null;
        java.lang.String carAdGetTipoJavaLangObjectNullTxtTipoCarAdAndroidStringEmptyInfoCarAdGetTipo = null;
        java.lang.String carAdDescripcionJavaLangObjectNullMboundView19AndroidStringEmptyInfoCarAdDescripcion = null;
        java.lang.String carAdEquipamientosNombreJavaLangObjectNullTxtEquipamientoAndroidStringEmptyInfoCarAdEquipamientosNombre = null;
        java.lang.String carAdReferenciaJavaLangObjectNullTxtReferenciaAndroidStringEmptyInfoCarAdReferencia = null;
        java.lang.String carAdTipoNameJavaLangObjectNullTxtCarroceriaAndroidStringEmptyInfoCarAdTipoName = null;
        java.lang.String carAdProximaItvJavaLangObjectNullTxtProximaITVAndroidStringEmptyInfoCarAdProximaItv = null;
        java.lang.String carAdGetMarchasJavaLangObjectNullTxtMarchasAndroidStringEmptyInfoCarAdGetMarchas = null;
        java.lang.String carAdGetEstadoJavaLangObjectNullTxtEstadoAndroidStringEmptyInfoCarAdGetEstado = null;
        java.lang.String carAdGetCilindradaJavaLangObjectNullTxtCilindradaAndroidStringEmptyInfoCarAdGetCilindrada = null;
        java.lang.String carAdGetAsientosJavaLangObjectNullTxtAsientosAndroidStringEmptyInfoCarAdGetAsientos = null;
        java.lang.String carAdEmisionesCombinadasJavaLangObjectNullTxtEmisionesAndroidStringEmptyInfoCarAdEmisionesCombinadas = null;
        java.lang.String carAdColorNameJavaLangObjectNullTxtColorAndroidStringEmptyInfoCarAdColorName = null;
        java.lang.String carAdGetCilindrosJavaLangObjectNullTxtNumCilindrosAndroidStringEmptyInfoCarAdGetCilindros = null;
        java.lang.String carAdNumBastidorJavaLangObjectNullTxtNumBastidorAndroidStringEmptyInfoCarAdNumBastidor = null;
        java.lang.String carAdConsumoCarreteraJavaLangObjectNullTxtConsumoCarreteraAndroidStringEmptyInfoCarAdConsumoCarretera = null;
        java.lang.String carAdGetPotenciaJavaLangObjectNullTxtPotenciaAndroidStringEmptyInfoCarAdGetPotencia = null;
        java.lang.String carAdGetDuenosAnterioresJavaLangObjectNullTxtDuenosAnterioresAndroidStringEmptyInfoCarAdGetDuenosAnteriores = null;
        // Title strings from Translation. They stay null, and are shown as empty text, when
        // translation is null.
        java.lang.String translationGetJavaLangStringCarroceria = null;
        java.lang.String translationGetJavaLangStringGarantia = null;
        java.lang.String translationGetJavaLangStringMaterialInterior = null;
        java.lang.String translationGetJavaLangStringNMeroCilindros = null;
        java.lang.String translationGetJavaLangStringAsientos = null;
        java.lang.String translationGetJavaLangStringPrXimaITV = null;
        java.lang.String translationGetJavaLangStringCilindrada = null;
        java.lang.String translationGetJavaLangStringMatriculacion = null;
        java.lang.String translationGetJavaLangStringConsumoCarretera = null;
        java.lang.String translationGetJavaLangStringTara = null;
        java.lang.String translationGetJavaLangStringEstado = null;
        java.lang.String translationGetJavaLangStringMatricula = null;
        java.lang.String translationGetJavaLangStringNMBastidor = null;
        java.lang.String translationGetJavaLangStringDueOsAnteriores = null;
        java.lang.String translationGetJavaLangStringProcedenteDe = null;
        java.lang.String translationGetJavaLangStringLocalidad = null;
        java.lang.String translationGetJavaLangStringPotencia = null;
        java.lang.String translationGetJavaLangStringConsumoCiudad = null;
        java.lang.String translationGetJavaLangStringTipo = null;
        java.lang.String translationGetJavaLangStringEmisionesCombinadas = null;
        java.lang.String translationGetJavaLangStringColor = null;
        java.lang.String translationGetJavaLangStringPuertas = null;
        java.lang.String translationGetJavaLangStringNormativaEmisiones = null;
        java.lang.String translationGetJavaLangStringReferencia = null;
        java.lang.String translationGetJavaLangStringMarchas = null;
        java.lang.String translationGetJavaLangStringConsumoMedio = null;

        // Runs when carAd changed (0x1) or on a full refresh (0x4). Example: flags of 0x2 alone
        // give 0x2 & 0x5 = 0, so after only setTranslation no CarAd getter is called.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model none of the getters run, and every local keeps its null or false
            // default for the checks below.
            if (carAd != null) {
                carAdGetDuenosAnteriores = carAd.getDuenosAnteriores();
                // getMatricula is read twice. This copy decides rowMatricula's visibility; the
                // copy in carAdMatricula decides the txtMatricula text.
                carAdGetMatricula = carAd.getMatricula();
                carAdGetMarchas = carAd.getMarchas();
                // Price, km, fuel and cambio values are read here but are not checked for null
                // anywhere below.
                carAdPrecioFormatted = carAd.getPrecioFormatted();
                carAdGetNormativaEmisiones = carAd.getNormativaEmisiones();
                carAdEquipamientosNombre = carAd.getEquipamientosNombre();
                carAdDescripcion = carAd.getDescripcion();
                carAdGetTara = carAd.getTara();
                carAdGetAsientos = carAd.getAsientos();
                carAdConsumoMedio = carAd.getConsumoMedio();
                carAdNumBastidor = carAd.getNumBastidor();
                // The four isVisible flags from the model decide the section headings,
                // independently of which rows under them are shown.
                carAdIsVisibleDatosVehiculo = carAd.isVisibleDatosVehiculo();
                carAdKilometros = carAd.getKilometros();
                carAdLocationAdCity = carAd.getLocationAdCity();
                carAdGetTipo = carAd.getTipo();
                carAdMatricula = carAd.getMatricula();
                carAdConsumoCarretera = carAd.getConsumoCarretera();
                carAdGetProcedente = carAd.getProcedente();
                carAdIsVisibleDatosBasicos = carAd.isVisibleDatosBasicos();
                carAdIsVisibleMasInformacion = carAd.isVisibleMasInformacion();
                carAdColorName = carAd.getColorName();
                carAdGarantia = carAd.getGarantia();
                // getMatriculacion is read twice; see CarAdGetMatriculacion1 for how the two reads
                // are used.
                carAdGetMatriculacion = carAd.getMatriculacion();
                carAdCombustibleName = carAd.getCombustibleName();
                carAdTipoName = carAd.getTipoName();
                carAdGetMaterialInterior = carAd.getMaterialInterior();
                carAdGetPotencia = carAd.getPotencia();
                carAdCambioName = carAd.getCambioName();
                CarAdGetMatriculacion1 = carAd.getMatriculacion();
                carAdReferencia = carAd.getReferencia();
                carAdIsVisibleDatosConsumos = carAd.isVisibleDatosConsumos();
                carAdEmisionesCombinadas = carAd.getEmisionesCombinadas();
                carAdGetPuertas = carAd.getPuertas();
                carAdGetCilindrada = carAd.getCilindrada();
                carAdGetEstado = carAd.getEstado();
                carAdGetCilindros = carAd.getCilindros();
                // getProximaItv is read twice: carAdProximaItv feeds the text fallback and
                // carAdGetProximaItv feeds the row visibility.
                carAdProximaItv = carAd.getProximaItv();
                carAdGetProximaItv = carAd.getProximaItv();
                carAdConsumoCiudad = carAd.getConsumoCiudad();
            }
            // Repeats the outer test and always holds here, because nothing in between clears bit
            // 0x1 or 0x4 of dirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdIsVisibleDatosVehiculo) {
                        // Each such check sets one bit of a pair on the local dirtyFlags or
                        // dirtyFlags_1 copy: the higher bit for true, the lower for false. Here
                        // that is 0x1000000000000 for a visible vehicle heading and 0x800000000000
                        // otherwise. These bits change only the local copies, never mDirtyFlags or
                        // mDirtyFlags_1.
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // Pair for the basic-data heading: 0x10 when isVisibleDatosBasicos is true, 0x8 when
            // false.
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdIsVisibleDatosBasicos) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdIsVisibleMasInformacion) {
                        // Unlike the other heading pairs, this one is recorded in dirtyFlags_1:
                        // 0x400000000 when true, 0x200000000 when false.
                        dirtyFlags_1 |= 0x400000000L;
                }
                else {
                        dirtyFlags_1 |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdIsVisibleDatosConsumos) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // First pair of null checks. Example: getDuenosAnteriores returns a value, so this
            // flag is true and its twin is false; the row becomes VISIBLE and the text keeps the
            // value.
            carAdGetDuenosAnterioresJavaLangObjectNull = (carAdGetDuenosAnteriores) != (null);
            CarAdGetDuenosAnterioresJavaLangObjectNull1 = (carAdGetDuenosAnteriores) == (null);
            carAdGetMatriculaJavaLangObjectNull = (carAdGetMatricula) != (null);
            // Reversed naming: this unsuffixed flag is the == null test, and
            // CarAdGetMarchasJavaLangObjectNull1 is the != null test that drives rowMarchas.
            carAdGetMarchasJavaLangObjectNull = (carAdGetMarchas) == (null);
            CarAdGetMarchasJavaLangObjectNull1 = (carAdGetMarchas) != (null);
            carAdGetNormativaEmisionesJavaLangObjectNull = (carAdGetNormativaEmisiones) != (null);
            CarAdGetNormativaEmisionesJavaLangObjectNull1 = (carAdGetNormativaEmisiones) == (null);
            carAdEquipamientosNombreJavaLangObjectNull = (carAdEquipamientosNombre) == (null);
            CarAdEquipamientosNombreJavaLangObjectNull1 = (carAdEquipamientosNombre) != (null);
            carAdDescripcionJavaLangObjectNull = (carAdDescripcion) != (null);
            CarAdDescripcionJavaLangObjectNull1 = (carAdDescripcion) == (null);
            carAdGetTaraJavaLangObjectNull = (carAdGetTara) == (null);
            CarAdGetTaraJavaLangObjectNull1 = (carAdGetTara) != (null);
            carAdGetAsientosJavaLangObjectNull = (carAdGetAsientos) == (null);
            CarAdGetAsientosJavaLangObjectNull1 = (carAdGetAsientos) != (null);
            carAdConsumoMedioJavaLangObjectNull = (carAdConsumoMedio) != (null);
            CarAdConsumoMedioJavaLangObjectNull1 = (carAdConsumoMedio) == (null);
            carAdNumBastidorJavaLangObjectNull = (carAdNumBastidor) != (null);
            CarAdNumBastidorJavaLangObjectNull1 = (carAdNumBastidor) == (null);
            // Heading visibility comes straight from the model flag; with a null model it is GONE.
            carAdIsVisibleDatosVehiculoViewVISIBLEViewGONE = ((carAdIsVisibleDatosVehiculo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdLocationAdCityJavaLangObjectNull = (carAdLocationAdCity) != (null);
            CarAdLocationAdCityJavaLangObjectNull1 = (carAdLocationAdCity) == (null);
            carAdGetTipoJavaLangObjectNull = (carAdGetTipo) == (null);
            CarAdGetTipoJavaLangObjectNull1 = (carAdGetTipo) != (null);
            // An == null test on the second getMatricula read. It picks the empty_info fallback
            // for txtMatricula, while visibility uses the first read.
            carAdMatriculaJavaLangObjectNull = (carAdMatricula) == (null);
            carAdConsumoCarreteraJavaLangObjectNull = (carAdConsumoCarretera) != (null);
            CarAdConsumoCarreteraJavaLangObjectNull1 = (carAdConsumoCarretera) == (null);
            carAdGetProcedenteJavaLangObjectNull = (carAdGetProcedente) == (null);
            CarAdGetProcedenteJavaLangObjectNull1 = (carAdGetProcedente) != (null);
            carAdIsVisibleDatosBasicosViewVISIBLEViewGONE = ((carAdIsVisibleDatosBasicos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdIsVisibleMasInformacionViewVISIBLEViewGONE = ((carAdIsVisibleMasInformacion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdColorNameJavaLangObjectNull = (carAdColorName) == (null);
            CarAdColorNameJavaLangObjectNull1 = (carAdColorName) != (null);
            carAdGarantiaJavaLangObjectNull = (carAdGarantia) == (null);
            CarAdGarantiaJavaLangObjectNull1 = (carAdGarantia) != (null);
            carAdTipoNameJavaLangObjectNull = (carAdTipoName) == (null);
            CarAdTipoNameJavaLangObjectNull1 = (carAdTipoName) != (null);
            carAdGetMaterialInteriorJavaLangObjectNull = (carAdGetMaterialInterior) == (null);
            CarAdGetMaterialInteriorJavaLangObjectNull1 = (carAdGetMaterialInterior) != (null);
            carAdGetPotenciaJavaLangObjectNull = (carAdGetPotencia) == (null);
            CarAdGetPotenciaJavaLangObjectNull1 = (carAdGetPotencia) != (null);
            // A != null test on the second getMatriculacion read; only rowMatriculacion's
            // visibility depends on it.
            carAdGetMatriculacionJavaLangObjectNull = (CarAdGetMatriculacion1) != (null);
            carAdReferenciaJavaLangObjectNull = (carAdReferencia) != (null);
            CarAdReferenciaJavaLangObjectNull1 = (carAdReferencia) == (null);
            carAdIsVisibleDatosConsumosViewVISIBLEViewGONE = ((carAdIsVisibleDatosConsumos) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdEmisionesCombinadasJavaLangObjectNull = (carAdEmisionesCombinadas) != (null);
            CarAdEmisionesCombinadasJavaLangObjectNull1 = (carAdEmisionesCombinadas) == (null);
            carAdGetPuertasJavaLangObjectNull = (carAdGetPuertas) == (null);
            CarAdGetPuertasJavaLangObjectNull1 = (carAdGetPuertas) != (null);
            carAdGetCilindradaJavaLangObjectNull = (carAdGetCilindrada) != (null);
            CarAdGetCilindradaJavaLangObjectNull1 = (carAdGetCilindrada) == (null);
            carAdGetEstadoJavaLangObjectNull = (carAdGetEstado) == (null);
            CarAdGetEstadoJavaLangObjectNull1 = (carAdGetEstado) != (null);
            carAdGetCilindrosJavaLangObjectNull = (carAdGetCilindros) == (null);
            CarAdGetCilindrosJavaLangObjectNull1 = (carAdGetCilindros) != (null);
            // An == null test on the first getProximaItv read, used for the text; the != null test
            // on the second read follows and is used for the row.
            carAdProximaItvJavaLangObjectNull = (carAdProximaItv) == (null);
            carAdGetProximaItvJavaLangObjectNull = (carAdGetProximaItv) != (null);
            carAdConsumoCiudadJavaLangObjectNull = (carAdConsumoCiudad) != (null);
            CarAdConsumoCiudadJavaLangObjectNull1 = (carAdConsumoCiudad) == (null);
            // From here each null check picks a bit pair as above. For example, a present
            // getDuenosAnteriores sets 0x10000000 on dirtyFlags and an absent one sets 0x8000000.
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetDuenosAnterioresJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetDuenosAnterioresJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x10000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetMatriculaJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x400000L;
                }
                else {
                        dirtyFlags_1 |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetMarchasJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x400L;
                }
                else {
                        dirtyFlags_1 |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetMarchasJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x1000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetNormativaEmisionesJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x100000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetNormativaEmisionesJavaLangObjectNull1) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdEquipamientosNombreJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x4L;
                }
                else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdEquipamientosNombreJavaLangObjectNull1) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdDescripcionJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x4000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000L;
                }
            }
            // For the description, the absent case sets bit 0x1 on dirtyFlags_1 and the present
            // case sets 0x8000000000000000 on dirtyFlags. These are different words, unlike most
            // pairs.
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdDescripcionJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x1L;
                }
                else {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetTaraJavaLangObjectNull) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetTaraJavaLangObjectNull1) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetAsientosJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x10000000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetAsientosJavaLangObjectNull1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdConsumoMedioJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdConsumoMedioJavaLangObjectNull1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdNumBastidorJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x40000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdNumBastidorJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x100000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdLocationAdCityJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdLocationAdCityJavaLangObjectNull1) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetTipoJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetTipoJavaLangObjectNull1) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdMatriculaJavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdConsumoCarreteraJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdConsumoCarreteraJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x1000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetProcedenteJavaLangObjectNull) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetProcedenteJavaLangObjectNull1) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdColorNameJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x10000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdColorNameJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x10000L;
                }
                else {
                        dirtyFlags_1 |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGarantiaJavaLangObjectNull) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGarantiaJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdTipoNameJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdTipoNameJavaLangObjectNull1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetMaterialInteriorJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetMaterialInteriorJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x40000000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetPotenciaJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x4000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetPotenciaJavaLangObjectNull1) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetMatriculacionJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdReferenciaJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x100000000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdReferenciaJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x10L;
                }
                else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdEmisionesCombinadasJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdEmisionesCombinadasJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x4000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetPuertasJavaLangObjectNull) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetPuertasJavaLangObjectNull1) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetCilindradaJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetCilindradaJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x4000000L;
                }
                else {
                        dirtyFlags_1 |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetEstadoJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x1000000L;
                }
                else {
                        dirtyFlags_1 |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetEstadoJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x100000000L;
                }
                else {
                        dirtyFlags_1 |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetCilindrosJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x40000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdGetCilindrosJavaLangObjectNull1) {
                        dirtyFlags_1 |= 0x400000000000L;
                }
                else {
                        dirtyFlags_1 |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdProximaItvJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x100L;
                }
                else {
                        dirtyFlags_1 |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdGetProximaItvJavaLangObjectNull) {
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags_1 |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(carAdConsumoCiudadJavaLangObjectNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CarAdConsumoCiudadJavaLangObjectNull1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // rows whose value is null are hidden
            carAdGetDuenosAnterioresJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetDuenosAnterioresJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Uses the first getMatricula read (carAdGetMatricula); the txtMatricula text uses the
            // second read.
            carAdGetMatriculaJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetMatriculaJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Uses the Null1 twin, which is the != null test for Marchas, so the row shows exactly
            // when getMarchas returns a value.
            carAdGetMarchasJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetMarchasJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetNormativaEmisionesJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetNormativaEmisionesJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdEquipamientosNombreJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdEquipamientosNombreJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // This one value later sets three views: tvDescripcionTitle, txtDescripcion and
            // viewDescripcion.
            carAdDescripcionJavaLangObjectNullViewVISIBLEViewGONE = ((carAdDescripcionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetTaraJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetTaraJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetAsientosJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetAsientosJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdConsumoMedioJavaLangObjectNullViewVISIBLEViewGONE = ((carAdConsumoMedioJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdNumBastidorJavaLangObjectNullViewVISIBLEViewGONE = ((carAdNumBastidorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdLocationAdCityJavaLangObjectNullViewVISIBLEViewGONE = ((carAdLocationAdCityJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetTipoJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetTipoJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdConsumoCarreteraJavaLangObjectNullViewVISIBLEViewGONE = ((carAdConsumoCarreteraJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetProcedenteJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetProcedenteJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdColorNameJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdColorNameJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGarantiaJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGarantiaJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdTipoNameJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdTipoNameJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetMaterialInteriorJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetMaterialInteriorJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetPotenciaJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetPotenciaJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Based on CarAdGetMatriculacion1, the second getMatriculacion read, not the one whose
            // text goes to txtMatricular.
            carAdGetMatriculacionJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetMatriculacionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdReferenciaJavaLangObjectNullViewVISIBLEViewGONE = ((carAdReferenciaJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdEmisionesCombinadasJavaLangObjectNullViewVISIBLEViewGONE = ((carAdEmisionesCombinadasJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetPuertasJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetPuertasJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetCilindradaJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetCilindradaJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetEstadoJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetEstadoJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdGetCilindrosJavaLangObjectNullViewVISIBLEViewGONE = ((CarAdGetCilindrosJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Based on carAdGetProximaItv, the second getProximaItv read; the fallback text uses
            // the first.
            carAdGetProximaItvJavaLangObjectNullViewVISIBLEViewGONE = ((carAdGetProximaItvJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            carAdConsumoCiudadJavaLangObjectNullViewVISIBLEViewGONE = ((carAdConsumoCiudadJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when translation changed (0x2) or on a full refresh (0x4). Example: flags of 0x1
        // alone give 0x1 & 0x6 = 0, so a model change never repeats these lookups.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null translation, every title string stays null and the titles are later
                // set to empty text.
                if (translation != null) {
                    // Keys are passed exactly as written. Some are lower case with underscores,
                    // others contain spaces, capitals or accented letters. A key changed here must
                    // still match what the Translation lookup expects.
                    translationGetJavaLangStringCarroceria = translation.get("carroceria");
                    translationGetJavaLangStringGarantia = translation.get("garantia");
                    translationGetJavaLangStringMaterialInterior = translation.get("material_interior");
                    // Keys with spaces and accents are used as plain strings, so their exact
                    // characters, including accents, must match.
                    translationGetJavaLangStringNMeroCilindros = translation.get("Número cilindros");
                    translationGetJavaLangStringAsientos = translation.get("asientos");
                    translationGetJavaLangStringPrXimaITV = translation.get("Próxima ITV");
                    translationGetJavaLangStringCilindrada = translation.get("cilindrada");
                    translationGetJavaLangStringMatriculacion = translation.get("matriculacion");
                    translationGetJavaLangStringConsumoCarretera = translation.get("consumo_carretera");
                    translationGetJavaLangStringTara = translation.get("tara");
                    // Capitalised keys such as this one differ from the lower-case keys beside
                    // them; case is kept exactly as written.
                    translationGetJavaLangStringEstado = translation.get("Estado");
                    translationGetJavaLangStringMatricula = translation.get("matricula");
                    translationGetJavaLangStringNMBastidor = translation.get("Núm bastidor");
                    translationGetJavaLangStringDueOsAnteriores = translation.get("Dueños anteriores");
                    translationGetJavaLangStringProcedenteDe = translation.get("Procedente de");
                    translationGetJavaLangStringLocalidad = translation.get("localidad");
                    translationGetJavaLangStringPotencia = translation.get("potencia");
                    translationGetJavaLangStringConsumoCiudad = translation.get("consumo_ciudad");
                    translationGetJavaLangStringTipo = translation.get("Tipo");
                    translationGetJavaLangStringEmisionesCombinadas = translation.get("emisiones_combinadas");
                    translationGetJavaLangStringColor = translation.get("color");
                    translationGetJavaLangStringPuertas = translation.get("puertas");
                    translationGetJavaLangStringNormativaEmisiones = translation.get("normativa_emisiones");
                    translationGetJavaLangStringReferencia = translation.get("referencia");
                    translationGetJavaLangStringMarchas = translation.get("marchas");
                    translationGetJavaLangStringConsumoMedio = translation.get("consumo_medio");
                }
        }
        // Runs only together with the CarAd section, so every fallback uses the null checks from
        // the same pass.
        if ((dirtyFlags & 0x5L) != 0) {
            // missing values fall back to the empty_info text
            carAdConsumoMedioJavaLangObjectNullTxtConsumoMedioAndroidStringEmptyInfoCarAdConsumoMedio = ((CarAdConsumoMedioJavaLangObjectNull1) ? (txtConsumoMedio.getResources().getString(R.string.empty_info)) : (carAdConsumoMedio));
            carAdConsumoCiudadJavaLangObjectNullTxtConsumoCiudadAndroidStringEmptyInfoCarAdConsumoCiudad = ((CarAdConsumoCiudadJavaLangObjectNull1) ? (txtConsumoCiudad.getResources().getString(R.string.empty_info)) : (carAdConsumoCiudad));
            // Uses the second getMatricula read, both for the null test and for the text.
            carAdMatriculaJavaLangObjectNullTxtMatriculaAndroidStringEmptyInfoCarAdMatricula = ((carAdMatriculaJavaLangObjectNull) ? (txtMatricula.getResources().getString(R.string.empty_info)) : (carAdMatricula));
            carAdGetMaterialInteriorJavaLangObjectNullTxtMaterialInteriorAndroidStringEmptyInfoCarAdGetMaterialInterior = ((carAdGetMaterialInteriorJavaLangObjectNull) ? (txtMaterialInterior.getResources().getString(R.string.empty_info)) : (carAdGetMaterialInterior));
            carAdGarantiaJavaLangObjectNullTxtGarantiaAndroidStringEmptyInfoCarAdGarantia = ((carAdGarantiaJavaLangObjectNull) ? (txtGarantia.getResources().getString(R.string.empty_info)) : (carAdGarantia));
            carAdGetPuertasJavaLangObjectNullTxtPuertasAndroidStringEmptyInfoCarAdGetPuertas = ((carAdGetPuertasJavaLangObjectNull) ? (txtPuertas.getResources().getString(R.string.empty_info)) : (carAdGetPuertas));
            carAdLocationAdCityJavaLangObjectNullTxtLocalizacionAndroidStringEmptyInfoCarAdLocationAdCity = ((CarAdLocationAdCityJavaLangObjectNull1) ? (txtLocalizacion.getResources().getString(R.string.empty_info)) : (carAdLocationAdCity));
            carAdGetNormativaEmisionesJavaLangObjectNullTxtNormativasEmisionesAndroidStringEmptyInfoCarAdGetNormativaEmisiones = ((CarAdGetNormativaEmisionesJavaLangObjectNull1) ? (txtNormativasEmisiones.getResources().getString(R.string.empty_info)) : (carAdGetNormativaEmisiones));
            carAdGetProcedenteJavaLangObjectNullTxtProcedenteAndroidStringEmptyInfoCarAdGetProcedente = ((carAdGetProcedenteJavaLangObjectNull) ? (txtProcedente.getResources().getString(R.string.empty_info)) : (carAdGetProcedente));
            carAdGetTaraJavaLangObjectNullTxtTaraAndroidStringEmptyInfoCarAdGetTara = ((carAdGetTaraJavaLangObjectNull) ? (txtTara.getResources().getString(R.string.empty_info)) : (carAdGetTara));
            carAdGetTipoJavaLangObjectNullTxtTipoCarAdAndroidStringEmptyInfoCarAdGetTipo = ((carAdGetTipoJavaLangObjectNull) ? (txtTipoCarAd.getResources().getString(R.string.empty_info)) : (carAdGetTipo));
            // The description text falls back like the others, but the title, text and
            // viewDescripcion are all GONE in that same case.
            carAdDescripcionJavaLangObjectNullMboundView19AndroidStringEmptyInfoCarAdDescripcion = ((CarAdDescripcionJavaLangObjectNull1) ? (txtDescripcion.getResources().getString(R.string.empty_info)) : (carAdDescripcion));
            // When getEquipamientosNombre is null the fallback text is set, but txtEquipamiento is
            // made GONE in the same pass.
            carAdEquipamientosNombreJavaLangObjectNullTxtEquipamientoAndroidStringEmptyInfoCarAdEquipamientosNombre = ((carAdEquipamientosNombreJavaLangObjectNull) ? (txtEquipamiento.getResources().getString(R.string.empty_info)) : (carAdEquipamientosNombre));
            carAdReferenciaJavaLangObjectNullTxtReferenciaAndroidStringEmptyInfoCarAdReferencia = ((CarAdReferenciaJavaLangObjectNull1) ? (txtReferencia.getResources().getString(R.string.empty_info)) : (carAdReferencia));
            carAdTipoNameJavaLangObjectNullTxtCarroceriaAndroidStringEmptyInfoCarAdTipoName = ((carAdTipoNameJavaLangObjectNull) ? (txtCarroceria.getResources().getString(R.string.empty_info)) : (carAdTipoName));
            // Uses the first getProximaItv read, both for the test and for the text.
            carAdProximaItvJavaLangObjectNullTxtProximaITVAndroidStringEmptyInfoCarAdProximaItv = ((carAdProximaItvJavaLangObjectNull) ? (txtProximaITV.getResources().getString(R.string.empty_info)) : (carAdProximaItv));
            carAdGetMarchasJavaLangObjectNullTxtMarchasAndroidStringEmptyInfoCarAdGetMarchas = ((carAdGetMarchasJavaLangObjectNull) ? (txtMarchas.getResources().getString(R.string.empty_info)) : (carAdGetMarchas));
            carAdGetEstadoJavaLangObjectNullTxtEstadoAndroidStringEmptyInfoCarAdGetEstado = ((carAdGetEstadoJavaLangObjectNull) ? (txtEstado.getResources().getString(R.string.empty_info)) : (carAdGetEstado));
            carAdGetCilindradaJavaLangObjectNullTxtCilindradaAndroidStringEmptyInfoCarAdGetCilindrada = ((CarAdGetCilindradaJavaLangObjectNull1) ? (txtCilindrada.getResources().getString(R.string.empty_info)) : (carAdGetCilindrada));
            carAdGetAsientosJavaLangObjectNullTxtAsientosAndroidStringEmptyInfoCarAdGetAsientos = ((carAdGetAsientosJavaLangObjectNull) ? (txtAsientos.getResources().getString(R.string.empty_info)) : (carAdGetAsientos));
            carAdEmisionesCombinadasJavaLangObjectNullTxtEmisionesAndroidStringEmptyInfoCarAdEmisionesCombinadas = ((CarAdEmisionesCombinadasJavaLangObjectNull1) ? (txtEmisiones.getResources().getString(R.string.empty_info)) : (carAdEmisionesCombinadas));
            carAdColorNameJavaLangObjectNullTxtColorAndroidStringEmptyInfoCarAdColorName = ((carAdColorNameJavaLangObjectNull) ? (txtColor.getResources().getString(R.string.empty_info)) : (carAdColorName));
            carAdGetCilindrosJavaLangObjectNullTxtNumCilindrosAndroidStringEmptyInfoCarAdGetCilindros = ((carAdGetCilindrosJavaLangObjectNull) ? (txtNumCilindros.getResources().getString(R.string.empty_info)) : (carAdGetCilindros));
            carAdNumBastidorJavaLangObjectNullTxtNumBastidorAndroidStringEmptyInfoCarAdNumBastidor = ((CarAdNumBastidorJavaLangObjectNull1) ? (txtNumBastidor.getResources().getString(R.string.empty_info)) : (carAdNumBastidor));
            carAdConsumoCarreteraJavaLangObjectNullTxtConsumoCarreteraAndroidStringEmptyInfoCarAdConsumoCarretera = ((CarAdConsumoCarreteraJavaLangObjectNull1) ? (txtConsumoCarretera.getResources().getString(R.string.empty_info)) : (carAdConsumoCarretera));
            carAdGetPotenciaJavaLangObjectNullTxtPotenciaAndroidStringEmptyInfoCarAdGetPotencia = ((carAdGetPotenciaJavaLangObjectNull) ? (txtPotencia.getResources().getString(R.string.empty_info)) : (carAdGetPotencia));
            carAdGetDuenosAnterioresJavaLangObjectNullTxtDuenosAnterioresAndroidStringEmptyInfoCarAdGetDuenosAnteriores = ((CarAdGetDuenosAnterioresJavaLangObjectNull1) ? (txtDuenosAnteriores.getResources().getString(R.string.empty_info)) : (carAdGetDuenosAnteriores));
        }
        // Applies every model-driven value in one block. With a null model this empties km,
        // precio, cambio, fuelType and txtMatricular, hides every detail row, heading and the
        // description and equipment groups, and fills the fallback texts with empty_info.
        if ((dirtyFlags & 0x5L) != 0) {
            // The summary values are set straight from the model, with no null fallback and no
            // visibility rule.
            TextViewBindingAdapter.setText(cambio, carAdCambioName);
            TextViewBindingAdapter.setText(fuelType, carAdCombustibleName);
            TextViewBindingAdapter.setText(km, carAdKilometros);
            // Each row's visibility comes from the != null test of the value shown in that row.
            // For example, rowLocalizacion shows only when getLocationAdCity is non-null.
            rowLocalizacion.setVisibility(carAdLocationAdCityJavaLangObjectNullViewVISIBLEViewGONE);
            rowColor.setVisibility(carAdColorNameJavaLangObjectNullViewVISIBLEViewGONE);
            // The description title, text and viewDescripcion receive the same visibility value,
            // so they never disagree.
            tvDescripcionTitle.setVisibility(carAdDescripcionJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(txtDescripcion, carAdDescripcionJavaLangObjectNullMboundView19AndroidStringEmptyInfoCarAdDescripcion);
            txtDescripcion.setVisibility(carAdDescripcionJavaLangObjectNullViewVISIBLEViewGONE);
            viewDescripcion.setVisibility(carAdDescripcionJavaLangObjectNullViewVISIBLEViewGONE);
            // Headings use the model's isVisible flags, so a heading can be shown while every row
            // under it is GONE, and the other way round.
            txtTitleDatosVehiculo.setVisibility(carAdIsVisibleDatosVehiculoViewVISIBLEViewGONE);
            // Based on the second getMatriculacion read, while txtMatricular gets the first read.
            rowMatriculacion.setVisibility(carAdGetMatriculacionJavaLangObjectNullViewVISIBLEViewGONE);
            rowMatricula.setVisibility(carAdGetMatriculaJavaLangObjectNullViewVISIBLEViewGONE);
            rowNumBastidor.setVisibility(carAdNumBastidorJavaLangObjectNullViewVISIBLEViewGONE);
            rowProximaItv.setVisibility(carAdGetProximaItvJavaLangObjectNullViewVISIBLEViewGONE);
            rowPotencia.setVisibility(carAdGetPotenciaJavaLangObjectNullViewVISIBLEViewGONE);
            rowTara.setVisibility(carAdGetTaraJavaLangObjectNullViewVISIBLEViewGONE);
            rowCilindrada.setVisibility(carAdGetCilindradaJavaLangObjectNullViewVISIBLEViewGONE);
            rowCilindros.setVisibility(carAdGetCilindrosJavaLangObjectNullViewVISIBLEViewGONE);
            rowMarchas.setVisibility(carAdGetMarchasJavaLangObjectNullViewVISIBLEViewGONE);
            rowPuertas.setVisibility(carAdGetPuertasJavaLangObjectNullViewVISIBLEViewGONE);
            // The basic-data heading is set in the middle of the row updates; the order of these
            // calls within the block does not change the result, because each sets a different
            // view.
            txtTitleDatosBasicos.setVisibility(carAdIsVisibleDatosBasicosViewVISIBLEViewGONE);
            rowAsientos.setVisibility(carAdGetAsientosJavaLangObjectNullViewVISIBLEViewGONE);
            rowMaterialInterior.setVisibility(carAdGetMaterialInteriorJavaLangObjectNullViewVISIBLEViewGONE);
            txtTitleDatosConsumos.setVisibility(carAdIsVisibleDatosConsumosViewVISIBLEViewGONE);
            rowConsumoMedio.setVisibility(carAdConsumoMedioJavaLangObjectNullViewVISIBLEViewGONE);
            // rowTipoCarroceria follows getTipoName, whose text goes to txtCarroceria;
            // rowTipoCarAd follows getTipo, whose text goes to txtTipoCarAd.
            rowTipoCarroceria.setVisibility(carAdTipoNameJavaLangObjectNullViewVISIBLEViewGONE);
            rowConsumoCiudad.setVisibility(carAdConsumoCiudadJavaLangObjectNullViewVISIBLEViewGONE);
            rowConsumoCarretera.setVisibility(carAdConsumoCarreteraJavaLangObjectNullViewVISIBLEViewGONE);
            rowEmisiones.setVisibility(carAdEmisionesCombinadasJavaLangObjectNullViewVISIBLEViewGONE);
            rowNormativaEmisiones.setVisibility(carAdGetNormativaEmisionesJavaLangObjectNullViewVISIBLEViewGONE);
            txtTitleMasInformacion.setVisibility(carAdIsVisibleMasInformacionViewVISIBLEViewGONE);
            rowGarantia.setVisibility(carAdGarantiaJavaLangObjectNullViewVISIBLEViewGONE);
            rowEstado.setVisibility(carAdGetEstadoJavaLangObjectNullViewVISIBLEViewGONE);
            rowTipoCarAd.setVisibility(carAdGetTipoJavaLangObjectNullViewVISIBLEViewGONE);
            rowDuenosAnteriores.setVisibility(carAdGetDuenosAnterioresJavaLangObjectNullViewVISIBLEViewGONE);
            rowProcedente.setVisibility(carAdGetProcedenteJavaLangObjectNullViewVISIBLEViewGONE);
            rowReferencia.setVisibility(carAdReferenciaJavaLangObjectNullViewVISIBLEViewGONE);
            txtEquipamientoTitle.setVisibility(carAdEquipamientosNombreJavaLangObjectNullViewVISIBLEViewGONE);
            // Price text is the formatted string from the model; null gives empty text.
            TextViewBindingAdapter.setText(precio, carAdPrecioFormatted);
            // TextViewBindingAdapter.setText leaves a view alone when the new text has the same
            // contents as the current text, so repeated passes with unchanged values do not reset
            // it.
            TextViewBindingAdapter.setText(txtAsientos, carAdGetAsientosJavaLangObjectNullTxtAsientosAndroidStringEmptyInfoCarAdGetAsientos);
            TextViewBindingAdapter.setText(txtCarroceria, carAdTipoNameJavaLangObjectNullTxtCarroceriaAndroidStringEmptyInfoCarAdTipoName);
            TextViewBindingAdapter.setText(txtCilindrada, carAdGetCilindradaJavaLangObjectNullTxtCilindradaAndroidStringEmptyInfoCarAdGetCilindrada);
            TextViewBindingAdapter.setText(txtColor, carAdColorNameJavaLangObjectNullTxtColorAndroidStringEmptyInfoCarAdColorName);
            TextViewBindingAdapter.setText(txtConsumoCarretera, carAdConsumoCarreteraJavaLangObjectNullTxtConsumoCarreteraAndroidStringEmptyInfoCarAdConsumoCarretera);
            TextViewBindingAdapter.setText(txtConsumoCiudad, carAdConsumoCiudadJavaLangObjectNullTxtConsumoCiudadAndroidStringEmptyInfoCarAdConsumoCiudad);
            TextViewBindingAdapter.setText(txtConsumoMedio, carAdConsumoMedioJavaLangObjectNullTxtConsumoMedioAndroidStringEmptyInfoCarAdConsumoMedio);
            TextViewBindingAdapter.setText(txtDuenosAnteriores, carAdGetDuenosAnterioresJavaLangObjectNullTxtDuenosAnterioresAndroidStringEmptyInfoCarAdGetDuenosAnteriores);
            TextViewBindingAdapter.setText(txtEmisiones, carAdEmisionesCombinadasJavaLangObjectNullTxtEmisionesAndroidStringEmptyInfoCarAdEmisionesCombinadas);
            TextViewBindingAdapter.setText(txtEquipamiento, carAdEquipamientosNombreJavaLangObjectNullTxtEquipamientoAndroidStringEmptyInfoCarAdEquipamientosNombre);
            // Gets the same != null visibility as txtEquipamientoTitle, so the equipment title and
            // list appear together.
            txtEquipamiento.setVisibility(carAdEquipamientosNombreJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(txtEstado, carAdGetEstadoJavaLangObjectNullTxtEstadoAndroidStringEmptyInfoCarAdGetEstado);
            TextViewBindingAdapter.setText(txtGarantia, carAdGarantiaJavaLangObjectNullTxtGarantiaAndroidStringEmptyInfoCarAdGarantia);
            TextViewBindingAdapter.setText(txtLocalizacion, carAdLocationAdCityJavaLangObjectNullTxtLocalizacionAndroidStringEmptyInfoCarAdLocationAdCity);
            TextViewBindingAdapter.setText(txtMarchas, carAdGetMarchasJavaLangObjectNullTxtMarchasAndroidStringEmptyInfoCarAdGetMarchas);
            TextViewBindingAdapter.setText(txtMaterialInterior, carAdGetMaterialInteriorJavaLangObjectNullTxtMaterialInteriorAndroidStringEmptyInfoCarAdGetMaterialInterior);
            TextViewBindingAdapter.setText(txtMatricula, carAdMatriculaJavaLangObjectNullTxtMatriculaAndroidStringEmptyInfoCarAdMatricula);
            // No fallback: a null getMatriculacion gives empty text here, while rowMatriculacion
            // is hidden based on the second read.
            TextViewBindingAdapter.setText(txtMatricular, carAdGetMatriculacion);
            TextViewBindingAdapter.setText(txtNormativasEmisiones, carAdGetNormativaEmisionesJavaLangObjectNullTxtNormativasEmisionesAndroidStringEmptyInfoCarAdGetNormativaEmisiones);
            TextViewBindingAdapter.setText(txtNumBastidor, carAdNumBastidorJavaLangObjectNullTxtNumBastidorAndroidStringEmptyInfoCarAdNumBastidor);
            TextViewBindingAdapter.setText(txtNumCilindros, carAdGetCilindrosJavaLangObjectNullTxtNumCilindrosAndroidStringEmptyInfoCarAdGetCilindros);
            TextViewBindingAdapter.setText(txtPotencia, carAdGetPotenciaJavaLangObjectNullTxtPotenciaAndroidStringEmptyInfoCarAdGetPotencia);
            TextViewBindingAdapter.setText(txtProcedente, carAdGetProcedenteJavaLangObjectNullTxtProcedenteAndroidStringEmptyInfoCarAdGetProcedente);
            TextViewBindingAdapter.setText(txtProximaITV, carAdProximaItvJavaLangObjectNullTxtProximaITVAndroidStringEmptyInfoCarAdProximaItv);
            TextViewBindingAdapter.setText(txtPuertas, carAdGetPuertasJavaLangObjectNullTxtPuertasAndroidStringEmptyInfoCarAdGetPuertas);
            TextViewBindingAdapter.setText(txtReferencia, carAdReferenciaJavaLangObjectNullTxtReferenciaAndroidStringEmptyInfoCarAdReferencia);
            TextViewBindingAdapter.setText(txtTara, carAdGetTaraJavaLangObjectNullTxtTaraAndroidStringEmptyInfoCarAdGetTara);
            TextViewBindingAdapter.setText(txtTipoCarAd, carAdGetTipoJavaLangObjectNullTxtTipoCarAdAndroidStringEmptyInfoCarAdGetTipo);
        }
        // Applies the title strings from this pass's lookups. Title views get no visibility change
        // here, only text.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each title gets its own lookup result. A null result from Translation leaves that
            // title empty without affecting the others.
            TextViewBindingAdapter.setText(txtTitleCarroceria, translationGetJavaLangStringCarroceria);
            TextViewBindingAdapter.setText(txtTitleColor, translationGetJavaLangStringColor);
            TextViewBindingAdapter.setText(txtTitleLocalizacion, translationGetJavaLangStringLocalidad);
            TextViewBindingAdapter.setText(txtTitleMatricula, translationGetJavaLangStringMatricula);
            TextViewBindingAdapter.setText(txtTitleMatriculacion, translationGetJavaLangStringMatriculacion);
            TextViewBindingAdapter.setText(txtTitleNumBastidor, translationGetJavaLangStringNMBastidor);
            TextViewBindingAdapter.setText(txtTitleReferencia, translationGetJavaLangStringReferencia);
            TextViewBindingAdapter.setText(txtTituloAsientos, translationGetJavaLangStringAsientos);
            TextViewBindingAdapter.setText(txtTituloCilindrada, translationGetJavaLangStringCilindrada);
            TextViewBindingAdapter.setText(txtTituloConsumoCarretera, translationGetJavaLangStringConsumoCarretera);
            TextViewBindingAdapter.setText(txtTituloConsumoCiudad, translationGetJavaLangStringConsumoCiudad);
            TextViewBindingAdapter.setText(txtTituloConsumoMedio, translationGetJavaLangStringConsumoMedio);
            TextViewBindingAdapter.setText(txtTituloDuenosAnteriores, translationGetJavaLangStringDueOsAnteriores);
            TextViewBindingAdapter.setText(txtTituloEmisiones, translationGetJavaLangStringEmisionesCombinadas);
            TextViewBindingAdapter.setText(txtTituloEstado, translationGetJavaLangStringEstado);
            TextViewBindingAdapter.setText(txtTituloGarantia, translationGetJavaLangStringGarantia);
            TextViewBindingAdapter.setText(txtTituloMarchas, translationGetJavaLangStringMarchas);
            TextViewBindingAdapter.setText(txtTituloMaterialInterior, translationGetJavaLangStringMaterialInterior);
            TextViewBindingAdapter.setText(txtTituloNormativaEmisiones, translationGetJavaLangStringNormativaEmisiones);
            TextViewBindingAdapter.setText(txtTituloNumCilindros, translationGetJavaLangStringNMeroCilindros);
            TextViewBindingAdapter.setText(txtTituloPotencia, translationGetJavaLangStringPotencia);
            TextViewBindingAdapter.setText(txtTituloProcedente, translationGetJavaLangStringProcedenteDe);
            TextViewBindingAdapter.setText(txtTituloProximaITV, translationGetJavaLangStringPrXimaITV);
            TextViewBindingAdapter.setText(txtTituloPuertas, translationGetJavaLangStringPuertas);
            TextViewBindingAdapter.setText(txtTituloTara, translationGetJavaLangStringTara);
            TextViewBindingAdapter.setText(txtTituloTipoCarAd, translationGetJavaLangStringTipo);
        }
    }
    /**
     * Inflates content_car_ad_detail with the default DataBindingComponent; it behaves like the
     * four-argument overload.
     */
    public static ContentCarAdDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentCarAdDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which respects root and attachToRoot and returns the
        // binding for the new layout.
        return android.databinding.DataBindingUtil.<ContentCarAdDetailBinding>inflate(inflater, bint.appcliente.inventario.pro.R.layout.content_car_ad_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * No-parent variant using the default DataBindingComponent.
     */
    public static ContentCarAdDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentCarAdDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new view through bind, so
        // the tag check there applies to it.
        return bind(inflater.inflate(bint.appcliente.inventario.pro.R.layout.content_car_ad_detail, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default DataBindingComponent.
     */
    public static ContentCarAdDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals the string layout/content_car_ad_detail_0. Any other
     * tag, including null, throws RuntimeException with the tag in the message.
     */
    public static ContentCarAdDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The equals call is made on the string constant, so a null tag fails the check instead of
        // throwing NullPointerException.
        if (!"layout/content_car_ad_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is built on every call. Its constructor runs mapBindings and
        // invalidateAll, so the view is refreshed on the next pass.
        return new ContentCarAdDetailBinding(bindingComponent, view);
    }
}
