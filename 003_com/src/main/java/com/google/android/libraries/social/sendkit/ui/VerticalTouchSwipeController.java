package com.google.android.libraries.social.sendkit.ui;

import android.graphics.Point;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/** Handles vertical swipe and fling gestures for a view. */
public final class VerticalTouchSwipeController {
    private final View view;
    private boolean beingDragged;
    private int touchSlop;
    private int lastY;
    private int lastTouchY;
    public Scroller scroller;
    public final ViewHook hook;
    private GestureDetectorCompat gestureDetector;
    public boolean invertDirection;
    public boolean initialized;

    /** Hook that abstracts the scrolling bounds and vertical position of the parent view. */
    public interface ViewHook {
        /**
         * Gives view a chance to scroll
         *
         * @param currentVerticalVal
         */
        void onComputeScroll(int currentVerticalVal);

        /** Gives view a chance to clear any current scrolling activity. */
        void onActionDown();

        /**
         * Callback to indicate to user of new vertical coordinate. It is possible that the
         * newCoordinate is < minValue, in that case use minValue instead.
         *
         * @param newCoordinate
         */
        void updateVerticalY(int newCoordinate);

        /** Called when the touch is released or cancelled. */
        void onActionUp();

        /**
         * Minimum value of scrollable region.
         *
         * @return the minimum vertical coordinate
         */
        int getMinVerticalY();

        /** Notifies hook whether drag & drop should be disabled. */
        boolean dontIntercept();

        /** Query for current vertical y coordiante. */
        int getVerticalY();
    }

    /** Listens for fling events */
    final class VerticalSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        final VerticalTouchSwipeController swipeController;

        public VerticalSwipeGestureListener(final VerticalTouchSwipeController swipeController) {
            this.swipeController = swipeController;
        }

        @Override
        public boolean onDown(final MotionEvent e) {
            // Consume the down event so that fling events are delivered
            return true;
        }

        @Override
        public boolean onFling(
                final MotionEvent e1,
                final MotionEvent e2,
                final float veloX,
                final float veloY) {
            final int initialY = swipeController.hook.getVerticalY();
            // invertDirection flips the fling velocity the same way it flips the drag delta.
            final int initialVelocityY = (swipeController.invertDirection ? -1 : 1) * (int) veloY;
            // Compares velocity magnitudes, so the fling starts only when it is mostly vertical.
            if (Math.abs(veloX) < Math.abs(veloY)) {
                swipeController.scroller.forceFinished(true);
                // X stays at 0 and Y is unbounded; the hook reads scroller values in
                // onComputeScroll.
                swipeController.scroller.fling(
                        0,
                        initialY,
                        0,
                        initialVelocityY,
                        0,
                        0,
                        Integer.MIN_VALUE,
                        Integer.MAX_VALUE);
            }
            return true;
        }
    }

    /** Create controller for view and hook. Call initialize() before using */
    public VerticalTouchSwipeController(final View view, final ViewHook hook) {
        this.view = view;
        this.hook = hook;
    }

    /** Stops any running scroller animation. */
    public void forceScrollerFinished() {
        if (null != scroller) scroller.forceFinished(true);
    }

    /**
     * The finger position and view position at down are the origin for the whole drag; any running
     * fling stops.
     */
    private void handleActionDown(final Point location) {
        lastTouchY = location.y;
        lastY = hook.getVerticalY();
        scroller.forceFinished(true);
        hook.onActionDown();
    }

    private void handleActionUp() {
        beingDragged = false;
        // Re-read so the next drag starts from where the view ended up.
        lastY = hook.getVerticalY();
        hook.onActionUp();
    }

    /** Needs to be called by intializable view before using controller */
    public void initialize() {
        final ViewConfiguration config = ViewConfiguration.get(view.getContext());
        touchSlop = config.getScaledTouchSlop();
        scroller = new Scroller(view.getContext());
        gestureDetector =
                new GestureDetectorCompat(
                        view.getContext(), new VerticalSwipeGestureListener(this));
        initialized = true;
    }

    /**
     * Once motion exceeds touch slop, dragging stays on until up or cancel. With slop 16 and down
     * at y=500, y=510 is not a drag but y=520 is.
     */
    private boolean isDragging(final int touchY) {
        return beingDragged || Math.abs(lastTouchY - touchY) > touchSlop;
    }

    /** Needs to be called from view if intercepting touch events */
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // Raw screen coordinates do not shift as the view itself moves.
        final Point location = new Point((int) ev.getRawX(), (int) ev.getRawY());
        // When the hook vetoes, down/up bookkeeping is skipped as well.
        if (hook.dontIntercept()) return false;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Past the slop, the parent takes the gesture from its children.
                return isDragging(location.y);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handleActionUp();
                break;
            case MotionEvent.ACTION_DOWN:
                handleActionDown(location);
        }
        return false;
    }

    /** Needs to be called from view if intercepting touch events */
    public boolean onTouchEvent(final MotionEvent ev) {
        final Point location = new Point((int) ev.getRawX(), (int) ev.getRawY());
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isDragging(location.y)) {
                    beingDragged = true;
                    final int multiplier = invertDirection ? -1 : 1;
                    // Delta is measured from the down point, not the previous move. Example:
                    // lastY=100, down at y=400, move to y=350 gives delta -50 and a new Y of 50.
                    final int delta = multiplier * (location.y - lastTouchY);
                    final int newDestY = lastY + delta;
                    // Only upward finger motion is clamped to the minimum, whatever
                    // invertDirection is.
                    if (lastTouchY > location.y) {
                        final int minScroll = hook.getMinVerticalY();
                        hook.updateVerticalY(newDestY < minScroll ? minScroll : newDestY);

                    } else {
                        hook.updateVerticalY(newDestY);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                handleActionUp();
                break;
            case MotionEvent.ACTION_DOWN:
                handleActionDown(location);
        }
        return false;
    }

    public void dispatchTouchEvent(MotionEvent ev) {
        // Does nothing until initialize() has created the detector.
        if (null != gestureDetector) gestureDetector.onTouchEvent(ev);
    }
}
