/*
 * Card list for a map screen. It lets touches outside its cards pass through, snaps scrolling to
 * card boundaries, and can shift cards sideways in a swipe mode. Swipe mode is a value from 0 to 1
 * that startLayoutChangeAnimation animates over 500 ms. Every animation frame and every scroll
 * calls setViewTranslations, which shifts cards left by the peek width scaled by that value. A
 * tall blank footer lets the last card reach the top, and when a user scroll ends, the list posts
 * a snap to the nearer card and tells the snap listener its position.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;

public class MapCardListView extends CardListView {

  private static final Logd LOGD = Logd.get(MapCardListView.class);
  /**
   * Translations and ValueAnimator need API 11. Below that, swipe mode flips at once and no card
   * is shifted.
   */
  private static final boolean SUPPORTS_ANIMATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
  private static final int SMOOTH_SCROLL_DURATION_MS = 250;
  private static final int LAYOUT_TRANSITION_DURATION_MS = 500;

  /**
   * Stopped in onDetachedFromWindow; the snap runnables are posted on its token.
   */
  protected final AsyncScope asyncScope = NSAsyncScope.user();
  /**
   * These fields are static, so each new instance overwrites them for all instances. The peek
   * width is stored negated so that the translations move cards left.
   */
  private static int cardPeakWidthPx;
  private static int footerViewHeightPx;
  /**
   * 0 means swipe mode is off and 1 means fully on; values in between occur only while the
   * animator runs.
   */
  private float swipeModeAnimating = 0F;
  private View footerView;
  private ValueAnimator animator;
  private ListViewSnapListener listViewSnapListener;

  public MapCardListView(Context context) {
    this(context, null);
  }

  public MapCardListView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    cardPeakWidthPx = -context.getResources().getDimensionPixelOffset(R.dimen.map_cardlist_peek_width);
    footerViewHeightPx = context.getResources().getDimensionPixelOffset(R.dimen.map_footerview_height);
    footerView = new View(context);
    // Screen height minus the footer dimension, so even the last card can scroll to the top of the
    // list.
    footerView.setMinimumHeight(context.getResources().getDisplayMetrics().heightPixels - footerViewHeightPx);
    addFooterView(footerView);
    setupListeners();
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // touches that start outside every card are not handled by this list
    if (ev.getAction() == MotionEvent.ACTION_DOWN && !isOverChild(ev)) {
      // Returning false on ACTION_DOWN leaves the whole gesture unclaimed, so views beneath the
      // list receive it.
      return false;
    } else {
      return super.dispatchTouchEvent(ev);
    }
  }

  @TargetApi(11)
  private boolean isOverChild(MotionEvent ev) {
    float x = ev.getX() + getScrollX();
    float y = ev.getY() + getScrollY();
    boolean response = false;
    for (int i = 0; i < getChildCount() && !response; i++) {
      View child = getChildAt(i);
      // The footer is skipped so its blank area never counts as a card. Translations are added
      // because swipe mode moves cards away from their layout bounds.
      if (child == footerView) {
        continue;
      }
      // set correct coordinates if device supports animation
      float childLeft = child.getLeft() + (SUPPORTS_ANIMATION ? child.getTranslationX() : 0);
      float childTop = child.getTop() + (SUPPORTS_ANIMATION ? child.getTranslationY() : 0);
      float childRight = child.getRight() + (SUPPORTS_ANIMATION ? child.getTranslationX() : 0);
      float childBottom = child.getBottom() + (SUPPORTS_ANIMATION ? child.getTranslationY() : 0);
      response |= x >= childLeft && x < childRight && y >= childTop && y < childBottom;
    }
    return response;
  }

  @TargetApi(11)
  private boolean isAnimatingLayoutChange() {
    return animator != null && animator.isRunning();
  }

  public boolean isSwipeModeEnabled() {
    // The comparison is exact, so this stays false for the whole of an animation toward 1.
    return swipeModeAnimating == 1.0f;
  }

  @Override
  public void onDetachedFromWindow() {
    asyncScope.stop();
    super.onDetachedFromWindow();
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    if(SUPPORTS_ANIMATION) {
      setViewTranslations();
    }
    super.onScrollChanged(l, t, oldl, oldt);
  }

  public void setSwipeModeEnabled(boolean enabled) {
    if (!SUPPORTS_ANIMATION) {
      if (enabled != isSwipeModeEnabled()) {
        swipeModeAnimating = enabled ? 1 : 0;
      }
    } else if (enabled != isSwipeModeEnabled() || isAnimatingLayoutChange()) {
      startLayoutChangeAnimation(enabled);
    }
  }

  public interface ListViewSnapListener {
    void onListViewSnap(int position);
  }

  private void notifyOnListViewSnap(int position) {
    if (listViewSnapListener != null) {
      listViewSnapListener.onListViewSnap(position);
    }
  }

  public void setListViewSnapListener(ListViewSnapListener listener){
    listViewSnapListener = listener;
  }

  @TargetApi(11)
  private void startLayoutChangeAnimation(boolean enabled) {
    if (isAnimatingLayoutChange()) {
      // cancel() stops at the current value; the new animation runs from there to the target.
      animator.cancel();
    }
    float endVal = enabled ? 1.0F : 0.0F;
    // The animated value is applied to swipeModeAnimating by the update listener below.
    animator = ValueAnimator.ofFloat(getSwipeModeAnimating(), endVal);
    animator.setDuration(LAYOUT_TRANSITION_DURATION_MS);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        setSwipeModeAnimating((Float) animation.getAnimatedValue());
        setViewTranslations();
      }
    });
    animator.start();
  }

  private float getSwipeModeAnimating() {
    return swipeModeAnimating;
  }

  private void setSwipeModeAnimating(float value) {
    swipeModeAnimating = value;
  }

  @TargetApi(11)
  private void setViewTranslations() {
    if (getChildCount() > 1) {
      View firstChild = getChildAt(0);
      View secondChild = getChildAt(1);
      // The first card is never shifted. Resetting it clears any translation the view kept from
      // when it sat at a later index.
      firstChild.setTranslationX(0);
      if (firstChild.getHeight() != 0) {
        double pixelsVisible = firstChild.getBottom()  - this.getScrollY();
        double percentVisible = pixelsVisible /firstChild.getHeight();
        // The second card's shift scales with how much of the first card is still visible. Height
        // 400, bottom 100 and scroll 0 give 0.25, so a 40 px peek at full swipe mode moves it 10
        // px left.
        secondChild.setTranslationX((float)(cardPeakWidthPx * swipeModeAnimating * percentVisible));
      } else {
        // A first card with no height yet gets the full shift, which avoids a division by zero.
        secondChild.setTranslationX(cardPeakWidthPx * swipeModeAnimating);
      }
      for (int i = 2; i < getChildCount(); i++) {
        View currentChild = getChildAt(i);
        currentChild.setTranslationX(cardPeakWidthPx * swipeModeAnimating);
      }
    }
  }

  private void setupListeners() {
    this.addOnScrollListener(new AbsListView.OnScrollListener() {

      // Set only by a touch scroll or a fling, so an idle state leads to a snap only after real
      // movement; it is cleared once the snap is posted.
      boolean scrolling = false;

      @Override
      public void onScrollStateChanged(final AbsListView view, int scrollState) {
        switch(scrollState) {
          case SCROLL_STATE_TOUCH_SCROLL:
          case SCROLL_STATE_FLING:
            scrolling = true;
            break;
          case SCROLL_STATE_IDLE:
            final View firstVisibleView = view.getChildAt(0);
            if (scrolling && firstVisibleView != null) {
              // top is how far the first card has moved past the list's top, and bottom is how
              // much of it remains. For example, top -300 and bottom 100 give 300 >= 100, so the
              // list snaps forward to the next card.
              final int top = Math.abs(firstVisibleView.getTop());
              final int bottom = Math.abs(firstVisibleView.getBottom());
              // The values read here are captured now, while positions and children are read again
              // when the runnable runs.
              asyncScope.token().post(new Runnable() {

                @TargetApi(11)
                @Override
                public void run() {
                  if (top >= bottom) {
                    if (SUPPORTS_ANIMATION) {
                      view.smoothScrollToPositionFromTop(view.getFirstVisiblePosition() + 1, 0,
                          SMOOTH_SCROLL_DURATION_MS);
                    } else {
                      view.setSelection(view.getFirstVisiblePosition() + 1);
                    }
                    // The position comes from the child at index 1 when the runnable runs, before
                    // the smooth scroll has finished.
                    notifyOnListViewSnap(view.getPositionForView(view.getChildAt(1)));
                  } else {
                    if (SUPPORTS_ANIMATION) {
                      view.smoothScrollToPositionFromTop(view.getFirstVisiblePosition(), 0,
                          SMOOTH_SCROLL_DURATION_MS);
                    } else {
                      view.setSelection(view.getFirstVisiblePosition());
                    }
                    notifyOnListViewSnap(view.getPositionForView(view.getChildAt(0)));
                  }
                }
              });
              scrolling = false;
            }
            break;
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) { }

    });
  }
}
