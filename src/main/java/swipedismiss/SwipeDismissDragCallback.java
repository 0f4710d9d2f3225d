package swipedismiss;

import android.support.v4.media.a_2;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.r0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.AnimationCompat;
import compat.LayoutDirectionCompat;
import compat.ViewCompatRegistry;

import java.util.WeakHashMap;

/**
 * Drag callback for SwipeDismissBehavior. Movement is measured from the captured left edge, and
 * layout direction 1 (right-to-left) mirrors the allowed side.
 */
public final class SwipeDismissDragCallback extends a_2 {
    public final SwipeDismissBehavior swipeBehavior;
    public int activePointerId = -1;
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public int L(View child) {
        return child.getWidth();
    }

    @Override
    public void f0(View capturedChild, int activePointerId) {
        // Stored so that later drags in this capture are measured and clamped from this starting
        // position.
        this.activePointerId = activePointerId;
        this.initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
            // c is true only while the parent is being asked to stop intercepting touches.
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public boolean R0(View child, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A pointer can capture only when no pointer is held (-1) or when it is the one already
        // held.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.swipeBehavior.s(child);
    }

    @Override
    public void h0(View child, int left, int top) {
        float alphaStartDistance = child.getWidth() * this.swipeBehavior.f;
        float alphaEndDistance = child.getWidth() * this.swipeBehavior.g;
        float distance = Math.abs(left - this.initialLeft);
        if (distance <= alphaStartDistance) {
            child.setAlpha(1.0f);
        } else if (distance >= alphaEndDistance) {
            child.setAlpha(0.0f);
        } else {
            // Alpha falls linearly between the two distances. With width 100, f 0.1 and g 0.6, a
            // 35 px drag gives 1 - 25/50 = 0.5.
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
        }
    }

    @Override
    public void i0(View child, float velocityX, float velocityY) {
        int targetLeft;
        boolean dismiss;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
        // A fling decides by direction. A d of 2 dismisses either way, 0 only toward the end side,
        // 1 only toward the start side, and any other value never.
        if (velocityX != 0.0f) {
            WeakHashMap weakHashMap = ViewCompatRegistry.registry;
            boolean isRtl = LayoutDirectionCompat.getLayoutDirection(child) == 1;
            int swipeDirection = swipeBehavior.d;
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
            targetLeft = !dismiss ? this.initialLeft
                    : velocityX < 0.0f || child.getLeft() < this.initialLeft ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        } else if (Math.abs(child.getLeft() - this.initialLeft) < Math.round(child.getWidth() * swipeBehavior.e)) {
            targetLeft = this.initialLeft;
            dismiss = false;
        } else {
            dismiss = true;
            targetLeft = child.getLeft() < this.initialLeft ? this.initialLeft - childWidth : this.initialLeft + childWidth;
        }
        // The settle runnable is posted only when a.p returns true.
        if (swipeBehavior.a.p(targetLeft, child.getTop())) {
            r0_2 settleRunnable = new r0_2(swipeBehavior, child, dismiss);
            WeakHashMap weakHashMap2 = ViewCompatRegistry.registry;
            AnimationCompat.postOnAnimation(child, settleRunnable);
        }
    }

    @Override
    public int n(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewCompatRegistry.registry;
        boolean isRtl = LayoutDirectionCompat.getLayoutDirection(child) == 1;
        int swipeDirection = this.swipeBehavior.d;
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.initialLeft - child.getWidth();
                max = this.initialLeft;
            } else {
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
            min = this.initialLeft - child.getWidth();
            max = child.getWidth() + this.initialLeft;
        }
        // Keeps the view within one width of initialLeft, on the side that d allows.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public void g0(int state) {
        this.swipeBehavior.getClass();
    }

    @Override
    public int o(View child, int top) {
        // The vertical position never changes.
        return child.getTop();
    }
}
