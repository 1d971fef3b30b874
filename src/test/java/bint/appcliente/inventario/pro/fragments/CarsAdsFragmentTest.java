/*
 * Covers the car list section of the main screen. This includes the first page of ads, further
 * pages loaded on scroll up to the server's total of 16, and the filter dialog with its order,
 * make and model spinners. It also covers keeping the list and the filter when the activity is
 * recreated, and the edge cases of the make data. The helpers open the list through the drawer and
 * wait until its adapter has rows, and open the filter through the options menu and wait until the
 * make spinner has an adapter. Spinners are set and read by key through SpinnerAdapterFilter,
 * which maps keys to positions and back.
 */
package bint.appcliente.inventario.pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.adapters.SpinnerAdapterFilter;


import dealerapi.DealerApiServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** J5, J6: the car list with its paging and its filter. */
public class CarsAdsFragmentTest extends AppTestBase {

    /**
     * Returns only once the adapter holds at least one row, waiting because the rows come from the
     * server after the section opens. It is public and static, so other test classes can call it.
     */
    public static RecyclerView openCarList(MainActivity main) {
        tapDrawerItem(main, "Coches");
        RecyclerView list = main.findViewById(R.id.recycler_view_cars);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() > 0);
        settle();
        return list;
    }

    /**
     * Reads the text view with the given id in the row at the given position, turning non-breaking
     * spaces into plain ones so values such as 15.990 € compare with an ordinary space. The row
     * must be laid out for findViewHolderForAdapterPosition to find it.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString().replace('\u00a0', ' ');
    }

    @Test
    public void listShowsFirstPageAndLoadsMoreOnScrollUntilTotal() {
        MainActivity main = openMain();
        RecyclerView list = openCarList(main);
        // The first page holds 6 ads. Scrolling to the end loads 6 more, giving 12, and the next
        // scroll loads the last 4 up to the total of 16.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Seat Ibiza 1.0 TSI Style", text(list, 0, R.id.txtTitulo));
        assertEquals("Gasolina", text(list, 0, R.id.fuelType));
        assertEquals("85.000 Km", text(list, 0, R.id.km));
        assertEquals("Manual", text(list, 0, R.id.cambio));
        assertEquals("15.990 €", text(list, 0, R.id.precio));
        // The image URL is read from the view's private mUrl field and is built from the ad id 101
        // and its first photo.
        assertEquals("http://localhost/coche/12/101/p1_medium.jpg", ReflectionHelpers.getField(
                list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adImg), "mUrl"));

        // Scrolling by 100000 px goes far past the end of any loaded page.
        list.scrollBy(0, 100000);
        // Scrolling on at the end while the next page is on its way asks for no other page.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() >= 12);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        waitUntil("16 ads", () -> list.getAdapter().getItemCount() == 16);
        settle();
        list.scrollBy(0, 100000);
        settle();
        // Scrolling again once all 16 ads are loaded must not grow the list.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void filterReloadsListWithChoicesKeepsThemAndClearsOnLeaving() {
        MainActivity main = openMain();
        openCarList(main);

        FilterDialogFragment filter = openFilter(main);
        AlertDialog dialog = (AlertDialog) filter.getDialog();
        // Choices are selected by key: price descending, make 1 and model 11. Filtrar then reloads
        // the list, which with these choices holds two Ibiza ads, in that order.
        select(dialog, R.id.spinnerOrden, "precio DESC");
        select(dialog, R.id.spinnerMarca, "1");
        select(dialog, R.id.spinnerModelo, "11");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recycler_view_cars);
        waitUntil("the filtered list", () -> list.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("Seat Ibiza 1.0 TSI Style", text(list, 0, R.id.txtTitulo));
        assertEquals("Seat Ibiza 1.4 TDI Reference", text(list, 1, R.id.txtTitulo));

        // Reopening the filter shows the same three keys still selected, and Cancel keeps them.
        dialog = (AlertDialog) openFilter(main).getDialog();
        assertEquals("precio DESC", selectedKey(dialog, R.id.spinnerOrden));
        assertEquals("1", selectedKey(dialog, R.id.spinnerMarca));
        assertEquals("11", selectedKey(dialog, R.id.spinnerModelo));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();

        // Leaving for Inicio and coming back clears the filter: the unfiltered first page of 6
        // returns, and the make spinner is back at key -1.
        tapDrawerItem(main, "Inicio");
        RecyclerView all = openCarList(main);
        assertEquals(6, all.getAdapter().getItemCount());
        dialog = (AlertDialog) openFilter(main).getDialog();
        assertEquals("-1", selectedKey(dialog, R.id.spinnerMarca));
    }

    @Test
    public void recreationKeepsSectionFilterAndLoadedAds() {
        MainActivity main = openMain();
        openCarList(main);
        AlertDialog dialog = (AlertDialog) openFilter(main).getDialog();
        // Ascending price puts a different ad first than the default order does, which is what the
        // check after recreation relies on.
        select(dialog, R.id.spinnerOrden, "precio ASC");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.recycler_view_cars);
        waitUntil("the ordered list", () -> list.getAdapter().getItemCount() == 6);
        settle();
        list.scrollBy(0, 100000);
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == 12);

        // Straight after recreation, before any settle, the adapter already holds the 12 loaded
        // ads and the progress bar is INVISIBLE.
        lastStarted.recreate();
        MainActivity recreated = (MainActivity) lastStarted.get();
        RecyclerView kept = recreated.findViewById(R.id.recycler_view_cars);
        assertEquals(12, kept.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, recreated.findViewById(R.id.progressbar_car_ads).getVisibility());
        settle();
        // The section fragment is found again under the tag coches.
        assertTrue(recreated.getSupportFragmentManager().findFragmentByTag("coches") instanceof CarsAdsFragment);
        kept.scrollToPosition(0);
        settle();
        assertEquals("Renault Clio 1.2 Authentique", text(kept, 0, R.id.txtTitulo));
        dialog = (AlertDialog) openFilter(recreated).getDialog();
        // The order choice also survives recreation.
        assertEquals("precio ASC", selectedKey(dialog, R.id.spinnerOrden));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();

        // The next page after the kept ones is the third.
        kept.scrollBy(0, 100000);
        // The total is 16, so the third page brings the last 4 ads.
        waitUntil("the third page", () -> kept.getAdapter().getItemCount() > 12);
        settle();
        assertEquals(16, kept.getAdapter().getItemCount());
    }

    @Test
    public void filterLeavesOutAMakeWithoutModelsAndAppliesWithoutMakes() throws Exception {
        // A car whose model is missing gives its make no list of models.
        serveEdited("cars.json", cars -> {
            // Copies the first car under the new id 199 with make 9 and no model fields, and
            // appends the copy to the served list.
            try {
                JSONArray all = new JSONArray(cars);
                JSONObject car = new JSONObject(all.getJSONObject(0).toString());
                car.put("id", "199").put("marca_id", "9").put("marca_name", "Tata");
                car.remove("modelo_id");
                car.remove("modelo_name");
                return all.put(car).toString();
            } catch (JSONException e) {
                throw new AssertionError(e);
            }
        });
        MainActivity main = openMain();
        openCarList(main);
        AlertDialog dialog = (AlertDialog) openFilter(main).getDialog();
        Spinner makes = dialog.findViewById(R.id.spinnerMarca);
        // Position 0 is exempt, and every other make must offer more than one model entry, so the
        // make without a model must not be listed.
        for (int i = 0; i < makes.getCount(); i++) {
            makes.setSelection(i);
            settle();
            assertTrue(i == 0 || ((Spinner) dialog.findViewById(R.id.spinnerModelo)).getCount() > 1);
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();

        // "Filtrar" where the makes never came applies the order alone.
        server.stop();
        try {
            // openFilterNow does not wait for the makes, which cannot arrive with the server
            // stopped, and the dialog is still taken from the dialog tag.
            openFilterNow(main);
            dialog = (AlertDialog) ((FilterDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
            // The only thing saved as JSON in the section's dialogSelectedOptions argument is the
            // default order, titulo ASC, with no make or model key.
            assertEquals("{\"order\":\"titulo ASC\"}", main.getSupportFragmentManager().findFragmentByTag("coches")
                    .getArguments().getString("dialogSelectedOptions"));
        } finally {
            // The server is started again in finally, so the tests that follow find it running.
            server = DealerApiServer.start(PORT);
        }
    }

    @Test
    public void failureAfterLeavingIsDropped() {
        leaveBeforeTheFailure("Coches");
    }

    /**
     * Taps the filter menu item and then runs pending fragment transactions, so the dialog
     * fragment exists straight away without waiting on the server.
     */
    static void openFilterNow(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.menu_activity_filtrar);
        main.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Waits until the make spinner has an adapter, so that select and selectedKey can cast it to
     * SpinnerAdapterFilter.
     */
    static FilterDialogFragment openFilter(MainActivity main) {
        openFilterNow(main);
        settle();
        FilterDialogFragment filter = (FilterDialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        Spinner makes = filter.getDialog().findViewById(R.id.spinnerMarca);
        waitUntil("the makes", () -> makes.getAdapter() != null);
        settle();
        return filter;
    }

    /**
     * Turns the key into a position with getItemIdByKey and selects it, then calls settle before
     * the next spinner is read.
     */
    static void select(AlertDialog dialog, int spinnerId, String key) {
        Spinner spinner = dialog.findViewById(spinnerId);
        spinner.setSelection(((SpinnerAdapterFilter) spinner.getAdapter()).getItemIdByKey(key));
        settle();
    }

    /**
     * Maps the selected position back to its key, the reverse of select.
     */
    static String selectedKey(AlertDialog dialog, int spinnerId) {
        Spinner spinner = dialog.findViewById(spinnerId);
        return ((SpinnerAdapterFilter) spinner.getAdapter()).getKeyByPosition(spinner.getSelectedItemPosition());
    }
}
