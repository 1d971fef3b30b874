/*
 * Shows a workshop appointment form with name, surname, email, phone and message fields, checks
 * each field as it is edited, and posts the form with Volley to the contact URL. Hints, button
 * text and user messages come from the shared Translation instance. A send click runs submitForm,
 * which validates every field in order, shows the activity's spinner, disables the button and
 * calls sendContactForm. sendFormResponse then hides the spinner, re-enables the button after a
 * delay and shows a Snackbar; it also empties the fields on a successful answer. The recipient is
 * the address passed to newInstance, or the Customer email when none was given.
 */
package bint.appcliente.inventario.pro.fragments;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.ValidationUtils;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment usado para solicitar cita para el taller.
 */
public class CitaTallerFragment extends Fragment {
    public final static String TAG = CitaTallerFragment.class.getSimpleName();

    /**
     * Argument key for the recipient address; when it is absent mMailto stays null and
     * sendContactForm falls back to the Customer email.
     */
    private static final String ARG_MAILTO = "mailto";

    private String mMailto = null;
    /**
     * Set in onCreateView; the validators and response handlers read it, so they rely on the view
     * having been created.
     */
    private Translation t;
    /**
     * True only while emptyFields runs, so the text watchers skip validation for those
     * programmatic changes.
     */
    private boolean mEmptyingFields = false;

    private TextInputLayout inputLayoutName;
    private TextInputLayout inputLayoutSurname;
    private TextInputLayout inputLayoutEmail;
    private TextInputLayout inputLayoutPhone;
    private TextInputLayout inputLayoutMessage;

    private EditText inputName;
    private EditText inputSurname;
    private EditText inputEmail;
    private EditText inputPhone;
    private EditText inputMessage;

    private Button mBtnSend;


