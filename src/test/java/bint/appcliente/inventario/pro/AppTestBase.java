package bint.appcliente.inventario.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bint.appcliente.inventario.pro.activities.LaunchActivity;
import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.activities.SliderInitialActivity;

import dealerapi.DealerApiServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as a user would: from the launcher activity, against the dealer-API stand-in on this
 * machine (the port the app's settings name).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final int PORT = 80;
    protected static DealerApiServer server;
    /** The controller of the activity start() started last. */
    protected static ActivityController<? extends Activity> lastStarted;
    private static boolean dataEdited;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DealerApiServer.start(PORT);
    }

    /** Serves the stand-in's data again as it is, after a test that edited it. */
    @After
    public void plainData() {
        if (dataEdited) {
            dataEdited = false;
            server.stop();
            server = DealerApiServer.start(PORT);
        }
    }

    /** Restarts the stand-in on a copy of its data in which edit has rewritten the given file. */
    protected static void serveEdited(String file, UnaryOperator<String> edit) throws IOException {
        Path stub = Paths.get("stubs/dealer-api").toAbsolutePath();
        Path copy = Files.createTempDirectory("dealer-api");
        try (Stream<Path> files = Files.walk(stub.resolve("data"))) {
            for (Path path : (Iterable<Path>) files::iterator) {
                Files.copy(path, copy.resolve(stub.relativize(path).toString()));
            }
        }
        Files.createSymbolicLink(copy.resolve("images"), stub.resolve("images"));
        Path edited = copy.resolve("data").resolve(file);
        Files.writeString(edited, edit.apply(Files.readString(edited)));
        server.stop();
        dataEdited = true;
        System.setProperty("dealer.data", copy.toString());
        try {
            server = DealerApiServer.start(PORT);
        } finally {
            System.clearProperty("dealer.data");
        }
    }

    /** Lets the main looper run (Volley delivers there) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run for a while, so frames and posted work happen. */
    protected static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The next activity the given one starts, waited for. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("an activity started by " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        lastStarted = controller;
        settle();
        return controller.get();
    }

    /** Launcher activity to the intro slider, as the launcher starts the app. */
    protected static SliderInitialActivity openSlider() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent toSlider = nextStarted(launch);
        assertEquals(SliderInitialActivity.class.getName(), toSlider.getComponent().getClassName());
        return start(SliderInitialActivity.class, toSlider);
    }

    /** Through the slider's start button to the main screen. */
    protected static MainActivity openMain() {
        SliderInitialActivity slider = openSlider();
        slider.onClickButtonEmpezamosListener();
        Intent toMain = nextStarted(slider);
        return start(MainActivity.class, toMain);
    }

    /** Taps the drawer item with that title. */
    protected static void tapDrawerItem(MainActivity main, String title) {
        openSectionNow(main, title);
        settle();
    }

    /** Taps the drawer item with that title and starts its section, with no answer let in yet. */
    protected static void openSectionNow(MainActivity main, String title) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                nav.getMenu().performIdentifierAction(item.getItemId(), 0);
                main.getSupportFragmentManager().executePendingTransactions();
                return;
            }
        }
        fail("no drawer item " + title);
    }

    /** The user leaves the app before what is on its way comes, then it comes. */
    protected static void leaveThenLetAnswersIn() {
        lastStarted.pause().stop().destroy();
        // An answer from the stand-in on this machine comes well within a second.
        long end = System.currentTimeMillis() + 1000;
        waitUntil("a second", () -> System.currentTimeMillis() > end);
    }

    /** Opens a section with the stand-in down, and the user leaves the app before the failure comes. */
    protected static void leaveBeforeTheFailure(String section) {
        MainActivity main = openMain();
        server.stop();
        try {
            openSectionNow(main, section);
            leaveThenLetAnswersIn();
        } finally {
            server = DealerApiServer.start(PORT);
        }
    }

    /** The first TextView under root whose text is exactly text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static void assertShowsText(Activity activity, String text) {
        assertNotNull("shows " + text, findText(activity.getWindow().getDecorView(), text));
    }
}
