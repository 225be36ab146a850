package com.google.apps.dots.android.newsstand.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.reading.RenderSource;
import com.google.apps.dots.android.newsstand.util.ArticleLoadingUtil;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;

/**
 * Hosts the article webview, a meter dialog and an article tail. It keeps the tail positioned
 * below the webview content and forwards scrolls that start over the tail to the webview.
 */
public class NewsArticleParentLayout extends FrameLayout {
  private static final long ARTICLE_TAIL_DISPLAY_DELAY_MS = 200;
  private static final long SCROLL_RANGE_POLL_INTERVAL_MS = 100;
  private static final Logd LOGD = Logd.get(NewsArticleParentLayout.class);
  /** How long the webview's scroll range must stay unchanged before the article tail is shown. */
  private static final long SCROLL_RANGE_UPDATE_THRESHOLD_MS = TimeUnit.SECONDS.toMillis(1);
  /** How long to keep polling the scroll range after its last change once the tail is shown. */
  private static final long SCROLL_RANGE_TOTAL_POLLING_TIME_MS = TimeUnit.SECONDS.toMillis(5);

  private NewsWebView webView;
  private MeterDialog meterDialog;
  private ArticleTail articleTail;

  private RenderSource renderSource;
  private boolean articleTailEnabled;
  private boolean articleTailShown;
  private int lastKnownScrollRange;

  /** when was the webview's scroll range last updated? (epoch millis) */
  private long lastScrollRangeUpdateEpoch;

  private AsyncToken asyncToken;

  private GestureDetectorCompat gestureDetector;

  /**
   * Touch tracking used to decide whether to intercept scrolls over the article tail.
   */
  private float interceptedTouchDownY;
  private boolean isInterceptingScroll;


  public NewsArticleParentLayout(Context context) {
    super(context);
  }

  public NewsArticleParentLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NewsArticleParentLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public NewsArticleParentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Initialize this view with some required objects.
   */
  public void setup(final NewsWebView newsWebView, RenderSource renderSource, AsyncToken asyncToken) {
    // Children are looked up by id, so setup must run after this layout is inflated.
    meterDialog = (MeterDialog) findViewById(R.id.meter_dialog);
    articleTail = (ArticleTail) findViewById(R.id.article_tail);
    webView = newsWebView;
    this.renderSource = renderSource;
    this.asyncToken = asyncToken;
    setupArticleTail();
    setupScrollDelegation();
  }

  /**
   * Called by the webview listener when the size changes to update the article tail position.
   */
  public void handleWebViewSizeChanged() {
    if (articleTailEnabled && articleTail.getVisibility() == VISIBLE) {
      updateArticleTailPosition(false);
    }
  }

  /**
   * Called by the webview listener when scrolling occurs to briefly pause the global jank lock
   * and move the article tail along with the scroll.
   */
  public void handleWebViewScrollChanged() {
    // Pauses the global jank lock for 500 ms on each scroll change.
    JankLock.global.pauseTemporarily(500);
    updateArticleTailPosition(true);
  }

