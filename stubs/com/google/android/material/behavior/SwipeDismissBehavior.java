// Stand-in for Material Components' SwipeDismissBehavior. Set as a view's touch listener, it lets
// the view be dragged sideways and dismissed (hidden) once let go far or fast enough.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import swipedismiss.SwipeDismissDragCallback;

/**
 * Unlike Material's class, which is a CoordinatorLayout behavior, this is set as a plain touch
 * listener.
 */
public class SwipeDismissBehavior implements View.OnTouchListener {
    /**
     * Moves the released view on each animation frame and hides it once it has arrived, if it was
     * dismissed.
     */
    public static final class SettleRunnable implements Runnable {
        private final SwipeDismissBehavior behavior;
        private final View view;
        private final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper.continueSettling()) {
                ViewCompat.postOnAnimation(view, this);
            } else if (dismiss) {
                // Unlike Material, which calls the dismiss listener here and leaves the view as it
                // is, this stub hides the view itself.
                view.setVisibility(View.GONE);
            }
        }
    }

    public final ViewDragHelper viewDragHelper = new ViewDragHelper(new SwipeDismissDragCallback(this));
    /** True only while the parent is asked to stop intercepting touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 toward the end side only, 1 toward the start side only, 2 either way. */
    public int swipeDirection = 2;
    /** Fraction of the width past which a slow release dismisses. */
    public float dragDismissThreshold = 0.5F;
    /** Fractions of the width where fading starts and ends. */
    public float alphaStartSwipeDistance = 0.0F;
    public float alphaEndSwipeDistance = 0.5F;

    /** Whether the view may be swiped. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        viewDragHelper.processTouchEvent(view, event);
        return true;
    }
}
