package com.google.apps.dots.android.modules.widgets.touchdelegate;

import android.graphics.Rect;
import android.graphics.Region;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Map;

/** A {@link TouchDelegate} implementation which composes multiple {@link TouchDelegate}s. */
public final class TouchDelegateComposite extends TouchDelegate {

  private final TouchDelegate existingTouchDelegate;
  private final Map<View, TouchDelegate> delegates = new HashMap<>();

  /**
   * The base bounds are an empty Rect, so this delegate's own hit area never matches; all touches
   * are handled by existingTouchDelegate and the map. A composite may not wrap another composite,
   * which keeps nesting to one level. existingTouchDelegate may be null.
   */
  public TouchDelegateComposite(View view, TouchDelegate existingTouchDelegate) {
    super(new Rect(), view);
    Preconditions.checkArgument(!(existingTouchDelegate instanceof TouchDelegateComposite));
    this.existingTouchDelegate = existingTouchDelegate;
  }

  /**
   * Installs delegate on viewWithDelegate without dropping a delegate it already has. With no
   * delegate present, the new delegate itself becomes the composite's existing delegate, not a map
   * entry.
   */
  public static void addDelegate(View viewWithDelegate, View delegatedView, TouchDelegate delegate) {
    TouchDelegate existingTouchDelegate = viewWithDelegate.getTouchDelegate();

    // If no TouchDelegate or TouchDelegateComposite, create a new TouchDelegateComposite
    if (existingTouchDelegate == null) {
      viewWithDelegate.setTouchDelegate(new TouchDelegateComposite(delegatedView, delegate));
      return;
    }

    // If TouchDelegateComposite, add the delegate to the existing composite
    if (existingTouchDelegate instanceof TouchDelegateComposite) {
      TouchDelegateComposite touchDelegateComposite =
          (TouchDelegateComposite) existingTouchDelegate;
      touchDelegateComposite.addTouchDelegate(delegatedView, delegate);
      return;
    }

    // Else, create a new TouchDelegateComposite with the existing TouchDelegate and the new
    // delegate
    TouchDelegateComposite touchDelegateComposite =
        new TouchDelegateComposite(delegatedView, existingTouchDelegate);
    touchDelegateComposite.addTouchDelegate(delegatedView, delegate);
    viewWithDelegate.setTouchDelegate(touchDelegateComposite);
  }

  /**
   * Grows the view's hit rect to at least minimumDimension per axis and registers it on the
   * parent, or on the grandparent if the parent is smaller than minimumDimension. Worked example:
   * width 30, minimum 48 gives (30 - 48) / 2 = -9, so the rect grows by 9 on each side to 48.
   * Division truncates: width 31 gives -8, growing only to 47.
   */
  public static void addDelegateToBestParent(
      final View view, int minimumDimension, final Rect rect) {
    // A minimum of 0 never needs expansion.
    if (minimumDimension == 0) {
      return;
    }

    int xoffset = (view.getWidth() - minimumDimension) / 2;
    // A view already at least minimumDimension wide gives a positive offset; clamping to 0 leaves
    // that axis unchanged.
    xoffset = Math.min(0, xoffset);
    int yoffset = (view.getHeight() - minimumDimension) / 2;
    yoffset = Math.min(0, yoffset);

    if (xoffset == 0 && yoffset == 0) {
      return;
    }

    // Get the size of the viewParent, and its visible area relative to the deferred touch target.
    final View viewParent = (View) view.getParent();

    // Get the hit rect relative to the viewParent's coordinates.
    view.getHitRect(rect);
    // Negative insets grow the rect outward.
    rect.inset(xoffset, yoffset);

    // If the viewParent is too small, find the next ancestor that isn't.
    if (viewParent.getWidth() < minimumDimension || viewParent.getHeight() < minimumDimension) {
      // Only one extra level is climbed. With no grandparent, the undersized parent is used
      // anyway.
      if (viewParent.getParent() != null) {
        // Get the size of the viewParent's viewParent.
        final ViewGroup viewParentParent = (ViewGroup) viewParent.getParent();
        // Now convert the view's hit rect to be relative to the viewParent's viewParent's
        // coordinates.
        viewParentParent.offsetDescendantRectToMyCoords(viewParent, rect);
        fitRectInParent(rect, viewParentParent);

        TouchDelegate touchDelegate = new TouchDelegate(rect, view);
        TouchDelegateComposite.addDelegate(viewParentParent, view, touchDelegate);
        return;
      }
    }

    fitRectInParent(rect, viewParent);
    // Set up a touch delegate on the nearest sufficiently large ancestor which redirects touches
    // over the view to the view.
    TouchDelegate touchDelegate = new TouchDelegate(rect, view);
    TouchDelegateComposite.addDelegate(viewParent, view, touchDelegate);
  }