  /**
   * Intercepts vertical scrolls that start over the article tail so they can be forwarded to
   * the webview. Nothing is intercepted while the meter dialog is present or the tail is disabled.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Intercept is only necessary when meter dialog is not present, gestureDetector
    // is not null, and the touch event is below the top of the article tail.
    boolean interceptEvent = false;
    if (gestureDetector != null && !isMeterDialogPresent() && articleTail != null
        && articleTailEnabled && (ev.getY() > (articleTail.getTranslationY() - articleTail.getTop()))) {
      switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
          // Remember where the touch started and forward the event to the gesture detector.
          interceptedTouchDownY = ev.getY();
          // The detector must see the down event to report the later scroll and fling.
          gestureDetector.onTouchEvent(ev);
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // Clear our intercepting mode.
          interceptedTouchDownY = 0;
          isInterceptingScroll = false;
          gestureDetector.onTouchEvent(ev);
          break;
        case MotionEvent.ACTION_MOVE:
          if (isInterceptingScroll) {
            // Continue intercepting.
            interceptEvent = true;
          } else {
            // A down position of 0 means none is recorded, since it is cleared on up, cancel and
            // fling. A move without one never starts intercepting.
            final int dy = (int) Math.abs(ev.getY() - interceptedTouchDownY);
            final int scrollTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (interceptedTouchDownY > 0 && dy > scrollTouchSlop) {
              // Enter intercepting mode once the movement exceeds the touch slop.
              isInterceptingScroll = true;
              interceptEvent = true;
            }
          }
          break;
      }
    }
    return interceptEvent;
  }

  private boolean isMeterDialogPresent() {
    return meterDialog != null && meterDialog.isSetup() && !meterDialog.isHidden();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // While the meter dialog is present, touches are consumed without scrolling.
    boolean handled = true;
    // gestureDetector is created in setup, which must run before touches arrive. The meter check
    // comes first, so the detector is not fed while the dialog shows.
    if (!isMeterDialogPresent() && !gestureDetector.onTouchEvent(event) && !super.onTouchEvent(event)) {
      if (MotionEvent.ACTION_MOVE != event.getAction()) {
        interceptedTouchDownY = 0;
        isInterceptingScroll = false;
      }
      handled = false;
    }
    return handled;
  }

  /**
   * Determines if the article tail should be displayed for this edition and schedules
   * the setup of the tail for this article.
   */
  private void setupArticleTail() {
    // The article tail is enabled when the edition being read (or, for a section edition,
    // the edition the section belongs to) differs from the article's original edition.
    articleTailEnabled = (renderSource.getReadingEdition() instanceof SectionEdition
        ? !Objects.equal(renderSource.getOriginalEdition(),
        ((SectionEdition) renderSource.getReadingEdition()).getEdition())
        : !Objects.equal(renderSource.getOriginalEdition(), renderSource.getReadingEdition()));
    if (articleTailEnabled) {
      final StoreArticleLoader articleLoader = StoreArticleLoaderPool.getArticleLoader(false,
              renderSource.getPostId());

      // Keep the tail invisible until it has been positioned.
      articleTail.setVisibility(INVISIBLE);
      // post the tail to display shortly after the webview.
      asyncToken.postDelayed(new Runnable() {
        @Override
        public void run() {
          // Assumes the original edition is a CollectionEdition. Otherwise the cast throws when
          // this delayed task runs.
          articleTail.setup((CollectionEdition) renderSource.getOriginalEdition(), articleLoader);
        }
      }, ARTICLE_TAIL_DISPLAY_DELAY_MS);
    } else {
      articleTailEnabled = false;
    }
  }

  /**
   * Update the position of the article tail so that it displays at the bottom of the webview content.
   * @param invalidate move the tail even if the webview's scroll range is not yet usable
   * @return true if the tail was moved
   */
  @TargetApi(14)
  private boolean updateArticleTailPosition(boolean invalidate) {
    boolean moved = false;
    if (articleTailEnabled && articleTail != null && webView != null) {
      int scrollRange = webView.calculateVerticalScrollRange();
      // The scroll range is usable only when it is positive and differs from the webview height.
      boolean updateNeeded = scrollRange > 0 && (scrollRange != webView.getHeight());
      // E.g. range 3000, scrollY 1000, tail height 200 gives 1800. That is capped at a webview
      // height of 1200, so the tail never sits below the webview's bottom edge.
      int translationY = Math.min(webView.getHeight(),
          scrollRange - webView.getScrollY() - articleTail.getHeight());
      if (invalidate || updateNeeded) {
        articleTail.setY(translationY);
        moved = true;
      }
    }
    return moved;
  }

  /**
   * Invoked when the article tail is laid out so that the article's bottom margin can be
   * adjusted to the tail's height.
   */
  protected void onArticleTailLaidOut() {
    updateBottomMargin();
  }

  private boolean updateBottomMargin() {
    // Update dots.layout.setBottomMargin() to make room for the article tail
    if (articleTailEnabled) {
      // The default margin is expected as "<int>px", e.g. "24px" gives 24. Any other unit makes
      // parseInt throw.
      int defaultBottomMargin = Integer.parseInt(ArticleLoadingUtil.getDefaultArticleMarginBottom().replace("px", ""));

      // Tail height is converted from device pixels to viewport pixels before it is added to the
      // script margin.
      final int margin = defaultBottomMargin + ArticleLoadingUtil.convertPxToViewportPx(articleTail.getMeasuredHeight());

      // Try this when we are sure that the webview is ready.
      // This requires the scripts to be loaded, as well as its document.
      ListenableFuture<List<Object>> webviewReadyFuture = Async.allAsList(
          webView.getOnScriptLoadFuture(), webView.getOnLoadFuture());
      asyncToken.addCallback(webviewReadyFuture, new UncheckedCallback<List<Object>>() {
        @Override
        public void onSuccess(List<Object> result) {
          forceUpdateBottomMargin(margin);
        }
      });
    }
    return articleTailEnabled;
  }

  private void forceUpdateBottomMargin(int margin) {
    // Locale.US keeps the number in ASCII digits for the script.
    String updateMarginScript = String.format(Locale.US, "dots.layout.setBottomMargin(%d);", margin);
    webView.executeStatements(updateMarginScript);
    // Start polling the scroll range to position the article tail.
    if (!articleTailShown) {
      // Polling starts only while the tail is hidden. Later margin updates after the tail shows do
      // not restart it.
      asyncToken.postDelayed(pollScrollRangeRunnable, SCROLL_RANGE_POLL_INTERVAL_MS);
    }
  }

