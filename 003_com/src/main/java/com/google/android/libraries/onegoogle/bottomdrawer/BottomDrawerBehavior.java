package com.google.android.libraries.onegoogle.bottomdrawer;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutNames.Behavior;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBottomDrawerDialog;
import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBottomDrawerDialog$1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * A {@link Behavior} for handling gestures and transitions between prominent states of a {@link
 * GoogleMaterialBottomDrawer}.
 *
 * <p>It handles the full screen transition once the drawer is expanded:
 *
 * <ul>
 *   <li>a pull up beyond half-expand should transition to full screen mode (i.e. {@link
 *       android.view.View#getTop()} of the drawer is 0);
 *   <li>a pull down from full screen mode should transition out of full screen mode (i.e. {@link
 *       android.view.View#getTop()} is half expand).
 * </ul>
 */
public class BottomDrawerBehavior extends Behavior<GoogleMaterialBottomDrawer> {

  /**
   * Fraction of the parent height the drawer must cover to count as full screen. With a 1000 px
   * parent, its top must be above 150 px.
   */
  private static final float FULL_SCREEN_OFFSET = 0.85f;

  /** Callback for monitoring events about the bottom drawer. */
  abstract static class BottomDrawerBehaviorCallback {
    /** Called when the drawer is transitioning to or out of full screen mode. */
    public abstract void onDrawerFullScreenTransition(float slideOffset);
  }

  /** The drawer is being dragged. */
  private static final int STATE_DRAGGING = 1;

  /** The drawer is settling to a target state. */
  private static final int STATE_SETTLING = 2;

  /** The drawer is fully expanded. */
  private static final int STATE_EXPANDED = 3;

  /** The drawer is hidden. */
  private static final int STATE_HIDDEN = 5;

  /** The drawer is half expanded. */
  private static final int STATE_HALF_EXPANDED = 6;

  /** Whether the drawer is in full screen mode. */
  public boolean inFullScreenMode;

  /** Whether the drawer is forced to full screen. */
  public boolean forceFullScreen;

  /** Whether we are currently transitioning to full screen mode. */
  private boolean transitioningToFullScreen;

  /** The current state of the drawer; hidden until it is shown. */
  public int state = STATE_HIDDEN;

  /**
   * Set only when a DOWN lands inside the scrolling child, otherwise INVALID_POINTER_ID.
   * tryCaptureView compares it with the capturing pointer.
   */
  public int activePointerId;

  /**
   * Y of the last DOWN; later moves are compared with it against the touch slop.
   */
  private int initialY;

  /**
   * Set on a DOWN inside the scrolling child and cleared on UP or CANCEL. While set, the drag
   * helper cannot capture the drawer.
   */
  public boolean touchingScrollingChild;

  /** Top offset of the drawer in the half expanded state. */
  public int halfExpandedOffset;

  /** Top offset of the drawer when it is fully expanded. */
  public int fitToContentsOffset;

  public int parentHeight;

  /**
   * Sign of the last pre-scroll decides at stop whether the drawer settles upward or downward.
   */
  private int lastNestedScrollDy;

  /**
   * Null until the first layout, which setState relies on to detect an unlaid drawer.
   */
  public WeakReference<GoogleMaterialBottomDrawer> viewRef;

  public ViewDragHelper viewDragHelper;

  /**
   * Set when a gesture starts outside both the drawer and the scrolling child, so the rest of it
   * passes through.
   */
  private boolean ignoreEvents;
  /**
   * Set by any accepted touch pre-scroll, even one that moved nothing. onStopNestedScroll settles
   * only while it is set.
   */
  private boolean nestedScrolled;

  /**
   * Null until the first layout. Its referent is null when the drawer holds no NestedScrollView
   * with nested scrolling enabled.
   */
  public WeakReference<NestedScrollView> nestedScrollingChildRef;

  public BottomDrawerBehaviorCallback callback;

  private VelocityTracker velocityTracker;

  private final ViewDragHelper.Callback dragCallback =
      new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
          if (state == STATE_DRAGGING) {
            return false;
          }
          if (touchingScrollingChild) {
            return false;
          }
          // While expanded, a pointer on content that is scrolled away from its top scrolls the
          // content instead of dragging the drawer.
          if (state == STATE_EXPANDED && activePointerId == pointerId) {
            View scroll = nestedScrollingChildRef.get();
            if (scroll != null && scroll.canScrollVertically(-1)) {
              // Let the content scroll up
              return false;
            }
          }
          // Only the drawer this behavior last laid out can be captured.
          return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
          dispatchDrawerOnSlideCallback(top);
        }

        @Override
        public void onViewDragStateChanged(int state) {
          if (state == ViewDragHelper.STATE_DRAGGING) {
            setStateInternal(STATE_DRAGGING);
          }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
          // A downward or still release over scrolled content leaves the drawer where it is.
          if (yvel >= 0 && isScrolled()) {
            return;
          }
          int top;
          int targetState;
          if (yvel < 0) { // Moving up
            // Must run before fitToContentsOffset is read, since it may set it to 0 so the drawer
            // settles at the top.
            updateFullScreenModeWhenMovingUp();

            top = fitToContentsOffset;
            // For a parent of 1000 and a child of 700, the offset is 300 and at most 500, so the
            // drawer is expanded. A child under half the parent's height settles as half expanded.
            if (fitToContentsOffset <= halfExpandedOffset) {
              targetState = STATE_EXPANDED;
            } else {
              targetState = STATE_HALF_EXPANDED;
            }
          } else {
            // A downward release leaves non-forced full screen for half expanded. From anything
            // else it hides the drawer.
            if (inFullScreenMode && !forceFullScreen) {
              inFullScreenMode = false;
              top = halfExpandedOffset;
              targetState = STATE_HALF_EXPANDED;
            } else {
              inFullScreenMode = false;
              top = parentHeight;
              targetState = STATE_HIDDEN;
            }
          }
          // True means the slide is still in progress; the runnable keeps it going and is handed
          // targetState for when it ends.
          if (viewDragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(
                releasedChild,
                new BottomDrawerBehavior$SettleRunnable(
                    BottomDrawerBehavior.this, releasedChild, targetState));
          } else {
            setStateInternal(targetState);
          }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
          // Keeps the top between fitToContentsOffset and parentHeight, where the drawer is fully
          // below the parent.
          if (top < fitToContentsOffset) {
            return fitToContentsOffset;
          }
          return Math.min(parentHeight, top);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
          // Horizontal drags are locked.
          return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
          return parentHeight;
        }
      };

  public boolean isScrolled() {
    return nestedScrollingChildRef.get() != null
        && nestedScrollingChildRef.get().getScrollY() > 0;
  }

  @Override
  public boolean onInterceptTouchEvent(
      CoordinatorLayout parent, final GoogleMaterialBottomDrawer child, MotionEvent event) {
    if (!child.isShown()) {
      ignoreEvents = true;
      return false;
    }
    // Record the velocity
    trackVelocity(event);
    int action = event.getActionMasked();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        // Reset for every gesture; it is set again only if the DOWN lands in the scrolling child.
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        int initialX = (int) event.getX();
        initialY = (int) event.getY();

        NestedScrollView scroll =
            nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
        if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
          activePointerId = event.getPointerId(event.getActionIndex());
          touchingScrollingChild = true;
        }
        ignoreEvents =
            activePointerId == MotionEvent.INVALID_POINTER_ID
                && !parent.isPointInChildBounds(child, initialX, initialY);
        break;
      case MotionEvent.ACTION_MOVE:
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        touchingScrollingChild = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        // Clears the flag when the gesture ends; the ending event itself is not intercepted.
        if (ignoreEvents) {
          ignoreEvents = false;
          return false;
        }
        break;
      default:
    }
    if (!ignoreEvents && viewDragHelper.shouldInterceptTouchEvent(event)) {
      return true;
    }
    // We have to handle cases that the drawer is not able to track for us because of
    // view hierarchy
    // e.g. when the drawer can not scroll view again when it is expanded.
    NestedScrollView scrollView =
        nestedScrollingChildRef != null ? nestedScrollingChildRef.get() : null;
    // Fallback: intercept a move beyond the touch slop outside the scrolling child that the drag
    // helper did not claim, unless a drag is already running.
    return action == MotionEvent.ACTION_MOVE
        && scrollView != null
        && !ignoreEvents
        && state != STATE_DRAGGING
        && !parent.isPointInChildBounds(scrollView, (int) event.getX(), (int) event.getY())
        && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop();
  }

  @Override
  public boolean onTouchEvent(
      CoordinatorLayout parent, final GoogleMaterialBottomDrawer child, MotionEvent event) {
    if (!child.isShown()) {
      return false;
    }
    int action = event.getActionMasked();
    // A new DOWN during a drag is consumed without reaching the drag helper.
    if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
      return true;
    }
    if (state == STATE_DRAGGING && action == MotionEvent.ACTION_MOVE) {
      // Don't do anything when the event is handled by scroll.
      if (isScrolled()) {
        return false;
      }
    }

    // Null before the first layout.
    if (viewDragHelper != null) {
      viewDragHelper.processTouchEvent(event);
    }
    // Record the velocity
    trackVelocity(event);

    if (action == MotionEvent.ACTION_DOWN) {
      activePointerId = MotionEvent.INVALID_POINTER_ID;
    } else if (action == MotionEvent.ACTION_MOVE) {
      // Captures the drawer explicitly with this event's pointer once the move exceeds the touch
      // slop.
      if (!ignoreEvents
          && Math.abs(initialY - event.getY()) > viewDragHelper.getTouchSlop()) {
        viewDragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
      }
    }
    return !ignoreEvents;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, GoogleMaterialBottomDrawer child,
      int layoutDirection) {
    // Read before the parent lays the child out, so dragging and settling can restore it
    // afterwards.
    final int top = child.getTop();

    parent.onLayoutChild(child, layoutDirection);

    parentHeight = parent.getHeight();

    // Drawer top when fully shown, never negative. With a parent of 1000, a child of 400 gives 600
    // and a child of 1200 gives 0.
    fitToContentsOffset = Math.max(0, parentHeight - child.getHeight());

    halfExpandedOffset = parentHeight / 2;

    // Full screen, forced or not, overrides both open states and leaves the drawer where the
    // parent placed it.
    if ((inFullScreenMode || forceFullScreen)
        && (state == STATE_EXPANDED || state == STATE_HALF_EXPANDED)) {
      ViewCompat.offsetTopAndBottom(child, 0);
    } else if (state == STATE_EXPANDED) {
      // Expanded keeps its top but never rises above fitToContentsOffset.
      ViewCompat.offsetTopAndBottom(child, Math.max(top, fitToContentsOffset));
    } else if (state == STATE_HALF_EXPANDED) {
      // A drawer shorter than half the parent sits at its fit-to-contents top instead of the
      // halfway point.
      ViewCompat.offsetTopAndBottom(child, Math.max(halfExpandedOffset, fitToContentsOffset));
    } else if (state == STATE_HIDDEN) {
      ViewCompat.offsetTopAndBottom(child, parentHeight);
    } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
      // Puts the drawer back at its pre-layout top, so a layout during a drag or a settle does not
      // make it jump.
      ViewCompat.offsetTopAndBottom(child, top - child.getTop());
    }
    if (viewDragHelper == null) {
      viewDragHelper = ViewDragHelper.create(parent, dragCallback);
    }
    viewRef = new WeakReference<>(child);
    // Searched again on every layout, so a replaced content view is picked up.
    nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
    return true;
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
      GoogleMaterialBottomDrawer child,
      View directTargetChild,
      View target,
      int nestedScrollAxes,
      int type) {
    // Reset per nested scroll, so onStopNestedScroll acts only on this scroll's movement.
    lastNestedScrollDy = 0;
    nestedScrolled = false;
    return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
  }

  @Override
  public void onNestedPreScroll(
      CoordinatorLayout coordinatorLayout,
      GoogleMaterialBottomDrawer child,
      View target,
      int dx,
      int dy,
      int[] consumed,
      int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      // Only touch-driven nested scrolls move the drawer.
      return;
    }
    // Scrolls from views other than the tracked scrolling child leave the drawer alone.
    if (target != nestedScrollingChildRef.get()) {
      return;
    }
    int currentTop = child.getTop();
    int newTop = currentTop - dy;
    if (dy > 0) { // Upward
      if (newTop < fitToContentsOffset) {
        // The drawer absorbs the upward scroll only up to fitToContentsOffset. For a top of 350,
        // an offset of 300 and a dy of 80, it consumes 50; the remaining 30 is left to the
        // content.
        consumed[1] = currentTop - fitToContentsOffset;
        ViewCompat.offsetTopAndBottom(child, -consumed[1]);
        setStateInternal(STATE_EXPANDED);
      } else {
        consumed[1] = dy;
        ViewCompat.offsetTopAndBottom(child, -dy);
        setStateInternal(STATE_DRAGGING);
      }
    } else if (dy < 0) { // Downward
      // The drawer moves down only once the content is at its top; before that, the content
      // scrolls.
      if (!target.canScrollVertically(-1)) {
        consumed[1] = dy;
        ViewCompat.offsetTopAndBottom(child, -dy);
        setStateInternal(STATE_DRAGGING);
      }
    }
    dispatchDrawerOnSlideCallback(child.getTop());
    lastNestedScrollDy = dy;
    nestedScrolled = true;
  }

  @Override
  public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
      GoogleMaterialBottomDrawer child, View target, int type) {
    // Ending at the fit-to-contents top always counts as expanded, whatever the target.
    if (child.getTop() == fitToContentsOffset) {
      setStateInternal(STATE_EXPANDED);
      return;
    }
    if (target != nestedScrollingChildRef.get() || !nestedScrolled) {
      return;
    }

    // Settles when the last move was upward or the content is back at its top. Otherwise the
    // drawer stays put and nestedScrolled stays set.
    if (lastNestedScrollDy > 0 || !isScrolled()) {
      final int top;
      final int targetState;

      if (lastNestedScrollDy > 0) {
        // Moving up
        updateFullScreenModeWhenMovingUp();
        top = fitToContentsOffset;
        targetState = STATE_EXPANDED;
      } else if (inFullScreenMode && !forceFullScreen) {
        inFullScreenMode = false;
        top = halfExpandedOffset;
        targetState = STATE_HALF_EXPANDED;
      } else {
        inFullScreenMode = false;
        top = parentHeight;
        targetState = STATE_HIDDEN;
      }

      if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
        setStateInternal(STATE_SETTLING);
        ViewCompat.postOnAnimation(
            child, new BottomDrawerBehavior$SettleRunnable(this, child, targetState));
      } else {
        setStateInternal(targetState);
      }
      nestedScrolled = false;
    }
  }

  @Override
  public boolean onMeasureChild(CoordinatorLayout parent, GoogleMaterialBottomDrawer child,
      int parentWidthMeasureSpec, int widthUsed, int heightUsed) {
    // Space from the drawer top to the parent bottom, taken before measuring.
    int remainingSpace = parentHeight - child.getTop();

    parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightUsed);
    // During a full screen transition, a drawer shorter than the parent is measured to fill it.
    if ((transitioningToFullScreen || forceFullScreen)
        && child.getMeasuredHeight() < parentHeight) {
      remainingSpace = parentHeight;
    } else if (remainingSpace <= child.getMeasuredHeight()) {
      remainingSpace = 0;
    }

    if (remainingSpace > 0) {
      child.setMinimumHeight(remainingSpace);
      if (child.contentView != null) {
        // Keep content view filling parent.
        child.contentView.setMinimumHeight(
            remainingSpace - (child.getPaddingTop() + child.getPaddingBottom()));
      }
      // Second pass, so the minimum heights set above take effect.
      parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightUsed);
    }

    // The minimums are cleared so they affect only this pass.
    child.setMinimumHeight(0);
    if (child.contentView != null) {
      child.contentView.setMinimumHeight(0);
    }

    return true;
  }

  @Override
  public boolean onNestedPreFling(
      CoordinatorLayout coordinatorLayout,
      GoogleMaterialBottomDrawer child,
      View target,
      float velocityX,
      float velocityY) {
    // Before the drawer is expanded, flings from the scrolling child are consumed so the content
    // does not fling.
    boolean consumed = target == nestedScrollingChildRef.get() && state != STATE_EXPANDED;
    if (target instanceof NestedScrollView && state == STATE_EXPANDED) {
      // Once expanded, the fling scrolls the content instead of moving the drawer.
      ((NestedScrollView) target).fling((int) velocityY);
      return true;
    }
    return consumed;
  }

  /** Enters full screen mode when the drawer, moving up, passes the full screen threshold. */
  public void updateFullScreenModeWhenMovingUp() {
    // With a parent of 1000 and an offset of 100, this gives 0.9, which is above 0.85, so the
    // offset becomes 0 until the next layout recomputes it.
    float slideOffset =
        1.0f - (float) fitToContentsOffset / ((float) parentHeight);
    if (slideOffset > FULL_SCREEN_OFFSET) {
      fitToContentsOffset = 0;
      inFullScreenMode = true;
    }
  }

  public void dispatchDrawerOnSlideCallback(int top) {
    View view = viewRef.get();
    if (view != null && callback != null) {
      // Share of the drawer's travel shown: 0 at parentHeight, 1 at fitToContentsOffset. With a
      // parent of 1000, an offset of 300 and a top of 650, it is 350/700 = 0.5.
      float slideOffset =
          ((float) (parentHeight - top)) / ((float) (parentHeight - fitToContentsOffset));
      float screenOffset = calculateScreenOffset(view);
      // Only beyond FULL_SCREEN_OFFSET does the drawer transition to full screen mode.
      if (screenOffset > FULL_SCREEN_OFFSET) {
        // Maps screen offsets 0.85–1 onto 0–1, so 0.925 gives 0.5.
        float slideOffsetTransition =
            (screenOffset - FULL_SCREEN_OFFSET) / (1.0f - FULL_SCREEN_OFFSET);
        callback.onDrawerFullScreenTransition(slideOffsetTransition);
        // Lets leaving the zone report a single 0, and makes onMeasureChild fill the parent
        // meanwhile.
        transitioningToFullScreen = true;
      } else if (transitioningToFullScreen) {
        // Transitioning back out of full screen mode.
        callback.onDrawerFullScreenTransition(0);
        transitioningToFullScreen = false;
      }
      // The scrim is fully opaque once the drawer covers half of the parent.
      float scrimAlpha =
          Math.max(Math.min(2 * calculateScreenOffset(view), 1.0f), slideOffset);
      // The callback must be a GoogleMaterialBottomDrawer$1; any other type throws
      // ClassCastException here.
      GoogleMaterialBottomDrawer$1 drawerCallback = (GoogleMaterialBottomDrawer$1) callback;
      drawerCallback.drawer.scrim.setAlpha(scrimAlpha);
      // Exact comparison, so the background updates only when the top is exactly
      // fitToContentsOffset.
      if (slideOffset == 1f) {
        drawerCallback.drawer.updateBackground(1.0f);
      }
    }
  }

  private NestedScrollView findScrollingChild(View view) {
    // Depth-first search, the view itself included. The first NestedScrollView with nested
    // scrolling enabled wins.
    if (ViewCompat.isNestedScrollingEnabled(view) && view instanceof NestedScrollView) {
      return (NestedScrollView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0, count = group.getChildCount(); i < count; i++) {
        View scrollingChild = findScrollingChild(group.getChildAt(i));
        if (scrollingChild != null) {
          return (NestedScrollView) scrollingChild;
        }
      }
    }
    return null;
  }

  /**
   * Sets the state of the drawer and starts the settling animation towards it.
   *
   * @param state The new state.
   */
  final void setState(final int state) {
    if (state == this.state) {
      return;
    }
    if (viewRef == null) {
      // The view is not laid out yet; only the half expanded state is kept, any other state
      // becomes hidden.
      this.state = state == STATE_HALF_EXPANDED ? STATE_HALF_EXPANDED : STATE_HIDDEN;
      return;
    }
    GoogleMaterialBottomDrawer view = viewRef.get();
    if (view == null) {
      return;
    }
    ViewParent parent = view.getParent();
    // While a layout is pending, settling waits until after it so it uses the new offsets.
    if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(view)) {
      view.post(
          new Runnable() {
            @Override
            public void run() {
              startSettlingAnimation(view, state);
            }
          });
    } else {
      startSettlingAnimation(view, state);
    }
  }

  /**
   * Updates the state without starting the settling animation and notifies the drawer and its
   * listeners.
   *
   * @param state The new state.
   */
  public void setStateInternal(int state) {
    // Repeating a state is dropped, so the drawer and its listeners see each change once.
    if (this.state == state) {
      return;
    }

    this.state = state;

    View bottomDrawer = viewRef.get();
    if (bottomDrawer == null) {
      return;
    }
    if (callback != null) {
      GoogleMaterialBottomDrawer$1 drawerCallback = (GoogleMaterialBottomDrawer$1) callback;
      drawerCallback.drawer.ensureScrimVisibility(state);
      // Open and close are each reported only when they follow the other. Dragging and settling in
      // between do not repeat them.
      boolean shouldNotify =
          (state == STATE_EXPANDED
              || state == STATE_HALF_EXPANDED)
              && drawerCallback.lastOpenedClosedTriggerState != STATE_EXPANDED
              && drawerCallback.lastOpenedClosedTriggerState != STATE_HALF_EXPANDED;
      boolean shouldNotifyClosed =
          state == STATE_HIDDEN
              && drawerCallback.lastOpenedClosedTriggerState != STATE_HIDDEN;
      if (shouldNotify || shouldNotifyClosed) {
        drawerCallback.lastOpenedClosedTriggerState = state;
      }
      // drawerOpening stays set only while settling.
      if (state != STATE_SETTLING) {
        drawerCallback.drawer.drawerOpening = false;
      }
      ArrayList<?> drawerListeners = drawerCallback.drawer.listeners;
      if (drawerListeners != null) {
        // Make copy of the list so that listeners are allowed to modify the list (e.g. one can
        // remove itself from the list) inside the callback.
        ArrayList<?> drawerListenersCopy = new ArrayList<>(drawerListeners);
        // Iterates over a copy, so listeners removing themselves from the live list cannot disturb
        // the loop.
        for (int i = drawerListenersCopy.size() - 1; i >= 0; i--) {
          if (shouldNotify) {
            // The dialog listener has nothing to do when the drawer opens.
            AccountMenuBottomDrawerDialog$1 listener =
                (AccountMenuBottomDrawerDialog$1) drawerListenersCopy.get(i);
          } else if (shouldNotifyClosed) {
            AccountMenuBottomDrawerDialog$1 listener =
                (AccountMenuBottomDrawerDialog$1) drawerListenersCopy.get(i);
            // Dismiss the dialog, reset its account menu and stop listening once the drawer is
            // hidden.
            if (listener.dialog.isShowing()) {
              AccountMenuBottomDrawerDialog.callSuperDismiss(listener.dialog);
            }
            listener.dialog.accountMenuView.transitionToFullScreen(0.0f);
            listener.dialog.accountMenuView.resetViewToInitialState();
            ArrayList<?> list = listener.dialog.bottomDrawer.listeners;
            if (list != null) {
              list.remove(listener);
            }
          }
        }
      }

      // Relayout lets onLayoutChild place the drawer for the new state.
      drawerCallback.drawer.requestLayout();
    }
  }

  public void startSettlingAnimation(View child, int state) {
    int top;
    int adjustedState;
    NestedScrollView scroll = nestedScrollingChildRef.get();
    // Hidden always slides to parentHeight, and full screen keeps the requested state at top 0.
    // Any other request becomes half expanded, so EXPANDED outside full screen ends as half
    // expanded.
    if (state == STATE_HIDDEN) {
      top = parentHeight;
      adjustedState = STATE_HIDDEN;
    } else if (inFullScreenMode || forceFullScreen) {
      top = 0;
      adjustedState = state;
    } else {
      top = Math.max(halfExpandedOffset, fitToContentsOffset);
      adjustedState = STATE_HALF_EXPANDED;
      // Reset the scroll container to the init state.
      if (scroll != null) {
        scroll.scrollTo(0, 0);
      }
    }

    if (viewDragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
      setStateInternal(STATE_SETTLING);
      ViewCompat.postOnAnimation(
          child, new BottomDrawerBehavior$SettleRunnable(this, child, adjustedState));
    } else {
      setStateInternal(adjustedState);
    }
  }

  /** Returns the fraction of the parent's height that lies below the top of the view. */
  static float calculateScreenOffset(View view) {
    View parent = (View) view.getParent();
    int parentHeight = parent.getHeight();
    // With a top of 250 and a parent of 1000, this is 0.75.
    return 1.0f - ((float) view.getTop()) / ((float) parentHeight);
  }

  /** Records the event in the velocity tracker. */
  private void trackVelocity(MotionEvent event) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Reset the velocity tracker when starting a new movement.
      velocityTracker.clear();
    }
    velocityTracker.addMovement(event);
  }
}
