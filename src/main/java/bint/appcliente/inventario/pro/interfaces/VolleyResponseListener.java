/*
 * Success passes an untyped Object and may throw JSONException; failure passes only text.
 */
package bint.appcliente.inventario.pro.interfaces;

import org.json.JSONException;

public interface VolleyResponseListener {

    void onResponse(Object response) throws JSONException;

    void onErrorResponse(String mensaje);

}
