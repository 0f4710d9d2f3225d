/*
 * In setup, fills the monthly-payment screen with a loan of 3000, a price of 4000, 1.2 percent
 * over 35 years, starting in month 1. The tests check the four result texts, the bar chart, and
 * the error and restart paths. The chart stays hidden until a calculation, then holds one entry
 * per month: 35 × 12 = 420. A radio change recalculates at once, a bad value shows a toast and
 * keeps the old results, and a restart brings back the placeholders.
 */
package zaldario.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.milktea.garakuta.zaldario.ActivityMain;
import com.milktea.garakuta.zaldario.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MonthlyPaymentFragmentTest {
    private ActivityController<ActivityMain> controller;
    private ActivityMain activity;

    @Before
    public void openMonthlyPaymentScreen() {
        // The controller is kept so that restartResetsResultsAndChart can drive pause, stop,
        // restart and resume.
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.button_payment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.edit_borrowed_money, "3000");
        type(R.id.edit_price, "4000");
        type(R.id.edit_interest_rate, "1.2");
        type(R.id.edit_year, "35");
        type(R.id.edit_start_month, "1");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertResults(String monthly, String total, String interest, String deduction) {
        assertEquals(monthly, text(R.id.result_monthly_payment));
        assertEquals(total, text(R.id.result_amount_payment));
        assertEquals(interest, text(R.id.result_amount_interest));
        assertEquals(deduction, text(R.id.result_loan_deduction));
    }

    @Test
    public void equalPrincipalAndInterestFillsResultsAndChart() {
        BarChart chart = activity.findViewById(R.id.chart_payment);
        assertEquals(View.GONE, chart.getVisibility());
        activity.findViewById(R.id.button_calculate).performClick();
        // Total minus interest is 36,754,487 − 6,754,487 = 30,000,000, so the 3000 entered is
        // counted as 30,000,000.
        assertResults("87,510", "36,754,487", "6,754,487", "2,265,891");
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(420, chart.getData().dataSets.get(0).entries.size());
    }

    @Test
    public void zeroInterestSplitsLoanEvenly() {
        type(R.id.edit_interest_rate, "0");
        activity.findViewById(R.id.button_calculate).performClick();
        // With no interest, each month repays 30,000,000 / 420 = 71,428.57, shown without the
        // fraction.
        assertEquals("71,428", text(R.id.result_monthly_payment));
        assertEquals("  0", text(R.id.result_amount_interest));
    }

    @Test
    public void existingHomeWithOtherSpecGetsTenYearsAtLowestCap() {
        activity.findViewById(R.id.radio_home_type_existing).performClick();
        ((Spinner) activity.findViewById(R.id.spinner_home_spec)).setSelection(3);
        activity.findViewById(R.id.button_calculate).performClick();
        assertEquals("1,400,000", text(R.id.result_loan_deduction));
    }

    @Test
    public void equalPrincipalRadioRecalculatesAtOnce() {
        activity.findViewById(R.id.radio_principal).performClick();
        // No calculate click is needed here. The first month is 71,428.57 of principal plus
        // 30,000,000 × 0.012 / 12 = 30,000 of interest, shown as 101,428.
        assertResults("101,428", "36,314,845", "6,314,845", "2,184,000");
    }

    @Test
    public void invalidValueShowsToastAndKeepsResults() {
        activity.findViewById(R.id.button_calculate).performClick();
        type(R.id.edit_year, "x");
        activity.findViewById(R.id.button_calculate).performClick();
        assertEquals(activity.getString(R.string.error_invalid_value), ShadowToast.getTextOfLatestToast());
        // Still the value from the first click, so the failed calculation changed nothing.
        assertEquals("87,510", text(R.id.result_monthly_payment));
    }

    @Test
    public void restartResetsResultsAndChart() {
        activity.findViewById(R.id.button_calculate).performClick();
        // Stops and restarts the activity without recreating it. The placeholders must come back,
        // and a later calculation must work as before.
        controller.pause().stop().restart().resume();
        BarChart chart = activity.findViewById(R.id.chart_payment);
        assertResults("---", "---", "---", "---");
        assertEquals(View.GONE, chart.getVisibility());
        activity.findViewById(R.id.button_calculate).performClick();
        assertEquals("87,510", text(R.id.result_monthly_payment));
        assertEquals(420, chart.getData().dataSets.get(0).entries.size());
    }
}
