/*
 * Fills a list with two entries and forwards each tap to the activity that hosts it. The host is
 * bound in onAttach and released in onDetach, so taps can only reach it while the fragment is
 * attached.
 */
package bint.appcliente.inventario.pro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.interfaces.ConfiguracionListListener;
import bint.appcliente.inventario.pro.models.Translation;

/**
 * Configuration list: version and legal notice. A tap hands the row's text to the host activity,
 * which must implement ConfiguracionListListener.
 */
public class ConfiguracionFragment extends Fragment {
    /**
     * Non-null only between onAttach and onDetach.
     */
    private ConfiguracionListListener mListener;

    public ConfiguracionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_configuracion, container, false);

        // The host compares the clicked text with these same two strings.
        String[] items = {Translation.getInstance().get("version"), "Aviso legal"};
        ListView listView = (ListView) v.findViewById(R.id.listConfiguracion);
        // simple_list_item_1 shows each string in a single text row, in array order.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the String from items; tapping the second row sends
                // "Aviso legal".
                mListener.onConfiguracionListClick((String) parent.getItemAtPosition(position));
            }
        });

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checking here makes a host without the interface fail as soon as the fragment is
        // attached, not on the first tap.
        if (context instanceof ConfiguracionListListener) {
            mListener = (ConfiguracionListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ConfiguracionListListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a detached fragment from holding on to its old activity.
        mListener = null;
    }
}