  /**
   * Moves rect inside the parent's bounds. Where there is room it extends the opposite edge to
   * keep the size. Worked example: parent width 100, left -10, right 40 gives rightChange min(60,
   * 10) = 10, so the result is 0..50, still 50 wide.
   */
  private static void fitRectInParent(Rect rect, View parent) {
    if (rect.left < 0) {
      int rightChange = Math.max(0, parent.getWidth() - rect.right);
      rightChange = Math.min(rightChange, -rect.left);
      rect.right += rightChange;

      rect.left = 0;
    }

    // The left edge moves back by at most the overflow and never below 0, then the right edge is
    // clamped to the parent width.
    if (rect.right > parent.getWidth()) {
      int leftChange = Math.max(0, rect.left);
      leftChange = Math.min(leftChange, rect.right - parent.getWidth());
      rect.left -= leftChange;

      rect.right = parent.getWidth();
    }

    // The bottom is pushed down by at most the amount the top sticks out, then top is clamped to
    // 0.
    if (rect.top < 0) {
      int bottomChange = Math.max(0, parent.getHeight() - rect.top);
      bottomChange = Math.min(bottomChange, -rect.top);
      rect.bottom += bottomChange;

      rect.top = 0;
    }

    // The top moves up by at most the overflow and never below 0, then bottom is clamped to the
    // parent height.
    if (rect.bottom > parent.getHeight()) {
      int topChange = Math.max(0, rect.top);
      topChange = Math.min(topChange, rect.bottom - parent.getHeight());
      rect.top -= topChange;

      rect.bottom = parent.getHeight();
    }
  }

  /**
   * Keyed by view, so a second delegate for the same view replaces the first.
   */
  void addTouchDelegate(View view, TouchDelegate delegate) {
    delegates.put(view, delegate);
  }

  /**
   * Reports one region-to-view pair per map entry; existingTouchDelegate is not included.
   * checkState fails if an entry is a composite or reports other than exactly one region.
   */
  @Override
  public AccessibilityNodeInfo.TouchDelegateInfo getTouchDelegateInfo() {
    if (delegates.isEmpty()) {
      // Return early when there's nothing to be done.
      return super.getTouchDelegateInfo();
    }
    ArrayMap<Region, View> targetMapCopy = new ArrayMap<>(delegates.size());
    for (View delegatedView : delegates.keySet()) {
      TouchDelegate originalDelegate = delegates.get(delegatedView);
      AccessibilityNodeInfo.TouchDelegateInfo delegateInfo =
          originalDelegate.getTouchDelegateInfo();

      // Assuming that each individual delegate uses exactly one Region as its "touch region",
      // so each delegateInfo trivially consists of a single Region to View pair.
      //
      // Since the public TouchDelegate#getTouchDelegateInfo implementation always uses a single
      // Region, the following code should always be fine.
      com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkState(
          !(originalDelegate instanceof TouchDelegateComposite));
      com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkState(
          delegateInfo.getRegionCount() == 1);
      Region region = delegateInfo.getRegionAt(0);
      targetMapCopy.put(region, delegatedView);
    }
    return new AccessibilityNodeInfo.TouchDelegateInfo(targetMapCopy);
  }

  /**
   * Each delegate gets its own copy because TouchDelegate may move the event's location. |= rather
   * than || ensures no delegate is skipped once one has handled the event. Copies are recycled
   * right after use.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Always delegate all TouchEvents to all delegates, so that the delegates can change state as
    // appropriate.

    boolean handled;
    if (existingTouchDelegate != null) {
      MotionEvent eventCopy = MotionEvent.obtain(event);
      handled = existingTouchDelegate.onTouchEvent(eventCopy);
      eventCopy.recycle();
    } else {
      handled = false;
    }

    for (TouchDelegate delegate : delegates.values()) {
      MotionEvent eventCopy = MotionEvent.obtain(event);
      handled |= delegate.onTouchEvent(eventCopy);
      eventCopy.recycle();
    }
    return handled;
  }
}
