// Stand-in for AppCompat's AlertDialog.Builder: builds the framework's AlertDialog from params.
package alertdialog;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    /**
     * Returns the framework's AlertDialog, unlike AppCompat's Builder, which returns
     * androidx.appcompat.app.AlertDialog.
     */
    public AlertDialog create() {
        return new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNeutralButton(params.neutralButtonText, params.neutralButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .setOnKeyListener(params.onKeyListener)
                .setOnCancelListener(params.onCancelListener)
                .create();
    }
}
