/*
 * Exercises the valuation form: the order in which validation names missing fields, photos from
 * the camera and the gallery, and the multipart upload. It also covers uploads that fail to
 * connect, that the server refuses, or whose answer comes after the screen is left. MediaProvider
 * is registered under the MediaStore authority so the app's media lookups are answered in-process.
 * The test sets pickedPath before it delivers a gallery result. openFilledForm and
 * expectFailureKeepingTheForm are shared by the failure tests: after a send they wait for the
 * connection-failure text and then require the typed name and an enabled send button.
 */
package bint.appcliente.inventario.pro.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import bint.appcliente.inventario.pro.AppTestBase;
import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.activities.MainActivity;
import bint.appcliente.inventario.pro.models.Translation;

import dealerapi.DealerApiServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** J11: the car valuation form, its photos and its upload. */
public class TasacionFragmentTest extends AppTestBase {

    /**
     * A relative path, resolved against the working directory; this image is copied to wherever a
     * photo has to exist.
     */
    private static final String PHOTO = "stubs/dealer-api/images/p2.png";

    /**
     * The phone's media provider: Android asks it to scan the camera's file: Uri for an app that
     * targets an SDK below 30 (it names the scanned file by that same Uri), and the gallery's
     * content: Uri leads to the picked file's path through it.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so it keeps its value across tests; it must be set before a gallery result is
         * delivered.
         */
        static String pickedPath;

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // Ignores the method name and extras and answers with the given path as a file: Uri
            // under EXTRA_STREAM.
            Bundle scanned = new Bundle();
            scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return scanned;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its Uri or selection, gets a single row whose one value is
            // pickedPath. The caller is therefore expected to project exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {pickedPath});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Only clicks and settles, without waiting for the server; callers that need the upload wait
     * on received() themselves.
     */
    private static void send(MainActivity main) {
        main.findViewById(R.id.buttonEnviar).performClick();
        settle();
    }

    /**
     * Validation answers with an on-screen message, so each call checks one step of the validation
     * order.
     */
    private static void expectMessage(MainActivity main, String message) {
        send(main);
        assertShowsText(main, message);
    }

    /**
     * Position 1 moves a spinner off position 0. The form treats 0 as nothing chosen: the
     * "selecciona" messages appear until a choice is made, and a cleared form returns to 0.
     */
    private static void select(MainActivity main, int spinnerId, int position) {
        ((Spinner) main.findViewById(spinnerId)).setSelection(position);
    }

    /** Taps a photo box and picks its source in the dialog it shows. */
    private static Intent pickPhoto(MainActivity main, int photoId, int button) {
        // The dialog's negative button picks the camera and the positive one the gallery. The
        // launched intent is returned so the test can answer it with receiveResult.
        main.findViewById(photoId).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        settle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void formNamesMissingFieldsTakesPhotosAndUploadsThem() throws Exception {
        // Registered before the app opens, so that every MediaStore lookup in this test reaches
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        MainActivity main = openMain();
        tapDrawerItem(main, "Tasación");
        Translation t = Translation.getInstance();
        // The messages are literal Spanish templates, with the translated field name put in for
        // %s.
        String missing = "Por favor rellena el campo: '%s' es obligatorio para poder enviar el formulario";
        String unselected = "Por selecciona una opción en: '%s' para poder enviar el formulario";

        // Order traced: the empty form names the name field first. With the text fields filled but
        // an incomplete email, the email format is named. Then comes the province, and once
        // province, make and fuel are chosen, the registration year.
        expectMessage(main, String.format(missing, t.get("nombre")));
        ContactoFragmentTest.type(main, R.id.editTextNombre, "Luis");
        ContactoFragmentTest.type(main, R.id.editTextEmail, "luis@");
        ContactoFragmentTest.type(main, R.id.editTextTelefon, "600123456");
        ContactoFragmentTest.type(main, R.id.editTextModeloVersion, "Ibiza 1.0");
        ContactoFragmentTest.type(main, R.id.editTextKm, "85000");
        expectMessage(main, "Por favor indica un email con formato válido");
        ContactoFragmentTest.type(main, R.id.editTextEmail, "luis@example.test");
        expectMessage(main, String.format(unselected, t.get("provincia")));
        select(main, R.id.spinnerProvincia, 1);
        select(main, R.id.spinnerMarca, 1);
        select(main, R.id.spinnerCombustible, 1);
        expectMessage(main, String.format(unselected, t.get("ano_matriculacion")));
        select(main, R.id.spinnerAnoMatriculacion, 1);

        // The car from the camera, which writes where the app asked it to.
        Intent camera = pickPhoto(main, R.id.fotoTasacionCoche, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes the file itself, so the photo is copied to the EXTRA_OUTPUT path
        // before RESULT_OK is delivered with no data.
        Files.copy(Paths.get(PHOTO), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.deleImgTasacionCoche).getVisibility());

        // The papers from the gallery.
        Intent gallery = pickPhoto(main, R.id.fotoTasacionPapeles, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The gallery file sits in the cache dir and its path goes to MediaProvider. When the app
        // resolves the picked content Uri, it reaches this file.
        File papers = new File(main.getCacheDir(), "papeles.png");
        Files.copy(Paths.get(PHOTO), papers.toPath());
        MediaProvider.pickedPath = papers.getPath();
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(View.VISIBLE, main.findViewById(R.id.deleImgTasacionPapeles).getVisibility());

        // The car's photo is dropped again.
        main.findViewById(R.id.deleImgTasacionCoche).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.deleImgTasacionCoche).getVisibility());

        int before = server.received().size();
        send(main);
        waitUntil("the valuation at the server", () -> server.received().size() > before);
        // The server records a file part as a map of filename, contentType and size. Only the
        // papers arrive, as image0, and no image1 exists because the deleted car photo is not
        // sent.
        Map<String, Object> sent = server.received().get(before);
        assertEquals("Luis", sent.get("nombre"));
        assertEquals("85000", sent.get("kilometros"));
        assertEquals("papeles.png", ((Map<?, ?>) sent.get("image0")).get("filename"));
        assertFalse(sent.containsKey("image1"));
        // After a successful upload the form is reset: the name is emptied and the spinners go
        // back to position 0.
        waitUntil("the form cleared", () -> ((EditText) main.findViewById(R.id.editTextNombre)).getText().length() == 0);
        assertEquals(0, ((Spinner) main.findViewById(R.id.spinnerProvincia)).getSelectedItemPosition());
    }

