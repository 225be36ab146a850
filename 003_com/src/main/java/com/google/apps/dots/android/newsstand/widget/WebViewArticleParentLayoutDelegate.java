package com.google.apps.dots.android.newsstand.widget;

import static com.google.common.base.Preconditions.checkNotNull;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.util.ArticleLoadingUtil;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.bind.util.Provider;

import java.util.concurrent.TimeUnit;

/**
 * Places the article tail below the WebView content according to
 * articleWebView.calculateVerticalScrollRange(). The scroll range is polled, and once it has not
 * changed for at least SCROLL_RANGE_UPDATE_THRESHOLD_MS, the article tail is shown.
 */
public class WebViewArticleParentLayoutDelegate
    implements ArticleParentLayoutDelegate, ArticleTail.ArticleTailLayoutListener {

  // The scroll range must stay unchanged for at least SCROLL_RANGE_UPDATE_THRESHOLD_MS before the
  // article tail is shown.
  final static long SCROLL_RANGE_UPDATE_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(1);
  private final static long SCROLL_RANGE_POLL_INTERVAL_MS = 100;
  // If the last scroll range update is less than SCROLL_RANGE_TOTAL_POLLING_TIME_MS ago, polling is
  // not stopped.
  final static long SCROLL_RANGE_TOTAL_POLLING_TIME_MS = TimeUnit.SECONDS.toMillis(5);

  private final Context context;
  private final ArticleTail articleTail;
  final ArticleWebView articleWebView;
  final AsyncToken asyncToken;
  private GestureDetectorCompat gestureDetector;
  // Once the article tail is shown, polling stops after the scroll range has been stable for
  // SCROLL_RANGE_TOTAL_POLLING_TIME_MS.
  boolean articleTailShown;
  // Set to articleWebView.calculateVerticalScrollRange() whenever it changes, together with
  // lastScrollRangeUpdateEpoch.
  int lastKnownScrollRange;
  //  The epoch time of the last change in the scroll range.
  long lastScrollRangeUpdateEpoch;
  // Whether the parent is currently intercepting a vertical scroll over the article tail.
  boolean isInterceptingScroll;
  // y value of down event intercepted by parent.
  float interceptedTouchDownY;
  Runnable pollScrollRangeRunnable = new Runnable() {
    @Override
    public void run() {
      // Only check the scroll range once the page has finished loading.
      if (articleWebView.isLoadComplete()) {
        final int scrollRange = articleWebView.calculateVerticalScrollRange();
        if (scrollRange != lastKnownScrollRange) {
          lastKnownScrollRange = scrollRange;
          lastScrollRangeUpdateEpoch = System.currentTimeMillis();
          // If the article tail is already shown, move it to the new scroll range.
          if (articleTailShown) {
            updateArticleTailPosition(false);
          }
        } else if (!articleTailShown) {
          // If the article tail is not shown and the scroll range is stable for
          // SCROLL_RANGE_UPDATE_THRESHOLD_MS, set the tail's position and show it.
          if ((System.currentTimeMillis() - lastScrollRangeUpdateEpoch) >
              SCROLL_RANGE_UPDATE_THRESHOLD_MS && updateArticleTailPosition(false)) {
            showArticleTail();
          }
        }
      }
      // Polling continues while the tail is hidden, while no range change has been seen yet (epoch
      // still 0), or until SCROLL_RANGE_TOTAL_POLLING_TIME_MS after the last change. At 100 ms per
      // poll that is about 50 polls after the last change once the tail is shown.
      if ((!articleTailShown) || (lastScrollRangeUpdateEpoch == 0) || (
          (System.currentTimeMillis() - lastScrollRangeUpdateEpoch) < SCROLL_RANGE_TOTAL_POLLING_TIME_MS)) {
        asyncToken.postDelayed(this, SCROLL_RANGE_POLL_INTERVAL_MS);
      }
    }
  };

  public WebViewArticleParentLayoutDelegate(Context context, ArticleWebView articleWebView,
      ArticleTail articleTail, AsyncToken asyncToken) {
    this.context = checkNotNull(context);
    this.articleTail = checkNotNull(articleTail);
    this.articleWebView = checkNotNull(articleWebView);
    this.asyncToken = checkNotNull(asyncToken);

    articleTail.registerArticleTailLayoutListener(this);
    setupScrollDelegation();
    // Set off screen until the scroll range is calculated the first time.
    articleTail.setY(AndroidUtil.getLargerDisplayDimension(context));
  }

  /** The render view's form: the app bar's visibility is kept, the rest as above. */
  public WebViewArticleParentLayoutDelegate(Context context, ArticleWebView articleWebView,
      ArticleTail articleTail, Provider<Boolean> appBarVisibilityProvider, AsyncToken asyncToken) {
    this(context, articleWebView, articleTail, asyncToken);
    this.appBarVisibilityProvider = appBarVisibilityProvider;
  }

  public Provider<Boolean> appBarVisibilityProvider;

  final void forceUpdateBottomMargin(int margin) {
    articleWebView.updateBottomMargin(margin);
    if (!articleTailShown) {
      // A new margin changes the scroll range, so polling is started again while the tail is
      // hidden.
      asyncToken.postDelayed(pollScrollRangeRunnable, SCROLL_RANGE_POLL_INTERVAL_MS);
    }
  }

  // Touches over the article tail go to a gesture detector that scrolls and flings the article
  // WebView instead.
  private void setupScrollDelegation() {
    gestureDetector = new GestureDetectorCompat(context,
        new GestureDetector.SimpleOnGestureListener() {
          private Boolean lastScrollDirection;

          @Override
          public boolean onDown(MotionEvent event) {
            // Claiming the down makes the detector's result true, so onTouchEvent keeps receiving
            // the rest of the gesture.
            return true;
          }

          @Override
          public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (lastScrollDirection != null) {
              boolean scrollingUp = velocityY < 0;
              // When a previous scroll exists and the fling points the same way, the sign is
              // flipped. For example, a scroll with distanceY 12 (stored true) followed by
              // velocityY -800 flings with 800. Opposite directions keep the sign.
              velocityY *= !(lastScrollDirection ^ scrollingUp) ? -1 : 1;
            }
            articleWebView.flingScroll(0, (int) velocityY);
            // A fling ends the intercepted gesture, so the next down starts fresh.
            interceptedTouchDownY = 0;
            isInterceptingScroll = false;
            return true;
          }

          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            tryScrollBy(0, (int) distanceY);
            lastScrollDirection = distanceY > 0;
            return true;
          }
        });
  }

  final void showArticleTail() {
    articleTail.setVisibility(View.VISIBLE);
    articleTailShown = true;
  }

  final boolean tryScrollBy(int x, int y) {
    // This is the pixels left before the bottom. Range 3000, scrollY 1800 and height 1000 give
    // 200, so a request of y 350 scrolls only 200. Upward scrolls need scrollY above 0; downward
    // ones need room left. Returns whether scrollBy was called.
    final int max =
        articleWebView.calculateVerticalScrollRange() - (articleWebView.getScrollY() +
            articleWebView.getHeight());
    int scrollDistanceY = Math.max(max, 0);
    boolean canScroll = scrollDistanceY > 0 || y < 0;
    if (canScroll && (articleWebView.getScrollY() > 0 || y > 0)) {
      if (y > 0 && y > scrollDistanceY) {
        y = scrollDistanceY;
      }
      articleWebView.scrollBy(x, y);
      return true;
    }
    return false;
  }

  // Places the ArticleTail right below the WebView content, at most at the WebView's height. The
  // tail is moved when isWidthChange is set or the scroll range is positive and differs from the
  // WebView's height. Returns whether the tail was moved.
  final boolean updateArticleTailPosition(boolean isWidthChange) {
    boolean success = false;
    if (articleTail.isTailEnabled()) {
      int scrollRange = articleWebView.calculateVerticalScrollRange();
      boolean isInterestingScroll = scrollRange > 0 && scrollRange != articleWebView.getHeight();
      if (isInterestingScroll || (isWidthChange)) {
        // Compute basic translation (scrollRange - scrollOffset - tailHeight) before constraints.
        float translationY = Math.min(articleWebView.getHeight(),
            (scrollRange - articleWebView.getScrollY() - articleTail.getHeight()));
        articleTail.setY(translationY);
        success = true;
      }
    }
    return success;
  }

  // Calculates the bottom margin needed to display the entire ArticleTail after it's laid out,
  // taking the WebView's viewport scale into account, and applies it once the WebView is ready.
  private boolean updateBottomMargin() {
    if (articleTail.isTailEnabled()) {
      // Default bottom margin without its "px" suffix.
      String initialMarginString = ArticleLoadingUtil.getDefaultArticleMarginBottom();
      // Throws NumberFormatException unless the default is an integer with an optional "px".
      int initialPaddingDIP = Integer.parseInt(initialMarginString.replace("px", ""));
      float tailHeightDIP = articleTail.getMeasuredHeight() / AndroidUtil.getMetrics(context).density;
      // Get the real viewport scale ratio the page is using.
      AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
      // The scale is rounded up to two decimals, e.g. 1.231 becomes 1.24. A tail of 600 px at
      // density 2 is 300 DIP, and 300 / 1.24 adds 242 to the margin.
      float realScaleFactor =
          (float) Math.ceil((androidUtil.getXDpi() / androidUtil.getDefaultViewportDpi()
              / AndroidUtil.getMetrics(context).density) * 100f) / 100f;
      int paddingOutBy = Math.round(tailHeightDIP / realScaleFactor);
      final int marginBottom = initialPaddingDIP + paddingOutBy;
      // The callback runs through asyncToken and only on success, so the margin is applied once
      // the WebView is ready.
      Futures.addCallback(articleWebView.getReadyForUpdateFuture(),
          new UncheckedCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              forceUpdateBottomMargin(marginBottom);
            }
          }, asyncToken);
      return true;
    }
    return false;
  }

  public void handleWebViewScrollChanged() {
    JankLock.global.pauseTemporarily();
    // Passing true repositions the tail even when the scroll range equals the WebView height, so
    // the tail follows every scroll.
    updateArticleTailPosition(true);
  }

  public void handleWebViewSizeChanged() {
    // Reposition the tail only while it is visible.
    if (articleTail.isTailEnabled()) {
      if (articleTail.getVisibility() == View.VISIBLE) {
        updateArticleTailPosition(false);
      }
    }
  }

  // Delegate ArticleTail scrolling to the article WebView.
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    boolean intercept = false;
    if (gestureDetector != null && articleTail != null && articleTail.isTailEnabled()) {
      // Only touches over the article tail are handled.
      boolean interceptOverArticleTail = event.getY() > (articleTail.getTranslationY() - articleTail.getTop());
      if (interceptOverArticleTail) {
        switch (event.getAction()) {
          case MotionEvent.ACTION_DOWN:
            interceptedTouchDownY = event.getY();
            // The down goes to the detector before interception, so the gesture start is known
            // when later moves are claimed.
            gestureDetector.onTouchEvent(event);
            break;
          case MotionEvent.ACTION_MOVE:
            if (!isInterceptingScroll) {
              int dy = (int) Math.abs(event.getY() - interceptedTouchDownY);
              int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
              // A value of 0 means no recorded down, so a down exactly at y 0 never starts
              // interception. Movement must exceed the touch slop before the gesture is taken from
              // the children.
              if (interceptedTouchDownY > 0 && dy > touchSlop) {
                isInterceptingScroll = true;
                intercept = true;
              }
            } else {
              intercept = true;
            }
            break;
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP:
            interceptedTouchDownY = 0;
            isInterceptingScroll = false;
            gestureDetector.onTouchEvent(event);
            break;
        }
      }
    }
    return intercept;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (gestureDetector.onTouchEvent(event)) {
      return true;
    }
    // Any event other than a move that the detector did not consume ends the intercepted gesture.
    if (event.getAction() != MotionEvent.ACTION_MOVE) {
      interceptedTouchDownY = 0;
      isInterceptingScroll = false;
    }
    return false;
  }

  @Override
  public void onArticleTailLaidOut() {
    updateBottomMargin();
  }
}
