/*
 * Posts text fields and files as a multipart form to a given URL, asynchronously through OkHttp.
 * run builds the body with CustomMultipartRequestBody, adds an APP-KEY header and enqueues the
 * call. The result arrives in a RealCallback, which logs it and reduces it to exit(context, code)
 * with REQUEST_Ok (0) or REQUEST_ERROR (-1). Callers subclass RealCallback and implement exit.
 */
package bint.appcliente.inventario.pro.classes;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class MultipartRequest {
    private final String APP_KEY = "YOUR_APP_KEY";
    /**
     * Each MultipartRequest creates its own client.
     */
    private final OkHttpClient client = new OkHttpClient();
    private String TAG = getClass().getName();
    private HashMap<String,String> infoText;
    private ArrayList<File> files;
    private String URL;
    /**
     * Passed unchanged to exit so the subclass can act on the activity.
     */
    private Context context;
    public static Integer REQUEST_ERROR = -1;
    public static Integer REQUEST_Ok = 0;


    public MultipartRequest(Activity context,String url,HashMap<String,String> infoText,ArrayList<File> files){

        URL = url;
        this.infoText = infoText;
        this.files = files;
        this.context = context;
    }

    /**
     * Returns at once; the response or failure arrives later on an OkHttp worker thread rather
     * than the main thread, so UI work in exit has to be posted back to the main thread.
     */
    public void run(RealCallback callback) throws Exception {
        CustomMultipartRequestBody multiPartRequestBody = new CustomMultipartRequestBody(infoText,files);
        RequestBody requestBody = multiPartRequestBody.getCustomMultipartRequestBody();

        Request req = new Request.Builder()
                .header("APP-KEY", APP_KEY)
                .url(URL)
                .post(requestBody)
                .build();

        client.newCall(req)
                .enqueue(
                        callback
                );
    }

    /**
     * Non-static inner class: it must be created from a MultipartRequest instance, as request.new
     * RealCallback() {...}, because it reads that instance's context and TAG.
     */
    abstract public class RealCallback implements Callback {
        @Override
        public void onFailure(Request request, IOException e) {
            // Network failures such as a timeout or a refused connection arrive here and become
            // REQUEST_ERROR.
            e.printStackTrace();

            exit(context, REQUEST_ERROR);
        }

        /**
         * A non-2xx response releases its body and reports REQUEST_ERROR (-1).
         */
        @Override
        public void onResponse(Response response) throws IOException {
            // Proses response
            if (!response.isSuccessful()) {
                Log.e(TAG, "Unexpected code " + response);
                response.body().close();
                exit(context, REQUEST_ERROR);
                return;
            }

            // Response headers go to standard output, while the body goes to logcat below.
            Headers responseHeaders = response.headers();

            for (int i = 0; i < responseHeaders.size(); i++) {
                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
            }

            // string() reads the whole body and closes it, so the body cannot be read again after
            // this line.
            Log.d(TAG, response.body().string());

            exit(context, REQUEST_Ok);
        }

        /**
         * Receives REQUEST_ERROR or REQUEST_Ok once per delivered callback.
         */
        abstract public void exit(Context context, Integer code);
    }

}
