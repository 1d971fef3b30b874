/*
 * Keeps two translation tables, general and web, each mapping a language code to term-text pairs,
 * parsed once into a singleton. get looks terms up in the current Customer's language, trying the
 * general table before the web one and falling back to the term itself.
 */
package bint.appcliente.inventario.pro.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class Translation {

    public static final String TAG = Translation.class.getSimpleName();

    private static Translation mInstance;
    private static LinkedHashMap<String, LinkedHashMap<String, String>> mTranslations, mTranslationsw;

    private Translation(String translations, String translationsw) {
        // The TypeToken subclass keeps the nested generic type that erasure would lose, so Gson
        // builds typed string maps.
        Type type = new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
        }.getType();
        mTranslations = new Gson().fromJson(translations, type);
        mTranslationsw = new Gson().fromJson(translationsw, type);
    }

    public static synchronized Translation getInstance(String translations, String translationsw) {
        if (mInstance == null) {
            mInstance = new Translation(translations, translationsw);
        }
        return mInstance;
    }

    public static synchronized Translation getInstance() {
        return mInstance;
    }

    /**
     * For language "EN", a term "save" missing from the general EN table is tried in the web EN
     * table, else "save" is returned. A language absent from the general table, or no Customer
     * yet, throws and is caught, so the web table is skipped.
     */
    public String get(String term) {
        String translatedTerm = null;
        try {
            String idiomaActual = Customer.getInstance().getIdiomaActual();
            translatedTerm = mTranslations.get(idiomaActual).get(term);
            if (null == translatedTerm) {
                translatedTerm = mTranslationsw.get(idiomaActual).get(term);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        if (translatedTerm == null) {
            translatedTerm = term;
        }
        return translatedTerm;
    }

    public String getGeneralTranslations() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(mTranslations);
    }

    public String getWebTranslations() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(mTranslationsw);
    }
}
