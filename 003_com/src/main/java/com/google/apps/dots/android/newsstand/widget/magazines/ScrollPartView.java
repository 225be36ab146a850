package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.EdgeEffectCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.apps.dots.android.modules.util.MatrixUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.apps.dots.shared.EventCode;
import com.google.common.base.Strings;

import java.util.List;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.proto.DotsNativeBody$NativeBodyPart;
import com.google.apps.dots.proto.DotsNativeBody$SnapControl;
import com.google.apps.dots.android.modules.widgets.magazines.ScrollablePartView;

/**
 * This is the view that wraps ScrollParts. It provides gesture detection for
 * panning/scrolling the content and also detecting when the user clicks on the
 * view.
 *
 * It handles manipulating the view transform for panning and zooming the content.
 *
 * Controls take on a little more significance for ScrollPartView. They can be
 * used for attaching snap points, which is a concept of panning to a point so
 * the content can snap to specific parts of the page. Essentially each snap
 * point is just an offset that the page can get scrolled to.
 *
 * This view disallows interception depending on how far it can pan in the
 * different directions. For example, it will not allow the parent to intercept
 * the events if there are still views to scroll through within this view.
 */
public class ScrollPartView extends TransformView implements ScrollablePartView {

  // One lonely Scroller that takes care of all of the fling animations.
  private Scroller scroller;
  private GestureDetector gestureDetector;
  private ScaleGestureDetector scaleDetector;
  private VelocityTracker velocityTracker;

  private boolean isInGesture;
  private boolean didTriggerPageFlipInGesture;
  private boolean didTriggerDoubleTapZoomInGesture;
  private boolean isScrollingAgainstLeftOrRight;
  private boolean isScrollingAgainstTopOrBottom;
  private boolean hasScrolledInternally; // Not against any boundaries
  
  private float initialOffsetX;
  private float initialOffsetY;

  private float minScale = DEFAULT_MIN_SCALE;
  private float maxScale = DEFAULT_MAX_SCALE;

  boolean isLaidOut;

  private boolean enableGutterTap;

  private int lastSnappedPage = -1;
  private final DisallowInterceptHelper disallowInterceptHelper = new DisallowInterceptHelper();

  // 0f-to-1f value that refers to the current page that is in view.
  private float pageFraction = 0;

  private final float simulatedFlingVelocity;
  private final EventDispatcher eventDispatcher;
  private final String partId;
  private final EventDispatcher.EventScope eventScope;
  private final boolean isOnlyChildOfRoot;
  private final TouchSlopInterceptor touchSlopInterceptor;
  private final DelayedRunnable clearGestureStateRunnable;

  private final RectF scrollExtent = new RectF();
  private final RectF childrenBounds = new RectF();
  private final float[] transformConstraintCorrection = new float[2];
  private final SnapControlUtil snapControlUtil = new SnapControlUtil();

  private final float[] tempPoint = new float[2];
  private final Matrix tempMatrix = new Matrix();
  private final RectF originalRect = new RectF();
  private final RectF scaledRect = new RectF();
  private final EdgeEffectCompat topEdge;
  private final EdgeEffectCompat bottomEdge;
  private final EdgeEffectCompat leftEdge;
  private final EdgeEffectCompat rightEdge;

  /**
   * Minimum remaining scroll distance in the fling direction for an unhandled
   * fling to be turned into a simulated fling.
   */
  private static final float SCROLL_WIGGLE_THRESHOLD = 2;
  private static final boolean ALLOW_PARENT_SCROLLER_INTERCEPT = true;
  private static final float SCROLL_ADJUST_THRESHOLD = 0.1f;

  /** Time to wait for a double-tap to occur before clearing the state. */
  private static final long GESTURE_EXPIRATION_TIMEOUT = 500;

  private static final float DEFAULT_MIN_SCALE = 1;
  private static final float DEFAULT_MAX_SCALE = 4f;
  private static final float SCALE_MAX_EXTRA = 1.4f;

  /**
   * Fraction of the view width on each side that acts as a tap gutter for
   * flipping to the previous/next page.
   */
  private static final float GUTTER_WIDTH_FRACTION = 0.15f;

