// Stand-in for Material's settle runnable, under its decompiled name: moves the released view on
// each animation frame and hides it once it has arrived, if it was dismissed.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.AnimationCompat;

public final class r0_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismiss;

    public r0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            AnimationCompat.postOnAnimation(view, this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
