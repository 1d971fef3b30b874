/*
 * Shows a contact form in two modes: a general one when no car ad was passed in, which also lists
 * the customer's phone numbers as dialable rows, and an ad-specific one when a CarAd arrives as
 * JSON in the arguments. onCreate decodes the ad, and onCreateView builds and labels the form from
 * the Translation singleton; each field's watcher then re-runs that field's validator on every
 * edit. Pressing send runs the validators in order. If all pass, a progress bar shows, the button
 * is disabled, and the fields plus customer and ad data are POSTed through VolleyUtils. The nested
 * response listener hides the progress bar, re-enables the button after a delay and reports the
 * outcome in a Snackbar.
 */
package bint.appcliente.inventario.pro.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bint.appcliente.inventario.pro.R;
import bint.appcliente.inventario.pro.classes.UrlBuilderHelper;
import bint.appcliente.inventario.pro.classes.ValidationUtils;
import bint.appcliente.inventario.pro.classes.VolleyUtils;
import bint.appcliente.inventario.pro.interfaces.VolleyResponseListener;
import bint.appcliente.inventario.pro.models.CarAd;
import bint.appcliente.inventario.pro.models.Customer;
import bint.appcliente.inventario.pro.models.Translation;

import com.android.volley.Request;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * The input fields are looked up in onCreateView, so the validators, submitForm and emptyFields
 * all rely on that having run first.
 */
public class ContactoFragment extends Fragment {

    public static final String TAG = ContactoFragment.class.getSimpleName();

    /**
     * Argument key under which newInstance stores the ad JSON and onCreate reads it back.
     */
    private static final String ARG_ANUNCIO_ID = "carAdId";

    private TextInputLayout inputLayoutName, inputLayoutSurname, inputLayoutEmail, inputLayoutPhone, inputLayoutMessage;
    private EditText inputName, inputSurname, inputEmail, inputPhone, inputMessage;
    private Button mBtnSend;

    /**
     * Stays null when no argument was given; null selects the general contact mode in every branch
     * below.
     */
    private CarAd mCarAd = null;
    /**
     * Set in onCreateView and then used by every validator, emptyFields and the response handlers
     * for user-facing texts.
     */
    private Translation t;
    /**
     * True only while emptyFields resets the inputs, telling the watchers to skip validation.
     */
    private boolean mEmptyingFields = false;


    /**
     * The ad travels as a JSON string so it fits in the Bundle; onCreate turns it back into a
     * CarAd with Gson.
     */
    public static ContactoFragment newInstance(String carAd) {
        ContactoFragment fragment = new ContactoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ANUNCIO_ID, carAd);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String carAd = getArguments().getString(ARG_ANUNCIO_ID);
            mCarAd = new Gson().fromJson(carAd, CarAd.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_contacto, container, false);

