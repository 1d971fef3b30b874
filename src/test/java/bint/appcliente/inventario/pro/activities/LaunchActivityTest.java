/*
 * Starts the launcher activity against the test dealer server and checks both outcomes of its
 * startup fetch. When it succeeds, the launcher fills the Customer and Translation singletons,
 * writes the logo and home images into the app's files directory, and starts the slider with the
 * menu as a JSON string extra. With the server stopped, the launcher stays on its progress screen
 * and shows the connection error.
 */
package bint.appcliente.inventario.pro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

import dealerapi.DealerApiServer;

import java.io.File;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J1: the launcher fetches the dealer's data and opens the intro slider. */
public class LaunchActivityTest extends AppTestBase {

    @Test
    public void launchFetchesDataSavesImagesAndOpensSliderWithMenu() throws Exception {
        // Robolectric's setup takes the activity through create, start and resume.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = nextStarted(launch);

        assertEquals(SliderInitialActivity.class.getName(), next.getComponent().getClassName());
        JSONArray menu = new JSONArray(next.getStringExtra("menu"));
        assertEquals("Inicio", menu.getJSONObject(0).getString("titulo"));
        assertEquals("12", Customer.getInstance().getId());
        assertEquals("Empezar", Translation.getInstance().get("Empezar"));
        // A non-empty file shows that the image was written, since File.length returns 0 for a
        // missing file.
        assertTrue(new File(launch.getFilesDir(), "applogo.png").length() > 0);
        assertTrue(new File(launch.getFilesDir(), "apphome.png").length() > 0);
    }

    @Test
    public void serverDownShowsConnectionErrorAndStays() {
        // The server is started again on the same PORT in finally, so the tests that follow find
        // it running even when an assertion here fails.
        server.stop();
        try {
            LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            String message = launch.getString(R.string.error_message_connection);
            waitUntil("the connection error", () -> findText(launch.getWindow().getDecorView(), message) != null);
            assertNull(shadowOf(launch).getNextStartedActivity());
            // The progress bar is still in the layout and no activity was started, so the launcher
            // has not moved on.
            assertNotNull(launch.findViewById(R.id.progressBarLaunch));
        } finally {
            server = DealerApiServer.start(PORT);
        }
    }
}
