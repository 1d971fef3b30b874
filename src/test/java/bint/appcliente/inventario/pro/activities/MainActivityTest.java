/*
 * Exercises the main screen's navigation drawer, its back-button handling, the home section, the
 * sections that show web pages and the configuration list, all against the test dealer server.
 * Sections are reached by tapping drawer items. The fragment in fragment_frame tells which section
 * is shown, and the last URL loaded into the section's WebView tells which page it shows. One test
 * serves an edited menu to check entries whose title is blank or missing, and an appointment entry
 * whose extra lacks an email.
 */
package bint.appcliente.inventario.pro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.fragments.CitaTallerFragment;
import bint.appcliente.inventario.pro.fragments.ContactoFragment;
import bint.appcliente.inventario.pro.fragments.ContactoFragmentTest;
import bint.appcliente.inventario.pro.fragments.ExitAppDialogFragment;
import bint.appcliente.inventario.pro.fragments.HomeFragment;
import bint.appcliente.inventario.pro.models.Translation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J3, J4, J14, J15: the drawer, home, static pages and configuration. */
public class MainActivityTest extends AppTestBase {

    /**
     * Returns the fragment that currently occupies fragment_frame, whose class the section checks
     * compare.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    @Test
    public void drawerListsMenuSectionsWithIconsAndSwapsSections() {
        MainActivity main = openMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = new ArrayList<>();
        // Every item must carry an icon, and the collected titles are compared afterwards as a
        // whole list, order included.
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
            assertNotNull(menu.getItem(i).getIcon());
        }
        // "Aviso legal" has no icon, so it stays out of the drawer.
        assertEquals(Arrays.asList("Inicio", "Coches", "Contacto", "Tasación", "Dónde estamos", "Quiénes somos",
                "Servicios", "Financiación", "Cita taller", "Garantía", "Ofertas", "Configuración"), titles);
        // Home is the section shown on opening, and the activity title follows the selected
        // section.
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Inicio", main.getTitle().toString());

        tapDrawerItem(main, "Contacto");
        assertTrue(shown(main) instanceof ContactoFragment);
        assertEquals("Contacto", main.getTitle().toString());

        // The toolbar's settings action opens the configuration section, checked by its title and
        // by its list being present.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        settle();
        assertEquals("Configuración", main.getTitle().toString());
        assertNotNull(main.findViewById(R.id.listConfiguracion));
    }

    @Test
    public void backClosesDrawerThenAsksBeforeLeaving() {
        MainActivity main = openMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, so it is fully open before back is pressed, and
        // the first back must close it rather than ask to leave.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // The drawer slides shut as it is drawn.
        View decor = main.getWindow().getDecorView();
        // The decor is drawn into a bitmap after each 20 ms of main-looper time, 40 times for 800
        // ms in all, so the closing animation moves forward until it ends.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(new Canvas(screen));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // With the drawer closed, back opens the exit dialog, and its negative button keeps the
        // activity running.
        main.onBackPressed();
        settle();
        // The dialog is reached through the fragment registered under ExitAppDialogFragment.TAG.
        AlertDialog dialog = (AlertDialog) ((ExitAppDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ExitAppDialogFragment.TAG)).getDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(main.isFinishing());

        main.onBackPressed();
        settle();
        // The dialog is looked up again for the second back press instead of reusing the first
        // one, and its positive button finishes the activity.
        dialog = (AlertDialog) ((ExitAppDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ExitAppDialogFragment.TAG)).getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTranslatedTextsAndSavedImages() {
        MainActivity main = openMain();
        // The texts are compared with the values in the Translation singleton, so home shows what
        // the server's translations hold.
        assertShowsText(main, Translation.getInstance().get("app_inicioController_titulo"));
        assertShowsText(main, Translation.getInstance().get("app_inicioController_texto"));
        // Non-null drawables show that the saved logo and home images were loaded into the views.
        assertNotNull(((ImageView) main.findViewById(R.id.imgLogo)).getDrawable());
        assertNotNull(((ImageView) main.findViewById(R.id.imgHome)).getDrawable());
    }

    @Test
    public void staticSectionsLoadTheirPagesInTheBrowser() {
        MainActivity main = openMain();
        // Both follow the menu's skipped "Aviso legal" entry.
        tapDrawerItem(main, "Quiénes somos");
        // Quiénes somos and Ofertas load their path with the webview=1 query added, while
        // Financiación loads its path without the query.
        assertEquals("http://localhost/quienes-somos?webview=1", loadedUrl(main));
        tapDrawerItem(main, "Ofertas");
        assertEquals("http://localhost/ofertas?webview=1", loadedUrl(main));
        tapDrawerItem(main, "Financiación");
        assertEquals("http://localhost/financiacion", loadedUrl(main));
    }

    @Test
    public void configurationOpensVersionAndLegalNotice() {
        MainActivity main = openMain();
        tapDrawerItem(main, "Configuración");
        ListView list = main.findViewById(R.id.listConfiguracion);
        // The configuration list holds exactly two rows: position 0 opens the version screen and
        // position 1 opens the legal notice.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Versión", list.getAdapter().getItem(0).toString());
        assertEquals("Aviso legal", list.getAdapter().getItem(1).toString());

        shadowOf(list).performItemClick(0);
        Intent toVersion = shadowOf(main).getNextStartedActivity();
        // The intent started by the row is used to start the version screen, so its text can be
        // checked.
        VersionActivity version = start(VersionActivity.class, toVersion);
        assertEquals("Versión 1.0", ((TextView) version.findViewById(R.id.txtVersion)).getText().toString());

        shadowOf(list).performItemClick(1);
        Intent toLegal = shadowOf(main).getNextStartedActivity();
        AvisoLegalActivity legal = start(AvisoLegalActivity.class, toLegal);
        assertEquals("http://localhost/aviso-legal?webview=1",
                shadowOf((WebView) legal.findViewById(R.id.webView)).getLastLoadedUrl());
        // The home (up) button finishes the legal notice activity.
        shadowOf(legal).clickMenuItem(android.R.id.home);
        assertTrue(legal.isFinishing());
    }

    @Test
    public void menuEntriesWithoutTitleOrWithoutEmailStillWork() throws Exception {
        // The edited menu mixes a blank title, a missing title, a title made of a single symbol,
        // an appointment entry whose extra is an empty JSON object, and the legal notice entry.
        // Only entries with a non-blank title reach the drawer, and the legal notice entry is
        // still left out.
        serveEdited("menu.json", menu -> "[{\"titulo\": \"Inicio\", \"tipo_pagina_id\": \"1\"},"
                + "{\"titulo\": \"  \", \"tipo_pagina_id\": \"6\", \"ruta\": \"quienes-somos\"},"
                + "{\"tipo_pagina_id\": \"7\", \"ruta\": \"servicios\"},"
                + "{\"titulo\": \"\u2708\", \"tipo_pagina_id\": \"10\", \"ruta\": \"garantia\"},"
                + "{\"titulo\": \"Cita taller\", \"tipo_pagina_id\": \"9\", \"extra\": \"{}\"},"
                + "{\"titulo\": \"Aviso legal\", \"tipo_pagina_id\": \"14\", \"ruta\": \"aviso-legal\"}]");
        MainActivity main = openMain();
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // Configuración comes after the served entries even though it is not in the served menu.
        assertEquals(Arrays.asList("Inicio", "\u2708", "Cita taller", "Configuración"), titles);
        tapDrawerItem(main, "\u2708");
        assertEquals("http://localhost/garantia?webview=1", loadedUrl(main));

        // An extra without "emailto" sends the appointment to the customer's email.
        tapDrawerItem(main, "Cita taller");
        assertTrue(shown(main) instanceof CitaTallerFragment);
        // The message is typed first, then the rest of the form is filled with valid values and
        // sent, and the email_to field of what was sent is checked.
        ContactoFragmentTest.type(main, R.id.input_message, "Cambio de aceite");
        ContactoFragmentTest.fillValidForm(main);
        assertEquals("info@example-dealer.test", ContactoFragmentTest.send(main).get("email_to"));

        tapDrawerItem(main, "Configuración");
        // The legal notice entry stays out of the drawer yet still backs the configuration's
        // second row, and its ruta is passed on as the intent's ruta extra.
        shadowOf((ListView) main.findViewById(R.id.listConfiguracion)).performItemClick(1);
        assertEquals("aviso-legal", shadowOf(main).getNextStartedActivity().getStringExtra("ruta"));
    }

    /**
     * Reads the URL last loaded into the section's WebView, as Robolectric's WebView shadow
     * records it.
     */
    private static String loadedUrl(MainActivity main) {
        return shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
