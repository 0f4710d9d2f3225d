// Stand-in for AndroidX customview's ViewDragHelper.Callback, under its decompiled name: what the
// drag helper asks and tells about the view being dragged.
package android.support.v4.media;

import android.view.View;

public abstract class a_2 {
    /** Horizontal drag range. */
    public abstract int L(View child);

    /** The view was captured by the pointer. */
    public abstract void f0(View capturedChild, int activePointerId);

    /** Whether the pointer may capture the view. */
    public abstract boolean R0(View child, int pointerId);

    /** The view moved to left, top. */
    public abstract void h0(View child, int left, int top);

    /** The view was let go with this velocity. */
    public abstract void i0(View child, float velocityX, float velocityY);

    /** Clamps the left edge of a drag. */
    public abstract int n(View child, int left);

    /** The drag state changed. */
    public abstract void g0(int state);

    /** Clamps the top edge of a drag. */
    public abstract int o(View child, int top);
}