    /**
     * Reaches the same valid input as the upload test but without photos, ready for a send that is
     * meant to fail.
     */
    private static MainActivity openFilledForm() {
        MainActivity main = openMain();
        tapDrawerItem(main, "Tasación");
        ContactoFragmentTest.type(main, R.id.editTextNombre, "Luis");
        ContactoFragmentTest.type(main, R.id.editTextEmail, "luis@example.test");
        ContactoFragmentTest.type(main, R.id.editTextTelefon, "600123456");
        ContactoFragmentTest.type(main, R.id.editTextModeloVersion, "Ibiza 1.0");
        ContactoFragmentTest.type(main, R.id.editTextKm, "85000");
        for (int spinner : new int[] {R.id.spinnerProvincia, R.id.spinnerMarca, R.id.spinnerCombustible,
                R.id.spinnerAnoMatriculacion}) {
            select(main, spinner, 1);
        }
        return main;
    }

    /**
     * After the failure the typed name must still be there and the send button enabled, so the
     * user can retry.
     */
    private static void expectFailureKeepingTheForm(MainActivity main) {
        send(main);
        String failed = "No hemos podido contactar con el servidor, por favor intentelo más tarde";
        waitUntil("the failure", () -> findText(main.getWindow().getDecorView(), failed) != null);
        assertEquals("Luis", ((EditText) main.findViewById(R.id.editTextNombre)).getText().toString());
        assertTrue(main.findViewById(R.id.buttonEnviar).isEnabled());
    }

    @Test
    public void failedUploadKeepsTheForm() {
        MainActivity main = openFilledForm();
        // Stopping the server makes the upload fail to connect. stop() also clears the running
        // instance, so the finally block's start creates a fresh server on PORT for later tests.
        server.stop();
        try {
            expectFailureKeepingTheForm(main);
        } finally {
            server = DealerApiServer.start(PORT);
        }
    }

    @Test
    public void uploadTheServerRefusesKeepsTheForm() {
        // The app takes a model of blanks; the server answers 400 for it.
        MainActivity main = openFilledForm();
        // The app accepts a model made of blanks, but the server trims it to empty, names it as
        // missing and answers 400.
        ContactoFragmentTest.type(main, R.id.editTextModeloVersion, "   ");
        expectFailureKeepingTheForm(main);
    }

    @Test
    public void answerAfterLeavingIsDropped() {
        // A single upload must arrive even though the screen is left before its answer is handled.
        MainActivity main = openFilledForm();
        int before = server.received().size();
        main.findViewById(R.id.buttonEnviar).performClick();
        leaveThenLetAnswersIn();
        assertEquals(before + 1, server.received().size());
    }
}