        try {
            t = Translation.getInstance();

            LinearLayout linear_contacto_info= (LinearLayout) v.findViewById(R.id.linear_contacto_info);
            // The phone info block appears only in general mode; with an ad it is removed from the
            // layout entirely.
            linear_contacto_info.setVisibility(mCarAd == null ? View.VISIBLE : View.GONE);

            if(mCarAd == null){

                TextView txtinfoPhone1 = (TextView) v.findViewById(R.id.txtinfoPhone1);
                TextView txtinfoPhone2 = (TextView) v.findViewById(R.id.txtinfoPhone2);
                
                RelativeLayout rlphone = (RelativeLayout) v.findViewById(R.id.relativePhone1);
                RelativeLayout rlphone2 = (RelativeLayout) v.findViewById(R.id.relativePhone2);
                
                ImageView iconPhone1 = (ImageView) v.findViewById(R.id.phone1);
                ImageView iconPhone2 = (ImageView) v.findViewById(R.id.phone2);
                String phone1 = Customer.getInstance().getPhone1();
                String phone2 =  Customer.getInstance().getPhone2();

                // A phone's text and icon show only when the number is non-null and non-empty, so
                // an empty string hides them the same way null does.
                if(phone1 != null && !phone1.equals("")){
                    txtinfoPhone1.setText(phone1);
                    txtinfoPhone1.setVisibility(View.VISIBLE);
                    iconPhone1.setVisibility(View.VISIBLE);
                }else{
                    txtinfoPhone1.setVisibility(View.GONE);
                    iconPhone1.setVisibility(View.GONE);
                }

                if(phone2 != null && !phone2.equals("")){
                    txtinfoPhone2.setText(phone2);
                    txtinfoPhone2.setVisibility(View.VISIBLE);
                    iconPhone2.setVisibility(View.VISIBLE);
                }else{
                    txtinfoPhone2.setVisibility(View.GONE);
                    iconPhone2.setVisibility(View.GONE);
                }

                // The click listeners go on the whole rows and read the numbers from Customer
                // again rather than reusing the locals above.
                rlphone.setOnClickListener(new PhoneClickListener(Customer.getInstance().getPhone1()));
                rlphone2.setOnClickListener(new PhoneClickListener(Customer.getInstance().getPhone2()));
            }

            inputLayoutName = (TextInputLayout) v.findViewById(R.id.input_layout_name);
            inputLayoutSurname = (TextInputLayout) v.findViewById(R.id.input_layout_surname);
            inputLayoutEmail = (TextInputLayout) v.findViewById(R.id.input_layout_email);
            inputLayoutPhone = (TextInputLayout) v.findViewById(R.id.input_layout_phone);
            inputLayoutMessage = (TextInputLayout) v.findViewById(R.id.input_layout_message);

            // Hints are keyed lookups in the translation table, so the labels follow whatever
            // language it has loaded.
            inputLayoutName.setHint(t.get("nombre"));
            inputLayoutSurname.setHint(t.get("apellidos"));
            inputLayoutEmail.setHint(t.get("email"));
            inputLayoutPhone.setHint(t.get("telefono"));
            inputLayoutMessage.setHint(t.get("mensaje"));

            inputName = (EditText) v.findViewById(R.id.input_name);
            inputSurname = (EditText) v.findViewById(R.id.input_surname);
            inputEmail = (EditText) v.findViewById(R.id.input_email);
            inputPhone = (EditText) v.findViewById(R.id.input_phone);
            inputMessage = (EditText) v.findViewById(R.id.input_message);
            mBtnSend = (Button) v.findViewById(R.id.btn_send);

            // The message is prefilled so the message check passes without typing; in ad mode the
            // title goes into a fixed Spanish sentence, e.g. a title of "X" gives "Me interesa el
            // anuncio X, por favor contacten conmigo.".
            inputMessage.setText( (mCarAd == null ? t.get("Contacten conmigo") : String.format("Me interesa el anuncio %s, por favor contacten conmigo.", mCarAd.getTitulo())));
            mBtnSend.setText(t.get("contacta_modal_button"));

            // Each watcher keeps the field it watches, so afterTextChanged can pick the matching
            // validator by view id.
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
        } catch (Exception e) {
            // Any failure while wiring the view is only printed; the inflated view is still
            // returned.
            e.printStackTrace();
        }
        return v;
    }

    private void submitForm() {
        // The && chain stops at the first failing check, so only that field gets its error and
        // focus. For example, with a blank surname, validateSurname fails and the email, phone and
        // message checks are not run.
        if (validateName() && validateSurname() && validateEmail() && validatePhone() && validateMessage()) {
            showProgressBar();
            // The button stays disabled until a response arrives, so a second tap cannot send the
            // form twice while the request is in flight.
            mBtnSend.setEnabled(false);
            sendContactForm();
        }
    }

    private void showProgressBar() {
        // The progress bar lives in the host activity's layout, not in this fragment's view, so it
        // is looked up through getActivity.
        ProgressBar pbContacto = (ProgressBar) getActivity().findViewById(R.id.pbContacto);
        pbContacto.setVisibility(View.VISIBLE);
    }

    private void enableButtonSend() {

        // postDelayed runs the re-enable on the UI thread half a second later, through the
        // button's own message queue.
        mBtnSend.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Actions to do after 500 milliseconds
                mBtnSend.setEnabled(true);
            }
        }, 500);

    }

    private void sendContactForm() {
        Map<String, String> params = new HashMap<>();
        // The recipient is the customer's email, and the API key comes from string resources.
        params.put("email_to", Customer.getInstance().getEmail());
        params.put("apiKey", getContext().getString(R.string.apiKey));
        params.put("origen", "7");
        params.put("name", inputName.getText().toString());
        params.put("surname", inputSurname.getText().toString());
        params.put("email", inputEmail.getText().toString());
        params.put("phone", inputPhone.getText().toString());
        params.put("comments", inputMessage.getText().toString());

        // Without an ad the form type is "1" and only the person's data is sent. With an ad it is
        // "2", and the ad's id, title, colour, formatted price and detail URL are added.
        if (mCarAd == null) {
            params.put("tipo_formulario", "1");
        } else {
            params.put("tipo_formulario", "2");
            params.put("ad_id", mCarAd.getId());
            params.put("title", mCarAd.getTitulo());
            params.put("color", mCarAd.getColorName());
            params.put("price", mCarAd.getPrecioFormatted());
            params.put("url", UrlBuilderHelper.getURLDetalleCoche(Customer.getInstance(), mCarAd.getId()));
            params.put("ad_type_id", "5");
        }
        // The request runs asynchronously; its result comes back through a new sendFormResponse,
        // whose callbacks end the progress state.
        VolleyUtils.makeStringRequest(this.getContext(), Request.Method.POST, UrlBuilderHelper.getContactoUrl(), params, new sendFormResponse());
    }

    /**
     * Both callbacks hide the progress bar and schedule the button re-enable; only a successful
     * response also empties the form.
     */
    private class sendFormResponse implements VolleyResponseListener {

        @Override
        public void onResponse(Object object) {
            Log.d(TAG, "RESPONSE CONTACT FORM RECEIVED");
            // The user may have left the form before the answer came.
            if (!isAdded()) {
                return;
            }
            String response = (String) object;

            Log.d(TAG, response);

            // A body of exactly "true" becomes the translated success text; any other body is
            // shown to the user as it came.
            response = (response.equals("true") ? t.get("mensaje_contacto_correcto") : response);

            ProgressBar pbContacto = (ProgressBar) getActivity().findViewById(R.id.pbContacto);
            pbContacto.setVisibility(View.INVISIBLE);
            // The fields are emptied on any successful response, whatever its text says.
            emptyFields();
            enableButtonSend();
            CoordinatorLayout frame = (CoordinatorLayout) getActivity().findViewById(R.id.clContacto);
            Snackbar snackbar = Snackbar.make(frame, response, Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            snackbar.show();
        }

        @Override
        public void onErrorResponse(String error) {
            Log.d(TAG, "ERROR RESPONSE CONTACT FORM RECEIVED");
            Log.e(TAG, error);
            if (!isAdded()) {
                return;
            }
            ProgressBar pbContacto = (ProgressBar) getActivity().findViewById(R.id.pbContacto);
            pbContacto.setVisibility(View.INVISIBLE);
            enableButtonSend();

            CoordinatorLayout frame = (CoordinatorLayout) getActivity().findViewById(R.id.clContacto);
            Snackbar snackbar = Snackbar.make(frame, t.get("mensaje_contacto_incorrecto"), Snackbar.LENGTH_LONG)
                    .setAction("Action", null);
            snackbar.show();
        }
    }

    /**
     * The validators share one pattern: on failure they set an error and take focus, and on
     * success setErrorEnabled(false) clears a shown error. Because of trim, input of only spaces
     * counts as empty.
     */
    private boolean validateName() {
        if (inputName.getText().toString().trim().isEmpty()) {
            inputLayoutName.setError(t.get("nombre_obligatorio"));
            requestFocus(inputName);
            return false;
        } else {
            inputLayoutName.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateSurname() {
        if (inputSurname.getText().toString().trim().isEmpty()) {
            inputLayoutSurname.setError(t.get("apellidos_obligatorios"));
            requestFocus(inputSurname);
            return false;
        } else {
            inputLayoutSurname.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateEmail() {
        String email = inputEmail.getText().toString().trim();

        // The check runs on trimmed text, so surrounding spaces do not fail it, while
        // sendContactForm reads the field text as typed.
        if (email.isEmpty() || !ValidationUtils.isValidEmail(email)) {
            inputLayoutEmail.setError(t.get("email_obligatorio"));
            requestFocus(inputEmail);
            return false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validatePhone() {
        String phone = inputPhone.getText().toString().trim();

        // Same shape as the email check, with ValidationUtils deciding which phone formats are
        // accepted.
        if (phone.isEmpty() || !ValidationUtils.isPhoneNumberCorrect(phone)) {
            inputLayoutPhone.setError(t.get("telefono_obligatorio"));
            requestFocus(inputPhone);
            return false;
        } else {
            inputLayoutPhone.setErrorEnabled(false);
            return true;
        }
    }

    private boolean validateMessage() {
        if (inputMessage.getText().toString().trim().isEmpty()) {
            inputLayoutMessage.setError(t.get("mensaje_obligatorio"));
            requestFocus(inputMessage);
            return false;
        } else {
            inputLayoutMessage.setErrorEnabled(false);
        }
        return true;
    }

    private void requestFocus(View view) {
        // The soft keyboard is requested only when the view actually took focus.
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private class MyTextWatcher implements TextWatcher {
        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            // Emptying the form after a send is no edit of the user's, so nothing is checked then.
            if (mEmptyingFields) {
                return;
            }
            // An id other than the five inputs matches no case, so nothing is validated.
            switch (view.getId()) {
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

    /**
     * The text watchers check nothing while the fields are emptied, so no field is flagged as
     * required; the focus goes back to the name field.
     */
    public void emptyFields(){
        // setText fires the watchers synchronously, so the flag must be set before the calls and
        // cleared after them.
        mEmptyingFields = true;
        inputName.setText(null);
        inputSurname.setText(null);
        inputEmail.setText(null);
        inputPhone.setText(null);
        // The message goes back to the same prefilled text as in onCreateView, not to empty, so
        // the message check still passes on the next send.
        inputMessage.setText((mCarAd == null ? t.get("Contacten conmigo") : String.format("Me interesa el anuncio %s, por favor contacten conmigo.", mCarAd.getTitulo())));
        mEmptyingFields = false;
        // Runs after the flag is cleared; moving focus changes no text, so no validation is
        // triggered.
        requestFocus(inputName);
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
    }

    /**
     * Each listener holds the number it was given when the view was built.
     */
    public class PhoneClickListener implements View.OnClickListener {

        String phone;

        public PhoneClickListener(String telephone){
            phone = telephone;
        }
        @Override
        public void onClick(View v) {
            if(isTelephonyEnabled()){
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
            } else {
                // Without telephony, the error Snackbar is anchored on the info block, found
                // through the clicked view's root.
                LinearLayout linear_contacto_info= (LinearLayout) v.getRootView().findViewById(R.id.linear_contacto_info);
                Snackbar mainSnackbar = Snackbar.make(linear_contacto_info, getResources().getString(R.string.error_message_phone), Snackbar.LENGTH_LONG)
                        .setAction("Action", null);
                mainSnackbar.show();
            }
        }
        private boolean isTelephonyEnabled()
        {
            // Asks the package manager whether the device declares the telephony feature; a device
            // without phone hardware reports false.
            return getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        }
    }
}
