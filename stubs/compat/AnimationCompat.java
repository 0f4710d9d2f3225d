// Stand-in for AndroidX core's ViewCompat.postOnAnimation: hands on to the framework's View.
package compat;

import android.view.View;

public final class AnimationCompat {
    private AnimationCompat() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