  /**
   * Show the article tail.
   */
  private void showArticleTail() {
    articleTail.setVisibility(VISIBLE);
    articleTail.animate().alpha(1f);
    articleTailShown = true;
  }

  /**
   * Periodically checks the current webview's scroll range and updates the position of the tail
   * accordingly. The tail is shown once the scroll range has stayed unchanged for a while.
   */
  private Runnable pollScrollRangeRunnable = new Runnable() {
    @Override
    public void run() {
      if (webView.isLoadComplete()) {
        int scrollRange = webView.calculateVerticalScrollRange();
        // Any change in range restarts the stability timer.
        if (scrollRange != lastKnownScrollRange) {
          lastKnownScrollRange = scrollRange;
          lastScrollRangeUpdateEpoch = System.currentTimeMillis();

          // If the article tail is already shown, update its position immediately.
          if (articleTailShown) {
            updateArticleTailPosition(false);
          }
        } else if (!articleTailShown) {
          // Scroll range unchanged. Wait for it to stay stable long enough.
          long scrollOffset = System.currentTimeMillis() - lastScrollRangeUpdateEpoch;
          // At one poll per 100 ms, the tail appears after about 11 unchanged polls (more than
          // 1000 ms). It also appears only if the range is usable for positioning.
          boolean isScrollRangeStable = (scrollOffset > SCROLL_RANGE_UPDATE_THRESHOLD_MS);

          // Display article tail once we know the scroll range has settled.
          if (isScrollRangeStable && updateArticleTailPosition(false)) {
            showArticleTail();
          }
        }
      }

      // Stop polling once the article tail is shown and the scroll range has not changed
      // within the total polling time.
      long scrollOffset = System.currentTimeMillis() - lastScrollRangeUpdateEpoch;
      // Polling continues while the tail is hidden or no range change was ever seen. Once the tail
      // shows, polling stops 5 s after the last range change.
      if (!articleTailShown || lastScrollRangeUpdateEpoch == 0 ||
              (scrollOffset < SCROLL_RANGE_TOTAL_POLLING_TIME_MS)) {

        // Let's schedule another scrollRangeUpdater check.
        asyncToken.postDelayed(pollScrollRangeRunnable, SCROLL_RANGE_POLL_INTERVAL_MS);
      }
    }
  };

  /**
   * Sets up the gesture detection for scroll delegation to the webview.
   */
  private void setupScrollDelegation() {
    gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {

      // Null until the first scroll. True when the last scroll had positive distanceY, which moves
      // content down.
      private Boolean lastScrollDirection;

      @Override
      public boolean onDown(MotionEvent e) {
        // Claiming the down event keeps the detector reporting scroll and fling for this gesture.
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        tryScrollBy(0, (int) distanceY);
        lastScrollDirection = distanceY > 0;
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Forces the fling sign to match the last scroll, positive after a positive distanceY.
        // E.g. -800 after a positive scroll becomes 800. With no prior scroll, the velocity passes
        // unchanged.
        velocityY = lastScrollDirection == null ? velocityY :
            (velocityY < 0) ^ lastScrollDirection ? velocityY : -velocityY;
        webView.flingScroll(0, (int) velocityY);
        // Clear our intercepting mode.
        interceptedTouchDownY = 0;
        isInterceptingScroll = false;
        return true;
      }
    });
  }

  /**
   * Attempts to scroll the webview by the requested amount. If the webview cannot scroll, there is
   * no effect.
   */
  private boolean tryScrollBy(int x, int y) {
    boolean scrolled = false;
    int scrollRange = webView.calculateVerticalScrollRange();
    // Pixels left below the viewport, e.g. range 3000, scrollY 1500, height 1200 gives 300. The
    // value is never negative.
    int bottomOffset = Math.max(scrollRange - (webView.getScrollY() + webView.getHeight()), 0);

    // Allow scrolling if we are not at the bottom or we were scrolling up.
    if ((bottomOffset > 0 || y < 0) && (webView.getScrollY() > 0 || y > 0)) {
      // If we are scrolling down past the bottom offset, only scroll as far as the bottom offset.
      int adjustedY = ((y > 0) && (y > bottomOffset)) ? bottomOffset : y;
      webView.scrollBy(x, adjustedY);
      scrolled = true;
    }
    return scrolled;
  }

  /**
   * Listens for changes to the webview.
   */
  public static interface WebViewListener {
    void onSizeChanged();
    void onScrollChanged();
  }
}
