// Stand-in for the rate-this-app library's key listener: back on the dialog counts as "later".
package ratethisapp;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public class RateDialogKeyListener implements DialogInterface.OnKeyListener {
    private final Context context;

    public RateDialogKeyListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        new RateDialogButtonListener(context, 1).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        dialog.dismiss();
        return true;
    }
}
