/*
 * Drives a view that has SwipeDismissBehavior as its touch listener with dispatched touch events,
 * and checks where the view ends after release. Each attach builds a fresh activity with the view
 * at left 100 and width 100. The behavior, and any swipeDirection set on it, lasts the whole test.
 * drag presses mid-view, moves twice and lets go, then runs the main looper long enough for a
 * settle to end.
 */
package swipedismiss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private static final int START = 100;
    private static final int WIDTH = 100;

    private FrameLayout parent;
    private View view;
    /**
     * Shared by every view that attach makes, so a swipeDirection set earlier still holds after
     * the next attach.
     */
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();

    private void attach(int layoutDirection) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        parent = new FrameLayout(activity);
        parent.setLayoutDirection(layoutDirection);
        view = new View(activity);
        view.setOnTouchListener(behavior);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WIDTH, 50);
        // LEFT rather than START keeps the view at left 100 in both layout directions.
        params.gravity = Gravity.LEFT;
        params.leftMargin = START;
        parent.addView(view, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(START, view.getLeft());
    }

    private void touch(long time, int action, float x) {
        // Sent through the parent in its coordinates. The down at x 150, y 20 falls inside the
        // view, so the parent sends the whole gesture to it.
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 20, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags from the middle of the view by dx over moveMillis; returns the left edge before release. */
    private int drag(int dx, long moveMillis) {
        long time = SystemClock.uptimeMillis();
        float x = START + WIDTH / 2f;
        touch(time, MotionEvent.ACTION_DOWN, x);
        touch(time + moveMillis / 2, MotionEvent.ACTION_MOVE, x + dx / 2f);
        touch(time + moveMillis, MotionEvent.ACTION_MOVE, x + dx);
        // Read before release, so it gives the clamped drag position rather than where a settle
        // ends.
        int left = view.getLeft();
        // A slow drag rests before the release, so it is let go at no speed.
        touch(time + moveMillis + (moveMillis > 100 ? 500 : 0), MotionEvent.ACTION_UP, x + dx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return left;
    }

    @Test
    public void slowDragPastHalfSlidesOffThatSideAndHides() {
        attach(View.LAYOUT_DIRECTION_LTR);
        // 60 of the 100 pixels is past half the width, so the view is dismissed and ends one width
        // to the right, at 200.
        assertEquals(START + 60, drag(60, 500));
        assertEquals(START + WIDTH, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(View.GONE, view.getVisibility());

        attach(View.LAYOUT_DIRECTION_LTR);
        drag(-60, 500);
        assertEquals(START - WIDTH, view.getLeft());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void shortDragSettlesBack() {
        attach(View.LAYOUT_DIRECTION_LTR);
        assertEquals(START + 30, drag(30, 500));
        assertEquals(START, view.getLeft());
        assertEquals(1f, view.getAlpha(), 0f);
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void dragIsClampedToOneWidthOnTheAllowedSide() {
        attach(View.LAYOUT_DIRECTION_LTR);
        assertEquals(START + WIDTH, drag(250, 500));

        // From here views may move only toward the end side. In left-to-right that side is right,
        // so a drag left stays at 100.
        behavior.swipeDirection = 0;
        attach(View.LAYOUT_DIRECTION_LTR);
        assertEquals(START, drag(-60, 500));
        assertEquals(View.VISIBLE, view.getVisibility());

        // In right-to-left the end side is left: a drag right is held at 100, while a drag left
        // reaches 100 - 60 = 40.
        attach(View.LAYOUT_DIRECTION_RTL);
        assertEquals(START, drag(60, 500));
        assertEquals(START - 60, drag(-60, 500));
    }

    @Test
    public void flingDismissesOnlyTowardTheAllowedSide() {
        behavior.swipeDirection = 0;
        attach(View.LAYOUT_DIRECTION_LTR);
        // 20 pixels in 20 ms is about 1000 pixels a second, which is a fling, so even this short
        // move dismisses the view toward the allowed side.
        drag(20, 20);
        assertEquals(START + WIDTH, view.getLeft());
        assertEquals(View.GONE, view.getVisibility());

        behavior.swipeDirection = 1;
        attach(View.LAYOUT_DIRECTION_LTR);
        drag(20, 20);
        assertEquals(START, view.getLeft());
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
