/*
 * Hides the soft keyboard when Enter is pressed down in a field, reaching the input method service
 * through the owning fragment's activity. kind decides how fragment is cast: 0 expects a
 * BorrowableFragment and any other value a MonthlyPaymentFragment, so the two constructor
 * arguments must match.
 */
package zaldario.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * キーボードの「完了」押下時にキーボードを隠す。
 */
public final class HideKeyboardOnKeyListener implements View.OnKeyListener {

    public final int kind;

    public final Fragment fragment;

    public HideKeyboardOnKeyListener(Fragment _fragment, int _kind) {
        this.kind = _kind;
        this.fragment = _fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.kind) {
        case 0: {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                {
                    BorrowableFragment borrowableFragment = (BorrowableFragment) fragment;
                    InputMethodManager imm =
                            (InputMethodManager) borrowableFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            break;
        }
        default: {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                MonthlyPaymentFragment monthlyPaymentFragment = (MonthlyPaymentFragment) fragment;
                InputMethodManager imm =
                        (InputMethodManager) monthlyPaymentFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            break;
        }
        }
        // Returning false leaves the key event unconsumed, so the view still handles Enter in its
        // default way.
        return false;
    }
}
