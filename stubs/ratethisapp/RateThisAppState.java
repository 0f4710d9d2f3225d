// Stand-in for the rate-this-app library's static state, which MenuFragment fills from the
// "RateThisApp" preferences.
package ratethisapp;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public final class RateThisAppState {
    /**
     * These start null here; the library starts with a default config and the current date.
     */
    public static RateConfig config;
    public static Date installDate;
    public static Date askLaterDate;
    public static int launchTimes;
    public static boolean optOut;
    public static WeakReference<Dialog> dialogRef;

    private RateThisAppState() {
    }
}
