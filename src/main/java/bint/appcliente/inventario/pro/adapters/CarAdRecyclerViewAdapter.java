/*
 * Binds a list of CarAd objects into rows inflated from fragment_car_ad, with one ViewHolder per
 * row. onCreateViewHolder inflates a row and caches its child views. onBindViewHolder stores the
 * ad on the holder, loads the ad's medium photo through the shared Volley image loader, fills the
 * text fields and sends row taps to the AdListListener. The list and the listener are fixed at
 * construction.
 */
package bint.appcliente.inventario.pro.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.interfaces.AdListListener;
import bint.appcliente.inventario.pro.models.CarAd;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link CarAd}
 *
 */
public class CarAdRecyclerViewAdapter extends RecyclerView.Adapter<CarAdRecyclerViewAdapter.ViewHolder> {

    /**
     * Stored as given; a null list makes the adapter report zero rows.
     */
    private final List<CarAd> mCarAds;
    /**
     * May be null, in which case row taps are ignored.
     */
    private final AdListListener mListener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public CarAdRecyclerViewAdapter(List<CarAd> items, AdListListener listener) {
        mCarAds = items;
        mListener = listener;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_car_ad, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Kept on the holder so the click listener below reads whichever ad is bound when the tap
        // happens; a recycled holder gets its item replaced here.
        holder.mItem = mCarAds.get(position);

        // The URL is built from the customer id, the ad id and the main photo name, so
        // UrlBuilderHelper must already be initialised.
        String urlImg = UrlBuilderHelper.getCarAdImgUrl(holder.mItem.getCustomerId(),holder.mItem.getId(),holder.mItem.getPhotop());
        // All rows load through the one ImageLoader from VolleySingleton, so they share its cache.
        holder.mAdImg.setImageUrl(urlImg, VolleySingleton.getInstance(holder.mAdImg.getContext()).getImageLoader());

        // Each bind sets a new listener, replacing the one from the previous bind of this holder.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onClickAdListener(holder.mItem);
                }
            }
        });

        String textoTitulo = mCarAds.get(position).getTitulo();
        holder.mTitulo.setText(textoTitulo);

        String fuelType = mCarAds.get(position).getCombustibleName();
        holder.mFuelType.setText(fuelType);

        holder.mKm.setText(mCarAds.get(position).getKilometros());
        holder.mTransmission.setText(mCarAds.get(position).getCambioName());
        holder.mPrice.setText(mCarAds.get(position).getPrecioFormatted());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return mCarAds == null ? 0 : mCarAds.size();
    }


    /**
     * Caches the row's child views so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final NetworkImageView mAdImg;
        public final TextView mTitulo;
        public final TextView mFuelType;
        public final TextView mKm;
        public final TextView mTransmission;
        public final TextView mPrice;

        /**
         * Assigned in onBindViewHolder; null until the holder is first bound.
         */
        public CarAd mItem;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mAdImg = (NetworkImageView) view.findViewById(R.id.adImg);
            mTitulo = (TextView) view.findViewById(R.id.txtTitulo);
            mFuelType = (TextView) view.findViewById(R.id.fuelType);
            mKm = (TextView) view.findViewById(R.id.km);
            mTransmission = (TextView) view.findViewById(R.id.cambio);
            mPrice = (TextView) view.findViewById(R.id.precio);

        }

        @Override
        public String toString() {
            // Debug text that shows the current content of the km field.
            return super.toString() + " '" + mKm.getText() + "'";
        }
    }
}
