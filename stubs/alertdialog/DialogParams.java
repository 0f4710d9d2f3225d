// Stand-in for the parameters of AppCompat's AlertDialog.Builder: what DialogBuilder.create() shows.
package alertdialog;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnKeyListener onKeyListener;
    public DialogInterface.OnCancelListener onCancelListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
