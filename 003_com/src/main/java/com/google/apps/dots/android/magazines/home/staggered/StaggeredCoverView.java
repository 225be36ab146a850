/*
 * Shows one child view per adapter item, laid out in a fixed number of columns, with full-width
 * children acting as headers that start below the tallest column. It scrolls vertically on its
 * own, using a GestureDetector for drags and a Scroller for flings, clamps the scroll offset to
 * the laid-out content height, and shows edge glows when a drag or fling runs past either end.
 * Before each rebuild or layout it records every child's drawn bounds keyed by adapter item id.
 * After layout it animates children from those recorded spots to their new ones, and on the first
 * layout it fades in children with no record. Children outside the viewport plus a preload margin
 * are made INVISIBLE.
 */
package com.google.apps.dots.android.magazines.home.staggered;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.EdgeEffectCompat;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.util.DotsMathUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Lays out items in staggered columns, with optional full-width headers.
 */
public class StaggeredCoverView extends ViewGroup {

  /**
   * The LayoutParams for StaggeredCoverView views.
   */
  public static class LayoutParams extends ViewGroup.LayoutParams {

    /**
     * If true, the view will fill the entire width of the StaggeredCoverView.
     */
    public boolean fillWidth;

    /**
     * onMeasure and onLayout cast every child's layout params to this class, so each child must
     * carry it. Only fillWidth affects measuring and placement.
     */
    public LayoutParams(boolean fillWidth) {
      super(MATCH_PARENT, WRAP_CONTENT);
      this.fillWidth = fillWidth;
    }
  }

  private static final Logd LOGD = Logd.get(StaggeredCoverView.class);

  /**
   * Milliseconds. Also the base for the stagger delays and for the fade durations in
   * maybeRunAnimation.
   */
  private static final int ANIMATION_DURATION = 300;
  /**
   * Fraction of the view height kept visible above and below the viewport. For a height of 800 the
   * margin is 200 px.
   */
  private static final float PRELOAD_MARGIN = 0.25f;

  /**
   * Read once from resources, so the column count stays fixed for the life of the view.
   */
  protected final int columnCount;

  /**
   * Applied on both the left and right of the column area. interiorPadding is both the gap between
   * columns and the space below each item.
   */
  protected int edgePadding;
  protected int interiorPadding;

  private final EdgeEffectCompat topEdge;
  private final EdgeEffectCompat bottomEdge;

