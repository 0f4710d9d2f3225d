// Stand-in for AndroidX customview's ViewDragHelper: drags the view that its touch events come
// from, asking the callback, and settles it with the framework's OverScroller.
package androidx.customview.widget;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * All Callback methods are abstract here, while AndroidX makes only tryCaptureView abstract. This
 * class never calls onViewDragStateChanged, which AndroidX calls on each state change.
 */
public class ViewDragHelper {
    /** What the drag helper asks and tells about the view being dragged. */
    public abstract static class Callback {
        /** Horizontal drag range. */
        public abstract int getViewHorizontalDragRange(View child);

        /** The view was captured by the pointer. */
        public abstract void onViewCaptured(View capturedChild, int activePointerId);

        /** Whether the pointer may capture the view. */
        public abstract boolean tryCaptureView(View child, int pointerId);

        /** The view moved to left, top. */
        public abstract void onViewPositionChanged(View child, int left, int top);

        /** The view was let go with this velocity. */
        public abstract void onViewReleased(View child, float velocityX, float velocityY);

        /** Clamps the left edge of a drag. */
        public abstract int clampViewPositionHorizontal(View child, int left);

        /** The drag state changed. */
        public abstract void onViewDragStateChanged(int state);

        /** Clamps the top edge of a drag. */
        public abstract int clampViewPositionVertical(View child, int top);
    }

    /**
     * Every settle takes this fixed time here; AndroidX scales the time with the distance and the
     * release speed.
     */
    private static final int SETTLE_DURATION = 256;

    private final Callback callback;
    private View captured;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float downRawX;
    private float downRawY;
    private int downLeft;
    private int downTop;

    public ViewDragHelper(Callback callback) {
        this.callback = callback;
    }

    /**
     * Takes the view to drag, unlike AndroidX, whose processTouchEvent takes only the event and
     * captures the topmost child under the pointer.
     */
    public void processTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            captured = null;
            int pointerId = event.getPointerId(0);
            if (!callback.tryCaptureView(view, pointerId)) {
                return;
            }
            captured = view;
            scroller = new OverScroller(view.getContext());
            velocityTracker = VelocityTracker.obtain();
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            downLeft = view.getLeft();
            downTop = view.getTop();
            callback.onViewCaptured(view, pointerId);
        }
        if (captured != view || velocityTracker == null) {
            return;
        }
        // The view moves under the pointer, so speed is measured on screen coordinates.
        MotionEvent onScreen = MotionEvent.obtain(event);
        onScreen.setLocation(event.getRawX(), event.getRawY());
        velocityTracker.addMovement(onScreen);
        onScreen.recycle();
        if (action == MotionEvent.ACTION_MOVE) {
            int left = callback.clampViewPositionHorizontal(view, downLeft + Math.round(event.getRawX() - downRawX));
            int top = callback.clampViewPositionVertical(view, downTop + Math.round(event.getRawY() - downRawY));
            moveTo(left, top);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
            velocityTracker.computeCurrentVelocity(1000, configuration.getScaledMaximumFlingVelocity());
            int minimum = configuration.getScaledMinimumFlingVelocity();
            float velocityX = action == MotionEvent.ACTION_UP ? velocityTracker.getXVelocity() : 0;
            float velocityY = action == MotionEvent.ACTION_UP ? velocityTracker.getYVelocity() : 0;
            velocityTracker.recycle();
            velocityTracker = null;
            callback.onViewReleased(view, Math.abs(velocityX) < minimum ? 0 : velocityX, Math.abs(velocityY) < minimum ? 0 : velocityY);
        }
    }

    /** Starts settling the captured view toward left, top; false when it is there already. */
    public boolean settleCapturedViewAt(int left, int top) {
        // No check that a release is under way here; AndroidX throws IllegalStateException when
        // called outside onViewReleased.
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx == 0 && dy == 0) {
            return false;
        }
        scroller.startScroll(captured.getLeft(), captured.getTop(), dx, dy, SETTLE_DURATION);
        return true;
    }

    /** Moves the settling view on by one frame; false once it has arrived. */
    public boolean continueSettling() {
        boolean moving = scroller.computeScrollOffset();
        moveTo(scroller.getCurrX(), scroller.getCurrY());
        return moving;
    }

    private void moveTo(int left, int top) {
        int dx = left - captured.getLeft();
        int dy = top - captured.getTop();
        if (dx == 0 && dy == 0) {
            return;
        }
        captured.offsetLeftAndRight(dx);
        captured.offsetTopAndBottom(dy);
        callback.onViewPositionChanged(captured, left, top);
    }
}
