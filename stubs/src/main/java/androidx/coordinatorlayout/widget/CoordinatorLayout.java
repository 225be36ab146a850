// Stand-in for androidx's CoordinatorLayout: a ViewGroup that stacks its children like a
// FrameLayout (by layout_gravity, or next to an anchor view) and lets each child's Behavior measure
// and place it, watch the children it depends on, take touches and follow nested scrolls.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.AbsSavedState;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import androidx.core.content.res.NamedAttrs;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CoordinatorLayout extends ViewGroup implements CoordinatorLayoutNames {
  static final int EVENT_PRE_DRAW = 0;
  static final int EVENT_NESTED_SCROLL = 1;
  static final int EVENT_VIEW_REMOVED = 2;

  /** Drawn behind the status bar when this layout reaches under it; set by the program directly. */
  public Drawable mStatusBarBackground;

  private final List<View> sortedChildren = new ArrayList<>();
  private final int[] tempConsumed = new int[2];
  private View behaviorTouchView;
  private boolean disallowInterceptReset;
  private WindowInsets lastInsets;
  private final ViewTreeObserver.OnPreDrawListener preDrawListener =
      () -> {
        onChildViewsChanged(EVENT_PRE_DRAW);
        return true;
      };

  public CoordinatorLayout(Context context) {
    this(context, null);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Only statusBarBackground is read here, while androidx's constructor also reads the keylines
    // attribute.
    NamedAttrs a = NamedAttrs.obtain(context, attrs, defStyleAttr, 0, "statusBarBackground");
    mStatusBarBackground = a.getDrawable(0);
    a.recycle();
    setWillNotDraw(false);
  }

  // ---- status bar background ----

  public void setStatusBarBackground(Drawable background) {
    if (mStatusBarBackground != background) {
      if (mStatusBarBackground != null) {
        mStatusBarBackground.setCallback(null);
      }
      mStatusBarBackground = background == null ? null : background.mutate();
      if (mStatusBarBackground != null) {
        mStatusBarBackground.setCallback(this);
      }
      postInvalidateOnAnimation();
    }
  }

  public Drawable getStatusBarBackground() {
    return mStatusBarBackground;
  }

  public void setStatusBarBackgroundColor(int color) {
    setStatusBarBackground(new ColorDrawable(color));
  }

  public void setStatusBarBackgroundResource(int resId) {
    setStatusBarBackground(resId != 0 ? getContext().getDrawable(resId) : null);
  }

  @Override
  public WindowInsets onApplyWindowInsets(WindowInsets insets) {
    lastInsets = insets;
    WindowInsetsCompat compat = WindowInsetsCompat.toWindowInsetsCompat(insets, this);
    // Every fitting child's behavior gets the insets here, even after one has consumed them.
    // androidx skips the dispatch when the insets arrive already consumed, and it stops at the
    // first behavior that consumes them.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getFitsSystemWindows()) {
        CoordinatorLayout$Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
        if (behavior != null) {
          compat = behavior.onApplyWindowInsets(this, child, compat);
        }
      }
    }
    requestLayout();
    // Not taken as padding: children that fit system windows get the insets, the others are kept
    // inside them when placed.
    WindowInsets result = compat.toWindowInsets();
    return result == null ? insets : result;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (mStatusBarBackground != null && lastInsets != null && getFitsSystemWindows()) {
      int top = lastInsets.getSystemWindowInsetTop();
      if (top > 0) {
        mStatusBarBackground.setBounds(0, 0, getWidth(), top);
        mStatusBarBackground.draw(canvas);
      }
    }
  }

  @Override
  protected boolean verifyDrawable(Drawable who) {
    return super.verifyDrawable(who) || who == mStatusBarBackground;
  }

  // ---- layout params ----

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    if (p instanceof LayoutParams) {
      return new LayoutParams((LayoutParams) p);
    } else if (p instanceof MarginLayoutParams) {
      return new LayoutParams((MarginLayoutParams) p);
    }
    return new LayoutParams(p);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams && super.checkLayoutParams(p);
  }

  LayoutParams getResolvedLayoutParams(View child) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    if (!lp.behaviorResolved) {
      // Only a view that is an AttachedBehavior is looked at here. When the view is not one,
      // androidx also looks for a DefaultBehavior annotation on the view's class.
      if (child instanceof CoordinatorLayout$AttachedBehavior && lp.mBehavior == null) {
        CoordinatorLayout$Behavior attached = ((CoordinatorLayout$AttachedBehavior) child).getBehavior();
        lp.setBehavior(attached);
      }
      lp.behaviorResolved = true;
    }
    return lp;
  }

  // ---- dependencies ----

  /** Resolves anchors and orders the children so that each comes after the views it depends on. */
  private void prepareChildren() {
    sortedChildren.clear();
    List<View> pending = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      getResolvedLayoutParams(child).findAnchorView(this, child);
      pending.add(child);
    }
    while (!pending.isEmpty()) {
      boolean progressed = false;
      for (int i = 0; i < pending.size(); i++) {
        View child = pending.get(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean ready = true;
        for (View other : pending) {
          if (other != child && lp.dependsOn(this, child, other)) {
            ready = false;
            break;
          }
        }
        if (ready) {
          sortedChildren.add(child);
          pending.remove(i);
          progressed = true;
          break;
        }
      }
      // androidx sorts the children with a graph that throws on such a cycle, while this stub
      // keeps going.
      if (!progressed) {
        // A cycle of dependencies: the rest keep their child order.
        sortedChildren.addAll(pending);
        pending.clear();
      }
    }
  }

  /** The other children that {@code child} depends on. */
  public List<View> getDependencies(View child) {
    List<View> result = new ArrayList<>();
    LayoutParams lp = getResolvedLayoutParams(child);
    for (int i = 0; i < getChildCount(); i++) {
      View other = getChildAt(i);
      if (other != child && lp.dependsOn(this, child, other)) {
        result.add(other);
      }
    }
    return result;
  }

  /** The other children that depend on {@code child}. */
  public List<View> getDependents(View child) {
    List<View> result = new ArrayList<>();
    for (int i = 0; i < getChildCount(); i++) {
      View other = getChildAt(i);
      if (other != child && getResolvedLayoutParams(other).dependsOn(this, other, child)) {
        result.add(other);
      }
    }
    return result;
  }

  /** Tells the behaviors of the children that depend on {@code view} that it has changed. */
  @SuppressWarnings("unchecked")
  public void dispatchDependentViewsChanged(View view) {
    for (View dependent : getDependents(view)) {
      CoordinatorLayout$Behavior behavior = ((LayoutParams) dependent.getLayoutParams()).getBehavior();
      if (behavior != null) {
        behavior.onDependentViewChanged(this, dependent, view);
      }
    }
  }

  /** Reports children that have moved or gone to the behaviors of the children depending on them. */
  @SuppressWarnings("unchecked")
  final void onChildViewsChanged(int type) {
    if (sortedChildren.size() != getChildCount()) {
      prepareChildren();
    }
    Rect rect = new Rect();
    for (int i = 0; i < sortedChildren.size(); i++) {
      View child = sortedChildren.get(i);
      if (child.getVisibility() == GONE || child.getParent() != this) {
        continue;
      }
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (type != EVENT_VIEW_REMOVED && lp.mAnchorView != null) {
        offsetChildToAnchor(child, getLayoutDirection());
      }
      getChildRect(child, true, rect);
      if (type == EVENT_PRE_DRAW && rect.equals(lp.lastChildRect)) {
        continue;
      }
      lp.lastChildRect.set(rect);
      for (int j = i + 1; j < sortedChildren.size(); j++) {
        View checkChild = sortedChildren.get(j);
        LayoutParams checkLp = (LayoutParams) checkChild.getLayoutParams();
        CoordinatorLayout$Behavior behavior = checkLp.getBehavior();
        if (behavior == null || !behavior.layoutDependsOn(this, checkChild, child)) {
          continue;
        }
        if (type == EVENT_PRE_DRAW && checkLp.changedAfterNestedScroll) {
          // Already told during the nested scroll.
          checkLp.changedAfterNestedScroll = false;
          continue;
        }
        // This runs for EVENT_VIEW_REMOVED as well, whereas androidx calls onDependentViewRemoved
        // for that event type.
        boolean handled = behavior.onDependentViewChanged(this, checkChild, child);
        if (type == EVENT_NESTED_SCROLL) {
          checkLp.changedAfterNestedScroll = handled;
        }
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onViewRemoved(View child) {
    super.onViewRemoved(child);
    sortedChildren.remove(child);
    for (int i = 0; i < getChildCount(); i++) {
      View other = getChildAt(i);
      LayoutParams lp = (LayoutParams) other.getLayoutParams();
      CoordinatorLayout$Behavior behavior = lp.getBehavior();
      if (behavior != null && behavior.layoutDependsOn(this, other, child)) {
        behavior.onDependentViewRemoved(this, other, child);
      }
    }
    if (behaviorTouchView == child) {
      behaviorTouchView = null;
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // The listener is added on every attach here. androidx adds it only while some child has an
    // anchor or a behavior that depends on another view.
    getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    if (lastInsets == null && getFitsSystemWindows()) {
      requestApplyInsets();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    resetTouchBehaviors();
  }

  // ---- measuring and placing ----

  @Override
  @SuppressWarnings("unchecked")
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    prepareChildren();
    int paddingH = getPaddingLeft() + getPaddingRight();
    int paddingV = getPaddingTop() + getPaddingBottom();
    int width = getSuggestedMinimumWidth();
    int height = getSuggestedMinimumHeight();
    int childState = 0;
    for (View child : sortedChildren) {
      if (child.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      CoordinatorLayout$Behavior behavior = lp.getBehavior();
      // Children that do not fit system windows are measured against the full spec here, while
      // androidx first takes the window insets off the spec for them. Keylines are not applied to
      // widthUsed either.
      if (behavior == null
          || !behavior.onMeasureChild(this, child, widthMeasureSpec, 0, heightMeasureSpec, 0)) {
        onMeasureChild(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      }
      width = Math.max(width, paddingH + child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
      height = Math.max(height, paddingV + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
      childState = combineMeasuredStates(childState, child.getMeasuredState());
    }
    setMeasuredDimension(
        resolveSizeAndState(width, widthMeasureSpec, childState),
        resolveSizeAndState(height, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
  }

  /** As the five-argument form, with no height used. */
  public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
    // androidx's CoordinatorLayout has no four-argument overload, only the five-argument form
    // below.
    onMeasureChild(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, 0);
  }

  /** Measures a child with its margins; behaviors call this for the default measuring. */
  public void onMeasureChild(
      View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int layoutDirection = getLayoutDirection();
    for (View child : new ArrayList<>(sortedChildren)) {
      if (child.getVisibility() == GONE) {
        continue;
      }
      CoordinatorLayout$Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
      if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
        onLayoutChild(child, layoutDirection);
      }
    }
  }

  /** Places a child by its anchor or its gravity; behaviors call this for the default placing. */
  public void onLayoutChild(View child, int layoutDirection) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    if (lp.mAnchorId != View.NO_ID && lp.mAnchorView == null) {
      lp.findAnchorView(this, child);
    }
    // A child with a keyline of 0 or more and no anchor is still placed by gravity here, whereas
    // androidx places it horizontally at that keyline.
    if (lp.mAnchorView != null) {
      Rect out = new Rect();
      getDesiredAnchoredChildRect(child, layoutDirection, out);
      child.layout(out.left, out.top, out.right, out.bottom);
    } else {
      layoutChild(child, layoutDirection);
    }
  }

  private void layoutChild(View child, int layoutDirection) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    Rect parent =
        new Rect(
            getPaddingLeft() + lp.leftMargin,
            getPaddingTop() + lp.topMargin,
            getWidth() - getPaddingRight() - lp.rightMargin,
            getHeight() - getPaddingBottom() - lp.bottomMargin);
    if (lastInsets != null && getFitsSystemWindows() && !child.getFitsSystemWindows()) {
      parent.left += lastInsets.getSystemWindowInsetLeft();
      parent.top += lastInsets.getSystemWindowInsetTop();
      parent.right -= lastInsets.getSystemWindowInsetRight();
      parent.bottom -= lastInsets.getSystemWindowInsetBottom();
    }
    int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
    if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
      gravity |= Gravity.START;
    }
    if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
      gravity |= Gravity.TOP;
    }
    Rect out = new Rect();
    Gravity.apply(
        gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), parent, out, layoutDirection);
    child.layout(out.left, out.top, out.right, out.bottom);
  }

  /**
   * The rect of a child next to its anchor: layout_anchorGravity picks the point of the anchor, and
   * the child's own gravity the side of that point the child lies on (centred when none).
   */
  private void getDesiredAnchoredChildRect(View child, int layoutDirection, Rect out) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    Rect anchor = new Rect();
    getDescendantRect(lp.mAnchorView, anchor);
    int anchorGravity = Gravity.getAbsoluteGravity(lp.anchorGravity, layoutDirection);
    int gravity = Gravity.getAbsoluteGravity(lp.gravity, layoutDirection);
    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    int x;
    switch (anchorGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.RIGHT:
        x = anchor.right;
        break;
      case Gravity.CENTER_HORIZONTAL:
        x = anchor.left + anchor.width() / 2;
        break;
      default:
        x = anchor.left;
    }
    int y;
    switch (anchorGravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.BOTTOM:
        y = anchor.bottom;
        break;
      case Gravity.CENTER_VERTICAL:
        y = anchor.top + anchor.height() / 2;
        break;
      default:
        y = anchor.top;
    }
    switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.LEFT:
        x -= width;
        break;
      case Gravity.RIGHT:
        break;
      default:
        x -= width / 2;
    }
    switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.TOP:
        y -= height;
        break;
      case Gravity.BOTTOM:
        break;
      default:
        y -= height / 2;
    }
    // Kept inside the padding and margins.
    x = Math.max(getPaddingLeft() + lp.leftMargin,
        Math.min(x, getWidth() - getPaddingRight() - width - lp.rightMargin));
    y = Math.max(getPaddingTop() + lp.topMargin,
        Math.min(y, getHeight() - getPaddingBottom() - height - lp.bottomMargin));
    out.set(x, y, x + width, y + height);
  }

  private void offsetChildToAnchor(View child, int layoutDirection) {
    LayoutParams lp = (LayoutParams) child.getLayoutParams();
    if (lp.mAnchorView == null || !child.isLaidOut()) {
      return;
    }
    Rect desired = new Rect();
    getDesiredAnchoredChildRect(child, layoutDirection, desired);
    int dx = desired.left - child.getLeft();
    int dy = desired.top - child.getTop();
    if (dx != 0) {
      child.offsetLeftAndRight(dx);
    }
    if (dy != 0) {
      child.offsetTopAndBottom(dy);
    }
  }

  /** The bounds of a descendant in this layout's coordinates. */
  public void getDescendantRect(View descendant, Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());
    if (descendant != this) {
      // offsetDescendantRectToMyCoords adds only positions and scroll offsets, so a descendant's
      // translation or scale does not show in the rect. androidx maps the rect through each view's
      // matrix instead.
      offsetDescendantRectToMyCoords(descendant, out);
    }
  }

  void getChildRect(View child, boolean transform, Rect out) {
    if (child.isLayoutRequested() || child.getVisibility() == GONE) {
      out.setEmpty();
    } else if (transform) {
      getDescendantRect(child, out);
    } else {
      out.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
    }
  }

  public boolean isPointInChildBounds(View child, int x, int y) {
    Rect r = new Rect();
    getDescendantRect(child, r);
    return r.contains(x, y);
  }

  public boolean doViewsOverlap(View first, View second) {
    if (first.getVisibility() != VISIBLE || second.getVisibility() != VISIBLE) {
      return false;
    }
    Rect a = new Rect();
    Rect b = new Rect();
    getChildRect(first, first.getParent() != this, a);
    getChildRect(second, second.getParent() != this, b);
    return Rect.intersects(a, b);
  }

  // ---- touches ----

  @SuppressWarnings("unchecked")
  private boolean performIntercept(MotionEvent ev, boolean intercept) {
    boolean handled = false;
    // Children are tried by index here, starting from the last. androidx sorts them by Z first,
    // and it also sends ACTION_CANCEL to the behaviors beneath the one that takes the event.
    for (int i = getChildCount() - 1; i >= 0 && !handled; i--) {
      View child = getChildAt(i);
      CoordinatorLayout$Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
      if (behavior == null) {
        continue;
      }
      handled =
          intercept
              ? behavior.onInterceptTouchEvent(this, child, ev)
              : behavior.onTouchEvent(this, child, ev);
      if (handled) {
        behaviorTouchView = child;
      } else if (behavior.blocksInteractionBelow(this, child)) {
        break;
      }
    }
    return handled;
  }

  private void resetTouchBehaviors() {
    if (behaviorTouchView != null) {
      CoordinatorLayout$Behavior behavior =
          ((LayoutParams) behaviorTouchView.getLayoutParams()).getBehavior();
      if (behavior != null) {
        MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        behavior.onTouchEvent(this, behaviorTouchView, cancel);
        cancel.recycle();
      }
      behaviorTouchView = null;
    }
    disallowInterceptReset = false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      resetTouchBehaviors();
    }
    boolean intercepted = performIntercept(ev, true);
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      behaviorTouchView = null;
    }
    return intercepted;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onTouchEvent(MotionEvent ev) {
    boolean handled;
    int action = ev.getActionMasked();
    if (behaviorTouchView == null) {
      handled = performIntercept(ev, false);
    } else {
      CoordinatorLayout$Behavior behavior =
          ((LayoutParams) behaviorTouchView.getLayoutParams()).getBehavior();
      handled = behavior != null && behavior.onTouchEvent(this, behaviorTouchView, ev);
    }
    if (behaviorTouchView == null) {
      handled |= super.onTouchEvent(ev);
    }
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      behaviorTouchView = null;
    }
    return handled;
  }

  @Override
  public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    super.requestDisallowInterceptTouchEvent(disallowIntercept);
    if (disallowIntercept && !disallowInterceptReset) {
      resetTouchBehaviors();
      disallowInterceptReset = true;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
    CoordinatorLayout$Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
    if (behavior != null
        && behavior.onRequestChildRectangleOnScreen(this, child, rectangle, immediate)) {
      return true;
    }
    return super.requestChildRectangleOnScreen(child, rectangle, immediate);
  }

  // ---- nested scrolling: the platform's calls are touch scrolls ----

  @Override
  public boolean onStartNestedScroll(View child, View target, int axes) {
    return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
  }

  @SuppressWarnings("unchecked")
  public boolean onStartNestedScroll(View child, View target, int axes, int type) {
    boolean handled = false;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      CoordinatorLayout$Behavior behavior = lp.getBehavior();
      boolean accepted =
          behavior != null && behavior.onStartNestedScroll(this, view, child, target, axes, type);
      lp.setNestedScrollAccepted(type, accepted);
      handled |= accepted;
    }
    return handled;
  }

  @Override
  public void onNestedScrollAccepted(View child, View target, int axes) {
    onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH);
  }

  @SuppressWarnings("unchecked")
  public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      super.onNestedScrollAccepted(child, target, axes);
    }
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (lp.isNestedScrollAccepted(type) && lp.getBehavior() != null) {
        lp.getBehavior().onNestedScrollAccepted(this, view, child, target, axes, type);
      }
    }
  }

  @Override
  public void onStopNestedScroll(View target) {
    onStopNestedScroll(target, ViewCompat.TYPE_TOUCH);
  }

  @SuppressWarnings("unchecked")
  public void onStopNestedScroll(View target, int type) {
    if (type == ViewCompat.TYPE_TOUCH) {
      super.onStopNestedScroll(target);
    }
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (lp.isNestedScrollAccepted(type) && lp.getBehavior() != null) {
        lp.getBehavior().onStopNestedScroll(this, view, target, type);
      }
      lp.setNestedScrollAccepted(type, false);
      lp.changedAfterNestedScroll = false;
    }
  }

  @Override
  public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
  }

  public void onNestedScroll(
      View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
    onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, new int[2]);
  }

  @SuppressWarnings("unchecked")
  public void onNestedScroll(
      View target,
      int dxConsumed,
      int dyConsumed,
      int dxUnconsumed,
      int dyUnconsumed,
      int type,
      int[] consumed) {
    boolean accepted = false;
    int xConsumed = 0;
    int yConsumed = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (!lp.isNestedScrollAccepted(type) || lp.getBehavior() == null) {
        continue;
      }
      tempConsumed[0] = 0;
      tempConsumed[1] = 0;
      lp.getBehavior().onNestedScroll(
          this, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, tempConsumed);
      xConsumed = dxUnconsumed > 0 ? Math.max(xConsumed, tempConsumed[0]) : Math.min(xConsumed, tempConsumed[0]);
      yConsumed = dyUnconsumed > 0 ? Math.max(yConsumed, tempConsumed[1]) : Math.min(yConsumed, tempConsumed[1]);
      accepted = true;
    }
    consumed[0] += xConsumed;
    consumed[1] += yConsumed;
    if (accepted) {
      onChildViewsChanged(EVENT_NESTED_SCROLL);
    }
  }

  @Override
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
    onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH);
  }

  @SuppressWarnings("unchecked")
  public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
    boolean accepted = false;
    int xConsumed = 0;
    int yConsumed = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      if (view.getVisibility() == GONE) {
        continue;
      }
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (!lp.isNestedScrollAccepted(type) || lp.getBehavior() == null) {
        continue;
      }
      tempConsumed[0] = 0;
      tempConsumed[1] = 0;
      lp.getBehavior().onNestedPreScroll(this, view, target, dx, dy, tempConsumed, type);
      xConsumed = dx > 0 ? Math.max(xConsumed, tempConsumed[0]) : Math.min(xConsumed, tempConsumed[0]);
      yConsumed = dy > 0 ? Math.max(yConsumed, tempConsumed[1]) : Math.min(yConsumed, tempConsumed[1]);
      accepted = true;
    }
    consumed[0] = xConsumed;
    consumed[1] = yConsumed;
    if (accepted) {
      onChildViewsChanged(EVENT_NESTED_SCROLL);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
    boolean handled = false;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (view.getVisibility() != GONE
          && lp.isNestedScrollAccepted(ViewCompat.TYPE_TOUCH)
          && lp.getBehavior() != null) {
        handled |= lp.getBehavior().onNestedFling(this, view, target, velocityX, velocityY, consumed);
      }
    }
    if (handled) {
      onChildViewsChanged(EVENT_NESTED_SCROLL);
    }
    return handled;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
    boolean handled = false;
    for (int i = 0; i < getChildCount(); i++) {
      View view = getChildAt(i);
      LayoutParams lp = (LayoutParams) view.getLayoutParams();
      if (view.getVisibility() != GONE
          && lp.isNestedScrollAccepted(ViewCompat.TYPE_TOUCH)
          && lp.getBehavior() != null) {
        handled |= lp.getBehavior().onNestedPreFling(this, view, target, velocityX, velocityY);
      }
    }
    return handled;
  }

  // ---- saved state: each behavior's state, by child id ----

  @Override
  @SuppressWarnings("unchecked")
  protected Parcelable onSaveInstanceState() {
    SavedState state = new SavedState(super.onSaveInstanceState());
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      CoordinatorLayout$Behavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
      if (child.getId() != View.NO_ID && behavior != null) {
        Parcelable behaviorState = behavior.onSaveInstanceState(this, child);
        if (behaviorState != null) {
          state.behaviorStates.append(child.getId(), behaviorState);
        }
      }
    }
    return state;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SavedState saved = (SavedState) state;
    super.onRestoreInstanceState(saved.getSuperState());
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      CoordinatorLayout$Behavior behavior = getResolvedLayoutParams(child).getBehavior();
      Parcelable behaviorState = saved.behaviorStates.get(child.getId());
      if (child.getId() != View.NO_ID && behavior != null && behaviorState != null) {
        behavior.onRestoreInstanceState(this, child, behaviorState);
      }
    }
  }

  /** The saved states of the children's behaviors. */
  protected static class SavedState extends AbsSavedState {
    final SparseArray<Parcelable> behaviorStates;

    SavedState(Parcelable superState) {
      super(superState);
      behaviorStates = new SparseArray<>();
    }

    SavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      int size = source.readInt();
      behaviorStates = new SparseArray<>(size);
      for (int i = 0; i < size; i++) {
        int key = source.readInt();
        behaviorStates.append(key, source.readParcelable(loader));
      }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeInt(behaviorStates.size());
      for (int i = 0; i < behaviorStates.size(); i++) {
        dest.writeInt(behaviorStates.keyAt(i));
        dest.writeParcelable(behaviorStates.valueAt(i), flags);
      }
    }

    public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new SavedState(in, loader);
          }

          @Override
          public SavedState createFromParcel(Parcel in) {
            return new SavedState(in, null);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }

  /** Behavior class named in a layout (layout_behavior), made with its (Context, AttributeSet) form. */
  static CoordinatorLayout$Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
    if (name == null || name.isEmpty()) {
      return null;
    }
    // A name with no leading dot is used as it stands. androidx prefixes a name that has no dot at
    // all with CoordinatorLayout's own package, and it caches the constructors it finds.
    String fullName = name.startsWith(".") ? context.getPackageName() + name : name;
    try {
      Class<?> type = Class.forName(fullName, false, context.getClassLoader());
      Constructor<?> constructor = type.getConstructor(Context.class, AttributeSet.class);
      constructor.setAccessible(true);
      return (CoordinatorLayout$Behavior) constructor.newInstance(context, attrs);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
    }
  }

  /** The params of a CoordinatorLayout's child: gravity, anchor and behavior. */
  public static class LayoutParams extends MarginLayoutParams {
    /** The child's Behavior; read directly by the program. */
    public CoordinatorLayout$Behavior mBehavior;

    public int gravity = Gravity.NO_GRAVITY;
    public int anchorGravity = Gravity.NO_GRAVITY;
    public int keyline = -1;
    public int insetEdge = Gravity.NO_GRAVITY;
    public int dodgeInsetEdges = Gravity.NO_GRAVITY;
    /** The id of the view this child is anchored to; read directly by the program. */
    public int mAnchorId = View.NO_ID;

    View mAnchorView;
    View mAnchorDirectChild;
    boolean behaviorResolved;
    boolean changedAfterNestedScroll;
    private boolean nestedScrollAcceptedTouch;
    private boolean nestedScrollAcceptedNonTouch;
    final Rect lastChildRect = new Rect();

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray platform =
          context.obtainStyledAttributes(attrs, new int[] {android.R.attr.layout_gravity});
      gravity = platform.getInt(0, Gravity.NO_GRAVITY);
      platform.recycle();
      NamedAttrs a =
          NamedAttrs.obtain(
              context,
              attrs,
              "layout_anchor",
              "layout_anchorGravity",
              "layout_keyline",
              "layout_insetEdge",
              "layout_dodgeInsetEdges",
              "layout_behavior");
      mAnchorId = a.getResourceId(0, View.NO_ID);
      anchorGravity = a.getInt(1, Gravity.NO_GRAVITY);
      keyline = a.getInt(2, -1);
      insetEdge = a.getInt(3, Gravity.NO_GRAVITY);
      dodgeInsetEdges = a.getInt(4, Gravity.NO_GRAVITY);
      if (a.has(5)) {
        mBehavior = parseBehavior(context, attrs, a.getString(5));
        behaviorResolved = true;
      }
      a.recycle();
      if (mBehavior != null) {
        mBehavior.onAttachedToLayoutParams(this);
      }
    }

    public LayoutParams(LayoutParams p) {
      super(p);
    }

    public LayoutParams(MarginLayoutParams p) {
      super(p);
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
      super(p);
    }

    public int getAnchorId() {
      return mAnchorId;
    }

    public void setAnchorId(int id) {
      mAnchorId = id;
      mAnchorView = null;
      mAnchorDirectChild = null;
    }

    public CoordinatorLayout$Behavior getBehavior() {
      return mBehavior;
    }

    public void setBehavior(CoordinatorLayout$Behavior behavior) {
      if (mBehavior != behavior) {
        if (mBehavior != null) {
          mBehavior.onDetachedFromLayoutParams();
        }
        mBehavior = behavior;
        behaviorResolved = true;
        if (behavior != null) {
          behavior.onAttachedToLayoutParams(this);
        }
      }
    }

    boolean isNestedScrollAccepted(int type) {
      return type == ViewCompat.TYPE_TOUCH ? nestedScrollAcceptedTouch : nestedScrollAcceptedNonTouch;
    }

    void setNestedScrollAccepted(int type, boolean accepted) {
      if (type == ViewCompat.TYPE_TOUCH) {
        nestedScrollAcceptedTouch = accepted;
      } else {
        nestedScrollAcceptedNonTouch = accepted;
      }
    }

    /** Finds the anchor view and the child of the layout that holds it. */
    void findAnchorView(CoordinatorLayout parent, View child) {
      if (mAnchorId == View.NO_ID) {
        mAnchorView = null;
        mAnchorDirectChild = null;
        return;
      }
      View anchor = parent.findViewById(mAnchorId);
      if (anchor == null) {
        if (parent.isInEditMode()) {
          mAnchorView = null;
          mAnchorDirectChild = null;
          return;
        }
        throw new IllegalStateException(
            "Could not find CoordinatorLayout descendant view with id "
                + parent.getResources().getResourceName(mAnchorId)
                + " to anchor view "
                + child);
      }
      // This throws even in edit mode. For this case and for the descendant case below, androidx
      // clears the anchor instead when in edit mode.
      if (anchor == parent) {
        throw new IllegalStateException("View can not be anchored to the parent CoordinatorLayout");
      }
      View directChild = anchor;
      for (ViewParent p = anchor.getParent(); p != parent && p != null; p = p.getParent()) {
        if (p == child) {
          throw new IllegalStateException("Anchor must not be a descendant of the anchored view");
        }
        if (p instanceof View) {
          directChild = (View) p;
        }
      }
      mAnchorView = anchor;
      mAnchorDirectChild = directChild;
    }

    @SuppressWarnings("unchecked")
    boolean dependsOn(CoordinatorLayout parent, View child, View dependency) {
      // androidx also counts a dependency whose insetEdge this child must dodge through
      // dodgeInsetEdges. This stub reads insetEdge and dodgeInsetEdges but never uses them to move
      // or order children.
      return dependency == mAnchorDirectChild
          || (mBehavior != null && mBehavior.layoutDependsOn(parent, child, dependency));
    }
  }
}
