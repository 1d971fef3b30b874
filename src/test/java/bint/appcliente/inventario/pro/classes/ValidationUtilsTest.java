/*
 * Checks ValidationUtils' email and phone rules against one or two accepted values and a set of
 * rejected ones, with each rejected value used as its own failure message.
 */
package bint.appcliente.inventario.pro.classes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules every form checks its email and phone by. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void emailMustBeAWholeAddress() {
        assertTrue(ValidationUtils.isValidEmail("ana.garcia@example-dealer.test"));
        for (String bad : new String[] {"ana@", "@example.test", "ana example.test", "ana@example", ""}) {
            assertFalse(bad, ValidationUtils.isValidEmail(bad));
        }
    }

    @Test
    public void phoneIsDigitsWithOptionalPlusOfAPhoneNumbersLength() {
        assertTrue(ValidationUtils.isPhoneNumberCorrect("912345678"));
        assertTrue(ValidationUtils.isPhoneNumberCorrect("+34600123456"));
        // Eight digits and sixteen digits are rejected, as are spaces, a plus sign anywhere but
        // the start, and a letter, while nine digits, or a plus with eleven digits, pass.
        for (String bad : new String[] {"12345678", "1234567890123456", "600 123 456", "34+600123456", "60012345a"}) {
            assertFalse(bad, ValidationUtils.isPhoneNumberCorrect(bad));
        }
    }
}
