package bint.appcliente.inventario.pro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.ViewGroup;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.VolleySingleton;
import bint.appcliente.inventario.pro.fragments.SliderInitialFragment;
import bint.appcliente.inventario.pro.interfaces.SliderInicialListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Intro pager of numSliders pages. Its start button opens MainActivity and forwards the menu JSON.
 */
public class SliderInitialActivity extends AppCompatActivity implements SliderInicialListener {
    public static final String TAG = SliderInitialActivity.class.getSimpleName();
    int mNumSliders;
    private Map<Integer, Fragment> mPageReferenceMap;
    private String mMenuStr;
    private boolean mButtonVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_initial);

        // getIntent still carries "menu" after recreation, so the later read yields the same
        // value.
        if (savedInstanceState != null) {
            restoreValuesFromSavedInstance(savedInstanceState);
        }
        // Filled by instantiateItem, also with the pages the pager restores after recreation, with
        // each page's 1-based number as the key. onButtonMustBeVisible walks it to update pages
        // that already exist.
        mPageReferenceMap = new LinkedHashMap<Integer, Fragment>();
        // Set Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Get num of slider images
        mNumSliders = getResources().getInteger(R.integer.numSliders);
        // Views
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager_slider);

        // Set Adapter
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        // set adapter to the View Pager
        viewPager.setAdapter(adapter);

        // Get menu Data
        mMenuStr = getIntent().getStringExtra("menu");
    }

    @Override
    public void onSaveInstanceState (Bundle savedInstanceState ) {
        Log.d(TAG, "SAVING INSTANCE");
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("menu", mMenuStr);
        savedInstanceState.putBoolean("buttonVisible", mButtonVisible);
    }

    private void restoreValuesFromSavedInstance(Bundle savedInstanceState) {
        Log.d(TAG, "RESTORING INSTANCE");
        mMenuStr = savedInstanceState.getString("menu");
        mButtonVisible = savedInstanceState.getBoolean("buttonVisible");
    }

    /**
     * Left empty so that back does nothing on the initial slider.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the initial slider
    }

    /**
     * Comunication with fragment. Listener call
     * Click on navigation buttons in pagination in fragment
     */
    @Override
    public void onClickButtonEmpezamosListener() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.putExtra("menu", mMenuStr);
        startActivity(i);
    }

    /**
     * Comunication with fragment. Listener call to make button visible.
     */
    @Override
    public void onButtonMustBeVisible() {
        // Loop over the HashMap mPageReferenceMap
        mButtonVisible = true;
        for (Map.Entry<Integer, Fragment> entry : mPageReferenceMap.entrySet()) {
            SliderInitialFragment fragment = (SliderInitialFragment) entry.getValue();
            // call method regarding pager position
            fragment.showButton(mButtonVisible);
        }
    }

    /**
     * Image Sliders Adapter
     */
    private class TabsPagerAdapter extends FragmentStatePagerAdapter {

        private TabsPagerAdapter(FragmentManager fm) {
            super(fm);
            VolleySingleton.getInstance(SliderInitialActivity.this).getImageLoader();
        }

        @Override
        public Fragment getItem(int index) {
            String url = "";
            // Obtenemos url de sliders para este index
            try {
                // Pages are 1-based, so index 0 requests slider "1". If the URL cannot be built,
                // url stays "" and the page is still created.
                url = UrlBuilderHelper.getUrlSliderItem(Integer.toString(index + 1));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fragment items
            SliderInitialFragment fragment = SliderInitialFragment.newInstance(url, index + 1, getCount(), mButtonVisible);
            // A page rebuilt after being destroyed replaces its earlier entry under the same
            // number.
            mPageReferenceMap.put(index+1,fragment);

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mPageReferenceMap.put(position + 1, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return mNumSliders;
        }

    }
}