  private ListAdapter adapter;
  /**
   * Any data change or invalidation rebuilds every child through update().
   */
  private DataSetObserver adapterObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      update();
    }

    @Override
    public void onInvalidated() {
      update();
    }
  };

  /**
   * Stays false until the first onLayout after a reset. recordLocations does nothing while it is
   * false, and its change from false to true marks the initial layout, whose new children fade in.
   */
  private boolean laidOut = false;

  /**
   * Keyed by adapter item id. Entries older than two seconds are dropped in recordLocations.
   */
  private final Map<Long, LocationRecord> previousLocations = Maps.newHashMap();

  private AnimatorSet animatorSet;

  public StaggeredCoverView(Context context) {
    this(context, null);
  }

  public StaggeredCoverView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StaggeredCoverView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    topEdge = new EdgeEffectCompat(context);
    bottomEdge = new EdgeEffectCompat(context);

    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    columnCount = getResources().getInteger(R.integer.home_recents_columns);

    resetState();
  }

  /**
   * Locations are recorded before removeAllViews so that items which survive the rebuild can
   * animate from where they were last drawn.
   */
  private void resetState() {
    cancelAnimationAndRecordLocations();
    removeAllViews();
    laidOut = false;
  }

  public void setAdapter(ListAdapter adapter) {
    // Only one adapter may be set: a second call throws IllegalStateException. Detaching clears
    // the adapter, so a reattached view can take one again.
    Preconditions.checkState(this.adapter == null);
    this.adapter = adapter;
    adapter.registerDataSetObserver(adapterObserver);
    update();
  }

  private void unsetAdapter() {
    if (adapter != null) {
      adapter.unregisterDataSetObserver(adapterObserver);
      adapter = null;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unsetAdapter();
  }

  /**
   * Rebuilds every child from scratch and passes no convertView to getView. Each child is tagged
   * with its long item id, autoboxed to Long, which later lets old and new views of the same item
   * be matched.
   */
  private void update() {
    // Start by resetting state.
    resetState();

    // Add adapter views.
    if (adapter != null) {
      for (int i = 0; i < adapter.getCount(); ++i) {
        View child = adapter.getView(i, null, this);
        child.setTag(R.id.tagAdapterId, adapter.getItemId(i));
        addView(child);
      }
    }
  }

  private void recordLocations() {
    if (laidOut) {
      // Add all the children locations.
      for (int i = 0; i < getChildCount(); ++i) {
        View child = getChildAt(i);
        Long itemId = (Long) child.getTag(R.id.tagAdapterId);
        previousLocations.put(itemId, new LocationRecord(child));
      }

      // Remove geriatric location entries.
      long now = SystemClock.uptimeMillis();
      Iterator<Map.Entry<Long, LocationRecord>> it = previousLocations.entrySet().iterator();
      while (it.hasNext()) {
        // Entries just written have fresh timestamps, so only items that are no longer children
        // age out, once they are more than 2000 ms old.
        if (now - it.next().getValue().timestamp > DateUtils.SECOND_IN_MILLIS * 2) {
          it.remove();
        }
      }
    }
  }

  /**
   * Each visible child that has a recorded location is offset by translation so it appears at its
   * old spot, then translates back to zero. Hardware layers are enabled for the duration of the
   * animation.
   */
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  private void maybeRunAnimation(boolean onInitialLayout) {
    // Only animate on ICS+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

      // TODO: Fade out views that were removed.

      List<Animator> animators = Lists.newArrayList();
      int animateViewCount = 0;
      Interpolator interp = new AccelerateDecelerateInterpolator();
      int maxDelay = ANIMATION_DURATION;
      long now = SystemClock.uptimeMillis();
      for (int i = 0; i < getChildCount(); ++i) {
        View child = getChildAt(i);
        if (child.getVisibility() == View.VISIBLE) {
          // Use hardware layers while animating.
          child.setLayerType(View.LAYER_TYPE_HARDWARE, null);

          long id = (Long) child.getTag(R.id.tagAdapterId);
          LocationRecord prev = previousLocations.get(id);

          if (prev != null) {
            child.setTranslationX(prev.location.left - child.getLeft());
            child.setTranslationY(prev.location.top - child.getTop());

            // Moved views start one after another. animateViewCount*300/8 gives 0, 37, 75, 112 ms
            // and so on, capped at 300 ms from the eighth view onward.
            int delay = Math.min(maxDelay, (animateViewCount * ANIMATION_DURATION) / 8);
            ObjectAnimator translateAnimatorX = ObjectAnimator.ofFloat(child, View.TRANSLATION_X,
                child.getTranslationX(), 0);
            translateAnimatorX.setDuration(ANIMATION_DURATION);
            translateAnimatorX.setInterpolator(interp);
            translateAnimatorX.setStartDelay(delay);

            ObjectAnimator translateAnimatorY = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y,
                child.getTranslationY(), 0);
            translateAnimatorY.setDuration(ANIMATION_DURATION);
            translateAnimatorY.setInterpolator(interp);
            translateAnimatorY.setStartDelay(delay);

            animators.add(translateAnimatorX);
            animators.add(translateAnimatorY);

            animateViewCount++;
          } else if (onInitialLayout) {
            // Fade in views on the initial layout.
            child.setAlpha(0);
          }

          // Any child below full opacity fades to 1. That covers new children on the initial
          // layout and children left part-faded by a cancelled set. The duration is proportional
          // to the remaining fade: alpha 0.4 gives 180 ms.
          if (child.getAlpha() < 1.0f) {
            // We should be faded, too.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(child, View.ALPHA,
                child.getAlpha(),1);
            alphaAnimator.setDuration((int) (ANIMATION_DURATION * (1 - child.getAlpha())));
            animators.add(alphaAnimator);
          }
        }
      }
      // With nothing to animate, locations are recorded at once. Otherwise the end listener
      // records them, so the next layout starts from the final positions.
      if (animators.size() > 0) {
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.addListener(new Animator.AnimatorListener() {

          // Animator also calls onAnimationEnd after a cancel, so a cancelled set still records
          // locations and turns hardware layers off.
          @Override public void onAnimationCancel(Animator animation) { }

          @Override
          public void onAnimationEnd(Animator animation) {
            recordLocations();

            // Turn off hardware layers.
            for (int i = 0; i < getChildCount(); ++i) {
              View child = getChildAt(i);
              child.setLayerType(View.LAYER_TYPE_NONE, null);
            }
          }

          @Override public void onAnimationRepeat(Animator animation) { }
          @Override public void onAnimationStart(Animator animation) { }
        });
        animatorSet.start();
      } else {
        recordLocations();
      }
    }
  }

  /**
   * getX and getY include translation, so a view caught mid-animation is recorded where it is
   * drawn, not where it is laid out.
   */
  private class LocationRecord {

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LocationRecord(View child) {
      // Record the location for use by maybeRunAnimation.
      int left = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ?
          child.getLeft() : (int) child.getX();
      int top = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ?
          child.getTop() : (int) child.getY();
      location = new Rect(left, top, left + child.getWidth(), top + child.getHeight());
      timestamp = SystemClock.uptimeMillis();
    }

    public Rect location;
    public long timestamp;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void cancelAnimationAndRecordLocations() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Both branches record locations: cancel does it through the listener's onAnimationEnd,
      // while it captures the mid-animation translated positions. Below Honeycomb nothing is
      // recorded.
      if (animatorSet != null && animatorSet.isRunning()) {
        animatorSet.cancel();
      } else {
        recordLocations();
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Example: width 1080, edgePadding 16, interiorPadding 8, 3 columns gives (1080-32-16)/3 = 344
    // px per column. The height is UNSPECIFIED, so each child picks its own height.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);
    for (int i = 0; i < getChildCount(); ++i) {
      View child = getChildAt(i);
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      int widthMinusPadding = width - edgePadding * 2 - (columnCount - 1) * interiorPadding;
      child.measure(
          MeasureSpec.makeMeasureSpec(lp.fillWidth ? width : widthMinusPadding / columnCount,
              MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
  }

  /**
   * Lowest child bottom from the last layout. scrollExtent uses it to bound scrolling.
   */
  private int layoutBottom;
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Record locations before we start laying out so that we can do animations nicely.
    cancelAnimationAndRecordLocations();

    // Initialize column heights array.
    int[] bottoms = new int[columnCount];

    // Position views.
    int width = r - l;
    int height = b - t;
    int childrenSinceHeader = 0;
    layoutBottom = 0;
    int widthMinusPadding = width - edgePadding * 2 - (columnCount - 1) * interiorPadding;
    for (int i = 0; i < getChildCount(); ++i) {
      View child = getChildAt(i);

      int childHeight = child.getMeasuredHeight();
      LayoutParams lp = (LayoutParams) child.getLayoutParams();
      if (!lp.fillWidth) {
        int i1 = childrenSinceHeader / columnCount;
        // Columns are assigned round-robin by position since the last header, not by the shortest
        // column. With 3 columns, items 0, 3 and 6 go to column 0.
        int col = childrenSinceHeader % columnCount;
        // The multiply comes before the divide to limit rounding. With the numbers above, column 2
        // starts at 16 + 2064/3 + 16 = 720.
        int left = edgePadding + col * widthMinusPadding / columnCount + col * interiorPadding;

        int top = bottoms[col];
        bottoms[col] += childHeight;
        child.layout(
            left,
            top,
            left + child.getMeasuredWidth(),
            bottoms[col]);
        // Padding is added after the child's bottom, so the next item in that column starts below
        // the gap.
        bottoms[col] += interiorPadding;

        childrenSinceHeader++;
      } else {
        // Find the maximum bottom value.
        int top = 0;
        // The header's top is the tallest column's bottom, which already includes that column's
        // trailing padding. With no earlier items it is 0.
        for (int bottom : bottoms) {
          top = Math.max(top, bottom);
        }

        int bottom = top + childHeight;
        child.layout(
            0,
            top,
            width,
            bottom);

        // Update all bottoms to the new top + childHeight, plus padding.
        Arrays.fill(bottoms, bottom + interiorPadding);
        // After a header, the next item starts again in column 0.
        childrenSinceHeader = 0;
      }
      layoutBottom = Math.max(layoutBottom, child.getBottom());
    }
    topEdge.setSize(width, height);
    bottomEdge.setSize(width, height);
    // Captured before laidOut is set, so maybeRunAnimation can tell whether this is the first
    // layout since a reset.
    boolean wasLaidOut = laidOut;
    laidOut = true;

    // Validate the scroll position and update visibilities.
    scrollTo(getScrollX(), getScrollY());
    // The preceding scrollTo re-clamps the offset against the new layoutBottom, for example after
    // items were removed. Visibilities are then computed from the new positions.
    updateVisibilities();

    // Run the animation.
    maybeRunAnimation(!wasLaidOut);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    updateVisibilities();
    DotsAsyncTask.pauseQueuesTemporarily();
  }

  /**
   * Example: height 800, scrollY 1000, margin 200. A child stays VISIBLE if its bottom is at least
   * 800 and its top is below 2000. INVISIBLE children keep their layout space but are skipped by
   * the animation.
   */
  private void updateVisibilities() {
    int height = getHeight();
    int scrollY = getScrollY();
    int margin = (int) (PRELOAD_MARGIN * getHeight());
    for (int i = 0; i < getChildCount(); ++i) {
      View child = getChildAt(i);
      // Set visibility.
      child.setVisibility(child.getBottom() >= scrollY - margin
          && child.getTop() < scrollY + height + margin ? VISIBLE : INVISIBLE);
    }
  }

  private int scrollExtent() {
    // Example: layoutBottom 3000 and height 800 give 2200. Content shorter than the view gives 0,
    // so it cannot scroll.
    return Math.max(layoutBottom - getHeight(), 0);
  }

  @Override
  public void scrollTo(int x, int y) {
    // Stores how far the request ran past the clamped range. y = -50 gives overScroll -50; y =
    // 2300 with an extent of 2200 gives 100.
    int clampedY = DotsMathUtil.clamp(y, 0, scrollExtent());
    super.scrollTo(x, clampedY);
    overScroll = y - clampedY;
  }

  private Scroller scroller = new Scroller(getContext());

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @Override
  public void computeScroll() {
    // The fling's Y bounds are unlimited, so only scrollTo stops it at the content ends. On an
    // overshoot the current velocity is handed to the matching edge glow and the fling is stopped.
    if (scroller.computeScrollOffset()) {
      scrollTo(scroller.getCurrX(), scroller.getCurrY());
      if (overScroll != 0) {
        EdgeEffectCompat compat;
        if (overScroll > 0) {
          compat = bottomEdge;
        } else {
          compat = topEdge;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
            && compat.onAbsorb((int) Math.abs(scroller.getCurrVelocity()))) {
          ViewCompat.postInvalidateOnAnimation(this);
        }
        scroller.forceFinished(true);
      }
      if (!scroller.isFinished()) {
        ViewCompat.postInvalidateOnAnimation(this);
      }
    }
  }

  /**
   * The sign gives the direction: negative past the top, positive past the bottom. It is
   * overwritten by each scrollTo.
   */
  private int overScroll;
  private float touchDownX;
  private float touchDownY;
  /**
   * Set in onTouchEvent once touches reach this view and reset on ACTION_DOWN. This keeps drags
   * that a child handles from also scrolling the view.
   */
  private boolean isInGesture = false;
  private int touchSlop;

  private GestureDetector gestureDetector = new GestureDetector(getContext(),
      new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
          if (isInGesture) {
            scrollTo(getScrollX(), Math.round(getScrollY() + distanceY));
            boolean pulled = false;
            float overFraction = getHeight() > 0 ? ((float) overScroll) / getHeight() : 0;
            if (overFraction > 0) {
              pulled = bottomEdge.onPull(overFraction);
            } else if (overFraction < 0) {
              pulled = topEdge.onPull(-overFraction);
            }
            if (pulled) {
              ViewCompat.postInvalidateOnAnimation(StaggeredCoverView.this);
            }
          }
          return true;
        }

        @Override
        public boolean onFling(
            MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
          int scrollY = getScrollY();
          int scrollVel = (int) -velocityY;
          int scrollExtent = scrollExtent();
          if (scrollY > 0 && scrollVel < 0 || scrollY < scrollExtent && scrollVel > 0) {
            scroller.fling(0, getScrollY(), 0, scrollVel, 0, getWidth(), Integer.MIN_VALUE,
                Integer.MAX_VALUE);
            ViewCompat.postInvalidateOnAnimation(StaggeredCoverView.this);
          }
          return true;
        }
      });

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // The detector sees each event before children do, so it gets ACTION_DOWN even when a child
    // later consumes the stream.
    gestureDetector.onTouchEvent(ev);
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      isInGesture = false;
      touchDownX = ev.getX();
      touchDownY = ev.getY();
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // A touch during a fling stops the fling and claims the stream, so that tap never reaches a
    // child.
    if (!scroller.isFinished()) {
      scroller.forceFinished(true);
      return true;
    }

    // Only vertical movement since the down event counts. Beyond touchSlop this view takes over
    // the stream from its children.
    float ydiff = Math.abs(ev.getY() - touchDownY);
    return ydiff > touchSlop;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every event reaching this handler is consumed and enables scrolling in onScroll.
    isInGesture = true;

    return true;
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    boolean needsInvalidate = false;
    if (!topEdge.isFinished()) {
      int restoreCount = canvas.save();
      // Offsetting by the scroll position keeps the top glow at the visible top edge.
      canvas.translate(getScrollX(), getScrollY());
      topEdge.draw(canvas);
      canvas.restoreToCount(restoreCount);
      needsInvalidate = true;
    }
    if (!bottomEdge.isFinished()) {
      int restoreCount = canvas.save();
      int width = getWidth();
      // Together with the 180-degree rotation about (width, 0), this maps point (x, y) to (scrollX
      // + width - x, scrollY + height - y), so the glow draws upward from the visible bottom edge.
      canvas.translate(getScrollX() - width, getScrollY() + getHeight());
      canvas.rotate(180, width, 0);
      bottomEdge.draw(canvas);
      canvas.restoreToCount(restoreCount);
      needsInvalidate = true;
    }
    // Frames keep being requested until both glows have finished.
    if (needsInvalidate) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }
}
