/*
 * Tests the rating prompt that shows on launch, reading and writing the RateThisApp shared
 * preferences directly. launch stores a launch count and an install date, clears static dialog
 * state and starts ActivityMain. It returns the dialog only if it is still showing. Each launch
 * adds one to the stored count. A dialog shows on the fifth launch, or from three days after
 * install, unless the user opted out or chose later recently.
 */
package zaldario.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import com.milktea.garakuta.zaldario.ActivityMain;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import ratethisapp.RateThisAppState;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    private SharedPreferences pref;
    private ActivityMain activity;

    @Before
    public void openPreferences() {
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
    }

    /** Launches the app after launchesBefore launches, installed daysAgo days ago; returns the dialog shown, if any. */
    private AlertDialog launch(int launchesBefore, int daysAgo) {
        pref.edit()
                .putInt("rta_launch_times", launchesBefore)
                .putLong("rta_install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo))
                .commit();
        // RateThisAppState.dialogRef is static, and ShadowAlertDialog keeps the latest dialog
        // across activities. Both are cleared so that a dialog from an earlier launch cannot be
        // returned.
        RateThisAppState.dialogRef = null;
        ShadowAlertDialog.reset();
        activity = Robolectric.setupActivity(ActivityMain.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dialog button clicks reach their listeners through a message on the main looper, so the
        // looper is idled before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fifthLaunchShowsRatingDialog() {
        // 3 stored launches plus this one make 4, so no dialog. 4 plus the next one make 5, which
        // shows it.
        assertNull(launch(3, 0));
        assertEquals(4, pref.getInt("rta_launch_times", 0));
        AlertDialog dialog = launch(4, 0);
        assertEquals("Rate this app", shadowOf(dialog).getTitle().toString());
        assertEquals(5, pref.getInt("rta_launch_times", 0));
    }

    @Test
    public void threeDaysSinceInstallAndAskLaterShowDialog() {
        assertNull(launch(0, 2));
        // The count goes from 0 to 1, far below five, so here the install age alone brings up the
        // dialog: three days do, two days do not.
        assertTrue(launch(0, 3) != null);
        pref.edit().putLong("rta_ask_later_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).commit();
        // A later choice two days ago blocks the dialog even though the install age would allow
        // it.
        assertNull(launch(0, 3));
    }

    @Test
    public void optOutNeverShowsDialog() {
        pref.edit().putBoolean("rta_opt_out", true).commit();
        assertNull(launch(10, 10));
    }

    @Test
    public void rateOpensStorePageAndOptsOut() {
        click(launch(4, 0), AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.milktea.garakuta.zaldario", store.getDataString());
        assertTrue(pref.getBoolean("rta_opt_out", false));
    }

    @Test
    public void laterStoresDateAndRestartsCount() {
        click(launch(4, 10), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(pref.getBoolean("rta_opt_out", false));
        // Later restarts the count at 0 and stores the current time. So even a launch 10 days
        // after install shows nothing yet.
        assertEquals(0, pref.getInt("rta_launch_times", 0));
        assertNotEquals(0L, pref.getLong("rta_ask_later_date", 0L));
        assertNull(launch(0, 10));
    }

    @Test
    public void noOptsOut() {
        click(launch(4, 0), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(pref.getBoolean("rta_opt_out", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backAndCancelCountAsLater() {
        AlertDialog dialog = launch(4, 0);
        // A back key-down closes the dialog and is handled like later.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertNotEquals(0L, pref.getLong("rta_ask_later_date", 0L));

        pref.edit().remove("rta_ask_later_date").commit();
        // cancel delivers its listener through the main looper, like a button does, so the looper
        // is idled.
        launch(4, 0).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pref.getBoolean("rta_opt_out", false));
        assertNotEquals(0L, pref.getLong("rta_ask_later_date", 0L));
    }
}
