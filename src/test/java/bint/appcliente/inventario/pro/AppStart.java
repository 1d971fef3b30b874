package bint.appcliente.inventario.pro;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.activities.SliderInitialActivity;

import org.junit.Test;

/**
 * The README's start command (not a test of its own: surefire runs it only when asked by name):
 * starts the dealer-API stand-in, opens the launcher activity, follows it to the screen it opens
 * and prints that screen, then the main screen its start button opens.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        SliderInitialActivity slider = openSlider();
        print(slider);
        System.out.println("  slide text: " + ((TextView) slider.findViewById(R.id.textoSlide)).getText());

        MainActivity main = openMain();
        print(main);
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("  drawer item: " + drawer.getItem(i).getTitle());
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
    }
}
