package com.google.apps.dots.android.dotslib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.google.apps.dots.android.dotslib.util.PageLocation;

/**
 * A pager over views in groups (the posts of an edition's sections): the shown view and its
 * neighbours are kept, the user swipes sideways between them, and paging runs on from the end
 * of one group into the next. A view that loads its content on demand is asked to when it
 * becomes a neighbour; one that reports paging past its own ends moves the pager.
 */
public class PagedWidgetList extends ViewGroup {

  /** Supplies the views and hears which one is shown. */
  public interface PagedWidgetListDelegate {
    int getGroupCount();

    int getViewCount(int group);

    View getView(int group, int position, LayoutContext layoutContext);

    void didShowView(int group, int position);

    /** The shown view moved to another of its pages (subpageIndex from 0). */
    void subpageDidChange(int subpageIndex, int subpageCount, boolean isPageCountFinal);
  }

  /** Where a view being made sits: its position in its group, and its offset from the shown one. */
  public static class LayoutContext {
    private final int position;
    private final int centerOffset;

    public LayoutContext(int position, int centerOffset) {
      this.position = position;
      this.centerOffset = centerOffset;
    }

    public int getPosition() {
      return position;
    }

    /** -1 for the view before the shown one, 0 for it, 1 for the one after. */
    public int getCenterOffset() {
      return centerOffset;
    }
  }

  private static final int SNAP_DURATION_MS = 250;

  private PagedWidgetListDelegate delegate;
  private int group = -1;
  private int position = -1;
  /** The views before, at and after the shown one; null where there is none. */
  private final View[] views = new View[3];
  private boolean layoutOverlap;
  private final Scroller scroller;
  private final int touchSlop;
  private final int minFlingVelocity;
  private VelocityTracker velocityTracker;
  private float downX;
  private float lastX;
  private boolean dragging;
  private int pendingShift;

  private final DotsWidgetStatusListener statusListener = new DotsWidgetStatusListener() {
    @Override
    public void onLoadStart(Object what) {}

    @Override
    public void onLoadComplete() {}

    @Override
    public void navigateBackward() {
      page(-1);
    }

    @Override
    public void navigateForward() {
      page(1);
    }
  };

  public PagedWidgetList(Context context) {
    this(context, null);
  }

