/*
 * Binds Shop objects into shop_item rows that show the address, postal code, city, name, phone and
 * a photo. onBindViewHolder fills each holder from the list and attaches two handlers. Tapping the
 * phone opens the dialer with that number, and tapping the map label passes the shop to the
 * ShopListListener. Photos load through the shared Volley image loader, using URLs built by
 * UrlBuilderHelper.
 */
package bint.appcliente.inventario.pro.adapters;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.interfaces.ShopListListener;
import bint.appcliente.inventario.pro.models.Shop;

import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link Shop}
 *
 */
public class ShopsRecyclerViewAdapter extends RecyclerView.Adapter<ShopsRecyclerViewAdapter.ViewHolder> {

    /**
     * Stored as given; a null list makes the adapter report zero rows.
     */
    private final List<Shop> mShops;
    /**
     * Optional; when it is null, taps on the map label do nothing.
     */
    private final ShopListListener mListener;

    // Provide a suitable constructor (depends on the kind of dataset)
    public ShopsRecyclerViewAdapter(List<Shop> items, ShopListListener listener) {
        mShops = items;
        mListener = listener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here; RecyclerView attaches it later.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Kept on the holder for the map-label listener and for toString.
        holder.mItem = mShops.get(position);
        holder.mTxtAddress.setText(mShops.get(position).getAddress());
        holder.mTxtPostalCode.setText(mShops.get(position).getPostalCode());
        holder.mTxtCity.setText(mShops.get(position).getCity());
        holder.mTxtNombreUbicacion.setText(mShops.get(position).getName());
        holder.mTxtPhone.setText(mShops.get(position).getPhoneNumber());

        // The path is locations/{customerId}/{photo} on the image host; UrlBuilderHelper must be
        // initialised first.
        String urlImg = UrlBuilderHelper.getShopImgUrl(holder.mItem.getCustomerId(),holder.mItem.getPhoto());
        holder.mImgShop.setImageUrl(urlImg, VolleySingleton.getInstance(holder.mImgShop.getContext()).getImageLoader());

        // Looks the shop up by getAdapterPosition when tapped, so the number follows the row's
        // current position rather than the position captured at bind time.
        holder.mTxtPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed; phone "600" gives the URI
                // "tel:600".
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShops.get(holder.getAdapterPosition()).getPhoneNumber()));
                view.getContext().startActivity(i);
            }
        });

        // Unlike the phone handler, this reads holder.mItem, which is the shop from the latest
        // bind.
        holder.mTxtVerMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.onClickShopItemListener(holder.mItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached with it.
        return mShops == null ? 0 : mShops.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView mTxtAddress;
        public final TextView mTxtPostalCode;
        public final TextView mTxtCity;
        public final TextView mTxtNombreUbicacion;
        public final TextView mTxtPhone;
        public final TextView mTxtVerMapa;
        public final NetworkImageView mImgShop;
        /**
         * Assigned on each bind; null before the first one.
         */
        public Shop mItem;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mTxtAddress = (TextView) view.findViewById(R.id.txtAddress);
            mTxtPostalCode = (TextView) view.findViewById(R.id.txtPostalCode);
            mImgShop = (NetworkImageView) view.findViewById(R.id.imgShop);
            mTxtCity = (TextView) view.findViewById(R.id.txtCity);
            mTxtNombreUbicacion = (TextView) view.findViewById(R.id.txtNombreUbicacion);
            mTxtPhone = (TextView) view.findViewById(R.id.txtPhone);
            mTxtVerMapa = (TextView) view.findViewById(R.id.txtVerMapa);
        }

        @Override
        public String toString() {
            // Uses mItem, so it only gives useful output once the holder has been bound.
            return super.toString() + " '" + mItem.toString() + "'";
        }
    }
}
