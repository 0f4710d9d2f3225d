// Stand-in for Material Components' SwipeDismissBehavior. Set as a view's touch listener, it lets
// the view be dragged sideways and dismissed (hidden) once let go far or fast enough.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import swipedismiss.SwipeDismissDragCallback;

public class SwipeDismissBehavior implements View.OnTouchListener {
    public final ViewDragHelper a = new ViewDragHelper(new SwipeDismissDragCallback(this));
    /** True only while the parent is asked to stop intercepting touches. */
    public boolean c;
    /** Swipe direction: 0 toward the end side only, 1 toward the start side only, 2 either way. */
    public int d = 2;
    /** Fraction of the width past which a slow release dismisses. */
    public float e = 0.5F;
    /** Fractions of the width where fading starts and ends. */
    public float f = 0.0F;
    public float g = 0.5F;

    /** Whether the view may be swiped. */
    public boolean s(View view) {
        return true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        a.processTouchEvent(view, event);
        return true;
    }
}
