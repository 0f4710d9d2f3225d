/*
 * Drives a horizontal swipe-to-dismiss drag for a view, using the direction, fade distances,
 * dismiss threshold and drag helper held by a SwipeDismissBehavior. ViewDragHelper first asks
 * tryCaptureView, then onViewCaptured records the pointer and the start position. While the view
 * is dragged, the clamp and position callbacks limit its movement and fade it. On release,
 * onViewReleased picks where the view comes to rest and whether it is dismissed. The captured
 * pointer id and initialLeft are the state these calls share, and the pointer id goes back to -1
 * on release so that a new drag can be captured.
 */
package swipedismiss;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * Supplies every swipe setting and the drag helper, and is the object whose intercept flag is
     * raised during capture.
     */
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer currently holds the view.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture time; fade distances, clamp limits and settle targets are all measured
     * from it.
     */
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A non-zero range lets ViewDragHelper treat the view as horizontally draggable.
        return child.getWidth();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
            // The flag is true only while the parent is being asked to stop intercepting touches.
            swipeBehavior.requestingDisallowInterceptTouchEvent = true;
            // Asking the parent not to intercept keeps an ancestor from taking over the gesture
            // once the view is captured.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // While one pointer holds the view, a second pointer cannot take it over; the view must
        // also pass the behavior's canSwipeDismissView check.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(child);
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // Both fade distances are fractions of the view's width, and the distance is taken from
        // initialLeft in either direction, so the fade is the same on both sides.
        float alphaStartDistance = child.getWidth() * this.swipeBehavior.alphaStartSwipeDistance;
        float alphaEndDistance = child.getWidth() * this.swipeBehavior.alphaEndSwipeDistance;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= alphaStartDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEndDistance) {
            child.setAlpha(0.0f);
        } else {
            // Alpha falls linearly between the two distances. With width 100, start 0.1 and end 0.6, a
            // 35 px drag gives 1 - 25/50 = 0.5.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
        }
    }

    @Override
    public void onViewReleased(View child, float velocityX, float velocityY) {
        int targetLeft;
        boolean dismiss;
        // Freeing the pointer here lets tryCaptureView accept any pointer for the next drag.
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
        // A fling decides by direction. A swipeDirection of 2 dismisses either way, 0 only toward the end side,
        // 1 only toward the start side, and any other value never.
        if (velocityX != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = swipeBehavior.swipeDirection;
            if (swipeDirection == 2) {
                dismiss = true;
            } else if (swipeDirection == 0) {
                if (isRtl) {
                    dismiss = velocityX < 0.0f;
                } else {
                    dismiss = velocityX > 0.0f;
                }
            } else if (swipeDirection != 1) {
                dismiss = false;
            } else if (isRtl) {
                dismiss = velocityX > 0.0f;
            } else {
                dismiss = velocityX < 0.0f;
            }
            // A dismissed view moves one full width away. For example, with initialLeft 0, width
            // 300, velocityX 500 and the view at left 40, the target is 300; a negative velocity
            // or a view left of its start gives -300.
            targetLeft = !dismiss ? this.initialLeft
                    : velocityX < 0.0f || child.getLeft() < this.initialLeft ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        } else if (Math.abs(child.getLeft() - this.initialLeft) < Math.round(child.getWidth() * swipeBehavior.dragDismissThreshold)) {
            targetLeft = this.initialLeft;
            dismiss = false;
        } else {
            dismiss = true;
            targetLeft = child.getLeft() < this.initialLeft ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        }
        // The settle runnable is posted only when settleCapturedViewAt returns true.
        if (swipeBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, child.getTop())) {
            SwipeDismissBehavior.SettleRunnable settleRunnable = new SwipeDismissBehavior.SettleRunnable(swipeBehavior, child, dismiss);
            ViewCompat.postOnAnimation(child, settleRunnable);
        }
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        boolean isRtl = ViewCompat.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.swipeBehavior.swipeDirection;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
                // For example, left-to-right with initialLeft 0 and width 300 gives the range
                // 0..300, so a drag to -50 holds at 0.
                min = this.initialLeft;
                max = child.getWidth() + min;
            }
        } else if (swipeDirection == 1) {
            if (isRtl) {
                min = this.initialLeft;
                max = child.getWidth() + min;
            } else {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            }
        } else {
            // A direction of 2, or any other value, allows both sides, a range two widths wide.
            min = this.initialLeft - child.getWidth();
            max = child.getWidth() + this.initialLeft;
        }
        // Keeps the view within one width of initialLeft, on the side that swipeDirection allows.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public void onViewDragStateChanged(int state) {
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the view vertically.
        return child.getTop();
    }
}
