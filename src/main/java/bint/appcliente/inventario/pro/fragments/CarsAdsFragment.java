/*
 * Shows a paged list of car ads in a RecyclerView, fetching each page as JSON through VolleyUtils
 * and appending it as the user scrolls to the bottom. Filter options arrive as a JSON string in
 * the fragment arguments, are decoded in onCreate, and are merged with page size and page number
 * by getFilter for every request. AdsResponse builds the list and adapter for the first page and
 * appends to them for later pages. ScrollListener asks for the next page only while fewer ads are
 * held than the reported total and no request is pending. The list, total and page are saved as
 * instance state and restored in onCreateView, which skips the first request when a list comes
 * back.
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
import bint.appcliente.inventario.pro.adapters.CarAdRecyclerViewAdapter;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.AdListListener;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.CarAd;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CarsAdsFragment extends Fragment {
    public static String TAG = CarsAdsFragment.class.getName();
    private static final String ARG_DIALOG_SELECTED_OPTIONS = "dialogSelectedOptions";
    /**
     * Gson type for LinkedHashMap<String, String>, rebuilt in each onCreate; being static, it is
     * shared by all instances.
     */
    private static Type mLinkedHashMapType;

    private RecyclerView mRecyclerView;
    private CarAdRecyclerViewAdapter mAdapterCarAds;
    private ProgressBar mProgressBar;
    private AdListListener mListener;

    private final String KEY_ANUNCIOS_ITEMS = "lstCarAds";
    private final String KEY_NUM_TOTAL_ANUNCIOS = "totalAnuncios";
    private final String KEY_PAGE = "page";
    private ArrayList<CarAd> mLstCarsAds;
    private LinkedHashMap<String, String> mDialogSelectedOptions;


    /**
     * Sent as "pageSize". With 6 per page and a total of 20, the list grows 6, 12, 18, 20 over
     * pages 1 to 4, and then scrolling stops asking.
     */
    private int mNumAdsPerPage = 6;
    /**
     * One-based page number; ScrollListener increments it before building the filter, so the first
     * scroll request asks for page 2.
     */
    private int mPage = 1;
    /**
     * Total reported by the server in the "total" field; stays 0 until the first response arrives.
     */
    private int mTotalResults = 0;



    public CarsAdsFragment() {
    }

    /**
     * The options are stored in the arguments as a JSON string. With null no arguments are set, so
     * mDialogSelectedOptions stays null and getFilter sends only the paging values.
     */
    public static CarsAdsFragment newInstance(LinkedHashMap<String, String> dialogSelectedOptions) {
        CarsAdsFragment fragment = new CarsAdsFragment();

        if (dialogSelectedOptions != null){
            Bundle args = new Bundle();
            args.putString(ARG_DIALOG_SELECTED_OPTIONS, new Gson().toJson(dialogSelectedOptions));
            fragment.setArguments(args);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset the list of cars ads
        mLstCarsAds = null;
        // Creating the LinkedHashMap type for the Gson parsing
        mLinkedHashMapType = new TypeToken<LinkedHashMap<String, String>>() {}.getType();

        // Decoding into a LinkedHashMap keeps the insertion order of the keys chosen in the
        // dialog.
        if (getArguments() != null) {
            mDialogSelectedOptions = new Gson().fromJson(getArguments().getString(ARG_DIALOG_SELECTED_OPTIONS), mLinkedHashMapType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_car_ad_list, container, false);

        // Get the RecyclerView, AdapterCarAds, ProgressBar and set the Recycler View adapter for the Cars Ads
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_cars);
        mProgressBar = (ProgressBar)view.findViewById(R.id.progressbar_car_ads);
        // Tints the indeterminate spinner with the app colour; SRC_IN keeps the drawable's shape
        // and replaces only its colour.
        mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);

        // Set the adapter
        mAdapterCarAds = new CarAdRecyclerViewAdapter(mLstCarsAds, mListener);
        // An adapter is set at once, even while mLstCarsAds may still be null; it is replaced as
        // soon as restored or downloaded data exists.
        mRecyclerView.setAdapter(mAdapterCarAds);
        // Setting the scrollListener to load the next page when the end of the list is reached.
        mRecyclerView.addOnScrollListener(new ScrollListener());


        // If saved instance has some results load them!
        if ((savedInstanceState != null) && savedInstanceState.containsKey(KEY_ANUNCIOS_ITEMS) && savedInstanceState.containsKey(KEY_NUM_TOTAL_ANUNCIOS)){
            // Both keys must be present, otherwise restoring is skipped and the first page is
            // requested below.
            String carAdStr = savedInstanceState.getString(KEY_ANUNCIOS_ITEMS);
            Type type = new TypeToken<ArrayList<CarAd>>(){}.getType();
            mLstCarsAds = new Gson().fromJson(carAdStr, type);
            mTotalResults = savedInstanceState.getInt(KEY_NUM_TOTAL_ANUNCIOS);
            // Restoring the page lets the next scroll continue after the last loaded page instead
            // of repeating page 1.
            mPage = savedInstanceState.getInt(KEY_PAGE);
            // Set the adapter
            mAdapterCarAds = new CarAdRecyclerViewAdapter(mLstCarsAds, mListener);
            mRecyclerView.setAdapter(mAdapterCarAds);
        }


        // A null list means nothing was restored, so page mPage is requested. Showing the spinner
        // also blocks ScrollListener until this answer is handled.
        if (mLstCarsAds == null){
            // Filter with the page size, the current page and the selected options
            LinkedHashMap<String, String> params = getFilter();
            VolleyUtils.makeJsonObjectRequest(getActivity(), UrlBuilderHelper.getCarAdsUrl(params), new AdsResponse());
            mProgressBar.setVisibility(View.VISIBLE);
        }

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every adapter is given mListener, so the host must implement AdListListener; otherwise
        // attaching fails at once with a RuntimeException.
        if (context instanceof AdListListener) {
            mListener = (AdListListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement AdListListener");
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the detached activity.
        mListener = null;
    }


    /**
     * Puts "pageSize" and "page" first, then the dialog options; putAll overwrites either paging
     * key if the options carry the same name. Example: page 3 with no options gives {pageSize=6,
     * page=3}.
     */
    private LinkedHashMap<String, String> getFilter(){
        LinkedHashMap<String, String> filter = new LinkedHashMap<>();
        filter.put("pageSize", Integer.toString(mNumAdsPerPage));
        filter.put("page", Integer.toString(mPage));
        if (mDialogSelectedOptions != null){
            filter.putAll(mDialogSelectedOptions);
        }
        return filter;
    }


    /**
     * Save all appropriate fragment state.
     * This method is called before the current Fragment may be killed so that when returning to the Fragment later,
     * it can restore its state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Log.i(TAG, "SAVING INSTANCE");

        // Gson writes a null list as the JSON text null, which reads back as null in onCreateView
        // and so triggers a fresh first-page request.
        savedInstanceState.putString(KEY_ANUNCIOS_ITEMS, new GsonBuilder().create().toJson(mLstCarsAds));
        savedInstanceState.putInt(KEY_NUM_TOTAL_ANUNCIOS, mTotalResults);
        savedInstanceState.putInt(KEY_PAGE, mPage);
        super.onSaveInstanceState(savedInstanceState);
    }


    /**
     * Handles one page of results; the JSON object must carry an "anuncios" array and a "total"
     * value.
     */
    private class AdsResponse implements VolleyResponseListener {
        @Override
        public void onResponse(Object response) {
            Log.d(TAG, "Ads RECEIVED");
            String adsStr;

            // response is a JSONObject
            JSONObject jsonObject = (JSONObject)response;
            try {
                // Get the properties anuncios and total
                adsStr = jsonObject.get("anuncios").toString();
                // The total is replaced on every page, so the stop condition in ScrollListener
                // follows the latest count.
                mTotalResults = Integer.parseInt(jsonObject.get("total").toString());

                // Parse the JSon with GSon
                Type type = new TypeToken<ArrayList<CarAd>>(){}.getType();
                // The first page creates the list and a new adapter; every later page is appended
                // to the same list.
                if (mLstCarsAds == null){
                    mLstCarsAds = new Gson().fromJson(adsStr, type);

                    // Set the adapter
                    mAdapterCarAds = new CarAdRecyclerViewAdapter(mLstCarsAds, mListener);
                    mRecyclerView.setAdapter(mAdapterCarAds);
                }
                else{
                    ArrayList<CarAd> moreAnuncios = new Gson().fromJson(adsStr, type);
                    mLstCarsAds.addAll(moreAnuncios);
                    // Only the new range is announced. With 6 ads held and 6 arriving, the
                    // insertion starts at position 6 and covers 6 items.
                    mAdapterCarAds.notifyItemRangeInserted(mLstCarsAds.size() - moreAnuncios.size(), moreAnuncios.size());
                }

                // Hiding the spinner is what lets ScrollListener request the next page.
                mProgressBar.setVisibility(View.INVISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onErrorResponse(String error) {
            Log.d(TAG, "FAIL Ads NOT LOADED");
            // The user may have left this section before the request failed.
            if (!isAdded()) {
                return;
            }
            // The Snackbar is anchored to the activity's fragment_frame view, not to this
            // fragment's own layout.
            FrameLayout snackbarLayout = (FrameLayout) getActivity().findViewById(R.id.fragment_frame);

            Snackbar.make(snackbarLayout, getResources().getString(R.string.error_message_connection), Snackbar.LENGTH_LONG).setAction("Action", null).show();
            mProgressBar.setVisibility(View.INVISIBLE);
            Log.e(TAG, error);
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Any positive direction asks whether the list can still scroll down; false means the
            // bottom is reached. This also fires when a short list fits the screen.
            if (!recyclerView.canScrollVertically(300)) {
                try {
                    // mTotalResults comes from the "total" field, so requests stop once every ad
                    // has been loaded. The progress bar shows while a page is on its way, and no
                    // other page is asked for until it has come.
                    if (mLstCarsAds.size() < mTotalResults && mProgressBar.getVisibility() != View.VISIBLE) {
                        // The page is advanced before getFilter runs, so the request carries the
                        // new page number.
                        mPage += 1;
                        LinkedHashMap<String, String> params = getFilter();
                        VolleyUtils.makeJsonObjectRequest(getActivity(), UrlBuilderHelper.getCarAdsUrl(params), new AdsResponse());
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }



}
