/*
 * Builds every server URL the app uses, both for the JSON API and for the image host.
 * getInstance(Context) must run once first, because the private constructor stores the context and
 * app_mode in static fields that every builder reads. The "dev" mode switches both hosts to their
 * development values. API URLs start from getApiUrl and add an endpoint plus query parameters such
 * as apiKey, and with the multiDealer flag several of them also add multi=1 and the list from the
 * Customer singleton. Image URLs are assembled on the image host from ids and file names.
 */
package bint.appcliente.inventario.pro.classes;

import android.content.Context;
import android.net.Uri;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Customer;

import java.util.LinkedHashMap;
import java.util.Map;

public class UrlBuilderHelper {
    private static UrlBuilderHelper mInstance;
    /**
     * Null until the first getInstance(Context), so any builder called earlier throws
     * NullPointerException.
     */
    private static Context mCtx;
    private static String TAG = UrlBuilderHelper.class.getName();
    private static final String APP_MODE_DEV = "dev";
    /**
     * Each builder compares this with "dev", and any other value selects production.
     */
    private static String mAppMode;

    private UrlBuilderHelper(Context context) {
        mCtx = context;
        mAppMode = context.getResources().getString(R.string.app_mode);
    }

    /**
     * Only the first context is kept; later calls return the existing instance and ignore their
     * argument.
     */
    public static synchronized UrlBuilderHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UrlBuilderHelper(context);
        }
        return mInstance;
    }

    /**
     * Throws instead of returning null when no getInstance(Context) call has happened yet.
     */
    public static synchronized UrlBuilderHelper getInstance() {
        if (mInstance == null) {
            throw new IllegalStateException(TAG + " is not initialized, " +
                    "call getInstance(...) first");
        }
        return mInstance;
    }

    /**
     * Returns a fresh builder on each call, so endpoints can append to it without affecting one
     * another; the result is {ApiHttpType}://{host}/{ApiPath}/{ApiPath2}.
     */
    private static Uri.Builder getApiUrl(){
        int ApiUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.ApiUrlDev : R.string.ApiUrlProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(ApiUrl));
        b.appendPath(mCtx.getString(R.string.ApiPath));
        b.appendPath(mCtx.getString(R.string.ApiPath2));
        return b;
    }

    public static String getCustomerUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("customer");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("DealerInfo","1");

        if(mCtx.getResources().getBoolean(R.bool.multiDealer))
            b.appendQueryParameter("multi", "1");

        return b.build().toString();
    }

    public static String getMenuUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("menu");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("menu_app","1");
        return b.build().toString();
    }

    public static String getShopsUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("location");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));

        if(mCtx.getResources().getBoolean(R.bool.multiDealer)) {
            b.appendQueryParameter("multi","1");
            // Takes the customer list from the Customer singleton at call time.
            b.appendQueryParameter("customers",Customer.getInstance().getCustomers());
        }

        return b.build().toString();
    }

    /**
     * Uses the same endpoint and parameters as getCustomerUrl plus traducciones=1, but never adds
     * the multi flag.
     */
    public static String getTranslationsUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("customer");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("DealerInfo","1");
        b.appendQueryParameter("traducciones","1");
        return b.build().toString();
    }

    /**
     * Builds logos/{dealerId}/applogo.png on the image host; getHomeImgUrl differs only in the
     * file name.
     */
    public static String getLogoImgUrl(){
        int DomainUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.urlImagesBaseDev : R.string.urlImagesBaseProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(DomainUrl));
        b.appendPath("logos");
        b.appendPath(mCtx.getString(R.string.dealerId));
        b.appendPath("applogo.png");
        return b.build().toString();
    }

    public static String getHomeImgUrl(){
        int DomainUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.urlImagesBaseDev : R.string.urlImagesBaseProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(DomainUrl));
        b.appendPath("logos");
        b.appendPath(mCtx.getString(R.string.dealerId));
        b.appendPath("apphome.png");
        return b.build().toString();
    }

    /**
     * Produces the same URL as getContactoUrl.
     */
    public static String getTasacionUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("contacto");
        return b.build().toString();
    }

    public static String getStaticUrl(String webUrl,String ruta){
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( webUrl.replace("http://",""));
        b.appendPath(ruta);
        b.appendQueryParameter("webview","1");
        return b.build().toString();
    }

    public static String getShopImgUrl(String customerId,String nameImgShop){
        int DomainUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.urlImagesBaseDev : R.string.urlImagesBaseProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(DomainUrl));
        b.appendPath("locations");
        b.appendPath(customerId);
        b.appendPath(nameImgShop);
        return b.build().toString();
    }

    public static String getCarAdImgUrl(String customerId,String adId,String photop){
        int DomainUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.urlImagesBaseDev : R.string.urlImagesBaseProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(DomainUrl));
        b.appendPath("coche");
        b.appendPath(customerId);
        b.appendPath(adId);
        // For customer "12", ad "345" and photo "678" the path ends in
        // coche/12/345/678_medium.jpg.
        b.appendPath(photop + "_medium.jpg");
        return b.build().toString();
    }

    public static String getCarAdsUrl(LinkedHashMap<String,String> params){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("coche");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("listado","1");

        if(mCtx.getResources().getBoolean(R.bool.multiDealer)) {
            b.appendQueryParameter("multi", "1");
            b.appendQueryParameter("customers",Customer.getInstance().getCustomers());
        }

        // The filter parameters come after apiKey, listado and the multi-dealer ones, in the map's
        // insertion order, and appendQueryParameter encodes each key and value.
        for (Map.Entry<String, String> entry: params.entrySet() ) {
            String key = entry.getKey();
            String value = entry.getValue();
            b.appendQueryParameter(key,value);
        }

        return b.build().toString();

    }

    public static String getCarAdDetailUrl(String adID){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("coche");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("adID",adID);

        if(mCtx.getResources().getBoolean(R.bool.multiDealer)) {
            b.appendQueryParameter("multi", "1");
            b.appendQueryParameter("customers",Customer.getInstance().getCustomers());
        }

        return b.build().toString();
    }

    public static String getContactoUrl(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("contacto");
        return b.build().toString();
    }

    public static String getURLDetalleCoche(Customer customer,String carAdId){

         // In dev mode the customer's local site is used in place of its public one.
         String baseUrl = mAppMode.equals(APP_MODE_DEV) ? customer.getUrlLocal() : customer.getUrl();

        String url  = baseUrl ;

        if(customer.getEsCliente()){
                url  = String.format("%s/coches/detalle/%s",baseUrl,carAdId);
        }

        return url;
    }

    public static String getMarcasModelos(){
        Uri.Builder b;
        b = getApiUrl();
        b.appendPath("coche");
        b.appendQueryParameter("apiKey", mCtx.getString(R.string.apiKey));
        b.appendQueryParameter("marcas_modelos","1");

        if(mCtx.getResources().getBoolean(R.bool.multiDealer)) {
            b.appendQueryParameter("multi", "1");
            b.appendQueryParameter("customers",Customer.getInstance().getCustomers());
        }

        return b.build().toString();
    }

    public static String getUrlSliderItem(String slide){
        int DomainUrl = (mAppMode.equals(APP_MODE_DEV)) ? R.string.urlImagesBaseDev : R.string.urlImagesBaseProd;
        Uri.Builder b = new Uri.Builder();
        b.scheme(mCtx.getString(R.string.ApiHttpType));
        b.authority( mCtx.getString(DomainUrl));
        b.appendPath("logos");
        b.appendPath(Customer.getInstance().getId());
        // Slide "3" gives slide3.jpg under logos/{customer id}.
        b.appendPath(String.format("slide%s.jpg",slide));
        return b.build().toString();
    }

}
