/*
 * Opens the borrowable-amount screen from the menu and fills its four fields through calculate.
 * calculate shows the keyboard on the years field before clicking calculate, then returns the
 * result text. The tests check the comma-grouped result, that the click hides the keyboard, and
 * that a calculation with an empty field leaves the last result on screen.
 */
package zaldario.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.milktea.garakuta.zaldario.ActivityMain;
import com.milktea.garakuta.zaldario.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BorrowableFragmentTest {
    private ActivityMain activity;
    private InputMethodManager keyboard;

    @Before
    public void openBorrowableScreen() {
        activity = Robolectric.setupActivity(ActivityMain.class);
        activity.findViewById(R.id.button_borrowable).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private String calculate(String income, String ratio, String rate, String years) {
        ((EditText) activity.findViewById(R.id.edit_annual_income)).setText(income);
        ((EditText) activity.findViewById(R.id.edit_repayment)).setText(ratio);
        ((EditText) activity.findViewById(R.id.edit_interest_rate)).setText(rate);
        ((EditText) activity.findViewById(R.id.edit_year)).setText(years);
        // Shown first, so the assertion after the click proves that the calculate click closed it
        // and it was not closed from the start.
        keyboard.showSoftInput(activity.findViewById(R.id.edit_year), 0);
        activity.findViewById(R.id.button_calculate).performClick();
        return ((TextView) activity.findViewById(R.id.result_borrowable_amount)).getText().toString();
    }

    @Test
    public void calculateShowsBorrowableAmountAndHidesKeyboard() {
        assertEquals("35,709,924", calculate("500", "25", "1.2", "35"));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void emptyFieldKeepsLastResult() {
        calculate("400", "30", "2", "30");
        // The ratio is empty, so the text still holds the result of the first call, made with 400,
        // 30, 2 and 30.
        assertEquals("27,054,851", calculate("400", "", "2", "30"));
    }
}
