/*
 * Resolves Android resources by name at runtime. getMap pairs two string-array resources into an
 * ordered key-to-value map, and getDrawable loads a drawable by its name.
 */
package bint.appcliente.inventario.pro.classes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import java.util.LinkedHashMap;

public class ResourceUtils {

    public static LinkedHashMap<String,String> getMap(Context ctx,String arrayKeys,String arrayValues) {

        LinkedHashMap<String,String> menuMap = new LinkedHashMap<String,String>();
        try {
            // getIdentifier returns 0 when no array has that name; getStringArray then throws, and
            // the catch below turns that into an empty map.
            int arrayKeyResourceId = ctx.getResources().getIdentifier(arrayKeys, "array", ctx.getPackageName());
            int arrayValuesResourceId = ctx.getResources().getIdentifier(arrayValues, "array",ctx.getPackageName());

            String[] keys = ctx.getResources().getStringArray(arrayKeyResourceId);
            String[] values = ctx.getResources().getStringArray(arrayValuesResourceId);

            // Pairing stops at the shorter array, so 5 keys and 4 values give 4 entries; a
            // repeated key keeps its first position but takes the later value.
            for (int i = 0; i < Math.min(keys.length, values.length);i++) {
                menuMap.put(keys[i], values[i]);
            }
        }catch (Exception e){
            e.printStackTrace();
        }




        return menuMap;
    }

    public static Drawable getDrawable(Context context, String identifier){
         String packageName = context.getPackageName();
         int iconId = context.getResources().getIdentifier(identifier, "drawable", packageName);
         // AppCompatResources also loads vector drawables on older Android versions.
         return AppCompatResources.getDrawable(context,iconId);
    }
}
