/*
 * Shows one shop on a map: the shop arrives as JSON under "shop", its name becomes the title, and
 * once the map fragment reports ready, a marker is placed at its coordinates with the camera
 * zoomed in. Tapping the marker shows a custom info window with the address and the postal code
 * with town. onMapReady and the info window both read mShop, so they rely on onCreate having
 * decoded it first.
 */
package bint.appcliente.inventario.pro.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Shop;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

public class DetailShopActivity extends AppCompatActivity implements OnMapReadyCallback {

    private String TAG = getClass().getName();
    private Shop mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_shop);

        //layout  appbar
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        setBackButton();
        Intent intent = getIntent();
        if (intent != null) {
            Gson gson = new Gson();
            // Latitude and longitude stay strings in Shop and are parsed only when the map is
            // ready.
            mShop = gson.fromJson(intent.getStringExtra("shop"), Shop.class);
            Log.d(TAG, mShop.toString());
            setTitle(mShop.getName());
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The callback comes later, after onCreate has set mShop.
        mapFragment.getMapAsync(this);
    }


    //GOOGLE MAPS
    @Override
    public void onMapReady(GoogleMap map) {
        // parseDouble throws on a null or non-numeric coordinate; for example, "40.4" parses but
        // "" does not.
        LatLng store = new LatLng(Double.parseDouble(mShop.getLat()), Double.parseDouble(mShop.getLng()));
        String titleStore = mShop.getName();
        map.addMarker(new MarkerOptions().position(store).title(titleStore));
        // Centres on the shop at zoom level 15.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(store, 15));

        map.setInfoWindowAdapter(new CustomInfoWindowAdapter());
    }

    public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            // Returning null keeps the default window frame and asks getInfoContents for what goes
            // inside it.
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {

            // Inflated fresh for each request, with no parent view.
            View v = getLayoutInflater().inflate(R.layout.info_window_layout, null);

            TextView address = (TextView) v.findViewById(R.id.info_window_location_address);
            TextView postal_code_town = (TextView) v.findViewById(R.id.info_window_postal_code_town);

            address.setText(mShop.getAddress());
            // For example, postal code 28001 and city Madrid give "28001, Madrid".
            postal_code_town.setText(mShop.getPostalCode() + ", " + mShop.getCity());

            return v;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Needs the toolbar to be the action bar first, which onCreate sets just before calling this.
     */
    private void setBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_back);
        upArrow.setColorFilter(getResources().getColor(R.color.menu_color_iconos_toolbar),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }
}
