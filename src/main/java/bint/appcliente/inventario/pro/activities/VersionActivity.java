/*
 * Sets up a screen whose toolbar shows a tinted back arrow and a translated title, and whose text
 * view shows that same label followed by the build's version name. The arrow closes the screen.
 */
package bint.appcliente.inventario.pro.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import bint.appcliente.inventario.pro.BuildConfig;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Translation;

/**
 * Shows the app's version name, for example "Versión 1.0".
 */
public class VersionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran just
        // before, so these two steps must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_button);
        // SRC_ATOP paints the colour over the arrow's opaque pixels only, so its shape stays and
        // its transparent background is not filled.
        upArrow.setColorFilter(getResources().getColor(R.color.menu_color_iconos_toolbar),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // One lookup serves both as the toolbar title and as the prefix of the text below.
        String version = Translation.getInstance().get("version");
        setTitle(version);

        TextView txtVersion = (TextView) findViewById(R.id.txtVersion);
        txtVersion.setText(version + " " + BuildConfig.VERSION_NAME);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // android.R.id.home is the id the up arrow reports. Finishing returns to the screen
        // underneath, and returning true marks the tap as handled. Any other item goes to the
        // superclass.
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
}
