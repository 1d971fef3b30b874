/*
 * Runs a car valuation request form: it shows translated labels, fills four spinners, lets the
 * user attach a car photo and a papers photo from the gallery or the camera, checks the mandatory
 * fields and sends everything as a multipart request. A tap on a photo slot stores that view's id
 * in imageId, and onActivityResult later uses it to pick the slot to fill and the path field to
 * set. At send time getImagesTasacion reads those path fields, but only for slots whose bitmap
 * differs from the not_found placeholder. A result other than REQUEST_ERROR clears the form
 * through clearForm, while an error or a failed start gives the send button back. The label arrays
 * are built in onCreate, and the views in onCreateView, before any listener can run.
 */
package bint.appcliente.inventario.pro.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.ImageUtils;
import bint.appcliente.inventario.pro.classes.MultipartRequest;
import bint.appcliente.inventario.pro.classes.RealFilePath;
import bint.appcliente.inventario.pro.classes.ResourceUtils;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.ValidationUtils;
import bint.appcliente.inventario.pro.models.Translation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class TasacionFragment extends Fragment {

    public static final String TAG = TasacionFragment.class.getSimpleName();
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick.
     */
    protected static final int CAMERA_REQUEST=0, GALLERY_PICTURE=1;
    /**
     * Root view inflated in onCreateView; most lookups go through it, and some through
     * getActivity() instead.
     */
    View v;
    EditText editTextModeloVersion;
    EditText editTextKm;
    EditText editTextExtras;
    EditText editTextObservaciones;
    EditText editTextNombre;
    EditText editTextEmail;
    EditText editTextTelefon;
    Spinner spinnerProvincia;
    Spinner spinnerMarca;
    Spinner spinnerCombustible;
    Spinner spinnerAnos;
    ProgressBar progressBar;
    /**
     * Checked in this order by checkExistErrorsMandatoryFields, which stops at the first failure;
     * index i must line up with mandatoryLabelTextField[i], so reordering one array means
     * reordering the other.
     */
    private Integer [] mandatoryEditTextFields = {
        R.id.editTextNombre,
        R.id.editTextEmail,
        R.id.editTextTelefon,
        R.id.editTextModeloVersion,
        R.id.editTextKm,
    };
    /**
     * Same pairing rule as the text fields: each index matches mandatoryLabelSpinnerFields, built
     * in setupMandatoryLabelSpinnerFields in the same order.
     */
    private Integer [] mandatorySpinnerFields = {
        R.id.spinnerProvincia,
        R.id.spinnerMarca,
        R.id.spinnerCombustible,
        R.id.spinnerAnoMatriculacion
    };
    private String [] mandatoryLabelTextField;
    private String [] mandatoryLabelSpinnerFields;
    /**
     * Local path of the attached car photo, set in onActivityResult from the camera temp file or
     * the gallery path; it is read only while the slot shows something other than the placeholder.
     */
    String pathTasacionCocheImageFile;
    /**
     * Path of the attached papers photo; same lifecycle as the car photo path.
     */
    String pathTasacionPapelesImagesFile;
    /**
     * Id of the photo view tapped last; any id other than fotoTasacionCoche sends the picked image
     * to the papers slot.
     */
    Integer imageId;
    /**
     * Millisecond timestamp used to name the camera temp file; onActivityResult searches for the
     * same name, so it must stay unchanged between launching the camera and getting its result.
     */
    private String photoFileName;
    /**
     * Path resolved from the last gallery pick; it is copied into one of the two slot path fields.
     */
    String selectedImagePath = null;


    /**
     * The label arrays are built here, before any view exists, so Translation must already hold
     * its strings when the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupMandatoryTextfiedls();
        setupMandatoryLabelSpinnerFields();
    }

    /**
     * Labels index-aligned with mandatoryEditTextFields, used to name the empty field in the
     * validation Snackbar.
     */
    private void setupMandatoryTextfiedls() {
        Translation t = Translation.getInstance();
        this.mandatoryLabelTextField = new String[]{
                t.get("nombre"),
                t.get("email"),
                t.get("telefono"),
                t.get("modelo"),
                t.get("kilometros")
        };
    }

    /**
     * Labels index-aligned with mandatorySpinnerFields for the "select an option" message.
     */
    private void setupMandatoryLabelSpinnerFields() {
        Translation t = Translation.getInstance();
        this.mandatoryLabelSpinnerFields = new String[]{
                t.get("provincia"),
                t.get("marca"),
                t.get("combustible"),
                t.get("ano_matriculacion")
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept in the field v so that later lookups, validation and the send callback can reach
        // the form's views.
        v = inflater.inflate(R.layout.fragment_tasacion, container, false);

        // TextViews
        TextView textNombre = v.findViewById(R.id.textNombre);
        TextView textEmail = v.findViewById(R.id.textEmail);
        TextView textTelefon = v.findViewById(R.id.textTelefon);
        TextView textProvincia = v.findViewById(R.id.textProvincia);
        TextView textMarca = v.findViewById(R.id.textMarca);
        TextView textModeloVersion = v.findViewById(R.id.textModeloVersion);
        TextView textCombustible = v.findViewById(R.id.textCombustible);
        TextView textAnoMatriculacion = v.findViewById(R.id.textAnoMatriculacion);
        TextView textKm = v.findViewById(R.id.textKm);
        TextView textExtras = v.findViewById(R.id.textExtras);
        TextView textObservaciones = v.findViewById(R.id.textObservaciones);

        //Fields
        editTextNombre = v.findViewById(R.id.editTextNombre);
        editTextEmail = v.findViewById(R.id.editTextEmail);
        editTextTelefon = v.findViewById(R.id.editTextTelefon);
        editTextModeloVersion = v.findViewById(R.id.editTextModeloVersion);
        editTextKm = v.findViewById(R.id.editTextKm);
        editTextExtras = v.findViewById(R.id.editExtras);
        editTextObservaciones = v.findViewById(R.id.editObservaciones);

        // Each label takes its text from a Translation key; the keys match those used for the
        // validation labels, so the visible label and the error message agree.
        textNombre.setText(Translation.getInstance().get("nombre"));
        textEmail.setText(Translation.getInstance().get("email"));
        textTelefon.setText(Translation.getInstance().get("telefono"));
        textProvincia.setText(Translation.getInstance().get("provincia"));
        textMarca.setText(Translation.getInstance().get("marca"));
        textModeloVersion.setText(Translation.getInstance().get("modelo"));
        textCombustible.setText(Translation.getInstance().get("combustible"));
        textAnoMatriculacion.setText(Translation.getInstance().get("ano_matriculacion"));
        textKm.setText(Translation.getInstance().get("kilometros"));
        textExtras.setText(Translation.getInstance().get("extras_no_serie"));
        textObservaciones.setText(Translation.getInstance().get("observaciones"));

        spinnerProvincia = v.findViewById(R.id.spinnerProvincia);
        spinnerMarca = v.findViewById(R.id.spinnerMarca);
        spinnerCombustible = v.findViewById(R.id.spinnerCombustible);
        spinnerAnos = v.findViewById(R.id.spinnerAnoMatriculacion);
        ImageView tasacionfotoCoche = v.findViewById(R.id.fotoTasacionCoche);
        ImageView tasacionPapelesCoche = v.findViewById(R.id.fotoTasacionPapeles);
        Button botonEnviar = v.findViewById(R.id.buttonEnviar);
        botonEnviar.setText(Translation.getInstance().get("enviar"));

        progressBar = v.findViewById(R.id.pbTasacion);

        // Both photo views share one listener class, which tells them apart by view id.
        tasacionfotoCoche.setOnClickListener(new imageClickListener());
        tasacionPapelesCoche.setOnClickListener(new imageClickListener());
        botonEnviar.setOnClickListener(new sendFormClickListener());


        // Province, brand and fuel come from array resources; validation rejects an item whose
        // text is exactly "Seleccionar", and clearForm resets each spinner to position 0.
        ArrayAdapter<CharSequence> adapterProvincia =
                ArrayAdapter.createFromResource(getActivity(), R.array.provincias_array,
                                                android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapterMarca =
                ArrayAdapter.createFromResource(getActivity(), R.array.marcas_array,
                                                android.R.layout.simple_spinner_item);
        ArrayAdapter<CharSequence> adapterCombustible =
                ArrayAdapter.createFromResource(getActivity(), R.array.combustible_array,
                                                android.R.layout.simple_spinner_item);

        // With the current year as Y, getYears gives "Seleccionar", Y, Y-1 … 1914, so the adapter
        // holds Y-1914+2 items.
        ArrayAdapter<String> adapterYears =
                new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item,
                                         getYears());

        adapterProvincia.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterMarca.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterCombustible.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapterYears.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerProvincia.setAdapter(adapterProvincia);
        spinnerMarca.setAdapter(adapterMarca);
        spinnerCombustible.setAdapter(adapterCombustible);
        spinnerAnos.setAdapter(adapterYears);

        return  v;
    }

    /**
     * Asks whether to take the image from the gallery (positive button) or the camera (negative
     * button) and launches the matching activity for a result.
     */
    private class imageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Recorded before either activity starts, so the result can be routed to the slot the
            // user tapped.
            imageId = v.getId();
            AlertDialog.Builder imageAlertDialog = new AlertDialog.Builder(getActivity(),
                    R.style.DialogFragment);
            imageAlertDialog.setTitle("Subir imagen");
            imageAlertDialog.setMessage("¿Desde dónde quieres subir la imagen?");

            // Setting Positive Button: pick from gallery
            imageAlertDialog.setPositiveButton("Galería",
                           new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {
                    Intent pictureActionIntent = new Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult with GALLERY_PICTURE.
                    startActivityForResult(pictureActionIntent,GALLERY_PICTURE);
                }
            });
            // Setting Negative Button: take photo with camera
            imageAlertDialog.setNegativeButton("Cámara",
                                               new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent( MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes to temp<millis>.png at the external storage root through
                    // EXTRA_OUTPUT; the camera branch of onActivityResult looks up that exact
                    // name.
                    photoFileName = String.valueOf(System.currentTimeMillis());
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                    "temp" + photoFileName + ".png")));
                    startActivityForResult(intent, CAMERA_REQUEST);
                }
            });

            // Showing Alert Message
            imageAlertDialog.show();
        }

    }

    /**
     * Validates the form, collects the field values and photo files into a map and a list, locks
     * the button and starts the upload.
     */
    private class sendFormClickListener implements View.OnClickListener {

        /**
         * The URL is resolved once, when the listener is created in onCreateView, not on every
         * tap.
         */
        private final String URL_TASACION = UrlBuilderHelper.getTasacionUrl();

        @Override
        public void onClick(View v) {
            HashMap<String,String> dataEmailTasacion = new HashMap<String,String>();
            Button buttonSend = getActivity().findViewById(R.id.buttonEnviar);
            // checkExistErrorsMandatoryFields shows its own Snackbar and moves focus, so a failed
            // check just ends the tap here.
            if (!checkExistErrorsMandatoryFields()) {
                // Holds zero, one or two files, the car photo before the papers photo, depending
                // on which slots differ from the placeholder.
                ArrayList<File> imagesTasacion = getImagesTasacion();
                // Fixed values go into every request: the API key from a string resource and the
                // constant tasacion, origen and tipo_anuncio entries.
                dataEmailTasacion.put("apiKey",getActivity().getString(R.string.apiKey));
                dataEmailTasacion.put("tasacion","1");
                dataEmailTasacion.put("origen","7");
                dataEmailTasacion.put("nombre",editTextNombre.getText().toString());
                dataEmailTasacion.put("email",editTextEmail.getText().toString());
                dataEmailTasacion.put("telefono",editTextTelefon.getText().toString());
                // Spinner text is sent as shown; validation has already ruled out "Seleccionar"
                // for all four spinners.
                dataEmailTasacion.put("provincia",spinnerProvincia.getSelectedItem().toString());
                dataEmailTasacion.put("marca",spinnerMarca.getSelectedItem().toString());
                dataEmailTasacion.put("modelo",editTextModeloVersion.getText().toString());
                dataEmailTasacion.put("combustible",spinnerCombustible.getSelectedItem().toString());
                dataEmailTasacion.put("ano_matriculacion",spinnerAnos.getSelectedItem().toString());
                dataEmailTasacion.put("kilometros",editTextKm.getText().toString());
                // Extras and observations are optional and may be sent as empty strings.
                dataEmailTasacion.put("extras_no_de_serie",editTextExtras.getText().toString());
                dataEmailTasacion.put("observaciones",editTextObservaciones.getText().toString());
                dataEmailTasacion.put("tipo_anuncio","coche");
                // The button stays disabled and the progress bar visible until the callback or the
                // exception path restores them, which blocks double sending.
                buttonSend.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                sendTasacion(URL_TASACION, dataEmailTasacion, imagesTasacion);
            }
        }
    }

    /**
     * Builds a MultipartRequest from the fields and files and runs it with a callback; the
     * callback posts its work to the main looper so the view changes run on the UI thread.
     */
    private void sendTasacion(String URL_TASACION,HashMap<String,String> dataEmailTasacion,
                              ArrayList<File> imagesTasacion) {
        MultipartRequest sendRequest = new MultipartRequest(getActivity(), URL_TASACION,
                                                            dataEmailTasacion, imagesTasacion);
        try {
            sendRequest.run(sendRequest.new RealCallback() {
                public void exit(Context context, Integer responseType) {
                    // Final copy so the Runnable below can read the response type.
                    final Integer response = responseType;
                    Handler h = new Handler(context.getMainLooper());
                    h.post(new Runnable(){
                        public void run(){
                            // The user may have left the form before the answer came.
                            if (!isAdded()) {
                                return;
                            }
                            // REQUEST_ERROR restores the button and progress bar and shows a retry
                            // message; any other response type counts as success and clears the
                            // form.
                            if (response == MultipartRequest.REQUEST_ERROR) {
                                FrameLayout frameLayout =  v.findViewById(R.id.tasacion_layout);
                                Button buttonSend = getActivity().findViewById(R.id.buttonEnviar);
                                progressBar.setVisibility(View.GONE);
                                buttonSend.setEnabled(true);
                                Snackbar.make(frameLayout,
                                        "No hemos podido contactar con el servidor, " +
                                                "por favor intentelo más tarde",
                                                Snackbar.LENGTH_LONG).setAction(
                                                "Action", null).show();
                            } else {
                                clearForm();
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure to start the request gives the button back, so the user can send again.
            e.printStackTrace();
            // Mirrors the error branch of the callback: hide the progress bar, enable the button
            // again and tell the user.
            progressBar.setVisibility(View.GONE);
            getActivity().findViewById(R.id.buttonEnviar).setEnabled(true);
            Snackbar.make(v.findViewById(R.id.tasacion_layout),
                    "No hemos podido enviar el formulario, por favor intentelo más tarde",
                    Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }

    /**
     * Resets the form after a sent request: text and spinner children are emptied, both photo
     * slots go back to the placeholder, the delete icons hide and the button is enabled again.
     */
    private void clearForm() {

        FrameLayout frameLayout =  v.findViewById(R.id.tasacion_layout);
        Button buttonSend = getActivity().findViewById(R.id.buttonEnviar);
        ImageView tasacionCoche = getActivity().findViewById(R.id.fotoTasacionCoche);
        ImageView papelesCoche = getActivity().findViewById(R.id.fotoTasacionPapeles);
        ImageView imgDeleteFotoCoche = v.findViewById(R.id.deleImgTasacionCoche);
        ImageView imgDeletePapeles = v.findViewById(R.id.deleImgTasacionPapeles);

        // Recorrer todos los views
        RelativeLayout rootRelativeLayout =
                getActivity().findViewById(R.id.tasacion_layout_info);
        // Only direct children of tasacion_layout_info are visited, so an EditText or Spinner
        // nested inside another layout is left as it is.
        Integer count = rootRelativeLayout.getChildCount();
        for (Integer i=0;i<count;i++) {
            View v = rootRelativeLayout.getChildAt(i);
            if (v instanceof EditText) {
                EditText editText = (EditText) v;
                editText.setText("");
            } else if (v instanceof Spinner) {
                Spinner spinner = (Spinner) v;
                // Position 0 is the "Seleccionar" entry for the years list, which getYears always
                // puts first.
                spinner.setSelection(0);
            }
        }
        // Restoring the placeholder bitmap is what makes getImagesTasacion skip these slots; the
        // path fields keep their old values but go unread.
        tasacionCoche.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.not_found));
        papelesCoche.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.not_found));
        imgDeleteFotoCoche.setVisibility(View.GONE);
        imgDeletePapeles.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        buttonSend.setEnabled(true);
        Snackbar.make(frameLayout,
                "Formulario enviado. Gracias por contactar con nosotros. " +
                        "Le contactaremos en breve.",
                Snackbar.LENGTH_LONG).setAction("Action", null).show();


    }

    /**
     * Decides attachment by comparing each slot's bitmap with a freshly decoded not_found resource
     * using sameAs, then turns the stored path of each differing slot into a File.
     */
    private ArrayList<File> getImagesTasacion() {
        ArrayList<File> images = new ArrayList<File>();
        ImageView tasacionCoche = getActivity().findViewById(R.id.fotoTasacionCoche);
        ImageView papelesCoche = getActivity().findViewById(R.id.fotoTasacionPapeles);
        File file;
        Bitmap notFound = BitmapFactory.decodeResource(getResources(), R.drawable.not_found);
        // The cast expects each slot's drawable to be a BitmapDrawable, as set by setImageBitmap
        // in onActivityResult and clearForm.
        Bitmap tasacion = ((BitmapDrawable) tasacionCoche.getDrawable()).getBitmap();
        Bitmap papeles = ((BitmapDrawable) papelesCoche.getDrawable()).getBitmap();
        // When a slot differs from the placeholder, its path field is expected to be set, since
        // onActivityResult sets the bitmap and the path together.
        if (!tasacion.sameAs(notFound)) {
            file = new File(pathTasacionCocheImageFile);
            images.add(file);
        }
        if (!papeles.sameAs(notFound)) {
            file = new File(pathTasacionPapelesImagesFile);
            images.add(file);
        }
        return images;
    }

    /**
     * Returns true when a field fails. Text fields are checked before spinners, and both loops
     * stop at the first error, so only one Snackbar shows. For example, an empty name reports
     * "nombre", focuses that field and returns true without looking at email or the spinners.
     */
    private boolean checkExistErrorsMandatoryFields() {
        FrameLayout frameLayout =  v.findViewById(R.id.tasacion_layout);
        Boolean existErrors=false;
        for (Integer i=0; i < mandatoryEditTextFields.length && !existErrors; i++) {
            EditText editText = v.findViewById(mandatoryEditTextFields[i]);
            String text = editText.getText().toString();
            Log.d(TAG,"CONTENT EDITEXT:" + text);
            // A value of only spaces is not the empty string and passes this check.
            if (text.equals("") || text == null) {
                String textLabel = mandatoryLabelTextField[i];
                Snackbar.make(frameLayout,
                        "Por favor rellena el campo: '" + textLabel + "' es obligatorio para poder enviar el formulario",
                        Snackbar.LENGTH_LONG).setAction("Action", null).show();
                existErrors = true;
                editText.requestFocus();
            } else {
                // Format checks through ValidationUtils run only on non-empty email and phone
                // fields; these failures show a message but do not move focus.
                if (mandatoryEditTextFields[i] == R.id.editTextEmail &&
                    !ValidationUtils.isValidEmail(text)) {
                    existErrors = true;
                    Snackbar.make(frameLayout,
                            "Por favor indica un email con formato válido",
                            Snackbar.LENGTH_LONG).setAction("Action", null).show();
                } else if (mandatoryEditTextFields[i] == R.id.editTextTelefon &&
                        !ValidationUtils.isPhoneNumberCorrect(text)) {
                    existErrors = true;
                    Snackbar.make(frameLayout,
                            "Por favor indica un teléfono válido",
                            Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            }
        }
        // Skipped entirely when a text field has already failed, since the loop condition includes
        // !existErrors.
        for (Integer i=0; i < mandatorySpinnerFields.length && !existErrors; i++) {
            Spinner spinner = v.findViewById(mandatorySpinnerFields[i]);
            String text = spinner.getSelectedItem().toString();
            Log.d(TAG,"CONTENT SPINNER:" + text);
            // "Seleccionar" is the placeholder text that marks an unanswered spinner.
            if (text.equals("Seleccionar")) {
                String textLabel = mandatoryLabelSpinnerFields[i];
                Snackbar.make(frameLayout,
                        "Por selecciona una opción en: '" + textLabel + "' para poder enviar el formulario",
                        Snackbar.LENGTH_LONG).setAction("Action", null).show();
                existErrors = true;
                spinner.requestFocus();
            }
        }
        return existErrors;
    }

    /**
     * The camera branch finds the temp file, decodes it through ImageUtils with 600 by 600,
     * rotates it by the EXIF orientation and shows it; the gallery branch resolves the picked URI
     * to a path and decodes that. Results other than RESULT_OK fall through both branches and
     * change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        ImageView tasacionfotoCoche = getActivity().findViewById(R.id.fotoTasacionCoche);
        ImageView tasacionPapelesCoche = getActivity().findViewById(R.id.fotoTasacionPapeles);
        ImageView imgDeleteFotoCoche = v.findViewById(R.id.deleImgTasacionCoche);
        ImageView imgDeletePapeles = v.findViewById(R.id.deleImgTasacionPapeles);

        if (resultCode == getActivity().RESULT_OK && requestCode == CAMERA_REQUEST) {
            // Starts as the storage root and is swapped for the temp file when a file with the
            // expected name is found.
            File f = new File(Environment.getExternalStorageDirectory().toString());
            // If no file has that name, f stays the storage directory itself, which is no file.
            for (File temp: f.listFiles()) {
                if (temp.getName().equals("temp" + photoFileName + ".png")){
                    f = temp;
                    break;
                }
            }
            // A missing temp file shows a toast and leaves both slots and their paths unchanged.
            if (!f.isFile()) {
                Toast.makeText(getActivity().getBaseContext(), "Error mientras se capturaba la imagen de la cámara", Toast.LENGTH_LONG).show();
                return;
            }
            try {
                // Stays 0 when the EXIF read fails, which matches no case below, so the image is
                // not rotated.
                int orientation = 0;
                bitmap = ImageUtils.decodeScaledBitmapFromSdCard(f.getAbsolutePath(), 600, 600);
                try {
                    ExifInterface exif = new ExifInterface(f.getAbsolutePath());
                    orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int rotate = 0;
                // Only the three plain rotation tags are mapped; any other orientation, including
                // the mirrored ones, leaves rotate at 0.
                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotate = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotate = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotate = 270;
                        break;
                }

                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);


                // The path stored is that of the camera file on disk, so the upload sends the file
                // as captured, not the rotated and scaled bitmap shown here.
                if (imageId == R.id.fotoTasacionCoche) {
                    tasacionfotoCoche.setImageBitmap(bitmap);
                    tasacionfotoCoche.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgDeleteFotoCoche.setVisibility(View.VISIBLE);
                    // A new delete listener is set on each attach; it restores the placeholder for
                    // the matching slot.
                    imgDeleteFotoCoche.setOnClickListener(new deleImageClickListener());
                    pathTasacionCocheImageFile = f.getAbsolutePath();
                } else {
                    tasacionPapelesCoche.setImageBitmap(bitmap);
                    tasacionPapelesCoche.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imgDeletePapeles.setVisibility(View.VISIBLE);
                    imgDeletePapeles.setOnClickListener(new deleImageClickListener());
                    pathTasacionPapelesImagesFile = f.getAbsolutePath();
                }


                try {
                    // A failure to store the displayed bitmap is only logged; the slot and its
                    // path are already set by then.
                    ImageUtils.storeImageToSdCard(getActivity(), bitmap, TAG);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == getActivity().RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // The same path is used to decode the preview and, later, as the upload file.
                selectedImagePath = RealFilePath.getPath(getActivity(),selectedImage);
                bitmap = ImageUtils.getScaledBitmap(selectedImagePath, 600, 600);

                if (imageId == R.id.fotoTasacionCoche) {
                    tasacionfotoCoche.setImageBitmap(bitmap);
                    imgDeleteFotoCoche.setVisibility(View.VISIBLE);
                    imgDeleteFotoCoche.setOnClickListener(new deleImageClickListener());
                    pathTasacionCocheImageFile = selectedImagePath;
                } else {
                    tasacionPapelesCoche.setImageBitmap(bitmap);
                    imgDeletePapeles.setVisibility(View.VISIBLE);
                    imgDeletePapeles.setOnClickListener(new deleImageClickListener());
                    pathTasacionPapelesImagesFile = selectedImagePath;
                }
            } else {
                // An OK result without an Intent is treated as a cancelled pick.
                Toast.makeText(getActivity().getApplicationContext(), "Cancelado",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Static and rebuilt on every call, so the list follows the device calendar: "Seleccionar"
     * first, then the years from the current one down to 1914.
     */
    public static ArrayList<String> getYears() {
        Integer currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Integer firstCarYear = 1914;
        ArrayList<String> years = new ArrayList<String>();
        years.add("Seleccionar");
        for (Integer i=currentYear;i >= firstCarYear;i--) {
            years.add(i.toString());
        }
        return years;
    }

    /**
     * Clears one photo slot: it hides the tapped delete icon and puts the not_found drawable back
     * into the matching image view.
     */
    private class deleImageClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            ImageView imgDelete = (ImageView) v;
            // Loaded through ResourceUtils by name; getImagesTasacion compares the slot's bitmap
            // against the placeholder to leave it out of the upload.
            Drawable imgNotFound = ResourceUtils.getDrawable(getContext(), "not_found");
            ImageView imageView;
            // Any delete icon other than the car one clears the papers slot.
            if (imgDelete.getId() == R.id.deleImgTasacionCoche) {
                imageView = getActivity().findViewById(R.id.fotoTasacionCoche);
            } else {
                imageView = getActivity().findViewById(R.id.fotoTasacionPapeles);
            }
            imgDelete.setVisibility(View.GONE);
            imageView.setImageDrawable(imgNotFound);
        }
    }
}
