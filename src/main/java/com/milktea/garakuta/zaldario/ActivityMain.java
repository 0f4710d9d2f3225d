/*
 * Keeps the app in one activity and swaps its content between a menu and two calculator screens.
 * onCreate builds the single MenuFragment, gives it this activity and shows it. showFragment
 * builds a new calculator fragment or reuses the kept menu, and records the kind in shownFragment.
 * onBackPressed reads that kind to choose between going back to the menu and leaving.
 */
package com.milktea.garakuta.zaldario;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import zaldario.ui.BorrowableFragment;
import zaldario.ui.MenuFragment;
import zaldario.ui.MonthlyPaymentFragment;

// 起動画面。メニューと二つの計算画面を切り替える
public class ActivityMain extends FragmentActivity {
    // 表示中の画面 (0: メニュー, 1: 借入可能額, 2: 月々の返済額)
    public int shownFragment;

    // メニュー画面。起動回数を一度だけ数えるよう、戻るときも同じものを使う
    private MenuFragment menuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuFragment = new MenuFragment();
        menuFragment.mainActivity = this;
        // 画面の回転などで作り直したときは数えない
        menuFragment.launchCounted = savedInstanceState != null;
        showFragment(0);
    }

    /**
     * Kinds other than 1 and 2 fall to the menu. Calculator screens are built anew on each call,
     * so their inputs do not survive a trip to the menu.
     */
    public void showFragment(int kind) {
        Fragment fragment;
        switch (kind) {
        case 1:
            fragment = new BorrowableFragment();
            break;
        case 2:
            fragment = new MonthlyPaymentFragment();
            break;
        default:
            fragment = menuFragment;
            break;
        }
        shownFragment = kind;
        replaceFragment(fragment);
    }

    // 計算画面ではメニューに戻り、メニューではアプリを閉じる
    @Override
    public void onBackPressed() {
        if (shownFragment != 0) {
            showFragment(0);
        } else {
            super.onBackPressed();
        }
    }
}
