/*
 * Walks the intro slider page by page. Each page must show its own slide image, its translated
 * text and one indicator dot per page. The last page must show the start button, which leads on to
 * the main screen with the menu extra, while back does not finish the slider. The button must stay
 * visible after the activity is recreated. Page fragments are found by their numActualImg
 * argument, which counts from 1 while pager positions count from 0.
 */
package bint.appcliente.inventario.pro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Translation;


import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** J2: the intro slider's pages, and its start button. */
public class SliderInitialActivityTest extends AppTestBase {

    @Test
    public void pagesShowSlidesTextsAndDotsAndLastStartsMain() {
        SliderInitialActivity slider = openSlider();
        ViewPager pager = slider.findViewById(R.id.view_pager_slider);
        // The page count comes from the numSliders integer resource, so the test follows whatever
        // number that resource holds.
        int total = slider.getResources().getInteger(R.integer.numSliders);
        assertEquals(total, pager.getAdapter().getCount());

        View page = null;
        for (int n = 1; n <= total; n++) {
            // Page n sits at pager position n - 1.
            pager.setCurrentItem(n - 1);
            settle();
            page = pageView(slider, n);
            // The image URL is read by reflection from the image view's private mUrl field, and
            // the URL and the translation key both end in the page's 1-based number.
            assertEquals("http://localhost/logos/12/slide" + n + ".jpg",
                    ReflectionHelpers.getField(page.findViewById(R.id.swipe_frag_image_view), "mUrl"));
            assertEquals(Translation.getInstance().get("app_slideShowController_texto" + n),
                    ((TextView) page.findViewById(R.id.textoSlide)).getText().toString());
            assertEquals(total, ((LinearLayout) page.findViewById(R.id.ll_indicators)).getChildCount());
        }
        // After the loop, page still holds the last page, whose start button must be visible and
        // labelled Empezar.
        Button start = page.findViewById(R.id.btnEmpezamos);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Empezar", start.getText().toString());

        // Back on the slider does not finish it.
        slider.onBackPressed();
        assertFalse(slider.isFinishing());

        start.performClick();
        Intent toMain = nextStarted(slider);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertNotNull(toMain.getStringExtra("menu"));
    }

    @Test
    public void startButtonStaysShownAfterRotation() {
        SliderInitialActivity slider = openSlider();
        int total = slider.getResources().getInteger(R.integer.numSliders);
        ((ViewPager) slider.findViewById(R.id.view_pager_slider)).setCurrentItem(total - 1, false);
        settle();
        assertEquals(View.VISIBLE, pageView(slider, total).findViewById(R.id.btnEmpezamos).getVisibility());

        // recreate replaces the activity as a rotation would, so the slider is taken again from
        // lastStarted before its last page is checked.
        lastStarted.recreate();
        settle();
        slider = (SliderInitialActivity) lastStarted.get();
        assertEquals(View.VISIBLE, pageView(slider, total).findViewById(R.id.btnEmpezamos).getVisibility());
    }

    /**
     * Scans the slider's fragments for the one whose numActualImg argument equals number as a
     * string, and fails the test if none matches.
     */
    private static View pageView(SliderInitialActivity slider, int number) {
        for (Fragment fragment : slider.getSupportFragmentManager().getFragments()) {
            if (String.valueOf(number).equals(fragment.getArguments().getString("numActualImg"))) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + number);
    }
}