  public PagedWidgetList(Context context, AttributeSet attrs) {
    super(context, attrs);
    scroller = new Scroller(context);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  public void setDelegate(PagedWidgetListDelegate delegate) {
    this.delegate = delegate;
    if (delegate == null) {
      clearViews();
    }
  }

  /** Whether neighbours are laid out overlapping the shown view's edges while it moves. */
  public void enableLayoutOverlap(boolean layoutOverlap) {
    this.layoutOverlap = layoutOverlap;
  }

  public View getCurrentView() {
    return views[1];
  }

  /**
   * The group and position that many views away from the shown one, running across groups;
   * null when there is none.
   */
  public Pair<Integer, Integer> getPositionOffset(int offset) {
    if (delegate == null || group < 0) {
      return null;
    }
    int g = group;
    int p = position + offset;
    while (g >= 0 && g < delegate.getGroupCount()) {
      if (p < 0) {
        g--;
        if (g >= 0) {
          p += delegate.getViewCount(g);
        }
      } else if (p >= delegate.getViewCount(g)) {
        p -= delegate.getViewCount(g);
        g++;
      } else {
        return Pair.create(g, p);
      }
    }
    return null;
  }

  /** Shows the view at the position, scrolled to the page location when one is given. */
  public void jumpToPosition(int group, int position, PageLocation pageLocation) {
    reloadViews(group, position);
    if (pageLocation != null && views[1] instanceof DotsWidget) {
      ((DotsWidget) views[1]).scrollToPageLocation(pageLocation);
    }
  }

  /** Makes the shown view and its neighbours anew, showing the view at the position. */
  public void reloadViews(int group, int position) {
    if (delegate == null || group < 0 || group >= delegate.getGroupCount()
        || position < 0 || position >= delegate.getViewCount(group)) {
      return;
    }
    clearViews();
    this.group = group;
    this.position = position;
    views[1] = makeView(group, position, 0);
    reloadOffscreenViews();
    delegate.didShowView(group, position);
  }

  /** Makes the neighbours of the shown view anew. */
  public void reloadOffscreenViews() {
    if (delegate == null || group < 0) {
      return;
    }
    for (int i : new int[] {0, 2}) {
      removeSlot(i);
      Pair<Integer, Integer> at = getPositionOffset(i - 1);
      views[i] = at == null ? null : makeView(at.first, at.second, i - 1);
    }
    requestLayout();
  }

  /**
   * Called by a page of a list when it shows another of its own pages: the list's delegate hears
   * of it when that page is the shown one.
   */
  public static void notifySubpageChanged(View page, int subpageIndex, int subpageCount,
      boolean isPageCountFinal) {
    View child = page;
    while (child != null && child.getParent() instanceof View) {
      if (child.getParent() instanceof PagedWidgetList) {
        PagedWidgetList list = (PagedWidgetList) child.getParent();
        if (list.views[1] == child && list.delegate != null) {
          list.delegate.subpageDidChange(subpageIndex, subpageCount, isPageCountFinal);
        }
        return;
      }
      child = (View) child.getParent();
    }
  }

  /** Hands the event to the shown view, when it takes events. */
  public void notify(String event, Object... args) {
    if (views[1] instanceof EventSupport) {
      ((EventSupport) views[1]).notify(event, args);
    }
  }

  private View makeView(int group, int position, int centerOffset) {
    View view = delegate.getView(group, position, new LayoutContext(position, centerOffset));
    if (view == null) {
      return null;
    }
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    addView(view);
    if (view instanceof DelayedContentWidget) {
      DelayedContentWidget delayed = (DelayedContentWidget) view;
      delayed.setStatusListener(statusListener);
      if (delayed.getDelayedLoadingState()
          == com.google.apps.dots.android.dotslib.widget.magazines.DelayedLoadState.NOT_LOADED) {
        delayed.loadDelayedContents(null);
      }
    }
    if (centerOffset != 0 && view instanceof DotsWidget) {
      // A neighbour shows its end nearest the shown view.
      ((DotsWidget) view).scrollToEdge(centerOffset < 0);
    }
    return view;
  }

  private void removeSlot(int i) {
    if (views[i] != null) {
      removeView(views[i]);
      views[i] = null;
    }
  }

  private void clearViews() {
    for (int i = 0; i < views.length; i++) {
      removeSlot(i);
    }
    scrollTo(0, 0);
  }

  /** Moves one view on (1) or back (-1), when there is a view there. */
  private void page(int direction) {
    Pair<Integer, Integer> target = getPositionOffset(direction);
    if (target == null) {
      return;
    }
    group = target.first;
    position = target.second;
    int gone = direction > 0 ? 0 : 2;
    removeSlot(gone);
    if (direction > 0) {
      views[0] = views[1];
      views[1] = views[2];
      views[2] = null;
    } else {
      views[2] = views[1];
      views[1] = views[0];
      views[0] = null;
    }
    int fresh = direction > 0 ? 2 : 0;
    Pair<Integer, Integer> at = getPositionOffset(direction);
    views[fresh] = at == null ? null : makeView(at.first, at.second, direction);
    scrollTo(getScrollX() - direction * getWidth(), 0);
    scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, SNAP_DURATION_MS);
    requestLayout();
    invalidate();
    delegate.didShowView(group, position);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    for (View view : views) {
      if (view != null) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      }
    }
    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l;
    int height = b - t;
    for (int i = 0; i < views.length; i++) {
      if (views[i] != null) {
        int left = (i - 1) * width;
        views[i].layout(left, 0, left + width, height);
      }
    }
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastX = ev.getX();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        if (Math.abs(ev.getX() - downX) > touchSlop && views[1] != null
            && !views[1].canScrollHorizontally(downX > ev.getX() ? 1 : -1)) {
          dragging = true;
          lastX = ev.getX();
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(ev);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        if (pendingShift != 0) {
          // Complete the snap to the next view before shifting to it.
          scroller.abortAnimation();
          scrollTo(scroller.getCurrX(), 0);
          int shift = pendingShift;
          pendingShift = 0;
          page(shift);
        }
        scroller.forceFinished(true);
        downX = lastX = ev.getX();
        return true;
      case MotionEvent.ACTION_MOVE:
        int dx = (int) (lastX - ev.getX());
        lastX = ev.getX();
        int next = getScrollX() + dx;
        // No dragging past the first or last view.
        if ((next < 0 && views[0] == null) || (next > 0 && views[2] == null)) {
          next = 0;
        }
        scrollTo(next, 0);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = velocityTracker.getXVelocity();
        velocityTracker.recycle();
        velocityTracker = null;
        dragging = false;
        int direction = 0;
        if (Math.abs(getScrollX()) > getWidth() / 2
            || (Math.abs(velocity) > minFlingVelocity && Math.abs(getScrollX()) > touchSlop)) {
          direction = getScrollX() > 0 ? 1 : -1;
        }
        if (direction != 0 && views[direction + 1] != null) {
          pendingShift = direction;
          scroller.startScroll(getScrollX(), 0, direction * getWidth() - getScrollX(), 0,
              SNAP_DURATION_MS);
        } else {
          scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, SNAP_DURATION_MS);
        }
        invalidate();
        return true;
      default:
        return true;
    }
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      scrollTo(scroller.getCurrX(), 0);
      postInvalidateOnAnimation();
    } else if (pendingShift != 0) {
      int direction = pendingShift;
      pendingShift = 0;
      page(direction);
    }
  }
}
