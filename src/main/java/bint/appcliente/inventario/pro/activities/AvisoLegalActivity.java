/*
 * Shows a web page inside this screen: it reads a "ruta" path from the launching intent, joins it
 * to the customer's base URL with a webview=1 query, and places a BrowserFragment for that URL in
 * the fragment_frame container. The toolbar becomes the action bar with a tinted back arrow, and
 * pressing Up closes the activity.
 */
package bint.appcliente.inventario.pro.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.fragments.BrowserFragment;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

public class AvisoLegalActivity extends AppCompatActivity {

    public static final String TAG = AvisoLegalActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_ad_contacto_form);
        try {
            // A failing translation lookup is only logged, so the screen still opens with its
            // default title.
            setTitle(Translation.getInstance().get("Aviso legal"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Relative path appended after the customer base URL; for example, base B and ruta "legal"
        // give "B/legal?webview=1".
        String ruta = getIntent().getStringExtra("ruta");
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Must follow setSupportActionBar, otherwise getSupportActionBar has no toolbar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_button);
        // SRC_ATOP keeps the arrow's shape and paints its opaque pixels with the toolbar icon
        // colour.
        upArrow.setColorFilter(getResources().getColor(R.color.menu_color_iconos_toolbar),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment fragment;

        String url = String.format("%s/%s?webview=1",
                Customer.getInstance().getUrl(), ruta);

        fragment = BrowserFragment.newInstance(url);

        // replace removes whatever fragment the frame already holds, so only one browser is shown,
        // and TAG lets the fragment be found by tag later.
        ft.replace(R.id.fragment_frame, fragment, TAG)
                .commit();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Only the Up arrow is handled here; every other item goes to the default handling.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like back: the activity just finishes instead of opening a parent
                // screen.
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
