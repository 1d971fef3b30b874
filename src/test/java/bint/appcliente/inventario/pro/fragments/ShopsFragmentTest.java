/*
 * Checks the shops screen reached from the drawer: its list rows, the dial intent from a row's
 * phone, and the map screen a row opens. It also checks that a failure arriving after the screen
 * is left is dropped. Rows are read through the RecyclerView's view holders, so every scroll is
 * followed by settle() before a holder is looked up. The map checks use the GoogleMap that
 * getMapAsync hands to the map fragment's callback.
 */
package bint.appcliente.inventario.pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.activities.DetailShopActivity;
import bint.appcliente.inventario.pro.activities.MainActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** J12, J13: the shops and a shop's map. */
public class ShopsFragmentTest extends AppTestBase {

    @Test
    public void failureAfterLeavingIsDropped() {
        leaveBeforeTheFailure("Dónde estamos");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void shopsListDialsAndOpensTheShopsMap() {
        MainActivity main = openMain();
        tapDrawerItem(main, "Dónde estamos");
        RecyclerView list = main.findViewById(R.id.recyclerViewShops);
        // The adapter must hold exactly two shops before any row is read.
        waitUntil("the shops", () -> list.getAdapter().getItemCount() == 2);
        settle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Hence the
        // settle() before each lookup, and the fresh lookup of row 0 after scrolling back.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Automóviles Demo Madrid", text(first, R.id.txtNombreUbicacion));
        assertEquals("Calle de Alcalá 100", text(first, R.id.txtAddress));
        assertEquals("28009", text(first, R.id.txtPostalCode));
        assertEquals("Madrid", text(first, R.id.txtCity));
        assertEquals("Ver mapa", text(first, R.id.txtVerMapa));
        // The image view's private mUrl field is read by reflection to check that the photo URL
        // points at the server's locations image for this shop.
        assertEquals("http://localhost/locations/12/tienda1.png",
                ReflectionHelpers.getField(first.findViewById(R.id.imgShop), "mUrl"));
        list.scrollToPosition(1);
        settle();
        assertEquals("Automóviles Demo Valencia",
                text(list.findViewHolderForAdapterPosition(1).itemView, R.id.txtNombreUbicacion));
        list.scrollToPosition(0);
        settle();
        first = list.findViewHolderForAdapterPosition(0).itemView;

        // The phone tap must start ACTION_DIAL, which only opens the dialer, with the shop's
        // number as a tel: Uri.
        first.findViewById(R.id.txtPhone).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:912345678", dial.getDataString());

        first.findViewById(R.id.txtVerMapa).performClick();
        DetailShopActivity shop = start(DetailShopActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("Automóviles Demo Madrid", shop.getTitle().toString());
        // A one-element array lets the lambda hand the map out. It is read right after
        // getMapAsync, so the callback must already have run by then.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) shop.getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(ready -> map[0] = ready);
        assertEquals(1, map[0].getMarkers().size());
        Marker marker = map[0].getMarkers().get(0);
        assertEquals("Automóviles Demo Madrid", marker.getTitle());
        // The marker and the camera target both use the shop's coordinates, at zoom 15. The info
        // window joins postal code and town as "code, town".
        assertEquals(40.4168, marker.getPosition().latitude, 1e-9);
        assertEquals(-3.7038, marker.getPosition().longitude, 1e-9);
        assertEquals(15f, map[0].getCameraZoom(), 0f);
        assertEquals(40.4168, map[0].getCameraTarget().latitude, 1e-9);
        View info = map[0].showInfoWindow(marker);
        assertEquals("Calle de Alcalá 100", text(info, R.id.info_window_location_address));
        assertEquals("28009, Madrid", text(info, R.id.info_window_postal_code_town));
    }
}
