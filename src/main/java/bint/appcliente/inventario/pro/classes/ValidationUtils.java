package bint.appcliente.inventario.pro.classes;

import android.util.Patterns;

/**
 * Format checks shared by the contact, workshop and valuation forms.
 */
public class ValidationUtils {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Digits only, with an optional leading "+", and 9 to 15 digits long.
     */
    public static boolean isPhoneNumberCorrect(String phone) {
        return phone != null && phone.matches("\\+?[0-9]{9,15}");
    }
}
