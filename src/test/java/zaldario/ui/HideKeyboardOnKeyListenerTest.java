/*
 * Checks that pressing Enter in a given input field of each calculator screen closes the soft
 * keyboard. open shows the chosen screen from the menu and opens the keyboard for that field. It
 * returns Robolectric's shadow of the input method manager, which the tests use to read whether
 * the keyboard is visible.
 */
package zaldario.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.milktea.garakuta.zaldario.ActivityMain;
import com.milktea.garakuta.zaldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class HideKeyboardOnKeyListenerTest {
    private ActivityMain activity;

    private ShadowInputMethodManager open(int menuButton, int lastField) {
        activity = Robolectric.setupActivity(ActivityMain.class);
        activity.findViewById(menuButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opened by the test itself, so that closing it shows up as a change.
        keyboard.showSoftInput(activity.findViewById(lastField), 0);
        return shadowOf(keyboard);
    }

    @Test
    public void enterDownOnYearsHidesKeyboardOnBorrowableScreen() {
        ShadowInputMethodManager keyboard = open(R.id.button_borrowable, R.id.edit_year);
        View years = activity.findViewById(R.id.edit_year);
        // A key-up alone must leave the keyboard open; only the key-down of Enter closes it.
        years.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(keyboard.isSoftInputVisible());
        years.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void enterOnStartMonthHidesKeyboardOnMonthlyPaymentScreen() {
        ShadowInputMethodManager keyboard = open(R.id.button_payment, R.id.edit_start_month);
        // The same holds for the start-month field on the monthly-payment screen: the key-down of
        // Enter closes the keyboard.
        activity.findViewById(R.id.edit_start_month).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(keyboard.isSoftInputVisible());
    }
}
