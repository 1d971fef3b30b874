/*
 * Lists shops in a RecyclerView, loading them once from the server as a JSON array that Gson turns
 * into Shop objects. onCreate marks the list as not loaded, and onCreateView starts the request
 * only while the list is still unloaded. ShopsResponse then swaps in a filled adapter and hides
 * the progress bar. The host activity must implement ShopListListener, which is handed to each
 * adapter.
 */
package bint.appcliente.inventario.pro.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.adapters.ShopsRecyclerViewAdapter;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.ShopListListener;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.Shop;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;

public class ShopsFragment extends Fragment {
    public static String TAG = ShopsFragment.class.getName();
    /**
     * Null means not loaded yet; once set, later view creations reuse it without a new request.
     */
    private ArrayList<Shop> mLstShops;
    private RecyclerView mRecyclerView;
    private ShopsRecyclerViewAdapter mAdapterShops;
    private ProgressBar mProgressBar;
    private ShopListListener mListener;

    public ShopsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the list here makes a freshly created fragment fetch the shops again.
        mLstShops = null;
    }

    private class ShopsResponse implements VolleyResponseListener {
        @Override
        public void onResponse(Object o) {
            Log.d(TAG, "SHOPS RECEIVED");
            JSONArray response = (JSONArray) o;
            String shopsStr = response.toString();
            Type type = new TypeToken<ArrayList<Shop>>() {
            }.getType();
            // Gson maps each array element onto a Shop by field name.
            mLstShops = new Gson().fromJson(shopsStr, type);

            // A new adapter replaces the empty one set in onCreateView.
            mAdapterShops = new ShopsRecyclerViewAdapter(mLstShops, mListener);
            mRecyclerView.setAdapter(mAdapterShops);
            mProgressBar.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onErrorResponse(String error) {
            Log.d(TAG, "FAIL SHOP NOT LOADED");
            // The user may have left the shop list before the request failed.
            if (!isAdded()) {
                return;
            }
            // The snackbar is anchored on the activity's fragment frame, and its action has no
            // listener.
            FrameLayout frameLayout = (FrameLayout) getActivity().findViewById(R.id.fragment_frame);

            Snackbar.make(frameLayout, getResources().getString(R.string.error_message_connection), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();

            mProgressBar.setVisibility(View.INVISIBLE);
            Log.e(TAG, error);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shops_list, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewShops);
        // The adapter is set before loading so the list has one from the start; it holds the null
        // list until the reply arrives.
        mAdapterShops = new ShopsRecyclerViewAdapter(mLstShops, mListener);

        mProgressBar = (ProgressBar) view.findViewById(R.id.listado_shops_progressBar);
        mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);

        mRecyclerView.setAdapter(mAdapterShops);
        if (mLstShops == null) {
            VolleyUtils.makeJsonArrayRequest(getActivity(), Request.Method.GET, UrlBuilderHelper.getShopsUrl(), null, new ShopsResponse());
            mProgressBar.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to a host without ShopListListener fails at once rather than later, when an
        // item is used.
        if (context instanceof ShopListListener) {
            mListener = (ShopListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ShopListListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached activity.
        mListener = null;
    }
}
