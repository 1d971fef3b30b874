/*
 * Builds Volley requests and adds them to the one queue that VolleySingleton holds. Each builder
 * wraps the caller's VolleyResponseListener in a Listener for success and an ErrorListener for
 * failure. The caller therefore gets either the parsed response or one error string. A
 * JSONException thrown while the caller handles a response is sent back to that caller's
 * onErrorResponse, so parse failures and network failures reach the same place.
 */
package bint.appcliente.inventario.pro.classes;

import android.content.Context;

import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Sends requests on the app's queue and hands the answer, or the error's message, to a
 * VolleyResponseListener.
 */
public class VolleyUtils {

    public static void makeJsonObjectRequest(Context context, String url, VolleyResponseListener listener) {
        // Always a GET with no body; Volley parses the reply into a JSONObject before Listener
        // receives it.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Listener<>(listener), new ErrorListener(listener));
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    /**
     * The caller picks the method and the JSON array body, for example Request.Method.POST with
     * the items to send; the reply must also be a JSON array.
     */
    public static void makeJsonArrayRequest(Context context, int method, String url, JSONArray body, VolleyResponseListener listener) {
        JsonArrayRequest request = new JsonArrayRequest(method, url, body,
                new Listener<>(listener), new ErrorListener(listener));
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    /**
     * The params travel as a form, application/x-www-form-urlencoded.
     */
    public static void makeStringRequest(Context context, int method, String url, final Map<String, String> params, VolleyResponseListener listener) {
        StringRequest request = new StringRequest(method, url, new Listener<String>(listener), new ErrorListener(listener)) {
            // Volley reads getParams when it builds the body of a POST or PUT; a null or empty map
            // sends no body.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    /**
     * The type parameter lets one adapter serve JSONObject, JSONArray and String replies alike.
     */
    private static class Listener<T> implements Response.Listener<T> {
        private final VolleyResponseListener mListener;

        Listener(VolleyResponseListener listener) {
            mListener = listener;
        }

        @Override
        public void onResponse(T response) {
            try {
                // The catch compiles because VolleyResponseListener.onResponse declares
                // JSONException, so parsing errors in the caller's handler end up in its own error
                // callback instead of propagating.
                mListener.onResponse(response);
            } catch (JSONException e) {
                mListener.onErrorResponse(e.getMessage());
            }
        }
    }

    private static class ErrorListener implements Response.ErrorListener {
        private final VolleyResponseListener mListener;

        ErrorListener(VolleyResponseListener listener) {
            mListener = listener;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Errors without a message (a refused connection gives one, an HTTP 404 does not) are
            // named by their class.
            String message = error.getMessage() != null ? error.getMessage() : error.toString();
            mListener.onErrorResponse(message);
        }
    }
}
