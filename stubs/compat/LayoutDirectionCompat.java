// Stand-in for AndroidX core's ViewCompat.getLayoutDirection: hands on to the framework's View.
package compat;

import android.view.View;

public final class LayoutDirectionCompat {
    private LayoutDirectionCompat() {
    }

    /** 0 left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
