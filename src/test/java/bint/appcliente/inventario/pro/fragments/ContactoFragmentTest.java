/*
 * Drives the contact screens through Robolectric and checks both what they show and the field map
 * the server records for each send. The static helpers are shared: TasacionFragmentTest reuses
 * type. The send helper counts the server's received forms before it clicks, so the form it
 * returns is the one this click produced. Each test opens the main activity and reaches a screen
 * through the drawer or an ad's detail. It then fills the fields and asserts the posted fields.
 * send should only be given a form the app accepts, because it waits for a new form at the server
 * and then for the translated success message.
 */
package bint.appcliente.inventario.pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.activities.CarAdContactoFormActivity;
import bint.appcliente.inventario.pro.activities.CarAdDetailActivity;
import bint.appcliente.inventario.pro.activities.CarAdDetailActivityTest;
import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.models.Translation;

import java.util.Map;

import org.junit.Test;

/** J8, J9, J10: the contact form, the ad enquiry and the workshop appointment. */
public class ContactoFragmentTest extends AppTestBase {

    /**
     * Sets the text outright rather than simulating keystrokes, so any earlier value is replaced;
     * the tests rely on this when they correct a single bad field.
     */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String error(Activity activity, int layoutId) {
        // The cast assumes the id names a TextInputLayout; the error it shows is read back, not
        // the EditText's own error.
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        // A layout without an error gives null, so a test can compare the result with the
        // translated message or with null directly.
        return error == null ? null : error.toString();
    }

    /**
     * Gives name, surname, email and phone values that the tests treat as valid; a test then
     * overwrites one field to provoke one error at a time.
     */
    public static void fillValidForm(Activity activity) {
        type(activity, R.id.input_name, "Ana");
        type(activity, R.id.input_surname, "García");
        type(activity, R.id.input_email, "ana@example.test");
        type(activity, R.id.input_phone, "+34600123456");
    }

    /** Sends the form and returns what the stand-in received. */
    public static Map<String, Object> send(Activity activity) {
        // Counting first makes index before the form this click sent. With three forms already
        // received, the new one is received().get(3). received() returns a fresh copy each call,
        // so the count and the later get see separate snapshots.
        int before = server.received().size();
        activity.findViewById(R.id.btn_send).performClick();
        // Both waits matter: the first needs the form stored at the server, the second needs the
        // app to have handled the answer, so assertions about a cleared field see the final state.
        waitUntil("the form at the server", () -> server.received().size() > before);
        waitUntil("the answer", () -> findText(activity.getWindow().getDecorView(),
                Translation.getInstance().get("mensaje_contacto_correcto")) != null);
        return server.received().get(before);
    }

    @Test
    public void contactShowsPhonesValidatesAndSendsGeneralForm() {
        MainActivity main = openMain();
        tapDrawerItem(main, "Contacto");
        assertShowsText(main, "912345678");
        assertEquals(View.GONE, main.findViewById(R.id.txtinfoPhone2).getVisibility());
        // Telephony is enabled on the shadowed package manager before the tap; the next started
        // intent must then carry the shown number as a tel: Uri.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        main.findViewById(R.id.relativePhone1).performClick();
        assertEquals("tel:912345678", shadowOf(main).getNextStartedActivity().getDataString());

        // An empty send fails first on the name. The email is then cut to an incomplete value, and
        // after that the phone is cut short. Each bad value is restored before the next check, so
        // every error is seen on its own.
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(Translation.getInstance().get("nombre_obligatorio"), error(main, R.id.input_layout_name));
        fillValidForm(main);
        type(main, R.id.input_email, "ana@");
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(Translation.getInstance().get("email_obligatorio"), error(main, R.id.input_layout_email));
        type(main, R.id.input_email, "ana@example.test");
        type(main, R.id.input_phone, "600 12");
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(Translation.getInstance().get("telefono_obligatorio"), error(main, R.id.input_layout_phone));
        type(main, R.id.input_phone, "+34600123456");

        // With no message typed, the general form goes out as tipo_formulario 1 to the dealer's
        // contact address, and the translated default text is its comments. Afterwards the name
        // field is empty.
        Map<String, Object> form = send(main);
        assertEquals("1", form.get("tipo_formulario"));
        assertEquals("Ana", form.get("name"));
        assertEquals("info@example-dealer.test", form.get("email_to"));
        assertEquals(Translation.getInstance().get("Contacten conmigo"), form.get("comments"));
        assertEquals("", ((EditText) main.findViewById(R.id.input_name)).getText().toString());
    }

    @Test
    public void adEnquirySendsTheAdsFields() {
        MainActivity main = openMain();
        // Opens the detail of ad 101 through CarAdDetailActivityTest's helper, then starts the
        // form activity from the intent the contact button launched.
        CarAdDetailActivity detail = CarAdDetailActivityTest.openDetail(main, "101");
        detail.findViewById(R.id.buttonContacto).performClick();
        CarAdContactoFormActivity form = start(CarAdContactoFormActivity.class,
                shadowOf(detail).getNextStartedActivity());
        // The message arrives prefilled from the ad's title, and the contact info block is hidden
        // on this screen.
        String prefilled = "Me interesa el anuncio Seat Ibiza 1.0 TSI Style, por favor contacten conmigo.";
        assertEquals(prefilled, ((EditText) form.findViewById(R.id.input_message)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.linear_contacto_info).getVisibility());
        fillValidForm(form);

        // An ad enquiry is tipo_formulario 2, which the server only accepts with a non-blank
        // ad_id. Title, colour and the detail URL come from the ad. Unlike the general form, the
        // message is still there after sending.
        Map<String, Object> sent = send(form);
        assertEquals("2", sent.get("tipo_formulario"));
        assertEquals("101", sent.get("ad_id"));
        assertEquals("Seat Ibiza 1.0 TSI Style", sent.get("title"));
        assertEquals("Rojo", sent.get("color"));
        assertEquals("http://localhost/coches/detalle/101", sent.get("url"));
        assertEquals(prefilled, ((EditText) form.findViewById(R.id.input_message)).getText().toString());
    }

    @Test
    public void answerAfterLeavingIsDropped() {
        // Exactly one new form must reach the server even though the screen is left before its
        // answer is handled.
        MainActivity main = openMain();
        tapDrawerItem(main, "Contacto");
        fillValidForm(main);
        int before = server.received().size();
        main.findViewById(R.id.btn_send).performClick();
        leaveThenLetAnswersIn();
        assertEquals(before + 1, server.received().size());
    }

    @Test
    public void workshopAppointmentGoesToTheMenusEmail() {
        // The workshop entry reuses the contact form but sends to the workshop address and passes
        // the typed message as comments; the message field is empty afterwards. The message is
        // typed before fillValidForm, which leaves it alone.
        MainActivity main = openMain();
        tapDrawerItem(main, "Cita taller");
        type(main, R.id.input_message, "Revisión de los 30.000 km");
        fillValidForm(main);
        Map<String, Object> sent = send(main);
        assertEquals("taller@example-dealer.test", sent.get("email_to"));
        assertEquals("Revisión de los 30.000 km", sent.get("comments"));
        assertTrue(((EditText) main.findViewById(R.id.input_message)).getText().toString().isEmpty());
    }
}
