/*
 * Lets the user pick a sort order, a make and a model, and hands the choice to MainActivity as a
 * string map. newInstance stores any earlier choice as JSON in the arguments. onCreate then asks
 * the server for makes with their models, while onCreateDialog builds the dialog and fills only
 * the order spinner. When the reply arrives, MarcasModelosResponse fills the make and model
 * spinners and puts back the earlier choice, with the model restored through the make listener.
 * Pressing the filter button reads the spinners through getSelectedOptions.
 */
package bint.appcliente.inventario.pro.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.adapters.SpinnerAdapterFilter;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.Translation;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterDialogFragment extends AppCompatDialogFragment {
    public final static String TAG = FilterDialogFragment.class.getSimpleName();
    public static final String ARG_DIALOG_SELECTED_OPTIONS = "dialogSelectedOptions";

    private Translation mTranslation;
    /**
     * Maps each sort clause to its translated label, as built by getOrdenValuesFiltro; the keys
     * are what is sent under "order".
     */
    private LinkedHashMap<String, String> mOrden;
    /**
     * Maps make id to make name, starting with the "-1" entry that stands for all makes; filled by
     * parseMarcasModelos.
     */
    private LinkedHashMap<String, String> mMarcas;
    /**
     * Maps make name, not id, to that make's model id-to-name map; a later make with the same name
     * replaces the earlier one's models.
     */
    private LinkedHashMap<String, LinkedHashMap<String, String>> mMarcasModelos;
    private SpinnerAdapterFilter mAdapterMarcas;
    private SpinnerAdapterFilter mAdapterModelos;
    private SpinnerAdapterFilter mAdapterOrden;
    private Spinner mSpinnerOrden;
    private Spinner mSpinnerMarcas;
    private Spinner mSpinnerModelos;
    /**
     * Holds the choice read back from the arguments while the lists load, and is replaced by a
     * fresh map each time getSelectedOptions runs.
     */
    private LinkedHashMap<String, String> mDialogSelectedOptions;
    /**
     * Set here and again in newInstance, so a dialog the system recreates has it too. The response
     * handler uses it to read the options stored in the arguments back into an ordered map.
     */
    private static Type mLinkedHashMapType = new TypeToken<LinkedHashMap<String, String>>() {}.getType();

    /**
     * Handles the makes-and-models reply. It uses the spinners created in initializeSpinners, so
     * it relies on onCreateDialog having run first.
     */
    private class MarcasModelosResponse implements VolleyResponseListener {
        @Override
        public void onResponse(Object o) {
            JSONArray response = (JSONArray) o;
            String marcasModelosStr = response.toString();
            Log.d(TAG, marcasModelosStr);

            parseMarcasModelos(response);
            // Models start with only the "all" entry, since no make is chosen yet.
            LinkedHashMap<String, String> mapModelos = initializeMapModelos();

            mAdapterModelos = new SpinnerAdapterFilter(mapModelos);
            mSpinnerModelos.setAdapter(mAdapterModelos);

            mAdapterMarcas = new SpinnerAdapterFilter(mMarcas);
            mSpinnerMarcas.setAdapter(mAdapterMarcas);
            // Each make selection rebuilds the model list from scratch, so models of the
            // previously chosen make never remain.
            mSpinnerMarcas.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    LinkedHashMap<String, String> mapModelos = initializeMapModelos();

                    // The "-1" key is the "all" entry that parseMarcasModelos puts first.
                    boolean elementSelectedIsAllMakes = mAdapterMarcas.getKeyByPosition(position).equals("-1");
                    // The saved model is restored only under a real make, because under "all" the
                    // model list holds nothing but its own "all" entry.
                    boolean getModelSelected = !elementSelectedIsAllMakes && mDialogSelectedOptions!=null &&
                                                mDialogSelectedOptions.containsKey("FILTR_modelo_id");

                    if (!elementSelectedIsAllMakes) {
                        String marcaName = mAdapterMarcas.getValueByPosition(position);
                        // Models are looked up by the make's name, which is the key
                        // parseMarcasModelos uses.
                        LinkedHashMap<String, String> mapModelosByMarca = mMarcasModelos.get(marcaName);
                        mapModelos.putAll(mapModelosByMarca);
                    }

                    // A new adapter replaces the old one rather than changing it in place.
                    mAdapterModelos = new SpinnerAdapterFilter(mapModelos);
                    mSpinnerModelos.setAdapter(mAdapterModelos);

                    if (getModelSelected) {
                        mSpinnerModelos.setSelection(mAdapterModelos.getItemIdByKey(mDialogSelectedOptions.get("FILTR_modelo_id")));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Arguments exist only when newInstance got a map, and in that case they always carry
            // the JSON string.
            if(getArguments()!=null)
            {
                mDialogSelectedOptions = new GsonBuilder().create().fromJson(getArguments().getString(ARG_DIALOG_SELECTED_OPTIONS), mLinkedHashMapType);


                if(mDialogSelectedOptions.containsKey("order"))
                {
                    mSpinnerOrden.setSelection(mAdapterOrden.getItemIdByKey(mDialogSelectedOptions.get("order")));
                }

                // Setting the make lets the listener above rebuild the models and put back the
                // saved model.
                if(mDialogSelectedOptions.containsKey("FILTR_marca_id"))
                {
                    mSpinnerMarcas.setSelection(mAdapterMarcas.getItemIdByKey(mDialogSelectedOptions.get("FILTR_marca_id")));
                }
            }
        }

        @Override
        public void onErrorResponse(String error) {
            Log.e(TAG, error);
        }
    }

    /**
     * A null map leaves the fragment without arguments, so nothing is restored. For example,
     * {order=precio ASC, FILTR_marca_id=5} is stored as a JSON object string and parsed back in
     * the response handler.
     */
    public static FilterDialogFragment newInstance(LinkedHashMap<String, String> dialogSelectedOptions) {
        mLinkedHashMapType = new TypeToken<LinkedHashMap<String, String>>() {}.getType();
        FilterDialogFragment f = new FilterDialogFragment();

        if(dialogSelectedOptions!=null) {
            Bundle args = new Bundle();
            args.putString(ARG_DIALOG_SELECTED_OPTIONS, new Gson().toJson(dialogSelectedOptions));
            f.setArguments(args);
        }

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogFragment);

        try {
            mTranslation = Translation.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request goes out once per fragment creation; the spinners it fills are built later,
        // in onCreateDialog.
        VolleyUtils.makeJsonArrayRequest(getActivity(), Request.Method.GET, UrlBuilderHelper.getMarcasModelos(), null, new MarcasModelosResponse());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.filter_dialog, null);
        AlertDialog.Builder builder = getAlertDialogBuilder(view);

        setTextFieldsInfo(view);
        initializeSpinners(view);

        return builder.create();
    }

    @NonNull
    private AlertDialog.Builder getAlertDialogBuilder(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DialogFragment);
        builder.setView(view)
                .setTitle(mTranslation.get("Filtrar Vehículos"))
                .setPositiveButton( mTranslation.get("Filtrar"), new DialogInterface.OnClickListener() {
                    // The host must be MainActivity, because the activity is cast to it here.
                    public void onClick(DialogInterface dialog, int id) {
                        ((MainActivity)getActivity()).doFilterClick(getSelectedOptions());
                    }
                })
                .setNegativeButton( mTranslation.get("Cancelar"), new DialogInterface.OnClickListener() {
                    // Nothing to do here: the dialog closes when either button is pressed.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        return builder;
    }

    /**
     * Only the order spinner gets its items here; make and model wait for the server reply.
     */
    private void initializeSpinners(View view) {
        mSpinnerOrden = (Spinner)view.findViewById(R.id.spinnerOrden);
        mSpinnerMarcas = (Spinner)view.findViewById(R.id.spinnerMarca);
        mSpinnerModelos = (Spinner)view.findViewById(R.id.spinnerModelo);

        mOrden = getOrdenValuesFiltro();
        mAdapterOrden = new SpinnerAdapterFilter(mOrden);
        mSpinnerOrden.setAdapter(mAdapterOrden);
    }

    private void setTextFieldsInfo(View view) {
        TextView txtOrden = (TextView)view.findViewById(R.id.txtOrden);
        TextView txtMarca = (TextView)view.findViewById(R.id.txtMarca);
        TextView txtModelo = (TextView)view.findViewById(R.id.txtModelo);
        txtOrden.setText(mTranslation.get("orden"));
        txtMarca.setText(mTranslation.get("marca"));
        txtModelo.setText(mTranslation.get("modelo"));
    }

    /**
     * Keys are sort clauses and values are their translated labels, kept in insertion order. If
     * Translation fails part way, the map keeps the entries added before the failure and may be
     * empty.
     */
    private static LinkedHashMap<String, String> getOrdenValuesFiltro() {
        LinkedHashMap<String,String> ordenMap = new LinkedHashMap<>();
        try {
            Translation t = Translation.getInstance();
            ordenMap.put("titulo ASC", t.get("Título ascendente"));
            ordenMap.put("titulo DESC", t.get("Título descendente"));
            ordenMap.put("precio ASC", t.get("Precio ascendente"));
            ordenMap.put("precio DESC", t.get("Precio descendente"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ordenMap;
    }

    /**
     * Always includes "order"; make and model are added only when they are not "all". For example,
     * order "precio DESC", make "5" and model "all" give {order=precio DESC, FILTR_marca_id=5}.
     */
    public LinkedHashMap<String, String> getSelectedOptions() {
        mDialogSelectedOptions = new LinkedHashMap<>();

        String itemOrdenSelected = mAdapterOrden.getKeyByPosition(mSpinnerOrden.getSelectedItemPosition());
        // Until the makes and models have come from the server, both stay at "all" ("-1").
        String itemMarcaSelected = mAdapterMarcas == null ? "-1" : mAdapterMarcas.getKeyByPosition(mSpinnerMarcas.getSelectedItemPosition());
        String itemModeloSelected = mAdapterModelos == null ? "-1" : mAdapterModelos.getKeyByPosition(mSpinnerModelos.getSelectedItemPosition());

        mDialogSelectedOptions.put("order", itemOrdenSelected);

        if(!itemMarcaSelected.equals("-1")) {mDialogSelectedOptions.put("FILTR_marca_id", itemMarcaSelected);}
        if(!itemModeloSelected.equals("-1")) {mDialogSelectedOptions.put("FILTR_modelo_id", itemModeloSelected);}

        return mDialogSelectedOptions;
    }

    @NonNull
    private LinkedHashMap<String, String> initializeMapModelos() {
        LinkedHashMap<String, String> mapModelos = new LinkedHashMap<>();
        mapModelos.put("-1", Translation.getInstance().get("Todos"));
        return mapModelos;
    }

    /**
     * Expects an array of objects, each with a "marca" object and a "modelos" array, and every
     * entry carrying "id" and "nombre". An element that fails to parse is logged and skipped, and
     * the rest still load.
     */
    private void parseMarcasModelos(JSONArray response) {
        // Both maps are rebuilt on each reply, not appended to.
        mMarcasModelos = new LinkedHashMap<>();
        mMarcas = new LinkedHashMap<>();
        mMarcas.put("-1", Translation.getInstance().get("Todas"));
        for(int i = 0; i<response.length(); i++)
        {
            try {
                JSONObject marcaModelo = response.getJSONObject(i);
                JSONObject marca = marcaModelo.getJSONObject("marca");
                JSONArray arr_modelos = marcaModelo.getJSONArray("modelos");
                LinkedHashMap<String, String> mapModelos = new LinkedHashMap<String, String>();

                for(int j = 0; j< arr_modelos.length(); j++)
                {
                    JSONObject modelo = arr_modelos.getJSONObject(j);
                    mapModelos.put(modelo.get("id").toString(), modelo.get("nombre").toString());
                }

                // The make is listed only once its models have parsed, as selecting it reads them.
                mMarcas.put(marca.get("id").toString(), marca.get("nombre").toString());
                mMarcasModelos.put(marca.get("nombre").toString(), mapModelos);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
