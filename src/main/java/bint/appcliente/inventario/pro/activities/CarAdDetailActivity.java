/*
 * Shows one ad decoded from the JSON extra "carAd": data binding fills the layout from the ad and
 * the translation, a ViewPager pages through its photos, and two buttons dial the customer's phone
 * or open the contact form with the ad re-encoded to JSON. The pager adapter builds one
 * SwipeDetailCarAdFragment per photo and records the photo count in mNumTotalImg, which
 * onArrowClick uses to move between pages. That count is set only in the adapter's constructor, so
 * setupViewPager must run before any arrow click is handled; when the ad has no photo list, no
 * pager is made.
 */
package bint.appcliente.inventario.pro.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.CenteredIconButton;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.databinding.ActivityCarAdDetailBinding;
import bint.appcliente.inventario.pro.fragments.SwipeDetailCarAdFragment;
import bint.appcliente.inventario.pro.models.CarAd;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CarAdDetailActivity extends AppCompatActivity

        implements SwipeDetailCarAdFragment.OnClickArrowListener {

    private Translation mTranslation;
    /**
     * Index of the page the adapter built last; getItem sets it, and the pager may build pages
     * ahead of the visible one, so it need not match what is on screen.
     */
    private Integer mNumActualImg;
    /**
     * Photo count, set once when the adapter is created and read by onArrowClick for wrap-around.
     */
    private Integer mNumTotalImg;
    private CarAd mCarAd;
    /**
     * Extra key that the contact form also reads.
     */
    private static final String ARG_AD = "carAd";

    private String TAG = getClass().getName();
    private ViewPager mViewPager;
    private TabsPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and returns the binding that the setters below fill.
        ActivityCarAdDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_car_ad_detail);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(myToolbar);


        String carAdStr = getIntent().getExtras().getString(ARG_AD);
        // Gson maps the JSON onto a new CarAd; the same object is serialized again when opening
        // the contact form.
        mCarAd = new Gson().fromJson(carAdStr, CarAd.class);
        binding.setCarAd(mCarAd);

        mTranslation = Translation.getInstance();
        binding.setTranslation(mTranslation);

        setTitle(mCarAd.getTitulo());


        setBackButton();

        // getCount reads the size of the photo list, so the pager is built only when that list
        // exists.
        if (mCarAd.getPhotos() != null) {
            setupViewPager();
        }

        setupPhone();
        setupContact();

    }

    /**
     * The icon is tinted, and clicks call onBackPressed directly instead of going through
     * onOptionsItemSelected.
     */
    private void setBackButton() {

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar2);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Drawable backButton = ContextCompat.getDrawable(this, R.drawable.back_button);
        // mutate gives this drawable its own state, so the tint does not recolour other uses of
        // the same icon.
        backButton.mutate();
        // SRC_IN draws the colour only where the icon is opaque.
        backButton.setColorFilter(getResources().getColor(R.color.menu_color_iconos_toolbar),
                PorterDuff.Mode.SRC_IN);
        myToolbar.setNavigationIcon(backButton);

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupViewPager() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        mViewPager = (ViewPager) findViewById(R.id.ad_detail_viewer_pager);
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        // Keeps a 4:3 shape from the screen width; for example, a 1080 px wide screen gives
        // 1080*768/1024 = 810 px.
        params.height = width * 768 / 1024;

        // The adapter's constructor also sets mNumTotalImg.
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
    }

    private void setupPhone() {
        CenteredIconButton buttonTelefono = (CenteredIconButton) findViewById(R.id.buttonTelefono);
        Drawable iconTelefono = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_phone,
                null);
        // Mutated for the same reason as the back arrow, so the button tint stays local.
        iconTelefono.mutate();
        iconTelefono.setColorFilter(getResources().getColor(R.color.boton_color_texto),
                PorterDuff.Mode.SRC_ATOP);
        buttonTelefono.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconTelefono, null, null, null);
        // An exception is only logged, which can leave the button without a label or without a
        // click listener.
        try {
            buttonTelefono.setText(
                    Translation.getInstance().get("llamar")
            );
            buttonTelefono.setOnClickListener(
                    new PhoneClickListener(
                            Customer.getInstance().getPhone1()
                    )
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupContact() {
        CenteredIconButton buttonContacto = (CenteredIconButton) findViewById(R.id.buttonContacto);
        Drawable iconContacto = ResourcesCompat.getDrawable(
                getResources(), R.drawable.ic_contacto, null);
        iconContacto.mutate();
        iconContacto.setColorFilter(getResources().getColor(R.color.boton_color_texto),
                PorterDuff.Mode.SRC_ATOP);
        buttonContacto.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconContacto, null, null, null);
        buttonContacto.setText(Translation.getInstance()
                .get("contacta_modal_button"));
        buttonContacto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(v.getContext(), CarAdContactoFormActivity.class);

                // The ad goes as JSON under carAd, the key CarAdContactoFormActivity reads.
                myIntent.putExtra("carAd",
                        (new GsonBuilder().create().toJson(mCarAd)));
                startActivity(myIntent);
            }
        });
    }


    @Override
    public void onArrowClick(String direction, Integer numActual) {
        Log.d(TAG, "ArrowClick " + direction);


        // Any direction other than "right" is handled as a move left.
        if (direction.equals("right")) {
            if ((numActual + 1) == mNumTotalImg) { //vuelvo al principio
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(numActual + 1);
            }
        } else {
            if (numActual == 0) {
                mViewPager.setCurrentItem(mNumTotalImg);
            } else {
                mViewPager.setCurrentItem(numActual - 1);
            }

        }

    }

    /**
     * Dials the number given at construction, or shows a Snackbar when the device has no
     * telephony.
     */
    public class PhoneClickListener implements View.OnClickListener {
        String phone;

        public PhoneClickListener(String telephone) {
            phone = telephone;
        }

        @Override
        public void onClick(View v) {
            if (isTelephonyEnabled()) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                Snackbar.make(rootView, getResources().getString(R.string.error_message_phone),
                        Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();

            }
        }

        private boolean isTelephonyEnabled() {

            // Checks for the telephony hardware feature, not for a SIM or network.
            return (getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY));
        }
    }


    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
            // Gets the shared Volley instance with this activity as context; the returned loader
            // is not stored.
            VolleySingleton.getInstance(CarAdDetailActivity.this).getImageLoader();
            // getCount can run here because mCarAd is set before setupViewPager is called.
            mNumTotalImg = getCount();

        }

        @Override
        public Fragment getItem(int index) {
            // If the photo lookup or the URL build throws, the page gets an empty URL instead of
            // failing.
            String url = "";
            try {
                String namePhoto = mCarAd.getPhotos().get(index);

                url = UrlBuilderHelper.getCarAdImgUrl(
                        mCarAd.getCustomerId(),
                        mCarAd.getId(),
                        namePhoto

                );
            } catch (Exception e) {
                e.printStackTrace();
            }

            mNumActualImg = index;

            return SwipeDetailCarAdFragment.newInstance(url,
                    mNumActualImg, mNumTotalImg);
        }

        @Override
        public int getCount() {
            // Throws if the photo list is null, which is why onCreate builds the pager only when
            // the list exists.
            return mCarAd.getPhotos().size();
        }

    }

}
