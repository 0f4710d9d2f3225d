// Stand-in for the rate-this-app library's dialog buttons. Kind 0 (rate) opens the app's store
// page and opts out, 1 (later) stores the date and starts the launch count again, 2 (no) opts out.
package ratethisapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateDialogButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final int kind;

    public RateDialogButtonListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = context.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit();
        if (kind == 1) {
            editor.remove("rta_launch_times");
            editor.putLong("rta_ask_later_date", System.currentTimeMillis());
        } else {
            if (kind == 0) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName())));
            }
            editor.putBoolean("rta_opt_out", true);
        }
        editor.apply();
    }
}
