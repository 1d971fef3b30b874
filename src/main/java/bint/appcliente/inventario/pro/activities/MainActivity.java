package bint.appcliente.inventario.pro.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.ResourceUtils;
import bint.appcliente.inventario.pro.classes.ScaledImageView;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.fragments.BrowserFragment;
import bint.appcliente.inventario.pro.fragments.CarsAdsFragment;
import bint.appcliente.inventario.pro.fragments.CitaTallerFragment;
import bint.appcliente.inventario.pro.fragments.ConfiguracionFragment;
import bint.appcliente.inventario.pro.fragments.ContactoFragment;
import bint.appcliente.inventario.pro.fragments.ExitAppDialogFragment;
import bint.appcliente.inventario.pro.fragments.FilterDialogFragment;
import bint.appcliente.inventario.pro.fragments.HomeFragment;
import bint.appcliente.inventario.pro.fragments.ShopsFragment;
import bint.appcliente.inventario.pro.fragments.TasacionFragment;
import bint.appcliente.inventario.pro.interfaces.AdListListener;
import bint.appcliente.inventario.pro.interfaces.ConfiguracionListListener;
import bint.appcliente.inventario.pro.interfaces.ShopListListener;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.Ad;
import bint.appcliente.inventario.pro.models.CarAd;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Shop;
import bint.appcliente.inventario.pro.models.Translation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the side drawer from the "menu" JSON and swaps each section's fragment into
 * R.id.fragment_frame. It also receives clicks from the shop, ad and configuracion lists.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, ConfiguracionListListener,
                ShopListListener, AdListListener {

    private String TAG = this.getClass().getName();
    // Opcion especial para entrar en el fragment de configuracion
    private final String CONFIGURACION_MENU_ITEM = "-2";
    private String mCustomerStr;
    private String mGeneralTranslationStr;
    private String mWebTranslationsStr;
    /**
     * -1 means no section has been opened yet. Otherwise it holds the id of the last drawer item,
     * which is its tipo_pagina_id.
     */
    private int mLastFragmentSelected = -1;
    private String mMenuStr;
    private ArrayList<Map<String, String>> mMenuCustomerInfo;
    private LinkedHashMap<String, String> mapMenuTypeMenuIcons;
    /**
     * Stays null until the filter dialog is applied. It is reset to null each time "coches" is
     * opened from the drawer.
     */
    private LinkedHashMap<String, String> mDialogFilterSelectedOptions;
    private Toolbar mToolbar;
    private NavigationView mNavigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored before setMenu runs, so the Customer and Translation singletons exist again
        // when the menu is built. mLastFragmentSelected holds the saved id, which stops setMenu
        // from auto-opening the first item a second time. getIntentData then rereads "menu" from
        // the same intent.
        if (savedInstanceState != null) {
            restoreValuesFromSavedInstance(savedInstanceState);
        }

        setContentView(R.layout.activity_main);
        // Obtenemos datos
        getIntentData();
        // Configuracion de las vistas
        setToolBar();
        setNavigationView();
        setMenu();
    }

    /**
     * Obtenemos los parámetros que nos ha enviado la actividad anterior
     */
    private void getIntentData() {
        // A JSON list of objects with "titulo" and "tipo_pagina_id", plus optional "ruta" and
        // "extra".
        mMenuStr = getIntent().getStringExtra("menu");
    }

    public void setToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
    }

    private void setNavigationView() {
        // Contenedor del Navigation View
        NavigationView navigationViewContainer = (NavigationView) findViewById(R.id.nav_view_cont);
        // NavigationView para el menu Lateral
        mNavigationView = (NavigationView) findViewById(R.id.nav_view);
        mNavigationView.setNavigationItemSelectedListener(this);
        // Load application logo in the top of drawer navigation
        ScaledImageView logoHeaderMenu = (ScaledImageView) mNavigationView.getHeaderView(0).findViewById(R.id.logoHeaderMenu);
        // decodeFile returns null when the file is missing or cannot be decoded.
        Bitmap bmImgLogo = BitmapFactory.decodeFile(getFilesDir() + "/applogo.png");
        logoHeaderMenu.setImageBitmap(bmImgLogo);

        // set background color of navigation view with transparence
        Drawable fondoNavigationView = getFondoNavigationView();
        navigationViewContainer.setBackground(fondoNavigationView);
    }

    /**
     * Define el fondo de nuestra vista de navegación, detectando el valor de Alpha para poner un color.
     * Si no es 255, usamos la imagen de fondo del menu con el color aplicado como filtro
     * @return fondo de la vista de navegación
     */
    private Drawable getFondoNavigationView() {
        // pedimos color de fondo
        int color = getResources().getColor(R.color.menu_body_fondo);
        // transparencia
        int alpha = getResources().getInteger(R.integer.alpha_color_background_menu);
        // Only used below 255. For example, alpha 128 with colour 0xFF2040A0 gives 0x802040A0, and
        // SRC_ATOP tints only where the background image is opaque.
        int colorWithAlpha = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
        Drawable fondo;
        // An opaque colour would cover the image entirely, so a plain ColorDrawable is used and
        // the image is never loaded.
        if ( alpha == 255 ) {
            fondo = new ColorDrawable (color);
        } else {
            String backgroundImgName = getResources().getString(R.string.background_menu);
            fondo = ResourceUtils.getDrawable(this, backgroundImgName);
            fondo.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_ATOP);
        }
        return fondo;
    }

    public void setMenu() {
        Log.d(TAG,"Creating Menu");
        Menu menu = mNavigationView.getMenu();

        mMenuCustomerInfo = parseMenuInfo();
        mapMenuTypeMenuIcons = ResourceUtils.getMap(getApplicationContext(), "menu_type", "menu_icons");

        // An entry that fails menuItemIsCorrect is skipped, so menu positions need not match
        // indexes in mMenuCustomerInfo. Each item's order is its index i there, which keeps the
        // JSON order and lets onNavigationItemSelected read ruta and extra by it.
        for (int i = 0; i < mMenuCustomerInfo.size(); i++) {
            Map<String, String> menuItemInfo = mMenuCustomerInfo.get(i);
            String tituloMenu = formatTitleMenu(menuItemInfo.get("titulo")) ;
            String tipo = menuItemInfo.get("tipo_pagina_id");
            // if menu item has a icon, a int title and a int id
            if ( menuItemIsCorrect(tituloMenu, tipo)) {
                // tipo_pagina_id must parse as an int. It becomes the item id, which
                // onNavigationItemSelected maps back to a section name through the
                // menu_type/menu_identifier resources. Entries sharing a tipo share an id, and
                // only the first is found by getPositionInArrayMenu.
                MenuItem menuItem = menu.add(Menu.NONE, Integer.parseInt(tipo), i, tituloMenu);
                setMenuItemIcon(menuItem, mapMenuTypeMenuIcons.get(tipo));
            }
        }

        // Start with the first availibe menu in navigation bar
        if ( mLastFragmentSelected == -1) {
            Log.d(TAG,"AUTONAVIGATING FIRST AVAILIBLE MENU OPTION");
            // Opens item 0 so the frame is not empty on first launch. After a restore this is
            // skipped because the saved id is no longer -1.
            onNavigationItemSelected(menu.getItem(0));

        }
    }

    private ArrayList<Map<String, String>> parseMenuInfo() {

        Type listType = new TypeToken<List<Map<String, String>>>() {}.getType();

        ArrayList<Map<String,String>> menuCustomerInfo = new Gson().fromJson(mMenuStr, listType);

        // Add configuration menu item
        Map<String, String> menuConfiguration = new LinkedHashMap<>();
        menuConfiguration.put("titulo", Translation.getInstance().get("Configuración"));
        menuConfiguration.put("tipo_pagina_id", CONFIGURACION_MENU_ITEM);
        // The configuration entry is always appended last, with id -2, even if the server menu
        // lacks it. action_settings reaches it through that id. It still needs an icon under "-2"
        // in menu_type/menu_icons, or setMenu drops it.
        menuCustomerInfo.add(menuConfiguration);

        return menuCustomerInfo;
    }

    /**
     * Comprobamos que el item de menu contiene todos los parámetros necesarios para que aparezca. Si no tiene icono asociado no aparece.
     *
     * @param textoMenu
     * @param tipo
     * @return
     */
    private boolean menuItemIsCorrect(String textoMenu, String tipo) {
        // An item is shown only when its tipo has an icon in menu_type/menu_icons and its title is
        // non-empty.
        return mapMenuTypeMenuIcons.get(tipo) != null && textoMenu != null && textoMenu.length() > 0 ;
    }

    /**
     * Set menu item icon
     * @param menuItem
     * @param identifier
     * @return
     */
    private MenuItem setMenuItemIcon(MenuItem menuItem, String identifier) {
        Drawable icon = ResourceUtils.getDrawable(this, identifier);
        menuItem.setIcon(icon);
        return menuItem;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LinkedHashMap<String, String> mapMenuIdentifier = ResourceUtils.getMap(this, "menu_type", "menu_identifier");
        // Comprobamos si mostramos el menu de búsqueda
        Boolean isMenuItemCoche = mapMenuIdentifier.get(Integer.toString(mLastFragmentSelected)).equals("coches");

        if ( isMenuItemCoche) {
            getMenuInflater().inflate(R.menu.menu_buscador, menu);

        } else {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        // Cambiamos color del icono en la toolbar
        Drawable drawable = menu.getItem(0).getIcon();
        if ( drawable != null) {
            // mutate keeps the tint from reaching other users of the same drawable's shared state.
            drawable.mutate();
            drawable.setColorFilter( getResources().getColor(R.color.menu_color_iconos_toolbar), PorterDuff.Mode.SRC_IN);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        boolean handled;
        int id = item.getItemId();

        // Routed through the drawer handler so the configuration screen gets the same transaction,
        // title and checked item as a drawer tap.
        if (id == R.id.action_settings) {
            // option configuracion
            // Buscamos que sea la opcion de configuracion para forzar la ejecución de handler en el menu lateral
            int posMenu = getPositionInArrayMenu(CONFIGURACION_MENU_ITEM);
            if (posMenu != -1) {
                mNavigationView.getMenu().getItem(posMenu).setChecked(false);
                onNavigationItemSelected(mNavigationView.getMenu().getItem(posMenu));
            }
            // Mark menu as being handled
            handled = true;
        } else {
            if (id == R.id.menu_activity_filtrar) {
                Log.d(TAG, "FILTRO");
                showFilter();
            }
            // The filter item still falls through to super after the dialog is shown, and super's
            // result is returned.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    void showFilter() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(FilterDialogFragment.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Passing the last applied options lets the dialog reopen with them; the value is null
        // when none were applied.
        FilterDialogFragment newFragment = FilterDialogFragment.newInstance(mDialogFilterSelectedOptions);
        newFragment.show(ft, "dialog");
    }

    /**
     * Callback para el dialog fragment de filtro.
     * @param selectedOptions Pasa las opciones seleccionadas por el usuario en el filtro
     */
    public void doFilterClick(LinkedHashMap<String, String> selectedOptions) {
        Log.i(FilterDialogFragment.TAG, "Filter click!");
        // Grab the selected options
        mDialogFilterSelectedOptions = selectedOptions;
        // Remuevo el fragment actual para su actualización
        getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentByTag("coches")).commit();
        // Transacción de cambio de fragment
        Fragment fragment = CarsAdsFragment.newInstance(mDialogFilterSelectedOptions);
        // Keeps the "coches" tag so the next filter click finds this fragment. Unlike drawer
        // navigation, this swap is not added to the back stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment,"coches").commit();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Handle navigation view item clicks here.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;
        String seccion;

        LinkedHashMap<String, String> mapMenuIdentifier = ResourceUtils.getMap(this, "menu_type", "menu_identifier");
        String menuType = Integer.toString(item.getItemId());

        // obtenemos el identificador de sección para posición de menu lateral
        seccion = mapMenuIdentifier.get(menuType);

        // Obtenemos la ruta de esta sección cuando existe
        int posInMenu = item.getOrder();
        String ruta = mMenuCustomerInfo.get(posInMenu).get("ruta");
        String extras = mMenuCustomerInfo.get(posInMenu).get("extra");
        String url;
        if (ruta == null) {
            url = null;
        } else if (ruta.contains("http://")) {
            url = ruta;
        } else {
            url = UrlBuilderHelper.getStaticUrl(Customer.getInstance().getUrl() , ruta);
        }

        switch (seccion) {
            case "home":
                fragment = new HomeFragment();
                break;
            case "coches":
                fragment = new CarsAdsFragment();
                // Resetting previous filter search options
                mDialogFilterSelectedOptions = null;
                break;
            case "bicicletas":
                break;
            case "motos":
                break;
            case "caravanas":
                break;
            case "mascotas":
                break;
            case "barcos":
                break;
            case "contacto":
                fragment = new ContactoFragment();
                break;
            case "tasacion":
                fragment = new TasacionFragment();
                break;
            case "donde":
                fragment = new ShopsFragment();
                break;
            case "static1":
                fragment = BrowserFragment.newInstance(url);
                break;
            case "static2":
                fragment = BrowserFragment.newInstance(url);
                break;
            case "static3":
                fragment = BrowserFragment.newInstance(url);
                break;
            case "static4":
                // extra is a JSON object. JSONObject.get throws JSONException when "emailto" is
                // absent; then, as with no extra at all, a plain CitaTallerFragment is used.
                if ( extras != null ) {
                    try {
                        JSONObject extrasObj = new JSONObject(extras);
                        String mailto = extrasObj.get("emailto").toString();
                        if ( mailto != null) {
                            fragment = CitaTallerFragment.newInstance(mailto);
                        } else {
                            fragment = new CitaTallerFragment();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        fragment = new CitaTallerFragment();
                    }
                } else {
                    fragment = new CitaTallerFragment();
                }
                break;
            case "static5":
                fragment = BrowserFragment.newInstance(url);
                break;
            case "static6":
                fragment = BrowserFragment.newInstance(url);
                break;
            case "configuracion":
                fragment = new ConfiguracionFragment();
                break;
        }
        // A section with no screen here (bicicletas, motos, ...) leaves the current one shown.
        if (fragment == null) {
            return false;
        }
        // Set before the transaction so that onCreateOptionsMenu, triggered by
        // invalidateOptionsMenu below, and onSaveInstanceState both see the new section.
        mLastFragmentSelected = item.getItemId();
        // The section name is used as the fragment tag, so doFilterClick can find the "coches"
        // fragment by it.
        ft.replace(R.id.fragment_frame, fragment,seccion);
        ft.addToBackStack(null);
        ft.commit();

        // Highlight the selected item, update the title, and close the drawer
        item.setCheckable(true);
        item.setChecked(true);
        setTitle(item.getTitle());
        // Rebuilds the toolbar menu through onCreateOptionsMenu, so the search menu appears only
        // in the "coches" section.
        invalidateOptionsMenu();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Buscamos la posicion en array de este item
     * @param id
     * @return posicion en array de items de menu real
     */
    private int getPositionInArrayMenu(String id) {
        // Returns -1 when no item has that id. Ids are compared as decimal strings, so "-2"
        // matches id -2.
        int pos = -1;
        boolean found = false;
        for (int i = 0; i < mNavigationView.getMenu().size() && !found; i++) {

            if (Integer.toString(mNavigationView.getMenu().getItem(i).getItemId()).equals(id)) {
                pos = i;
                found = true;
            }
        }
        return pos;
    }

    @Override
    public void onSaveInstanceState (Bundle savedInstanceState ) {
        Log.d(TAG, "SAVING INSTANCE");
        super.onSaveInstanceState(savedInstanceState);
        // Guardamos datos del cliente como string
        mCustomerStr = new GsonBuilder().create().toJson(Customer.getInstance());
        mGeneralTranslationStr = Translation.getInstance().getGeneralTranslations();
        mWebTranslationsStr = Translation.getInstance().getWebTranslations();

        savedInstanceState.putInt("lastFragmentSelected", mLastFragmentSelected);
        savedInstanceState.putString("customer", mCustomerStr);
        savedInstanceState.putString("generalTranslation", mGeneralTranslationStr);
        savedInstanceState.putString("webTranslation", mWebTranslationsStr);
        savedInstanceState.putString("menu", mMenuStr);
        // Guardamos las opciones seleccionadas por el usuario para el filtro de búsqueda
        savedInstanceState.putString("dialogFilterOptions", new Gson().toJson(mDialogFilterSelectedOptions));
    }

    private void restoreValuesFromSavedInstance(Bundle savedInstanceState) {
        Log.d(TAG, "RESTORING INSTANCE");

        mLastFragmentSelected = savedInstanceState.getInt("lastFragmentSelected");
        mCustomerStr = savedInstanceState.getString("customer");
        mGeneralTranslationStr = savedInstanceState.getString("generalTranslation");
        mWebTranslationsStr = savedInstanceState.getString("webTranslation");
        mMenuStr = savedInstanceState.getString("menu");
        String strFilterOptions = savedInstanceState.getString("dialogFilterOptions");
        mDialogFilterSelectedOptions = new GsonBuilder().create().fromJson(strFilterOptions, new TypeToken<LinkedHashMap<String, String>>() {}.getType());

        // Recuperamos los Singleton
        Customer.getInstance(this, mCustomerStr);
        Translation.getInstance(mGeneralTranslationStr, mWebTranslationsStr);

    }

    /**
     * Comunicación con los diferentes fragments para saber cuando se ha clickeado en un item dentro de la misma
     */
    @Override
    public void onClickShopItemListener(Shop shop) {
        String shopStr = new GsonBuilder().create().toJson(shop);
        Intent i = new Intent(this, DetailShopActivity.class);
        i.putExtra("shop", shopStr);
        startActivity(i);
    }

    @Override
    public void onClickAdListener(Ad ad) {
        // The list only delivers CarAd here. Full details are fetched by id and opened by
        // ResponseFullCarAdListener.
        CarAd carAd = (CarAd) ad;
        String urlCarAd = UrlBuilderHelper.getCarAdDetailUrl(carAd.getId());

        VolleyUtils.makeJsonObjectRequest(this, urlCarAd, new ResponseFullCarAdListener());

    }

    @Override
    public void onConfiguracionListClick(String item) {
        Intent i = new Intent();
        // item is the label of the clicked row, so matching depends on the displayed texts.
        if (item.equals(Translation.getInstance().get("version"))) {
            i = new Intent(this, VersionActivity.class);
        } else if (item.equals("Aviso legal")) {
            i = new Intent(this, AvisoLegalActivity.class);
            i.putExtra("ruta", getAvisoLegalUrl());
        }
        startActivity(i);
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes the drawer first. Otherwise it asks through the exit dialog, and the
        // fragment back stack is never popped here.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    void showExitDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ExitAppDialogFragment.TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        ExitAppDialogFragment newFragment = new ExitAppDialogFragment();
        newFragment.show(ft, ExitAppDialogFragment.TAG);
    }

    public String getAvisoLegalUrl() {
        boolean found = false;
        String ruta = "";
        for (int i = 0; i < mMenuCustomerInfo.size() && !found; i++) {
            LinkedHashMap<String, String> menu = new LinkedHashMap<>(mMenuCustomerInfo.get(i));

            // Matches the title "aviso legal" in any case, or tipo_pagina_id "14". The first match
            // wins, and "" is returned when nothing matches.
            if ("aviso legal".equalsIgnoreCase(menu.get("titulo")) || "14".equals(menu.get("tipo_pagina_id")) ) {
                ruta = menu.get("ruta");
                found = true;
            }
        }

        return ruta;
    }

    /**
     * Simplemente formateamos la primera letra del titulo para los items del menú lateral
     * @param menu
     * @return Devuelve el título con la primera letra en mayúsculas si es alfanumérico
     */
    private String formatTitleMenu(String menu) {
        // Lower-cased and trimmed before capitalising, so " CONTACTO " becomes "Contacto". A
        // leading symbol keeps its place and the next letter is raised, as in "✈DONDE" to
        // "✈Donde". A missing or blank title gives "", which setMenu then skips.
        String menuFormatted = StringUtils.trimToEmpty(menu).toLowerCase();
        // Obtenemos la primera letra
        String firstLetter = StringUtils.left(menuFormatted, 1);
        // Comprobamos si es un caracter ( para el caso de ✈ )
        if ( StringUtils.isAlphanumericSpace(firstLetter)) {
            menuFormatted = StringUtils.capitalize(menuFormatted);
        } else if (menuFormatted.length() > 1) {
            // If first character is non alphabetical we capitalize second character also wrong by apache capitalized method
            char[] arrStr = menuFormatted.toCharArray();
            arrStr[1] = Character.toUpperCase(arrStr[1]);
            menuFormatted = new String(arrStr);
        }
        return menuFormatted;
    }

    private class ResponseFullCarAdListener implements VolleyResponseListener {

        @Override
        public void onResponse (Object response) throws JSONException {
            // makeJsonObjectRequest hands back a JSONObject, which is forwarded as a string extra.
            JSONObject responseJsonObj = (JSONObject) response;
            Log.d(TAG, responseJsonObj.toString());
            String carAdStr = responseJsonObj.toString();
            Intent i = new Intent(getBaseContext(), CarAdDetailActivity.class);
            i.putExtra("carAd", carAdStr);
            startActivity(i);
        }

        @Override
        public void onErrorResponse (String error) {
            LinearLayout contextView = (LinearLayout) findViewById(R.id.linear_layout_main);
            Snackbar.make(contextView, error, Snackbar.LENGTH_LONG).setAction("Action", null).show();
            Log.e(TAG, error);
        }
    }

}
