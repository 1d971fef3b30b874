/*
 * Shows a splash screen while it fetches the customer record, menu and translations from the API
 * and saves two remote images to local files, then opens the next screen. Each response or image
 * listener stores its result in a singleton or field and counts down one shared latch. A
 * background thread waits on that latch and posts the navigation back to the main thread. Only the
 * menu text is passed on directly, as an Intent extra, and its absence is what shows the
 * connection error instead.
 */
package bint.appcliente.inventario.pro.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.ImageUtils;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchActivity extends AppCompatActivity {

    public static final String TAG = LaunchActivity.class.getSimpleName();
    /**
     * Menu JSON array as text, set by MenuResponse; it stays null if the menu request fails, and
     * gotoNextActivity reads null as a connection error.
     */
    private String mMenuStr;
    /**
     * Shared by every listener; counted down once per request outcome and awaited off the main
     * thread.
     */
    private CountDownLatch mRequestCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        setupProgressColor();
        // The URL builders read their settings through this first context.
        UrlBuilderHelper.getInstance(getApplicationContext());
        downloadInfoFromApi();
    }

    private void setupProgressColor() {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarLaunch);
        // Tints only the indeterminate spinner drawable; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(getResources().getColor(R.color.progress_bar_color), PorterDuff.Mode.SRC_IN);
    }

    private void downloadInfoFromApi() {

        Context context = getApplicationContext();

        // Three API responses plus two saved images
        final int requestCount = 5;
        // Must equal the number of countDown calls that can happen: one per API response listener
        // and one per image, whether it answers or fails, so that a failure still ends the wait.
        // It is made before the requests, as a cached image answers inside get(). Adding or
        // removing a request means changing this count.
        mRequestCountDown = new CountDownLatch(requestCount);

        VolleyUtils.makeJsonObjectRequest(context, UrlBuilderHelper.getCustomerUrl(), new CustomerResponse());
        VolleyUtils.makeJsonArrayRequest(context, Request.Method.GET, UrlBuilderHelper.getMenuUrl(), null, new MenuResponse());
        VolleyUtils.makeJsonObjectRequest(context, UrlBuilderHelper.getTranslationsUrl(), new ResponseTranslations());

        VolleySingleton.getInstance(this).getImageLoader()
                .get(UrlBuilderHelper.getLogoImgUrl(), new ImgCustomerListener("applogo.png"));
        VolleySingleton.getInstance(this).getImageLoader()
                .get(UrlBuilderHelper.getHomeImgUrl(), new ImgCustomerListener("apphome.png"));

        final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        // await() blocks until all five countdowns, so it runs on its own thread and leaves the
        // main thread free to draw the spinner and deliver callbacks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    mRequestCountDown.await();

                    // startActivity and Snackbar touch the UI, so the navigation step is posted
                    // back to the main looper.
                    mainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            gotoNextActivity();
                        }
                    });

                } catch (InterruptedException e) {
                    // If interrupted, the wait ends without navigating and the splash screen stays
                    // up.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void gotoNextActivity() {

        RelativeLayout RL = (RelativeLayout) findViewById(R.id.relativeLayoutHome);
        // A null menu means its request failed, even if the other four succeeded; for example,
        // customer and translations loaded but menu errored still gives the error Snackbar and no
        // navigation.
        if (mMenuStr == null) {
            Snackbar.make(RL, getResources().getString(R.string.error_message_connection), Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
        } else {

            Intent i;
            // A boolean resource picks between the slider intro and the main screen.
            if (getResources().getBoolean(R.bool.sliderInitial)) {
                i = new Intent(getApplicationContext(), SliderInitialActivity.class);
            } else {
                i = new Intent(getApplicationContext(), MainActivity.class);
            }
            i.putExtra("menu", mMenuStr);
            startActivity(i);
        }
    }

    /**
     * Saves one downloaded image under a fixed local file name; one instance is made per image
     * URL.
     */
    private class ImgCustomerListener implements ImageLoader.ImageListener {

        private String mNameFile;

        public ImgCustomerListener(String nameFile) {
            mNameFile = nameFile;
        }

        @Override
        public void onResponse(final ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
            try {

                final Bitmap bmp = imageContainer.getBitmap();

                // Scaling and writing the file run on a new thread to keep disk work off the main
                // thread; the countdown happens only after the file is written.
                new Thread() {
                    @Override
                    public void run() {

                        // Volley's ImageLoader first calls onResponse immediately with a null
                        // bitmap when the image is not cached, then again with the loaded one;
                        // skipping null makes each image count down once.
                        if (bmp != null) {
                            Log.d(TAG, "IMAGE  LOADED");
                            // Scaled with a size argument of 300 before saving.
                            Bitmap imgscaled = ImageUtils.scaleDownBitmap(getBaseContext(), bmp, 300);
                            ImageUtils.createImageFromBitmap(getApplicationContext(), mNameFile, imgscaled);
                            mRequestCountDown.countDown();
                        }
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            Log.d(TAG, "IMAGE NOT LOADED");
            volleyError.printStackTrace();
            // Counts down on failure too, so the waiting thread is released without this image.
            mRequestCountDown.countDown();
        }
    }


    private class ResponseTranslations implements VolleyResponseListener {

        @Override
        public void onResponse(Object object) throws JSONException {
            JSONObject response = (JSONObject) object;
            Log.d(TAG, response.toString());

            // Both fields are handed to the Translation singleton as raw JSON text.
            String generalTranslations = response.get("translations").toString();
            String webTranslations = response.get("translationsw").toString();

            // Called for its side effect of setting up the shared Translation instance; the
            // returned value is not used.
            Translation.getInstance(generalTranslations, webTranslations);
            mRequestCountDown.countDown();

        }

        @Override
        public void onErrorResponse(String error) {

            // Each error listener shows the message, logs it and still counts down, so a failure
            // ends the wait instead of leaving the splash screen waiting forever.
            RelativeLayout RL = (RelativeLayout) findViewById(R.id.relativeLayoutHome);
            Snackbar.make(RL, error, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            Log.e(TAG, error);
            mRequestCountDown.countDown();
        }
    }

    private class MenuResponse implements VolleyResponseListener {

        @Override
        public void onResponse(Object object) {
            JSONArray response = (JSONArray) object;

            // Kept as text so it can travel in the Intent as a String extra.
            mMenuStr = response.toString();
            Log.d(TAG, mMenuStr);
            mRequestCountDown.countDown();
        }

        @Override
        public void onErrorResponse(String error) {
            RelativeLayout RL = (RelativeLayout) findViewById(R.id.relativeLayoutHome);
            Snackbar.make(RL, error, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            Log.e(TAG, error);
            // Counting down here without setting mMenuStr is what later turns this failure into
            // the connection error.
            mRequestCountDown.countDown();
        }
    }


    private class CustomerResponse implements VolleyResponseListener {

        @Override
        public void onResponse(Object object) {

            JSONObject response = (JSONObject) object;

            String customerStr = response.toString();
            Log.d(TAG, customerStr);

            // Builds the shared Customer instance from the response text; the returned value is
            // not used.
            Customer.getInstance(getApplicationContext(), customerStr);
            mRequestCountDown.countDown();
        }

        @Override
        public void onErrorResponse(String error) {
            RelativeLayout RL = (RelativeLayout) findViewById(R.id.relativeLayoutHome);
            Snackbar.make(RL, error, Snackbar.LENGTH_LONG)
                    .setAction("Action", null).show();
            Log.e(TAG, error);
            // Releases the latch even though the customer record was not loaded.
            mRequestCountDown.countDown();
        }
    }
}