  public ScrollPartView(Context context, NativeBodyContext nbContext,
      EventDispatcher.EventScope eventScope, DotsNativeBody$NativeBodyPart scrollPart,
      boolean isOnlyChildOfRoot) {
    super(context, nbContext);

    simulatedFlingVelocity =
        context.getResources().getDimension(R.dimen.simulated_fling_velocity);

    this.eventDispatcher = nbContext.getEventDispatcher();
    this.eventScope = eventScope;
    this.partId = scrollPart.getPartId();
    this.isOnlyChildOfRoot = isOnlyChildOfRoot;

    touchSlopInterceptor = new TouchSlopInterceptor(context);

    initGestureDetectors();

    setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
      @Override
      public void onChildViewRemoved(View parent, View child) {
        updateChildrenBounds();
      }

      @Override
      public void onChildViewAdded(View parent, View child) {
        updateChildrenBounds();
      }
    });

    // new Handler() binds to the looper of the constructing thread, so the view must be built on
    // that thread.
    clearGestureStateRunnable =
        new DelayedRunnable(new Handler(), new Runnable() {
          @Override
          public void run() {
            clearGestureState();
          }
        });

    topEdge = new EdgeEffectCompat(context);
    bottomEdge = new EdgeEffectCompat(context);
    leftEdge = new EdgeEffectCompat(context);
    rightEdge = new EdgeEffectCompat(context);
  }

  public void setMinScale(float minScale) {
    this.minScale = minScale;
  }

  public void setMaxScale(float maxScale) {
    this.maxScale = maxScale;
  }

  public void setInitialOffset(float x, float y) {
    this.initialOffsetX = x;
    this.initialOffsetY = y;
    scrollToInitialPosition();
  }

  public void setScrollExtent(RectF scrollExtent) {
    this.scrollExtent.set(scrollExtent);
  }

  @Override
  public void setEnableGutterTap(boolean enableGutterTap) {
    this.enableGutterTap = enableGutterTap;
  }

  private RectF getScrollBounds() {
    // A non-empty explicit scroll extent takes priority over the union of the child locations.
    return !RectUtil.isEmpty(scrollExtent) ? scrollExtent : childrenBounds;
  }

  private void updateChildrenBounds() {
    // Rebuilt from scratch on every child add or remove. Every child must carry
    // FramePartView.LayoutParams, or the cast throws.
    childrenBounds.setEmpty();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      FramePartView.LayoutParams layoutParams =
          ((FramePartView.LayoutParams) child.getLayoutParams());
      childrenBounds.union(layoutParams.location);
    }
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    cancelAnimatingScroll();
    final RectF contentArea = getContentArea();
    DotsNativeBody$SnapControl snapControl = null;
    float pageInternalX = 0;
    float pageInternalY = 0;
    // A valid page fraction wins. A default fraction is also used when there are no snap controls
    // to resolve a page number.
    if (pageLocation.hasValidPageFraction() || snapControlUtil.getSnapControlCount() == 0) {
      float pageFraction = pageLocation.getNonNullPageFraction();
      // Interpolate between the top and bottom of all of the pages.
      final RectF scrollBounds = getScrollBounds();
      // The same fraction is used on both axes. For example, bounds 3000 wide and a content area
      // 1000 wide at fraction 0.5 give x = left + 1000.
      float scrollRange = scrollBounds.width() - contentArea.width();
      pageInternalX = scrollBounds.left + scrollRange * pageFraction;
      scrollRange = scrollBounds.height() - contentArea.height();
      pageInternalY = scrollBounds.top + scrollRange * pageFraction;
      snapControl = snapControlUtil.getNearestSnapControlTo(pageInternalX, pageInternalY, 1f);
    } else if (pageLocation.hasValidPageNumber()) {
      // Reached only with at least one snap control; out-of-range page numbers go to the first or
      // last control.
      int pageIndex = MathUtil.clamp(pageLocation.getPageNumber().intValue(), 0,
          snapControlUtil.getSnapControlCount() - 1);
      snapControl = snapControlUtil.getSnapControl(pageIndex);
    }
    if (snapControl != null) {
      registerSnappedControl(snapControl);
      scrollToPoint(
          contentArea.left + (snapControl.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : snapControl.unzoomedPoint_).getX(),
          contentArea.top + (snapControl.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : snapControl.unzoomedPoint_).getY(),
          1f);
    } else {
      // Set last opened page section as 1st page as no page location is specified
      // and its not possible to determine using snap controls.
      registerSnappedPage(0, 1);
      scrollToPoint(
          contentArea.left + pageInternalX,
          contentArea.top + pageInternalY,
          1f);
    }
  }

  @Override
  public void scrollToEdge(int edgeDirection) {
    cancelAnimatingScroll();
    getTransform(tempMatrix);
    tempMatrix.postTranslate(computeHorizontalOffset(edgeDirection), 0);
    setTransform(tempMatrix);
    float horizOverscroll =
        Math.abs(computeHorizontalOffset(-1)) + Math.abs(computeHorizontalOffset(1));
    float vertOverscroll =
        Math.abs(computeVerticalOffset(-1)) + Math.abs(computeVerticalOffset(1));
    // pageFraction is updated only when the horizontal range is larger. Edge jumps in a vertical
    // part leave it unchanged.
    if (horizOverscroll > vertOverscroll) {
      pageFraction = edgeDirection >= 0 ? 1 : 0;
    }
  }

  public void setSnapControls(List<DotsNativeBody$SnapControl> controls) {
    snapControlUtil.set(controls);
    // We only support snapping to controls that are defined on parts that are addressable
    // by the eventing system.
    if (!Strings.isNullOrEmpty(partId)) {
      // Callback index i matches the control's list index, which registerSnappedControl later
      // reports in SCROLL_ON_SNAP_TO.
      for (int i = 0; i < controls.size(); i++) {
        final DotsNativeBody$SnapControl control = controls.get(i);
        eventDispatcher.addCallback(EventCode.SCROLL_DO_SNAP_TO.forPart(partId, i), eventScope,
            new EventDispatcher.EventCallback() {
              @Override
              public void onEvent(Uri commandUri) {
                animateScrollToSnapControl(control);
              }
            });
      }
    }
  }

  /**
   * Scroll to the initial offset.
   */
  public void scrollToInitialPosition() {
    // The transform moves content, so an offset of x scrolls the content left by x. setTransform
    // then clamps it to the bounds.
    tempMatrix.setTranslate(-initialOffsetX, -initialOffsetY);
    this.setTransform(tempMatrix);
  }

  public void animateScrollToInitialPosition() {
    tempMatrix.setTranslate(-initialOffsetX, -initialOffsetY);
    animateScrollToTransform(tempMatrix);
  }

  /**
   * Snap to the nearest control for the current transform scale
   * (see {@link #getTransformScale()}.
   * @return Whether there were any snap controls to scroll to.
   */
  public boolean snapToNearestControl() {
    return snapToNearestControl(getTransformScale());
  }

  /**
   * Snap to the nearest control for the current scroll offset.
   * @return Whether there were any snap controls to scroll to.
   */
  public boolean snapToNearestControl(float scale) {
    getContentUpperLeftInLayoutCoordinates(tempPoint);
    return snapToNearestControlForScale(tempPoint[0], tempPoint[1], scale);
  }

  /**
   * Snap to the nearest control for the specified layout offset and page scale.
   * @param x The horizontal layout scroll offset.
   * @param y The vertical layout scroll offset.
   * @param scale The page transform scale to snap with.
   * @return Whether there were any snap controls to scroll to.
   */
  public boolean snapToNearestControlForScale(float x, float y, float scale) {
    final RectF contentArea = getContentArea();
    DotsNativeBody$SnapControl nearestControl = snapControlUtil.getNearestSnapControlTo(
        x - contentArea.left, y - contentArea.top, scale);
    if (nearestControl != null) {
      animateScrollToSnapControl(nearestControl);
    }
    return nearestControl != null;
  }

  /**
   * Snap to the nearest control for the current layout offset, page scale, and fling velocity.
   * @param velocityX The scroll velocity in the horizontal direction.
   * @param velocityY The scroll velocity in the vertical direction.
   * @param scale The page transform scale to snap with.
   * @return Whether there were any snap controls to scroll to.
   */
  public boolean snapToNearestControlInDirection(float velocityX, float velocityY, float scale) {
    final RectF contentArea = getContentArea();
    getContentUpperLeftInLayoutCoordinates(tempPoint);
    final DotsNativeBody$SnapControl nearestControl =
        snapControlUtil.getNearestSnapControlTo(
            tempPoint[0] - contentArea.left, tempPoint[1] - contentArea.top, scale,
            velocityX, velocityY);
    if (nearestControl != null) {
      animateScrollToSnapControl(nearestControl);
    }
    return nearestControl != null;
  }

  private void registerSnappedPage(int pageIndex, int totalPageCount) {
    if (totalPageCount > 1) {
      // Maps a page index to 0..1. For example, index 2 of 5 pages gives 2/4 = 0.5. With one page
      // or none, pageFraction is left unchanged, which avoids dividing by zero.
      pageFraction = (pageIndex / (float) (totalPageCount - 1));
      onPageChanged();
    }
    if (pageIndex != lastSnappedPage) {
      lastSnappedPage = pageIndex;
    }
  }

  /**
   * Let the system know we've settled on a control.
   */
  private void registerSnappedControl(DotsNativeBody$SnapControl control) {
    int pageIndex = snapControlUtil.getIndexOfSnapControl(control);
    // A control not in the current list registers no page and dispatches no event.
    if (pageIndex >= 0) {
      registerSnappedPage(pageIndex, snapControlUtil.getSnapControlCount());
      if (!Strings.isNullOrEmpty(partId)) {
        eventDispatcher.dispatch(EventCode.SCROLL_ON_SNAP_TO.forPart(partId, pageIndex));
      }
    }
  }

  private void animateScrollToSnapControl(DotsNativeBody$SnapControl control) {
    final RectF contentArea = getContentArea();
    registerSnappedControl(control);
    // Snapping always returns to scale 1.
    animateScrollToPoint((control.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : control.unzoomedPoint_).getX() + contentArea.left,
        (control.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : control.unzoomedPoint_).getY() + contentArea.top, 1);
  }

  public boolean snapToNextPage() {
    return snapToNearestControlInDirection(1, 1, 1);
  }

  public boolean snapToPreviousPage() {
    return snapToNearestControlInDirection(-1, -1, 1);
  }

  private void handleDoubleTapAt(float focusX, float focusY) {
    float currScale = getTransformScale();
    final float halfMinMaxRange = 1.5f;
    final float scale;
    // Toggles the zoom: a current scale of 1 goes to 2, and a current scale of 2.5 goes back to 1.
    // The result is always clamped to [minScale, maxScale].
    scale = MathUtil.clamp(currScale > halfMinMaxRange ? 1f : 2f, minScale, maxScale);

    tempPoint[0] = focusX;
    tempPoint[1] = focusY;
    getViewPointInLayoutCoordinates(tempPoint);
    final RectF contentArea = getContentArea();
    // The visible rect at the target scale, centred on the tap. For example, a 1000x800 content
    // area at scale 2 gives a 500x400 rect.
    scaledRect.set(0, 0, contentArea.width() / scale, contentArea.height() / scale);
    scaledRect.offset(tempPoint[0] - scaledRect.width() / 2, tempPoint[1] - scaledRect.height() / 2);
    if (!snapToNearestControlForScale(scaledRect.left, scaledRect.top, scale)) {
      // Order matters: computeFitRectMatrix must consume scaledRect before
      // computeConstrainedOffset, which overwrites scaledRect with the mapped scroll bounds and
      // tempPoint with the correction.
      tempMatrix.set(computeFitRectMatrix(scaledRect));
      computeConstrainedOffset(tempMatrix, 0, 0, tempPoint);
      tempMatrix.postTranslate(tempPoint[0], tempPoint[1]);
      animateScrollToTransform(tempMatrix);
    }
  }

  /**
   * Clear the state of the current gesture.
   */
  private void clearGestureState() {
    isInGesture = false;
    didTriggerPageFlipInGesture = false;
    didTriggerDoubleTapZoomInGesture = false;
    isScrollingAgainstLeftOrRight = false;
    isScrollingAgainstTopOrBottom = false;
    hasScrolledInternally = false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Any new event cancels the pending clear, so flags such as didTriggerDoubleTapZoomInGesture
    // survive between the taps of a double tap. The state is cleared only
    // GESTURE_EXPIRATION_TIMEOUT ms after the last up or cancel.
    clearGestureStateRunnable.cancel();

    int action = ev.getActionMasked();
    // The tracker restarts at each ACTION_DOWN, so fling velocity covers only the current gesture.
    if (action == MotionEvent.ACTION_DOWN) {
      if (velocityTracker == null) {
        velocityTracker = VelocityTracker.obtain();
      } else {
        velocityTracker.clear();
      }
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }

    // The detectors run before super.dispatchTouchEvent, so their callbacks see isInGesture as
    // left by earlier events. On the second ACTION_DOWN of a double tap, onDoubleTap fires here
    // while isInGesture is still true from the first tap, because the delayed clear has not run
    // yet.
    disallowInterceptHelper.onTouchEvent(ev);
    scaleDetector.onTouchEvent(ev);
    gestureDetector.onTouchEvent(ev);
    touchSlopInterceptor.onTouchEvent(ev);

    boolean result = super.dispatchTouchEvent(ev);
    // The tracker is recycled only after super.dispatchTouchEvent, so the ACTION_UP handling in
    // onTouchEvent can still read its velocity.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      // Schedule an expire if the user isn't going to tap it again.
      clearGestureStateRunnable.postDelayed(GESTURE_EXPIRATION_TIMEOUT, 1 /* count */);
    }
    return result;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    disallowInterceptHelper.requestSelfDisallowInterceptFromChild(disallowIntercept);
    // A child asking to keep the gesture also stops the slop interceptor from claiming it.
    touchSlopInterceptor.setInterceptable(!disallowIntercept);
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
    disallowInterceptHelper.callParentDisallowIntercept(this);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // The result isn't used here.
    getPreTransformedMotionEvent();
    if (disallowInterceptHelper.requestParentDisallowInterceptFromSelf(
        ALLOW_PARENT_SCROLLER_INTERCEPT)) {
      disallowInterceptHelper.callParentDisallowIntercept(this);
    }
    // Once a gesture is running or the touch has left the slop, events are taken from the
    // children.
    return isInGesture || touchSlopInterceptor.wasOutsideSlop;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    MotionEvent preTransformedMotionEvent = getPreTransformedMotionEvent();
    isInGesture = true;
    switch (preTransformedMotionEvent.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // onDoubleTap has already started the zoom animation for this same ACTION_DOWN, because
        // the detectors run before this. Without this check the animation would be cancelled at
        // once.
        if (!didTriggerDoubleTapZoomInGesture) {
          cancelAnimatingScroll();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        // If nothing is animating and there's no snap control to snap to,
        // continue with a fling.
        if (!isAnimatingScroll() && !snapToNearestControl()) {
          if (velocityTracker != null) {
            velocityTracker.computeCurrentVelocity(1000);
            animateFlingScroll(
                -velocityTracker.getXVelocity(), -velocityTracker.getYVelocity());
          }
        }
        break;
      default:
        break;
    }
    boolean disallowAll;
    // As the only child of the root, the gesture is kept once it hits the top or bottom edge or
    // has moved the content. Otherwise it is kept only when pushing against an edge along an axis
    // that can still scroll.
    if (isOnlyChildOfRoot) {
      disallowAll = isScrollingAgainstTopOrBottom || hasScrolledInternally;
    } else {
      disallowAll = (canScrollHorizontally() && isScrollingAgainstLeftOrRight)
          || (canScrollVertically() && isScrollingAgainstTopOrBottom);
    }
    // Don't hand the gesture to the parent while pinch-zooming.
    boolean isScrollingFreely = !disallowAll
        && (isScrollingAgainstLeftOrRight || isScrollingAgainstTopOrBottom)
        && !scaleDetector.isInProgress();
    if (disallowInterceptHelper.requestParentDisallowInterceptFromSelf(!isScrollingFreely)) {
      disallowInterceptHelper.callParentDisallowIntercept(this);
    }
    return true;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private boolean canScrollHorizontally() {
    return canScrollHorizontally(-1) || canScrollHorizontally(1);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // Less than one pixel of room counts as not scrollable.
    return Math.abs(computeHorizontalOffset(direction)) > 1;
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private boolean canScrollVertically() {
    return canScrollVertically(-1) || canScrollVertically(1);
  }

  @Override
  public boolean canScrollVertically(int direction) {
    return Math.abs(computeVerticalOffset(direction)) > 1;
  }

  @Override
  public void onUnhandledFling(MotionHelper$FlingDirection flingDir) {
    getTransformScale();
    if (snapControlUtil.getSnapControlCount() != 0) {
      // We want to fling until we get to the previous/next SnapControl.
      float vx = 0;
      float vy = 0;
      switch (flingDir) {
        case LEFT:
          // A fling to the left advances content, so it maps to a positive scroll direction, the
          // opposite of the finger.
          vx = 1.0f;
          break;
        case RIGHT:
          vx = -1.0f;
          break;
        case UP:
          vy = 1.0f;
          break;
        case DOWN:
          vy = -1.0f;
          break;
      }
      // A simulated fling is used only when there are no snap controls, or none lies in the fling
      // direction.
      if (snapToNearestControlInDirection(vx, vy, getTransformScale())) {
        return;
      }
    }
    // If there's still room to scroll in the fling direction, simulate a fling;
    // otherwise let the superclass handle it.
    boolean detectForPage = false;
    switch (flingDir) {
      case LEFT:
        // The remaining distance toward the positive edge comes back negative, hence the negation.
        // A simulated fling starts only if more than SCROLL_WIGGLE_THRESHOLD pixels remain.
        detectForPage = -computeHorizontalOffset(1) > SCROLL_WIGGLE_THRESHOLD;
        if (detectForPage) {
          animateFlingScroll(simulatedFlingVelocity, 0);
        }
        break;
      case RIGHT:
        detectForPage = computeHorizontalOffset(-1) > SCROLL_WIGGLE_THRESHOLD;
        if (detectForPage) {
          animateFlingScroll(-simulatedFlingVelocity, 0);
        }
        break;
      case UP:
        detectForPage = -computeVerticalOffset(1) > SCROLL_WIGGLE_THRESHOLD;
        if (detectForPage) {
          animateFlingScroll(0, simulatedFlingVelocity);
        }
        break;
      case DOWN:
        detectForPage = computeVerticalOffset(-1) > SCROLL_WIGGLE_THRESHOLD;
        if (detectForPage) {
          animateFlingScroll(0, -simulatedFlingVelocity);
        }
        break;
    }
    if (detectForPage) {
      return;
    }

    super.onUnhandledFling(flingDir);
  }

  /**
   * Compute what the matrix's transform offset should really be. If the
   * requested transform directs the view to transform above the top of its
   * bounds, for example, this should clamp it so that the view scrolls down
   * instead.
   */
  private void computeConstrainedOffset(
      Matrix transformToRestrict, float fallbackOffsetX, float fallbackOffsetY,
      float[] correctionOutPoint) {
    // Before the first layout the fallback is returned unchanged, so setTransform applies no
    // clamping, and the edge offsets (and with them canScroll*) are 0.
    if (isLaidOut) {
      final RectF contentArea = getContentArea();
      originalRect.set(getScrollBounds());
      // Scroll bounds are in content-area coordinates, so they are shifted into layout
      // coordinates. They are then mapped through the transform and compared with the view's
      // 0..width and 0..height range.
      originalRect.offset(contentArea.left, contentArea.top);
      transformToRestrict.mapRect(scaledRect, originalRect);
      correctionOutPoint[0] = NSImageView.translateInterval(fallbackOffsetX, 0, getWidth(),
          scaledRect.left, scaledRect.right);
      correctionOutPoint[1] = NSImageView.translateInterval(fallbackOffsetY, 0,
          getHeight(), scaledRect.top, scaledRect.bottom);
    } else {
      correctionOutPoint[0] = fallbackOffsetX;
      correctionOutPoint[1] = fallbackOffsetY;
    }
  }

  /**
   * Get the horizontal offset toward the scroll edge in the given direction.
   * Returns 0 before the view is laid out.
   * @param direction The direction of the edge; non-negative for the positive direction.
   */
  private float computeHorizontalOffset(int direction) {
    float correctedOffset = 0;
    if (isLaidOut) {
      getTransform(tempMatrix);
      // Only the horizontal result is used, so the y offset is 0.
      computeConstrainedOffset(tempMatrix, direction >= 0 ? -Float.MAX_VALUE : Float.MAX_VALUE, 0,
          tempPoint);
      correctedOffset = tempPoint[0];
    }
    return correctedOffset;
  }

  /**
   * Similar to {@link #computeHorizontalOffset(int)}.
   */
  private float computeVerticalOffset(int direction) {
    float correctedOffset = 0;
    if (isLaidOut) {
      getTransform(tempMatrix);
      // Only the vertical result is used, so the x offset is 0.
      computeConstrainedOffset(
          tempMatrix, 0, direction >= 0 ? -Float.MAX_VALUE : Float.MAX_VALUE, tempPoint);
      correctedOffset = tempPoint[1];
    }

    return correctedOffset;
  }

  @Override
  public void setTransform(Matrix transform) {
    tempMatrix.set(transform);
    // The correction is kept in transformConstraintCorrection, and the didAdjustScrollFor*Boundary
    // checks read it. Those checks therefore describe only the most recent setTransform call and
    // must be read right after it.
    computeConstrainedOffset(tempMatrix, 0, 0, transformConstraintCorrection);
    tempMatrix.postTranslate(transformConstraintCorrection[0], transformConstraintCorrection[1]);
    super.setTransform(tempMatrix);
  }

  public boolean isHorizontallyScrollable() {
    RectF scrollBounds = getScrollBounds();
    // A 2 px tolerance keeps content that nearly fits from counting as scrollable.
    return scrollBounds.width() * getTransformScale() > getWidth() + 2;
  }

  public boolean isVerticallyScrollable() {
    RectF scrollBounds = getScrollBounds();
    return scrollBounds.height() * getTransformScale() > getHeight() + 2;
  }

  private boolean didAdjustScrollForLeftBoundary() {
    return transformConstraintCorrection[0] < -SCROLL_ADJUST_THRESHOLD;
  }

  private boolean didAdjustScrollForRightBoundary() {
    return transformConstraintCorrection[0] > SCROLL_ADJUST_THRESHOLD;
  }

  private boolean didAdjustScrollForTopBoundary() {
    return transformConstraintCorrection[1] < -SCROLL_ADJUST_THRESHOLD;
  }

  private boolean didAdjustScrollForBottomBoundary() {
    return transformConstraintCorrection[1] > SCROLL_ADJUST_THRESHOLD;
  }

  private float getOverZoomScale() {
    // Over-zoom is allowed only when there is a real zoom range. With min 1 and max 4 the limit is
    // 5.6; when min equals max there is no over-zoom.
    return (maxScale - minScale > SCROLL_ADJUST_THRESHOLD ? maxScale * SCALE_MAX_EXTRA : maxScale);
  }

  private void initGestureDetectors() {
    final Matrix temp = new Matrix();
    scaleDetector = new ScaleGestureDetector(getContext(),
        new ScaleGestureDetector.OnScaleGestureListener() {
      private float oldFocusX;
      private float oldFocusY;

      @Override
      public boolean onScale(ScaleGestureDetector detector) {
        if (isInGesture) {
          getTransform(temp);
          float oldScale = MatrixUtil.getMatrixScale(temp);

          // Scale in the transform matrix, and always scale the focus point.
          float scale = oldScale * detector.getScaleFactor();
          float focusX = detector.getFocusX();
          float focusY = detector.getFocusY();

          // Clamp the scale, allowing some over-zoom past the maximum scale.
          scale = MathUtil.clamp(scale, minScale, getOverZoomScale());
          // The clamp applies to the resulting scale, so the step ratio is taken afterwards. For
          // example, old scale 3 with factor 2 gives 6, clamped to 5.6, a ratio of about 1.87.
          float postDetectorScale = scale / oldScale;
          // Scaling about the previous focus and translating to the new one makes the content
          // follow the fingers as they move.
          temp.postTranslate(-oldFocusX, -oldFocusY);
          temp.postScale(postDetectorScale, postDetectorScale);
          temp.postTranslate(focusX, focusY);
          setTransform(temp);

          oldFocusX = focusX;
          oldFocusY = focusY;
        }
        return true;
      }

      @Override
      public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (isInGesture) {
          // Records the starting focus so the first onScale has a previous focus to translate
          // from.
          oldFocusX = detector.getFocusX();
          oldFocusY = detector.getFocusY();
          onZoomAttempt();
        }
        return true;
      }

      @Override
      public void onScaleEnd(ScaleGestureDetector detector) {
        // Make sure if the scale is out of bounds, fix it with an animation.
        getTransform(temp);
        float oldScale = MatrixUtil.getMatrixScale(temp);
        // Only over-zoom needs undoing here, since onScale never goes below minScale. The scale
        // animates back around the last focus point.
        if (oldScale > maxScale) {
          float newScale = maxScale / oldScale;
          // Translate to the origin and scale around it.
          temp.postTranslate(-oldFocusX, -oldFocusY);
          temp.postScale(newScale, newScale);
          // Translate back to the target focus point.
          temp.postTranslate(oldFocusX, oldFocusY);
          animateScrollToTransform(temp);
        }
      }
    });

    gestureDetector = new GestureDetector(getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
              float distanceY) {
            if (isInGesture && !scaleDetector.isInProgress()) {
              getTransform(temp);
              temp.postTranslate(-distanceX, -distanceY);
              setTransform(temp);
              // A move counts as clearly along one axis only when it is more than twice the other.
              // Diagonal moves set neither flag.
              boolean scrollingHoriz = Math.abs(distanceX) > 2 * Math.abs(distanceY);
              boolean scrollingVert = Math.abs(distanceY) > 2 * Math.abs(distanceX);

              // Scrolling against the left/right means:
              //   - the scroll event must have been clearly horizontal
              //   - there must have been an adjustment to the offset (e.g.
              //     tried to translate right but got clamped).
              isScrollingAgainstLeftOrRight = scrollingHoriz
                  && (didAdjustScrollForLeftBoundary() || didAdjustScrollForRightBoundary());
              isScrollingAgainstTopOrBottom = scrollingVert
                  && (didAdjustScrollForTopBoundary() || didAdjustScrollForBottomBoundary());
              if (!(isScrollingAgainstLeftOrRight || isScrollingAgainstTopOrBottom)) {
                hasScrolledInternally = true;
              }

              boolean scrolledOverEdge = false;
              if (scrollingHoriz && isHorizontallyScrollable()) {
                // The pull is the correction as a fraction of the view size. Max with 1 avoids
                // dividing by zero before sizing, and a negative value means the left edge.
                float edgePull = transformConstraintCorrection[0] / Math.max(getWidth(), 1);
                if (edgePull < 0) {
                  scrolledOverEdge |= leftEdge.onPull(-edgePull);
                } else if (edgePull > 0) {
                  scrolledOverEdge |= rightEdge.onPull(edgePull);
                }
              }
              if (scrollingVert && isVerticallyScrollable()) {
                float edgePull = transformConstraintCorrection[1] / Math.max(getHeight(), 1);
                if (edgePull < 0) {
                  scrolledOverEdge |= topEdge.onPull(-edgePull);
                } else if (edgePull > 0) {
                  scrolledOverEdge |= bottomEdge.onPull(edgePull);
                }
              }
              // draw() turns drawing off once the edge effects finish, so it is turned back on
              // here for the glow.
              if (scrolledOverEdge && willNotDraw()) {
                setWillNotDraw(false);
              }
            }
            return false;
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            if (isInGesture && enableGutterTap) {
              // Each gutter is 15% of the width. For a 1000 px wide view, taps at x < 150 or x >
              // 850 qualify.
              boolean enableLeftSnap = e.getX() < getWidth() * GUTTER_WIDTH_FRACTION;
              boolean enableRightSnap = e.getX() > getWidth() * (1f - GUTTER_WIDTH_FRACTION);
              if ((enableLeftSnap || enableRightSnap)
                  && SnapControlUtil.isUnzoomedScale(getTransformScale())) {
                // Set even if no snap control was found, so onSingleTapConfirmed does not also
                // report a click.
                didTriggerPageFlipInGesture = true;
                if (enableLeftSnap) {
                  if (!snapToPreviousPage()) {
                  }
                } else if (enableRightSnap) {
                  if (!snapToNextPage()) {
                  }
                }
              }
            }
            return false;
          }

          @Override
          public boolean onSingleTapConfirmed(MotionEvent e) {
            // A tap already used for a gutter page flip is not reported as a click.
            if (isInGesture && !didTriggerPageFlipInGesture) {
              onUnhandledClick();
            }
            return true;
          }

          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (isInGesture && !didTriggerPageFlipInGesture) {
              // Velocities are negated into scroll direction, as with the fling on ACTION_UP.
              snapToNearestControlInDirection(-velocityX, -velocityY, getTransformScale());
            }
            return true;
          }

          @Override
          public boolean onDoubleTap(MotionEvent e) {
            if (isInGesture && !didTriggerPageFlipInGesture) {
              didTriggerDoubleTapZoomInGesture = true;
              handleDoubleTapAt(e.getX(), e.getY());
              onZoomAttempt();
            }
            return true;
          }
        });
  }

  public void animateFlingScroll(float velocityX, float velocityY) {
    if (scroller == null) {
      scroller = new Scroller(getContext());
    }
    // Clamping keeps the direction. For example, (3000, 4000) has speed 5000; with a maximum of
    // 2500 it becomes (1500, 2000).
    float flingSpeed = (float) Math.hypot(velocityX, velocityY);
    float maxSpeed =
        ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
    if (flingSpeed > maxSpeed) {
      // Clamp the fling velocity to the maximum speed.
      velocityX *= maxSpeed / flingSpeed;
      velocityY *= maxSpeed / flingSpeed;
    }

    getContentUpperLeftInLayoutCoordinates(tempPoint);
    final RectF contentArea = getContentArea();
    // Generous fling bounds around the scroll area.
    int overscrollDistance = 10000;
    // Dividing by the scale turns view pixels per second into layout units. At scale 2 the content
    // travels half as far in layout space.
    float flingSpeedInUnscaledCoordinates = getTransformScale();
    RectF scrollBounds = getScrollBounds();
    scroller.fling((int) tempPoint[0], (int) tempPoint[1],
        (int) (velocityX / flingSpeedInUnscaledCoordinates),
        (int) (velocityY / flingSpeedInUnscaledCoordinates),
        (int) (contentArea.left + scrollBounds.left) - overscrollDistance,
        (int) (contentArea.left + scrollBounds.right) + overscrollDistance,
        (int) (contentArea.top + scrollBounds.top) - overscrollDistance,
        (int) (contentArea.top + scrollBounds.bottom) + overscrollDistance);
    invalidate();
  }

  @Override
  public boolean isAnimatingScroll() {
    return scroller != null  || super.isAnimatingScroll();
  }

  @Override
  public void cancelAnimatingScroll() {
    super.cancelAnimatingScroll();
    scroller = null;
  }

  @Override
  public void computeScroll() {
    if (scroller != null) {
      scroller.computeScrollOffset();
      scrollToPoint(scroller.getCurrX(), scroller.getCurrY(), getTransformScale());
      boolean adjustedAgainstLeftOrRight = didAdjustScrollForLeftBoundary()
          || didAdjustScrollForRightBoundary();
      boolean adjustedAgainstTopOrBottom = didAdjustScrollForTopBoundary()
          || didAdjustScrollForBottomBoundary();
      // onScrolled is reported only if there is vertical range to scroll through.
      if (adjustedAgainstTopOrBottom || scroller.isFinished()) {
        if (Math.abs(computeVerticalOffset(-1)) + Math.abs(computeVerticalOffset(1)) > 0) {
          onScrolled();
        }
      }
      // The fling ends when it finishes or when it is pinned on both axes. Pinned on one axis, it
      // continues along the other.
      if ((adjustedAgainstLeftOrRight && adjustedAgainstTopOrBottom) ||
          scroller.isFinished()) {
        scroller = null;
      }
    } else {
      super.computeScroll();
    }
  }

  @Override
  public float getCurrentPageFraction() {
    return pageFraction;
  }

  @Override
  public int getPageCount() {
    return snapControlUtil.getSnapControlCount();
  }

  private int getHorizontalScrollMax() {
    return (int) (computeHorizontalOffset(-1) + Math.abs(computeHorizontalOffset(1)));
  }

  private int getVerticalScrollMax() {
    // The sum of the distances to both edges is the whole range. For example, offsets of 300 and
    // -700 give 1000.
    return (int) (computeVerticalOffset(-1) + Math.abs(computeVerticalOffset(1)));
  }

  @Override
  public int getScrollOffset() {
    // The offset is reported along whichever axis has the larger range.
    return getHorizontalScrollMax() > getVerticalScrollMax() ? (int) computeHorizontalOffset(-1)
            : (int) computeVerticalOffset(-1);
  }

  @Override
  public int getScrollRange() {
    return Math.max(getHorizontalScrollMax(), getVerticalScrollMax());
  }

  @Override
  public int getCurrentPage() {
    // The inverse of registerSnappedPage. For example, a fraction of 0.5 with 5 pages gives
    // (int)(0.5 * 4) = 2.
    return (int) (getCurrentPageFraction() * Math.max(getPageCount() - 1, 0));
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    isLaidOut = true;
  }

  private boolean drawEdge(Canvas canvas, EdgeEffectCompat edge, int maxHeight, int maxWidth,
      int offsetX, int offsetY, int rotation) {
    boolean invalidate = false;
    if (!edge.isFinished()) {
      edge.setSize(maxHeight, maxWidth);
      int restoreCount = canvas.save();
      // The scroll position is added so the glow stays fixed to the view's edges. The rotation
      // turns the top-edge drawing into each side.
      canvas.translate(getScrollX() + offsetX, getScrollY() + offsetY);
      canvas.rotate(rotation);
      if (edge.draw(canvas)) {
        invalidate = true;
      }
      canvas.restoreToCount(restoreCount);
    }
    return invalidate;
  }
  
  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    int width = getWidth();
    int height = getHeight();
    // Non-short-circuit | so all four edges draw on every frame; with || the later edges would be
    // skipped once one reported more animation. When none are animating, drawing is turned off
    // again until a pull at the edge re-enables it.
    if (drawEdge(canvas, topEdge, width, height, 0, 0, 0)
        | drawEdge(canvas, rightEdge, height, width, width, 0, 90)
        | drawEdge(canvas, bottomEdge, width, height, width, height, 180)
        | drawEdge(canvas, leftEdge, height, width, 0, height, -90)) {
      invalidate();
    } else {
      setWillNotDraw(true);
    }
  }
}
