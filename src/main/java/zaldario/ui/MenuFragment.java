/*
 * Shows the start menu, whose two buttons ask the hosting activity to switch screens, and on each
 * view creation decides whether to show a dialog asking the user to rate the app. It stores the
 * install time once and counts launches in the "RateThisApp" shared preferences. It then copies
 * the stored values into the static RateThisAppState fields and runs the show check against them.
 * Clicks do nothing until mainActivity has been assigned.
 */
package zaldario.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milktea.garakuta.zaldario.ActivityMain;
import com.milktea.garakuta.zaldario.R;

import alertdialog.DialogBuilder;
import alertdialog.DialogParams;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import ratethisapp.RateConfig;
import ratethisapp.RateDialogButtonListener;
import ratethisapp.RateDialogCancelListener;
import ratethisapp.RateDialogKeyListener;
import ratethisapp.RateThisAppState;

public class MenuFragment extends Fragment implements View.OnClickListener {

    public View rootView;

    /**
     * Never assigned in this class; while it is null, both menu buttons do nothing.
     */
    public ActivityMain mainActivity;

    // 起動回数を数えたか (メニューに戻ったときや画面の回転では数え直さない)
    public boolean launchCounted;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        // ボタンのリスナ登録
        Button borrowableButton = (Button) rootView.findViewById(R.id.button_borrowable);
        borrowableButton.setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button_payment)).setOnClickListener(this);

        /**
         * 5回以上起動するか、インストール日と「あとで」にした日から3日以上経つと評価ダイアログを出す。
         * オプトアウト済みなら出さない。
         */

        RateThisAppState.config = new RateConfig(3, 5); // 3日に一回、5回起動したら

        {
            Context con = getActivity();
            SharedPreferences pref = con.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            {
                // Get date of first launch
                if (pref.getLong("rta_install_date", 0) == 0L) {
                    Date now = new Date();

                    // Get Package Manager
                    PackageManager packageManager = con.getPackageManager();
                    // The current time is kept if the package lookup fails.
                    long firstInstallTimestamp = now.getTime();

                    try {
                        PackageInfo pkgInfo = packageManager.getPackageInfo(con.getPackageName(), 0);
                        firstInstallTimestamp = pkgInfo.firstInstallTime;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    Date installDate = new Date(firstInstallTimestamp);
                    editor.putLong("rta_install_date", installDate.getTime());
                }

                // Increment launch times
                if (!launchCounted) {
                    editor.putInt("rta_launch_times", pref.getInt("rta_launch_times", 0) + 1);
                    launchCounted = true;
                }
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so the reads below already see the new date and count.
                editor.apply();
            }

            {
                // 保存済みの状態を読み込む
                long installTimestamp = pref.getLong("rta_install_date", 0L);
                RateThisAppState.installDate = new Date(installTimestamp);
                RateThisAppState.launchTimes = pref.getInt("rta_launch_times", 0);
                RateThisAppState.optOut = pref.getBoolean("rta_opt_out", false);
                long askLaterTimestamp = pref.getLong("rta_ask_later_date", 0L);
                // A missing ask-later date becomes the epoch, so until the user postpones, the
                // second time condition always passes.
                RateThisAppState.askLaterDate = new Date(askLaterTimestamp);
            }

            // 表示するかどうかの判定
            FragmentActivity activity = getActivity();
            boolean shouldShow = false;

            {
                if (!RateThisAppState.optOut) {
                    // For example, with 5 launches the dialog shows regardless of dates. With 2
                    // launches it needs the install to be at least 3 days old and any postponement
                    // to be 3 or more days old.
                    if (RateThisAppState.launchTimes >= RateThisAppState.config.launchTimes) {
                        shouldShow = true;
                    } else {
                        long threshold = TimeUnit.DAYS.toMillis(RateThisAppState.config.installDays);
                        if (new Date().getTime() - RateThisAppState.installDate.getTime() >= threshold &&
                                new Date().getTime() - RateThisAppState.askLaterDate.getTime() >= threshold) {
                            shouldShow = true;
                        }
                    }
                }
            }

            if (shouldShow) {
                DialogBuilder builder = new DialogBuilder(activity);

                // A new dialog is built only when none is recorded or the previous one has been
                // garbage collected, so a dialog still referenced is not shown twice.
                if (RateThisAppState.dialogRef == null || RateThisAppState.dialogRef.get() == null) {
                    DialogParams params = builder.params;
                    params.title = params.context.getText(R.string.rta_dialog_title);
                    Context dialogContext = params.context;
                    params.message = dialogContext.getText(R.string.rta_dialog_message);
                    params.cancelable = true;
                    // Each button gets its own listener, told apart by the int passed: 0 for
                    // positive, 1 for neutral and 2 for negative.
                    RateDialogButtonListener ratelistener = new RateDialogButtonListener(activity, 0);
                    params.positiveButtonText = dialogContext.getText(R.string.rta_dialog_ok);
                    params.positiveButtonListener = ratelistener;
                    RateDialogButtonListener cancellistener = new RateDialogButtonListener(activity, 1);
                    params.neutralButtonText = dialogContext.getText(R.string.rta_dialog_cancel);
                    params.neutralButtonListener = cancellistener;
                    RateDialogButtonListener nolistener = new RateDialogButtonListener(activity, 2);
                    params.negativeButtonText = dialogContext.getText(R.string.rta_dialog_no);
                    params.negativeButtonListener = nolistener;
                    // Because the dialog is cancelable, back or outside taps can cancel it, which
                    // reaches the cancel listener.
                    params.onKeyListener = new RateDialogKeyListener(activity);
                    params.onCancelListener = new RateDialogCancelListener();

                    Dialog dialog = builder.create();
                    dialog.show();
                    // A weak reference keeps the static field from holding the dialog, and through
                    // it the activity, in memory.
                    RateThisAppState.dialogRef = new WeakReference(dialog);
                }
            }
        }
        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.button_borrowable:
            if (mainActivity != null) {
                // The number passed selects which screen ActivityMain shows.
                mainActivity.showFragment(1);
            }
            break;
        case R.id.button_payment:
            if (mainActivity != null) {
                mainActivity.showFragment(2);
            }
            break;
        }
    }
}
