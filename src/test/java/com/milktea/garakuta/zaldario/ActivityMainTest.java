/*
 * Starts the app the way a launcher does and walks through its screens. It resolves the launch
 * intent that the manifest declares and checks that a fresh install opens no rating dialog. It
 * then opens each calculator from the menu and checks for a view that only that screen has.
 * Finally it presses back twice, to see the menu return and then the activity finish. The first
 * screen's title and texts are printed for a reader, not asserted.
 */
package com.milktea.garakuta.zaldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    @Test
    public void launcherOpensMenuThatMovesBetweenScreens() throws Exception {
        // Started as a launcher starts it: the launch intent of the package, as the manifest declares it.
        Context context = RuntimeEnvironment.getApplication();
        // Installed just now, as on a device (Robolectric reports 0, which would ask for a rating at once).
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime =
                System.currentTimeMillis();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Loading the class named by the intent checks the manifest's launcher entry, and the cast
        // below fails if that entry does not name ActivityMain.
        Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityMain activity = (ActivityMain) Robolectric.buildActivity(launched, launch).setup().get();
        // A fresh install with no stored launches must not ask for a rating on its first launch.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        System.out.println("Title: " + activity.getTitle());
        printTexts(activity.findViewById(android.R.id.content));

        TextView borrowable = activity.findViewById(R.id.button_borrowable);
        assertEquals("Borrowable amount", borrowable.getText().toString());
        borrowable.performClick();
        // Lets work posted by the click run on the main looper before the new screen's view is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.edit_annual_income));

        activity.onBackPressed();
        // Looked up again after back, because going back replaced the whole content view.
        TextView payment = activity.findViewById(R.id.button_payment);
        assertEquals("Monthly repayment", payment.getText().toString());
        payment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.chart_payment));

        activity.onBackPressed();
        // Back on a calculator screen only returns to the menu. The second back, on the menu,
        // falls through to the platform and finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first walk that prints every TextView, buttons included, with its class name; views
     * that are neither TextView nor ViewGroup are skipped.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
