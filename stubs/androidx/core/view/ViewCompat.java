// Stand-in for AndroidX core's ViewCompat: hands on to the framework's View.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** 0 left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
