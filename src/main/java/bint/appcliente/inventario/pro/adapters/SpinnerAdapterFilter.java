/*
 * Spinner adapter over an ordered key-to-value map. The keys and values are copied into two
 * parallel lists so that one position refers to the same entry in both. Each row shows the value
 * trimmed and capitalised. Callers read the key back with getKeyByPosition, or find a position
 * from a key with getItemIdByKey.
 */
package bint.appcliente.inventario.pro.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.StringUtils;

public class SpinnerAdapterFilter extends BaseAdapter implements SpinnerAdapter {

    private LinkedHashMap<String, String> mDataset;
    private ArrayList<String> mLstDataSetKeys;
    private ArrayList<String> mLstDataSetValues;

    public SpinnerAdapterFilter(LinkedHashMap<String, String> myDataset) {
        mDataset = myDataset;
        // Both lists follow the map's insertion order, so index i in each list belongs to the same
        // entry.
        mLstDataSetKeys = new ArrayList<String>(mDataset.keySet());
        mLstDataSetValues =  new ArrayList<String>(mDataset.values());
    }

    @Override
    public int getCount() {
        // Counts the map itself, while items come from the lists copied in the constructor.
        return mDataset.size();

    }

    @Override
    public Object getItem(int i) {
        // Builds a new one-entry map on each call; for example, position 0 of {"1":"Diesel"} gives
        // {"1":"Diesel"}.
        LinkedHashMap<String,String> hashMap = new LinkedHashMap<>();
        hashMap.put(mLstDataSetKeys.get(i),mLstDataSetValues.get(i));
        return hashMap;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public String getKeyByPosition(int i){
        return mLstDataSetKeys.get(i);
    }

    public String getValueByPosition(int i){
        return mLstDataSetValues.get(i);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Ignores convertView and inflates a new row on every call.
        View rowView = View.inflate(viewGroup.getContext(), R.layout.spinner_dropdown_item, null);
        TextView tvText1 = (TextView) rowView.findViewById(android.R.id.text1);
        // Trims the value and then upper-cases only its first character, so " gasolina" becomes
        // "Gasolina".
        tvText1.setText(StringUtils.capitalize(mLstDataSetValues.get(i).trim()));
        return rowView;
    }

    public int getItemIdByKey(String key){
        // indexOf returns -1 when the key is absent, and -1 is not a valid spinner position.
        return mLstDataSetKeys.indexOf(key);
    }
}
