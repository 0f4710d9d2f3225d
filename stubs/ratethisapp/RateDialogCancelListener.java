// Stand-in for the rate-this-app library's cancel listener: a cancelled dialog counts as "later".
package ratethisapp;

import android.app.Dialog;
import android.content.DialogInterface;

public class RateDialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        new RateDialogButtonListener(((Dialog) dialog).getContext(), 1).onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
    }
}
