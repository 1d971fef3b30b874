/*
 * Drives the car-ad detail screen through the running app against the test dealer server. An ad is
 * opened either by tapping the first row of the car list or by handing MainActivity an ad that
 * carries only an id, and the intent that this produces is then used to start the detail activity.
 * The tests read the screen both through its views and through the data binding attached to the
 * layout root. They check the photo pager's counter and wrap-around arrows, the dial and contact
 * intents, the hiding of rows without a value, and the error shown for an unknown id.
 */
package bint.appcliente.inventario.pro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.databinding.ActivityCarAdDetailBinding;
import bint.appcliente.inventario.pro.databinding.ContentCarAdDetailBinding;
import bint.appcliente.inventario.pro.fragments.CarsAdsFragmentTest;
import bint.appcliente.inventario.pro.models.CarAd;

import com.google.gson.Gson;

import org.junit.Test;

/** J7: an ad's detail, its photos, the call and the contact buttons. */
public class CarAdDetailActivityTest extends AppTestBase {

    /**
     * Builds a CarAd from JSON holding nothing but the id, so every detail the screen later shows
     * has to come from loading that id. It is public and static and takes the MainActivity to open
     * from, so other test classes can call it too.
     */
    public static CarAdDetailActivity openDetail(MainActivity main, String adId) {
        main.onClickAdListener(new Gson().fromJson("{\"id\":\"" + adId + "\"}", CarAd.class));
        return start(CarAdDetailActivity.class, nextStarted(main));
    }

    /**
     * Takes the first child of the content frame, which is the inflated activity layout, and asks
     * DataBindingUtil for the binding attached to it. The detail fields live in the included
     * content layout, reached through contentCarAdDetail.
     */
    private static ContentCarAdDetailBinding binding(CarAdDetailActivity detail) {
        View root = ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.<ActivityCarAdDetailBinding>getBinding(root).contentCarAdDetail;
    }

    @Test
    public void tappedAdShowsDetailPhotosCallAndContact() {
        MainActivity main = openMain();
        RecyclerView list = CarsAdsFragmentTest.openCarList(main);
        // The tap on the first row produces the intent that is then used to start the detail
        // activity.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarAdDetailActivity detail = start(CarAdDetailActivity.class, nextStarted(main));

        // The first ad in the list is this one, so the title shows that the tapped row's ad
        // reached the detail.
        assertEquals("Seat Ibiza 1.0 TSI Style", detail.getTitle().toString());
        assertShowsText(detail, "85.000 Km");
        assertShowsText(detail, "4737 JCL");
        assertShowsText(detail, "95 CV");

        ViewPager pager = detail.findViewById(R.id.ad_detail_viewer_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // The counter reads the position plus one over the total, so page 0 of 3 shows 1 / 3.
        assertEquals("1 / 3", ((TextView) page(detail, 0).findViewById(R.id.tvNumPhotos)).getText().toString());
        // The pager wraps around: the left arrow on the first page moves to the last page, index
        // 2, and the right arrow on the last page comes back to 0. settle is called before each
        // position is read.
        page(detail, 0).findViewById(R.id.arrowToLeft).performClick();
        settle();
        assertEquals(2, pager.getCurrentItem());
        page(detail, 2).findViewById(R.id.arrowToRight).performClick();
        settle();
        assertEquals(0, pager.getCurrentItem());

        // With the telephony feature reported, the phone button starts an ACTION_DIAL intent that
        // carries the dealer's number as a tel: URI.
        shadowOf(detail.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        detail.findViewById(R.id.buttonTelefono).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:912345678", dial.getDataString());

        // With telephony reported absent, the same button shows the phone error text instead.
        shadowOf(detail.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        detail.findViewById(R.id.buttonTelefono).performClick();
        settle();
        assertShowsText(detail, detail.getString(R.string.error_message_phone));

        // The contact form gets the whole ad as JSON in the carAd extra, and its id of 101 matches
        // the ad tapped in the list.
        detail.findViewById(R.id.buttonContacto).performClick();
        Intent contact = shadowOf(detail).getNextStartedActivity();
        assertEquals(CarAdContactoFormActivity.class.getName(), contact.getComponent().getClassName());
        assertEquals("101", new Gson().fromJson(contact.getStringExtra("carAd"), CarAd.class).getId());
    }

    /**
     * Ad 101 has a value for each of the four fields and ad 114 has none, so each row is expected
     * to be VISIBLE for the first ad and GONE for the second.
     */
    @Test
    public void rowsWithoutValueAreHidden() {
        MainActivity main = openMain();
        ContentCarAdDetailBinding full = binding(openDetail(main, "101"));
        ContentCarAdDetailBinding sparse = binding(openDetail(main, "114"));
        // Each pair holds the same field from both ads, and the visibility checked is that of the
        // field's parent, the row itself.
        TextView[][] rows = {
                {full.txtMatricula, sparse.txtMatricula}, {full.txtPotencia, sparse.txtPotencia},
                {full.txtGarantia, sparse.txtGarantia}, {full.txtConsumoMedio, sparse.txtConsumoMedio}};
        for (TextView[] row : rows) {
            assertEquals(View.VISIBLE, ((View) row[0].getParent()).getVisibility());
            assertEquals(View.GONE, ((View) row[1].getParent()).getVisibility());
        }
        assertEquals("12 meses", full.txtGarantia.getText().toString());
    }

    /**
     * An id the server does not know keeps the main screen in front: a snackbar appears there and
     * no activity is started.
     */
    @Test
    public void unknownAdShowsErrorInsteadOfDetail() {
        MainActivity main = openMain();
        main.onClickAdListener(new Gson().fromJson("{\"id\":\"999\"}", CarAd.class));
        settle();
        // The snackbar is waited for rather than checked straight away.
        waitUntil("the error", () -> main.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Finds a page fragment by the tag FragmentPagerAdapter gives it, android:switcher: followed
     * by the pager id and the position, and returns that fragment's view.
     */
    private static View page(CarAdDetailActivity detail, int position) {
        return detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.ad_detail_viewer_pager + ":" + position).getView();
    }
}