    public static CitaTallerFragment newInstance(String mailto) {
        CitaTallerFragment fragment = new CitaTallerFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MAILTO, mailto);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mMailto = getArguments().getString(ARG_MAILTO);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_cita_taller, container, false);

        // Any exception during setup is printed and the inflated view is still returned.
        try{
            // Load the static translation object
            t = Translation.getInstance();

            inputLayoutName = (TextInputLayout) v.findViewById(R.id.input_layout_name);
            inputLayoutSurname = (TextInputLayout) v.findViewById(R.id.input_layout_surname);
            inputLayoutEmail = (TextInputLayout)v.findViewById(R.id.input_layout_email);
            inputLayoutPhone = (TextInputLayout) v.findViewById(R.id.input_layout_phone);
            inputLayoutMessage = (TextInputLayout) v.findViewById(R.id.input_layout_message);

            inputLayoutName.setHint(t.get("nombre"));
            inputLayoutSurname.setHint(t.get("apellidos"));
            inputLayoutEmail.setHint(t.get("email"));
            inputLayoutPhone.setHint(t.get("telefono"));
            inputLayoutMessage.setHint(t.get("mensaje"));

            inputName = (EditText)v.findViewById(R.id.input_name);
            inputSurname = (EditText)v.findViewById(R.id.input_surname);
            inputEmail = (EditText)v.findViewById(R.id.input_email);
            inputPhone = (EditText) v.findViewById(R.id.input_phone);
            inputMessage = (EditText) v.findViewById(R.id.input_message);
            mBtnSend = (Button) v.findViewById(R.id.btn_send);
            mBtnSend.setText(t.get("contacta_modal_button"));

            inputName.addTextChangedListener(new MyTextWatcher(inputName));
            inputSurname.addTextChangedListener(new MyTextWatcher(inputSurname));
            inputEmail.addTextChangedListener(new MyTextWatcher(inputEmail));
            inputPhone.addTextChangedListener(new MyTextWatcher(inputPhone));
            inputMessage.addTextChangedListener(new MyTextWatcher(inputMessage));


            mBtnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitForm();
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

        return v;
    }


    /**
     * Validates the form then submits it to the web service
     */
    private void submitForm() {
        // && stops at the first failing check, so only that field gets its error and the focus.
        // Example: with the name empty and the email malformed, only the name error appears.
        if (validateName() && validateSurname() && validateEmail() && validatePhone() && validateMessage()) {
            showProgressBar();
            // The button stays disabled until a response arrives, so a second tap cannot send the
            // form twice; both response paths re-enable it.
            mBtnSend.setEnabled(false);
            sendContactForm();
        }
    }


    private void showProgressBar(){
        // The spinner is looked up in the activity, so the host layout must contain pbContacto.
        ProgressBar pb = (ProgressBar)getActivity().findViewById(R.id.pbContacto);
        pb.setVisibility(View.VISIBLE);
    }


    private void enableButtonSend(){

        // Re-enables the button 500 ms later, posted on the button's own message queue.
        mBtnSend.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBtnSend.setEnabled(true);
            }
        }, 500);

    }




    /**
     * Sends the contact form with all their parameters to the web service
     */
    private void sendContactForm(){

        Map<String, String> params = new HashMap<>();

        // The form goes to the address given to newInstance, or otherwise to the customer's
        // address.
        if(mMailto != null){
            params.put("email_to", mMailto);
        }
        else {
            // If we don't have mailto use the email of the customer by default
            params.put("email_to", Customer.getInstance().getEmail());
        }


        // The API key comes from string resources; "origen" and "tipo_formulario" are fixed values
        // sent with every form.
        params.put("apiKey", getContext().getString(R.string.apiKey));
        params.put("origen", "7");

        // Params from the form
        params.put("name", inputName.getText().toString());
        params.put("surname", inputSurname.getText().toString());
        params.put("email", inputEmail.getText().toString());
        params.put("phone", inputPhone.getText().toString());
        params.put("comments", inputMessage.getText().toString());

        params.put("tipo_formulario", "1");

        // POSTs the parameters; the answer, text or error, is handled by sendFormResponse.
        VolleyUtils.makeStringRequest(getContext(), Request.Method.POST, UrlBuilderHelper.getContactoUrl(), params, new sendFormResponse());
    }



    /**
     * This class controls the response of web service
     */
    private class sendFormResponse implements VolleyResponseListener{

        @Override
        public void onResponse(Object response) {
            Log.d(TAG, "RESPONSE CITA TALLER FORM RECEIVED");
            // The user may have left the form before the answer came.
            if (!isAdded()) {
                return;
            }
            String sResponse = (String) response;
            Log.d(TAG, sResponse);

            // A reply of exactly "true" is replaced by the translated success text; any other
            // reply text is shown as received.
            if (sResponse.equals("true")){
                sResponse = t.get("mensaje_contacto_correcto");
            }

            ProgressBar pb = (ProgressBar)getActivity().findViewById(R.id.pbContacto);
            pb.setVisibility(View.INVISIBLE);
            // The fields are emptied on every non-error answer, whatever text it carries.
            emptyFields();
            enableButtonSend();

            // The Snackbar anchor is also looked up in the activity, so its layout must contain
            // clContacto.
            CoordinatorLayout snackbarLayout = (CoordinatorLayout) getActivity().findViewById(R.id.clContacto);

            Snackbar.make(snackbarLayout, sResponse, Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }


        @Override
        public void onErrorResponse(String error) {
            Log.d(TAG, "ERROR RESPONSE CITA TALLER FORM RECEIVED");
            Log.e(TAG, error);
            // The error is logged before the isAdded check, so it is recorded even after the user
            // has left.
            if (!isAdded()) {
                return;
            }
            ProgressBar pb = (ProgressBar)getActivity().findViewById(R.id.pbContacto);
            pb.setVisibility(View.INVISIBLE);
            enableButtonSend();

            CoordinatorLayout snackbarLayout = (CoordinatorLayout) getActivity().findViewById(R.id.clContacto);
            Snackbar.make(snackbarLayout, t.get("mensaje_contacto_incorrecto"), Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }



    /**
     * Validate all form imputs to check that all user data are correct
     */
    private class MyTextWatcher implements TextWatcher {

        /**
         * The EditText being watched; its id selects which validator runs.
         */
        private View view;

        private MyTextWatcher(View view){this.view = view;}

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            // Each field is validated as it is edited, so its error message appears or clears
            // while the user types. Emptying the form after a send is no edit of the user's.
            if (mEmptyingFields) {
                return;
            }
            switch (view.getId()){
                case R.id.input_name:
                    validateName();
                    break;
                case R.id.input_surname:
                    validateSurname();
                    break;
                case R.id.input_email:
                    validateEmail();
                    break;
                case R.id.input_phone:
                    validatePhone();
                    break;
                case R.id.input_message:
                    validateMessage();
                    break;


            }
        }
    }


    private boolean validateName(){
        boolean isValid = false;
        // Trimming makes a name of only spaces count as empty; that case sets the error and moves
        // focus to the field.
        String name = inputName.getText().toString().trim();

        if(name.isEmpty()){
            inputLayoutName.setError(t.get("nombre_obligatorio"));
            requestFocus(inputName);
        }else {
            // setErrorEnabled(false) removes both the error text and the space reserved for it.
            inputLayoutName.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }


    private boolean validateSurname(){
        boolean isValid = false;
        String surname = inputSurname.getText().toString().trim();

        if(surname.isEmpty()){
            inputLayoutSurname.setError(t.get("apellidos_obligatorios"));
            requestFocus(inputSurname);
        }else {
            inputLayoutSurname.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }



    private boolean validateEmail(){
        boolean isValid = false;
        String email = inputEmail.getText().toString().trim();
        // The empty check runs first, so ValidationUtils only sees non-empty text; both failures
        // show the same message.
        if (email.isEmpty() || !ValidationUtils.isValidEmail(email)){
            inputLayoutEmail.setError(t.get("email_obligatorio"));
            requestFocus(inputEmail);
        }
        else{
            inputLayoutEmail.setErrorEnabled(false);
            isValid = true;
        }
        return isValid;
    }


    private boolean validatePhone(){
        boolean isValid = false;
        String phone = inputPhone.getText().toString().trim();

        // An empty phone number and one rejected by ValidationUtils share the same error text.
        if (phone.isEmpty() || !ValidationUtils.isPhoneNumberCorrect(phone)){
            inputLayoutPhone.setError(t.get("telefono_obligatorio"));
            requestFocus(inputPhone);
        }
        else{
            inputLayoutPhone.setErrorEnabled(false);
            isValid= true;
        }

        return isValid;
    }


    private boolean validateMessage(){
        boolean isValid = false;
        String message = inputMessage.getText().toString().trim();

        if(message.isEmpty()){
            inputLayoutMessage.setError(t.get("mensaje_obligatorio"));
            requestFocus(inputMessage);
        }
        else{
            inputLayoutMessage.setErrorEnabled(false);
            isValid = true;
        }

        return isValid;
    }





    private void requestFocus(View view) {
        // The soft keyboard is requested only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }


    public void emptyFields(){
        // setText(null) fires each watcher, and the flag makes them return early; without it every
        // cleared field would show its required error. Focus then returns to the name field.
        mEmptyingFields = true;
        inputName.setText(null);
        inputSurname.setText(null);
        inputEmail.setText(null);
        inputPhone.setText(null);
        inputMessage.setText(null);
        mEmptyingFields = false;
        requestFocus(inputName);
    }


    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
    }
}
