/*
 * Hosts a contact form for one ad: it takes the ad, passed as a JSON string under "carAd", and
 * hands it unchanged to a ContactoFragment placed in fragment_frame. It uses the same layout as
 * the legal notice screen, sets a translated title and a tinted Up arrow, and closes when Up is
 * pressed.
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
import bint.appcliente.inventario.pro.fragments.ContactoFragment;
import bint.appcliente.inventario.pro.models.Translation;

public class CarAdContactoFormActivity extends AppCompatActivity {

    public static final String TAG = CarAdContactoFormActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_ad_contacto_form);
        try {
            // A failed lookup is logged and the default title stays.
            setTitle(Translation.getInstance().get("Solicitar información"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // getSupportActionBar only returns the toolbar after setSupportActionBar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_button);
        upArrow.setColorFilter(getResources().getColor(R.color.menu_color_iconos_toolbar),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // The detail screen's contact button puts the ad here as JSON; the string is passed on
        // without being decoded.
        String carAd = getIntent().getExtras().getString("carAd");


        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();

        Fragment fragment;

        fragment = ContactoFragment.newInstance(carAd);

        // Replaces any fragment already in the frame so only one form is shown.
        ft.replace(R.id.fragment_frame, fragment, TAG)
                .commit();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like back here: the activity just finishes.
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
