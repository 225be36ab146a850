/*
 * Shows a pannable and zoomable area whose transform is held within scroll bounds and which can
 * snap to a list of snap controls. Touch events go through dispatchTouchEvent to a velocity
 * tracker, a pinch detector, a tap and drag detector and a slop interceptor, then to onTouchEvent,
 * which on release snaps to a control or starts a fling. setTransform records in
 * transformConstraintCorrection how far each requested transform was pulled back into bounds.
 * Drag, fling and the edge glows read that array afterwards. Snapping sets a stored page fraction
 * and fires a per-part event, which the page queries read.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.widget.EdgeEffectCompat;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.gesture.ZoomAwareOnDoubleTapListener;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$Point;
import com.google.apps.dots.proto.DotsNativeBody$SnapControl;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Platform;

public final class ScrollPartView extends TransformView implements ScrollablePartView {
    public boolean didTriggerDoubleTapZoomInGesture;
    public boolean hasScrolledInternally;
    /**
     * Set in onTouchEvent and cleared by clearGestureStateRunnable 500 ms after an up or cancel,
     * so a second tap soon after still counts. Every detector callback does nothing while it is
     * false.
     */
    public boolean isInGesture;
    /**
     * Pinch zoom may pass maxScale for a moment (see onScale), and onScaleEnd animates it back.
     * Double-tap targets stay within both bounds.
     */
    public float minScale = 1;
    public float maxScale = 4;

    /**
     * Speed in pixels per second of the fling that onUnhandledFling starts when there is no real
     * touch velocity.
     */
    private final float simulatedFlingVelocity;
    public final EventDispatcher eventDispatcher;
    public final EventDispatcher$EventScope eventScope;
    public final String partId;
    /**
     * When false, canScrollHorizontally and canScrollVertically also report room in the opposite
     * direction.
     */
    private final boolean isOnlyChildOfRoot;
    private final TouchSlopInterceptor touchSlopInterceptor;
    /**
     * Starts at -1 so that the first registered page, even page 0, counts as a change.
     */
    private int lastSnappedPage = -1;
    /**
     * Index of the last snapped control divided by (control count - 1). getCurrentPageFraction
     * returns it whenever snap controls exist.
     */
    private float pageFractionFromSnapControls = 0;
    public final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * If this rect is non-empty, it replaces childrenBounds as the scrollable region.
     */
    public final RectF scrollExtent = new RectF();
    private final RectF childrenBounds = new RectF();
    private final DelayedRunnable clearGestureStateRunnable;
    /**
     * x and y translation that setTransform added to pull the last requested transform back into
     * bounds. Negative x means the left bound was hit, positive x the right. The y value works the
     * same way for top and bottom.
     */
    public final float[] transformConstraintCorrection = new float[2];
    public final SnapControlUtil snapControlUtil = new SnapControlUtil();
    public final float[] tempPoint = new float[2];
    public final Matrix tempMatrix = new Matrix();
    private final RectF originalRect = new RectF();
    public final RectF scaledRect = new RectF();
    public final EdgeEffectCompat topEdge;
    public final EdgeEffectCompat bottomEdge;
    public final EdgeEffectCompat leftEdge;
    public final EdgeEffectCompat rightEdge;
    public boolean isScrollingAgainstTopOrBottom;
    public boolean isScrollingAgainstLeftOrRight;
    /**
     * Until the first layout, offset queries return the requested offset or 0, because the content
     * area and view size are not yet known.
     */
    boolean isLaidOut;

    public ScrollPartView(Context context, NativeBodyContext bodyContext, EventDispatcher$EventScope eventScope, DotsNativeBody$NativeBodyPart part, boolean isKeyPart) {
        super(context, bodyContext);
        simulatedFlingVelocity = ViewUtil.dpToPx(4000, context.getResources());
        eventDispatcher = bodyContext.getEventDispatcher();
        this.eventScope = eventScope;
        partId = part.partId_;
        isOnlyChildOfRoot = isKeyPart;
        touchSlopInterceptor = new TouchSlopInterceptor(context);

        // Scratch matrix shared by the pinch and drag listeners. Each callback reloads it with
        // getTransform before changing it.
        final Matrix matrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
            private float oldFocusX;
            private float oldFocusY;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // The focus is recorded only for a gesture that reached this view, so onScale's
                // pivot is not stale from an earlier pinch.
                if (!isInGesture) {
                    return true;
                }
                oldFocusX = detector.getFocusX();
                oldFocusY = detector.getFocusY();
                onZoomAttempt();
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!isInGesture) {
                    return true;
                }

                // The scale step is applied about the previous focus, and the content is then
                // moved to the new focus, so a two-finger pinch also pans.
                getTransform(matrix);
                float oldScale = MatrixUtil.getMatrixScale(matrix);
                float newScale = oldScale * detector.getScaleFactor();
                float focusX = detector.getFocusX();
                float focusY = detector.getFocusY();

                // Allow overshooting the maximum scale while pinching; onScaleEnd animates back.
                float maxScale = ScrollPartView.this.maxScale;
                // With minScale 1 and maxScale 4, the pinch limit is 5.6. If the range is 0.1 or
                // less, zoom stays pinned with no overshoot.
                if (maxScale - minScale > 0.1f) {
                    maxScale *= 1.4f;
                }
                newScale = MathUtil.clamp(newScale, minScale, maxScale);
                // This is the ratio of the bounded scale to the current scale, not the raw
                // detector factor, so the applied step never goes past the bounds.
                float deltaScale = newScale / oldScale;

                matrix.postTranslate(-oldFocusX, -oldFocusY);
                matrix.postScale(deltaScale, deltaScale);
                matrix.postTranslate(focusX, focusY);
                setTransform(matrix);

                oldFocusX = focusX;
                oldFocusY = focusY;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                getTransform(matrix);
                float currScale = MatrixUtil.getMatrixScale(matrix);
                // Scales back by maxScale / currScale about the last focus. For example, 5 with
                // maxScale 4 gives 0.8. The result is animated, not set at once.
                if (currScale > maxScale) {
                    float scale = maxScale / currScale;
                    matrix.postTranslate(-oldFocusX, -oldFocusY);
                    matrix.postScale(scale, scale);
                    matrix.postTranslate(oldFocusX, oldFocusY);
                    animateScrollToTransform(matrix);
                }
            }
        });

        gestureDetector = new GestureDetector(getContext(), new ZoomAwareOnDoubleTapListener(getContext()) {
            @Override
            public boolean handleOnDoubleTapUp(MotionEvent e) {
                // Alternates between scale 1 and 2. Above 1.5 it zooms out to 1, otherwise in to
                // 2, and the target is then bounded by minScale and maxScale.
                if (!isInGesture) {
                    return true;
                }
                didTriggerDoubleTapZoomInGesture = true;
                float focusX = e.getX();
                float focusY = e.getY();

                float oldScale = getTransformScale();
                float newScale = MathUtil.clamp(oldScale > 1.5f ? 1f : 2f, minScale, maxScale);
                tempPoint[0] = focusX;
                tempPoint[1] = focusY;
                getViewPointInLayoutCoordinates(tempPoint);
                RectF contentArea = getContentArea();
                // The visible layout area at the new scale, centered on the tap. For an 800x600
                // content area at scale 2, this is a 400x300 rect around the tapped point.
                float scaledWidth = contentArea.width() / newScale;
                float scaledHeight = contentArea.height() / newScale;
                scaledRect.set(0, 0, scaledWidth, scaledHeight);
                float left = tempPoint[0] - scaledRect.width() / 2;
                float top = tempPoint[1] - scaledRect.height() / 2;
                scaledRect.offset(left, top);
                // A snap control near the zoomed rect takes priority. Otherwise the rect is
                // fitted, shifted by the bounds correction for a zero request, and animated.
                if (!snapToNearestControlForScale(scaledRect.left, scaledRect.top, newScale)) {
                    tempMatrix.set(computeFitRectMatrix(scaledRect));
                    computeConstrainedOffset(tempMatrix, 0, 0, tempPoint);
                    tempMatrix.postTranslate(tempPoint[0], tempPoint[1]);
                    animateScrollToTransform(tempMatrix);
                }
                onZoomAttempt();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isInGesture && !scaleDetector.isInProgress()) {
                    // Move the content with the drag; setTransform keeps it within the scroll bounds.
                    getTransform(matrix);
                    matrix.postTranslate(-distanceX, -distanceY);
                    setTransform(matrix);
                    // A drag counts as horizontal only if |dx| is more than twice |dy|, and
                    // vertical likewise. A diagonal drag is neither, so it sets no edge flags and
                    // pulls no glow.
                    boolean didHorizontalScroll = Math.abs(distanceX) > Math.abs(distanceY) + Math.abs(distanceY);
                    boolean didVerticalScroll = Math.abs(distanceY) > Math.abs(distanceX) + Math.abs(distanceX);
                    // These read the correction written by the setTransform just above, so they
                    // must stay after it.
                    isScrollingAgainstLeftOrRight = didHorizontalScroll && (didAdjustScrollForLeftBoundary() || didAdjustScrollForRightBoundary());
                    isScrollingAgainstTopOrBottom = didVerticalScroll && (didAdjustScrollForTopBoundary() || didAdjustScrollForBottomBoundary());
                    // A drag that was not stopped by a bound marks the gesture as internal
                    // scrolling. computeScroll then calls onScrolled when the fling ends, not only
                    // when it hits a bound.
                    if (!isScrollingAgainstLeftOrRight && !isScrollingAgainstTopOrBottom) {
                        hasScrolledInternally = true;
                    }
                    // When we scroll beyond a bound, we "pull the edge effect", but only if the content is noticeably larger than the view in that direction.
                    int didPull = 0;
                    // The content must be more than 2 px wider than the view at the current scale,
                    // so content that just fits does not glow.
                    if (didHorizontalScroll && getScrollBounds().width() * getTransformScale() > getWidth() + 2) {
                        // Pull is the correction as a fraction of the view width. For example, -50
                        // px on a 1000 px view pulls the left glow by 0.05. The max(…, 1) avoids
                        // dividing by zero before layout.
                        float pull = transformConstraintCorrection[0] / Math.max(getWidth(), 1);
                        if (pull < 0) {
                            leftEdge.onPull$ar$ds(-pull);
                            didPull = 1;
                        } else if (pull > 0) {
                            rightEdge.onPull$ar$ds(pull);
                            didPull = 1;
                        }
                    }
                    if (didVerticalScroll && getScrollBounds().height() * getTransformScale() > getHeight() + 2) {
                        float pull = transformConstraintCorrection[1] / Math.max(getHeight(), 1);
                        if (pull < 0) {
                            topEdge.onPull$ar$ds(-pull);
                            didPull = 1;
                        } else if (pull > 0) {
                            bottomEdge.onPull$ar$ds(pull);
                            didPull = 1;
                        }
                    }
                    // didPull only decides whether drawing is re-enabled. The method returns false
                    // either way.
                    if (didPull == 0) {
                        return false;
                    }
                    if (willNotDraw()) {
                        // Make sure ViewGroup draws on the canvas.
                        setWillNotDraw(false);
                    }
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (isInGesture) {
                    // Velocities are negated so that they point the way the content position
                    // should move, as in the fling started from onTouchEvent.
                    snapToNearestControlInDirection(-velocityX, -velocityY, getTransformScale());
                }
                return true;
            }

            // Clicks are handled in onSingleTapConfirmed.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (isInGesture) {
                    onUnhandledClick();
                }
                return true;
            }
        });

        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Added or removed children change the default scroll bounds, so the union is
                // rebuilt on every change.
                updateChildrenBounds();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                updateChildrenBounds();
            }
        });

        // Clears the gesture state shortly after a touch sequence ends.
        clearGestureStateRunnable = new DelayedRunnable(new Handler(), new Runnable() {
            @Override
            public void run() {
                // Ends the gesture after the delay so that double-tap and the ACTION_DOWN handling
                // in onTouchEvent can still see the previous gesture state.
                isInGesture = false;
                didTriggerDoubleTapZoomInGesture = false;
            }
        });

        topEdge = new EdgeEffectCompat(context);
        bottomEdge = new EdgeEffectCompat(context);
        leftEdge = new EdgeEffectCompat(context);
        rightEdge = new EdgeEffectCompat(context);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Enables the offset computations, which until now returned placeholder values.
        isLaidOut = true;
    }

    /**
     * Requests an extreme shift, -Float.MAX_VALUE for direction >= 0 and +MAX_VALUE otherwise, and
     * returns what computeConstrainedOffset allows. Callers treat the result as the room left:
     * direction 1 gives values <= 0 and -1 gives values >= 0 when content can move.
     */
    private float computeHorizontalOffset(int direction) {
        if (!isLaidOut) {
            return 0;
        }
        getTransform(tempMatrix);
        float x = direction >= 0 ? -Float.MAX_VALUE : Float.MAX_VALUE;
        computeConstrainedOffset(tempMatrix, x, 0, tempPoint);
        return tempPoint[0];
    }

    private float computeVerticalOffset(int direction) {
        if (!isLaidOut) {
            return 0;
        }
        getTransform(tempMatrix);
        float y = direction >= 0 ? -Float.MAX_VALUE : Float.MAX_VALUE;
        computeConstrainedOffset(tempMatrix, 0, y, tempPoint);
        return tempPoint[1];
    }

    /**
     * Walks children from topmost to bottommost and recurses into any child under (x, y),
     * converting the point into the child's coordinates. With checkV false, the view passed in is
     * excluded itself, so only its descendants can claim the drag.
     */
    protected boolean canScroll(View view, boolean checkV, int dx, int dy, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int scrollX = view.getScrollX();
            final int scrollY = view.getScrollY();
            final int count = group.getChildCount();
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                // The hit test adds the parent's scroll offset, because child bounds are in the
                // parent's scrolled coordinate space.
                if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() && y + scrollY < child.getBottom() &&
                        canScroll(child, true, dx, dy, x + scrollX - child.getLeft(),
                                y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }

        // Finally check whether the view itself can scroll in the requested direction.
        return checkV && ((dx != 0 && view.canScrollHorizontally(-dx)) || (dy != 0 && view.canScrollVertically(-dy)));
    }

    // When not the root's only child, scrollability in the opposite direction counts too.
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Up to 1 px of room is treated as no room, so rounding does not make this view claim a
        // scroll.
        if (!isOnlyChildOfRoot && Math.abs(computeHorizontalOffset(-direction)) > 1) {
            return true;
        }
        return Math.abs(computeHorizontalOffset(direction)) > 1;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!isOnlyChildOfRoot && Math.abs(computeVerticalOffset(-direction)) > 1) {
            return true;
        }
        return Math.abs(computeVerticalOffset(direction)) > 1;
    }

    /**
     * Controls not in snapControls are ignored. A match by indexOf updates the page state and,
     * when partId is non-empty, dispatches a snap event with the control's index.
     */
    private void registerSnappedControl(DotsNativeBody$SnapControl snapControl) {
        int controlIndex = snapControlUtil.snapControls.indexOf(snapControl);
        if (controlIndex >= 0) {
            registerSnappedPage(controlIndex, snapControlUtil.getSnapControlCount());
            if (!Platform.stringIsNullOrEmpty(partId)) {
                eventDispatcher.dispatch(EventCode.SCROLL_ON_SNAP_TO.forPart(partId, controlIndex));
            }
        }
    }

    private void registerSnappedPage(int page, int count) {
        // With 5 controls, index 2 gives fraction 2 / 4 = 0.5. A single control leaves the
        // fraction unchanged and does not call onPageChanged.
        if (count > 1) {
            pageFractionFromSnapControls = (float) page / (count - 1);
            onPageChanged();
        }
        if (page != lastSnappedPage) {
            lastSnappedPage = page;
        }
    }

    /**
     * Before layout, the requested offset is returned unchanged. After layout, the scroll bounds
     * are moved into layout coordinates, mapped through the matrix into view space, and each
     * axis's requested offset goes through MathUtil.translateInterval with the view size and the
     * mapped edges.
     */
    public void computeConstrainedOffset(Matrix matrix, float x, float y, float[] dst) {
        if (!isLaidOut) {
            dst[0] = x;
            dst[1] = y;
            return;
        }
        RectF contentArea = getContentArea();
        // Copied into originalRect so that the offset below does not move scrollExtent or
        // childrenBounds.
        originalRect.set(getScrollBounds());
        originalRect.offset(contentArea.left, contentArea.top);
        matrix.mapRect(scaledRect, originalRect);
        dst[0] = MathUtil.translateInterval(x, getWidth(), scaledRect.left, scaledRect.right);
        dst[1] = MathUtil.translateInterval(y, getHeight(), scaledRect.top, scaledRect.bottom);
    }

    @Override
    public void computeScroll() {
        // While a fling is running, each frame moves to the scroller's current point at the
        // current scale, then reads the boundary flags from transformConstraintCorrection.
        if (scroller != null) {
            scroller.computeScrollOffset();
            scrollToPoint(scroller.getCurrX(), scroller.getCurrY(), getTransformScale());
            boolean didHorizontal = didAdjustScrollForLeftBoundary() || didAdjustScrollForRightBoundary();
            boolean didVertical = didAdjustScrollForTopBoundary() || didAdjustScrollForBottomBoundary();
            // Runs only if there is vertical range. Without internal scrolling in the gesture,
            // onScrolled fires only when a vertical bound is hit. With it, onScrolled also fires
            // when the fling finishes.
            if ((didVertical || scroller.isFinished()) && Math.abs(computeVerticalOffset(-1)) + Math.abs(computeVerticalOffset(1)) > 0) {
                if (!hasScrolledInternally) {
                    if (didVertical) {
                        onScrolled();
                    }
                } else {
                    onScrolled();
                }
            }
            // The fling is dropped once it finishes or is blocked on both axes. A fling blocked on
            // one axis keeps moving along the other.
            if ((didHorizontal && didVertical) || scroller.isFinished()) {
                scroller = null;
            }
        } else {
            // With no fling active, the base class runs its own animation.
            super.computeScroll();
        }
    }

    /**
     * The 0.1 px tolerance keeps float noise in the correction from counting as a boundary hit.
     */
    public boolean didAdjustScrollForTopBoundary() {
        return transformConstraintCorrection[1] < -0.1f;
    }

    public boolean didAdjustScrollForBottomBoundary() {
        return transformConstraintCorrection[1] > 0.1f;
    }

    public boolean didAdjustScrollForLeftBoundary() {
        return transformConstraintCorrection[0] < -0.1f;
    }

    public boolean didAdjustScrollForRightBoundary() {
        return transformConstraintCorrection[0] > 0.1f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A new event cancels the pending reset, so isInGesture stays true across taps that are
        // close together.
        clearGestureStateRunnable.cancel();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        // The detectors see every event, including those a child consumes, before the normal
        // dispatch.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        touchSlopInterceptor.onTouchEvent(event);
        // The tracker is recycled only after super dispatch, so onTouchEvent can still read the
        // release velocity on ACTION_UP.
        boolean superResult = super.dispatchTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            // hasScrolledInternally is cleared at once, but the gesture flags are cleared only
            // after 500 ms.
            clearGestureStateRunnable.postDelayed$ar$ds(500L, 1);
            hasScrolledInternally = false;
        }
        return superResult;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses preTransformedMotionEvent instead of the event parameter. Reaching this method is
        // what marks the gesture as handled by this view.
        MotionEvent me = preTransformedMotionEvent;
        isInGesture = true;
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release starts nothing while a fling or an animated transform is already
                // running.
                if (scroller == null && super.scroller == null) {
                    float scale = getTransformScale();
                    getContentUpperLeftInLayoutCoordinates(tempPoint);
                    if (!snapToNearestControlForScale(tempPoint[0], tempPoint[1], scale)) {
                        if (velocityTracker != null) {
                            // A unit of 1000 gives velocity in pixels per second. The velocity is
                            // negated for the same reason as in onFling.
                            velocityTracker.computeCurrentVelocity(1000);
                            animateFlingScroll(-velocityTracker.getXVelocity(), -velocityTracker.getYVelocity());
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // The down of a double-tap's second tap must not cancel the zoom animation that
                // the double-tap started.
                if (!didTriggerDoubleTapZoomInGesture) {
                    cancelAnimatingScroll();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        MotionEvent me = preTransformedMotionEvent;
        // After movement past the slop, a child under the starting point that can scroll along the
        // moved axes keeps the events. Axes still within slop count as 0 movement.
        if (touchSlopInterceptor.wasOutsideSlop) {
            if (canScroll(this, false,
                    (touchSlopInterceptor.wasOutsideHorizontalSlop)
                            ? Math.round(me.getX() - touchSlopInterceptor.referenceX) : 0,
                    (touchSlopInterceptor.wasOutsideVerticalSlop)
                            ? Math.round(me.getY() - touchSlopInterceptor.referenceY) : 0,
                    Math.round(touchSlopInterceptor.referenceX),
                    Math.round(touchSlopInterceptor.referenceY))) {
                return false;
            }
        }

        // Takes the events if this view already owns the gesture or the finger has passed the
        // slop.
        return isInGesture
                || touchSlopInterceptor.wasOutsideSlop;
    }

    /**
     * Converts the layout point to content-relative coordinates by subtracting the content area's
     * origin, then asks SnapControlUtil for the nearest control at this scale. Returns true only
     * if an animation was started.
     */
    public boolean snapToNearestControlForScale(float scrolledX, float scrolledY, float scale) {
        RectF contentArea = getContentArea();
        float unscrolledY = scrolledX - contentArea.left;
        float unscrolledX = scrolledY - contentArea.top;
        DotsNativeBody$SnapControl snapControl =
                snapControlUtil.getNearestSnapControlTo(unscrolledY, unscrolledX, scale);
        if (snapControl != null) {
            animateScrollToSnapControl(snapControl);
        }

        return snapControl != null;
    }

    /**
     * Starts from the content's current upper-left corner, made relative to the content area, so
     * each candidate gives an offset vector from the current view to its point.
     */
    public boolean snapToNearestControlInDirection(float directionX, float directionY, float scale) {
        RectF contentArea = getContentArea();
        getContentUpperLeftInLayoutCoordinates(tempPoint);
        float unscrolledY = tempPoint[0] - contentArea.left;
        float unscrolledX = tempPoint[1] - contentArea.top;
        DotsNativeBody$SnapControl snapControl = null;
        // Directional snapping works only at unzoomed scale, so a zoomed view returns false and
        // callers fall back to plain scrolling.
        if (SnapControlUtil.isUnzoomedScale(scale)) {
            float bestDotProduct = Float.MAX_VALUE;
            for (int i = 0; i < snapControlUtil.snapControls.size(); i++) {
                DotsNativeBody$SnapControl candidate = snapControlUtil.snapControls.get(i);
                if (!SnapControlUtil.isRecognizedControl(candidate)) {
                    continue;
                }
                // A control without an unzoomedPoint_ uses the default point.
                DotsNativeBody$Point point = candidate.unzoomedPoint_ != null ? candidate.unzoomedPoint_ : DotsNativeBody$Point.DEFAULT_INSTANCE;
                float x = point.x_ - unscrolledY;
                float y = point.y_ - unscrolledX;
                float dot = SnapControlUtil.nearAngleDotProduct(x, y, directionX, directionY);
                // Only positive values count, and the smallest wins.
                if (dot > 0 && dot < bestDotProduct) {
                    bestDotProduct = dot;
                    snapControl = candidate;
                }
            }
        }

        if (snapControl != null) {
            animateScrollToSnapControl(snapControl);
        }

        return snapControl != null;
    }

    public RectF getScrollBounds() {
        // Prefer the explicit scroll extent unless it's empty; otherwise use the children's bounds.
        return !RectUtil.isEmpty(scrollExtent) ? scrollExtent : childrenBounds;
    }

    /**
     * Every child must carry FramePartView.LayoutParams, or the cast throws.
     */
    public void updateChildrenBounds() {
        childrenBounds.setEmpty();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            FramePartView.LayoutParams lp = (FramePartView.LayoutParams) child.getLayoutParams();
            // Starting from empty, RectF.union copies the first non-empty location and then grows
            // to cover each later one.
            childrenBounds.union(lp.location);
        }
    }

    @Override
    public int getCurrentPage() {
        float currentPageFraction = getCurrentPageFraction();
        // Truncates fraction × (pages - 1). For example, 0.5 with 5 pages gives 2. Without snap
        // controls there is one page, so the result is 0.
        return (int) (currentPageFraction * (getPageCount() - 1));
    }

    @Override
    public float getCurrentPageFraction() {
        if (snapControlUtil.getSnapControlCount() > 0) {
            return pageFractionFromSnapControls;
        } else if (getScrollRange() > 0) {
            // Uses the axis with the larger range. The room toward direction -1, divided by the
            // range, gives the fraction. For example, 250 of 1000 px gives 0.25, or 0.75 when the
            // layout is right to left.
            int offset = (getHorizontalScrollMax() > getVerticalScrollMax())
                    ? (int) computeHorizontalOffset(-1) : (int) computeVerticalOffset(-1);
            float l = offset / (float) getScrollRange();
            boolean isLayoutRtl = isLayoutRtl();
            return isLayoutRtl ? 1.0f - l: l;
        } else {
            // No snap controls and no scroll range means the content fits, so the fraction is 0.
            return 0;
        }
    }

    @Override
    public int getPageCount() {
        return Math.max(1, snapControlUtil.getSnapControlCount());
    }

    public int getScrollRange() {
        return Math.max(getHorizontalScrollMax(), getVerticalScrollMax());
    }

    private int getHorizontalScrollMax() {
        // Total travel is the room in direction -1 plus the absolute room in direction 1,
        // truncated to whole pixels.
        float xMax = computeHorizontalOffset(-1) + Math.abs(computeHorizontalOffset(1));
        return (int) xMax;
    }

    private int getVerticalScrollMax() {
        float yMax = computeVerticalOffset(-1) + Math.abs(computeVerticalOffset(1));
        return (int) yMax;
    }

    public boolean isLayoutRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void setTransform(Matrix matrix) {
        tempMatrix.set(matrix);
        computeConstrainedOffset(tempMatrix, 0, 0, transformConstraintCorrection);
        tempMatrix.postTranslate(transformConstraintCorrection[0], transformConstraintCorrection[1]);
        super.setTransform(tempMatrix);
    }

    public void animateFlingScroll(float vx, float vy) {
        // The scroller is made on first use and reused until computeScroll or
        // cancelAnimatingScroll sets it to null.
        if (scroller == null) {
            scroller = new Scroller(getContext());
        }
        // Caps speed at the system's maximum fling velocity while keeping direction. With a cap of
        // 8000, (6000, 8000) has length 10000, which gives a factor of 0.8 and (4800, 6400).
        float vector = (float) Math.hypot(vx, vy);
        float flingMaxVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        if (vector > flingMaxVelocity) {
            float coef = flingMaxVelocity / vector;
            vx *= coef;
            vy *= coef;
        }
        // The fling runs in layout coordinates from the content's upper-left corner. Velocity is
        // divided by the scale, and the limits are the scroll bounds in layout coordinates widened
        // by 10_000 on each side.
        getContentUpperLeftInLayoutCoordinates(tempPoint);
        RectF contentArea = getContentArea();
        float scale = getTransformScale();
        RectF scrollBounds = getScrollBounds();
        // Allow the fling some range beyond the scroll bounds, but not an unlimited one.
        scroller.fling((int) tempPoint[0], (int) tempPoint[1],
                (int) (vx / scale), (int) (vy / scale),
                (int) (contentArea.left + scrollBounds.left) - 10_000,
                (int) (contentArea.left + scrollBounds.right) + 10_000,
                (int) (contentArea.top + scrollBounds.top) - 10_000,
                (int) (contentArea.top + scrollBounds.bottom) + 10_000);
        // Schedules a redraw so that computeScroll starts advancing the scroller.
        invalidate();
    }

    public void animateScrollToSnapControl(DotsNativeBody$SnapControl control) {
        RectF contentArea = getContentArea();
        // The page state and snap event are registered before the animation starts, not when it
        // ends.
        registerSnappedControl(control);
        float zoomedUpperLeftX = contentArea.left + (control.unzoomedPoint_ != null ? control.unzoomedPoint_ : DotsNativeBody$Point.DEFAULT_INSTANCE).x_;
        float zoomedUpperLeftY = contentArea.top + (control.unzoomedPoint_ != null ? control.unzoomedPoint_ : DotsNativeBody$Point.DEFAULT_INSTANCE).y_;
        RectF contentAreaAfterScroll = getContentArea();
        // Target rect of the content area's size whose upper-left is the control's point in layout
        // coordinates, fitted into a matrix and animated.
        tempRect.set(zoomedUpperLeftX, zoomedUpperLeftY,
                zoomedUpperLeftX + contentAreaAfterScroll.width(),
                zoomedUpperLeftY + contentAreaAfterScroll.height());
        animateScrollToTransform(computeFitRectMatrix(tempRect));
    }

    @Override
    public void cancelAnimatingScroll() {
        super.cancelAnimatingScroll();
        // Also stops this class's fling, which the base cancel does not know about.
        scroller = null;
    }

    @Override
    public void scrollToPageLocation(PageLocation pageLocation) {
        cancelAnimatingScroll();
        boolean isLayoutRtl = isLayoutRtl();
        RectF contentArea = getContentArea();
        float xFraction = 0;
        float yFraction = 0;
        DotsNativeBody$SnapControl snapControl = null;
        // Snap controls plus a missing or negative pageFraction select by pageNumber. A missing or
        // negative pageNumber selects no control, so the view goes to the content origin.
        if ((pageLocation.pageFraction == null || pageLocation.pageFraction < 0)
                && snapControlUtil.getSnapControlCount() != 0) {
            if (pageLocation.pageNumber != null && pageLocation.pageNumber >= 0) {
                // Out-of-range page numbers go to the first or last control instead of failing.
                int page = MathUtil.clamp(pageLocation.pageNumber, 0, snapControlUtil.getSnapControlCount() - 1);
                snapControl = snapControlUtil.snapControls.get(page);
            }
        } else {
            float pageFraction = pageLocation.pageFraction != null ? pageLocation.pageFraction : 0;
            float pageLeftFraction = pageFraction;

            RectF scrollBounds = getScrollBounds();
            // Maps the fraction onto the scrollable span. For example, 0.5 with bounds 3000 wide
            // from 0 and a 1000 px content area gives 1000. The same fraction is used for y, and x
            // is mirrored for right-to-left layout.
            xFraction = (isLayoutRtl ? 1 - pageFraction : pageFraction) * (scrollBounds.width() - contentArea.width()) + scrollBounds.left;
            yFraction = pageLeftFraction * (scrollBounds.height() - contentArea.height()) + scrollBounds.top;

            // The nearest control at scale 1 wins over the exact fractional position, if there is
            // one.
            snapControl = snapControlUtil.getNearestSnapControlTo(xFraction, yFraction, 1);
        }

        if (snapControl != null) {
            registerSnappedControl(snapControl);
            xFraction = contentArea.left + (snapControl.unzoomedPoint_ != null ? snapControl.unzoomedPoint_ : DotsNativeBody$Point.DEFAULT_INSTANCE).x_;
            yFraction = contentArea.top + (snapControl.unzoomedPoint_ != null ? snapControl.unzoomedPoint_ : DotsNativeBody$Point.DEFAULT_INSTANCE).y_;
            scrollToPoint(xFraction, yFraction, 1);
        } else {
            // With a count of 1, the stored fraction is left unchanged and only the last snapped
            // page is set to 0.
            registerSnappedPage(0, 1);
            scrollToPoint(contentArea.left + xFraction, contentArea.top + yFraction, 1);
        }
    }

    @Override
    public void scrollToEdge(int edge) {
        cancelAnimatingScroll();
        getTransform(tempMatrix);

        // Moves only horizontally, by the full room toward the edge. The vertical position is
        // kept.
        tempMatrix.postTranslate(computeHorizontalOffset(edge), 0);
        setTransform(tempMatrix);

        float computedX = Math.abs(computeHorizontalOffset(-1)) + Math.abs(computeHorizontalOffset(1));
        float computedY = Math.abs(computeVerticalOffset(-1)) + Math.abs(computeVerticalOffset(1));
        // The stored fraction is set to 1 or 0 only when the horizontal range is larger, mirrored
        // for right-to-left layout.
        if (computedX > computedY) {
            float pageFraction = 0.0f;
            if (isLayoutRtl()) {
                pageFraction = (-edge >= 0 ? 1.0f : 0.0f);
            } else {
                pageFraction = edge >= 0 ? 1.0f : 0.0f;
            }
            pageFractionFromSnapControls = pageFraction;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final int width = getWidth();
        final int height = getHeight();
        // Non-short-circuit | makes sure all four glows are drawn each frame, even after one asks
        // for a redraw.
        boolean needsInvalidate = drawEdge(canvas, topEdge, width, height, 0, 0, 0)
                | drawEdge(canvas, rightEdge, height, width, width, 0, 90)
                | drawEdge(canvas, bottomEdge, width, height, width, height, 180)
                | drawEdge(canvas, leftEdge, height, width, 0, height, -90);
        if (needsInvalidate) {
            invalidate();
        } else {
            // With no glow animating, drawing is turned off again until onScroll turns it back on.
            setWillNotDraw(true);
        }
    }

    private boolean drawEdge(Canvas canvas, EdgeEffectCompat edge, int width, int height, int left, int top, int rotation) {
        // Each glow is drawn as a top edge. The caller swaps width and height and passes a corner
        // and rotation that place it on its side, for example the right edge at (width, 0) rotated
        // 90°.
        if (!edge.mEdgeEffect.isFinished()) {
            edge.mEdgeEffect.setSize(width, height);
            int restoreCount = canvas.save();
            // Adds the view's scroll offset so that the glow stays on the visible edge.
            canvas.translate(getScrollX() + left, getScrollY() + top);
            canvas.rotate(rotation);
            boolean needsInvalidate = edge.mEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
            return needsInvalidate;
        }

        return false;
    }

    @Override
    public void onUnhandledFling(MotionHelper$FlingDirection direction) {
        getTransformScale();
        // The cases below are MotionHelper$FlingDirection ordinals; 0 is NONE.
        if (snapControlUtil.getSnapControlCount() != 0) {
            // Ordinals 1 and 2 map to +x and -x, and 3 and 4 to +y and -y. NONE gives a zero
            // vector.
            float snapDirectionX = 0;
            float snapDirectionY = 0;
            switch (direction.ordinal()) {
                case 1:
                    snapDirectionX = 1;
                    break;
                case 2:
                    snapDirectionX = -1;
                    break;
                case 3:
                    snapDirectionY = 1;
                    break;
                case 4:
                    snapDirectionY = -1;
                    break;
                default:
                    break;
            }

            if (snapToNearestControlInDirection(snapDirectionX, snapDirectionY, getTransformScale())) {
                return;
            }
        }

        // More than 2 px of room is required. Direction 1 offsets are negative when content can
        // move that way, and direction -1 offsets are positive.
        boolean canScrollDown = computeVerticalOffset(1) < -2;
        boolean canScrollUp = computeVerticalOffset(-1) > 2;
        boolean canScrollRight = computeHorizontalOffset(1) < -2;
        boolean canScrollLeft = computeHorizontalOffset(-1) > 2;
        switch (direction.ordinal()) {
            case 1:
                if (canScrollRight) {
                    animateFlingScroll(simulatedFlingVelocity, 0);
                    return;
                }
                break;
            case 2:
                if (canScrollLeft) {
                    animateFlingScroll(-simulatedFlingVelocity, 0);
                    return;
                }
                break;
            case 3:
                if (canScrollDown) {
                    animateFlingScroll(0, simulatedFlingVelocity);
                    return;
                }
                break;
            case 4:
                if (canScrollUp) {
                    animateFlingScroll(0, -simulatedFlingVelocity);
                    return;
                }
                break;
            default:
                break;
        }

        // Reached when there is no snap target and no room in the fling direction.
        super.onUnhandledFling(direction);
    }
}
