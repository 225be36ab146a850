/*
 * Shows a magazine article as a tree of native widgets and reports its loading and paging to the
 * hosting reader. loadIfPossible takes an article loader from the bound data row and waits for its
 * section, form and post futures. onArticleAvailable then keeps the post, its field index and its
 * native bodies. Once the widget has been laid out and is attached, the tree is built. Load
 * completion from the tree moves the load state to LOADED, which replays any page location or edge
 * scroll requested earlier and then restores the saved page fraction. Scroll, page, click and
 * fling events from the tree go to the article event handler or the status listener.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.activity.NSActivity;
import com.google.apps.dots.android.newsstand.article.PageLocation;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.data.DataView;
import com.google.apps.dots.android.newsstand.data.DataViewHelper;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.ItemUtil;
import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.modules.reading.ArticleEventHandler;
import com.google.apps.dots.android.newsstand.widget.DelayedContentWidget;
import com.google.apps.dots.android.newsstand.widget.DotsWidget;
import com.google.apps.dots.android.newsstand.widget.DotsWidgetStatusListener;
import com.google.apps.dots.android.modules.widgets.LoadStateHelper;
import com.google.apps.dots.android.newsstand.widget.NormalArticleWidget;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$Form;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;
import com.google.apps.dots.android.dotslib.widget.magazines.RootPartView;
import com.google.apps.dots.android.modules.widgets.magazines.ScrollablePartView;

/**
 * A DotsWidget containing a magazine, which is a native tree of widgets.
 */
public class NativeBodyDotsWidget extends RootPartView
    implements DataView, DelayedContentWidget, DotsWidget {
  static final Logd LOGD = Logd.get(NativeBodyDotsWidget.class);
  /**
   * Created on the constructing thread, this defers building the hierarchy and finishing the load
   * to a later message, so neither runs inside layout or a child's callback.
   */
  private final Handler handler = new Handler();
  private DotsWidgetStatusListener statusListener;
  /**
   * Page location requested before the state reached LOADED; notifyFinishLoading replays it. Only
   * the latest request is kept.
   */
  private PageLocation pendingPageLocation;
  private boolean pendingPageLocationFromSavedPageLocation;
  /**
   * Edge direction requested before LOADED, replayed by notifyFinishLoading ahead of any pending
   * page location.
   */
  private Integer pendingEdgeDirection;
  /**
   * The post's items keyed by field, from ItemUtil.indexPostByField; the "nativeBody" entry
   * supplies nativeBodies.
   */
  private Map<String, DotsShared$Item> postIndex;
  private DataViewHelper dataViewHelper = new DataViewHelper(this);
  /**
   * Every async token is taken from this scope, and the scope is stopped on detach.
   */
  private final AsyncScope asyncScope = AsyncScope.user();
  /**
   * Stays null until a post and a form both arrive; while it is null the hierarchy is never built.
   */
  DotsShared$Item$Value.NativeBodies nativeBodies;
  private DotsShared$Section section;
  private DotsShared$Post post;
  private LoadStateHelper loadStateHelper = new LoadStateHelper(this);
  private EventDispatcher eventDispatcher;
  private boolean isLaidOut;
  /**
   * Makes building one-shot: readyToBuildViewHierarchy refuses once this is set.
   */
  private boolean builtViewHierarchy;
  /**
   * Set by the builder and possibly null; without it, scrolling does nothing and page queries
   * return 0.
   */
  ScrollablePartView pagingScroller;
  private ArticleEventHandler articleEventHandler;
  /**
   * Set once a page location has actually been applied to the scroller; later saved locations are
   * then skipped.
   */
  boolean scrolledToPageLocation = false;
  private boolean scrolledToEdge = false;
  /**
   * Computed during construction; the constructor falls back to black when this yields null.
   */
  private Integer backgroundColor = NSDepend.colorHelper().getSectionBackgroundColor(section);

  public NativeBodyDotsWidget(NSActivity activity) {
    super(activity);
    if (backgroundColor == null) {
      backgroundColor = Color.BLACK;
    }
    setBackgroundColor(backgroundColor);
  }

  public void setArticleEventHandler(ArticleEventHandler articleEventHandler) {
    this.articleEventHandler = articleEventHandler;
  }

  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Returns at once if already loaded. If the data row holds no article loader, the state stays
   * LOADING and nothing else happens.
   */
  public void loadIfPossible() {
    if (loadStateHelper.isLoaded()) {
      return;
    }
    loadStateHelper.setLoadState(LoadState.LOADING, false);
    NormalArticleWidget.ArticleLoader articleLoader =
        (NormalArticleWidget.ArticleLoader) dataViewHelper.get(NormalArticleWidget.DK_ARTICLE_LOADER);
    if (articleLoader != null) {
      // One token covers all three futures and the later hand-off, so stopping the scope stops all
      // of them.
      final AsyncToken token = asyncScope.token();
      // allAsList keeps the order of its inputs, so the result holds section at index 0, form at 1
      // and post at 2. If any future fails, onFailure runs instead.
      Async.addCallback(Async
          .allAsList(articleLoader.getSectionFuture(token), articleLoader.getFormFuture(token),
              articleLoader.getPostFuture(token)), new FutureCallback<List<?>>() {
        @Override
        public void onSuccess(final List<?> result) {
          final DotsShared$Section section = (DotsShared$Section) result.get(0);
          final DotsShared$Form form = (DotsShared$Form) result.get(1);
          final DotsShared$Post post = (DotsShared$Post) result.get(2);
          // The post is indexed on the callback's thread, before the hand-off.
          final Map<String, DotsShared$Item> postIndex = ItemUtil.indexPostByField(post);
          token.post(new Runnable() {
            @Override
            public void run() {
              onArticleAvailable(section, post, postIndex, form);
            }
          });
        }

        @Override
        public void onFailure(Throwable t) {
          LOGD.w(t);
          loadStateHelper.setLoadState(LoadState.LOAD_FAILED);
        }

      }, Queues.cpu().fallbackIfMain);
    }
  }

  /**
   * Accepts only the first post; later calls, such as those from onDataUpdated, change nothing
   * once a post is held.
   */
  public void onArticleAvailable(DotsShared$Section section, DotsShared$Post post,
      Map<String, DotsShared$Item> postIndex, DotsShared$Form form) {
    if (this.post == null) {
      this.section = section;
      this.post = post;
      this.postIndex = postIndex;
      // If either post or form is missing, nativeBodies stays null and the hierarchy is never
      // built.
      if (post != null && form != null) {
        nativeBodies = ItemUtil.getNativeBodies(postIndex.get("nativeBody"));
      }
      updateEditionActivity();
      requestBuildViewHierarchyIfReady();
    }
  }

  /**
   * Re-checks readiness because several posted requests can reach this point; only the first one
   * builds. The builder gets this widget as root, and onLoadComplete then finishes loading at once
   * if the tree is already complete.
   */
  void buildViewHierarchy(DotsShared$Item$Value.NativeBodies nativeBodies) {
    if (readyToBuildViewHierarchy()) {
      NativeBodyBuilder builder =
          new NativeBodyBuilder(nativeBodies, post, postIndex, this, asyncScope.token());
      builder.buildHierarchy();
      eventDispatcher = builder.getEventDispatcher();
      pagingScroller = builder.getPagingScroller();
      if (pagingScroller != null) {
      }
      builtViewHierarchy = true;
      onLoadComplete();
    }
  }

  /**
   * All four conditions must hold. For example, a layout that comes before the data leaves
   * nativeBodies null, so this returns false until onArticleAvailable asks again.
   */
  private boolean readyToBuildViewHierarchy() {
    return !builtViewHierarchy &&
        nativeBodies != null &&
        isLaidOut &&
        !loadStateHelper.isLoaded();
  }

  /**
   * Requests that we build the view hierarchy via a Handler callback, once the widget is
   * attached.
   */
  private void requestBuildViewHierarchyIfReady() {
    if (readyToBuildViewHierarchy()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          // Skips building while detached; a later layout or article arrival asks again.
          if (dataViewHelper.isAttached()) {
            buildViewHierarchy(nativeBodies);
          }
        }
      });
    }
  }

  @Override
  public void loadDelayedContents(Runnable optLoadedRunnable) {
    // Throws IllegalStateException unless the widget is not loaded or has failed, so a load in
    // progress or a finished load cannot be restarted.
    Preconditions.checkState(getLoadState().isNotLoadedOrFailed());
    loadStateHelper.setLoadedRunnable(optLoadedRunnable);
    loadStateHelper.setLoadState(LoadState.LOADING);
    if (statusListener != null) {
      statusListener.onLoadStart(null);
    }
    loadIfPossible();
  }

  /**
   * LOADED is set first, so the replayed scroll calls take their LOADED branch instead of being
   * stored as pending again.
   */
  void notifyFinishLoading() {
    if (getLoadState() != DelayedContentWidget.LoadState.LOADED) {
      loadStateHelper.setLoadState(DelayedContentWidget.LoadState.LOADED);
      if (pendingEdgeDirection != null) {
        scrollToEdge(pendingEdgeDirection);
      }
      if (pendingPageLocation != null) {
        scrollToPageLocation(pendingPageLocation, pendingPageLocationFromSavedPageLocation);
      }
      if (statusListener != null) {
        statusListener.onLoadComplete();
      }
      // Restore the saved page fraction for this post unless a page location was already applied.
      if (!scrolledToPageLocation) {
        // The page fraction saved for this post is applied when it arrives, unless a page location
        // has been applied by then. The flag is checked again in the callback because a scroll can
        // happen while the future is pending.
        asyncScope.token()
            .addCallback(MagazineEdition.getPageFractionFutureForPost(asyncScope.token(), post.postId),
                new UncheckedCallback<Float>() {
                  @Override
                  public void onSuccess(Float pageFraction) {
                    // A null or negative fraction means there is nothing to restore.
                    if (pageFraction != null && pageFraction >= 0.0f && !scrolledToPageLocation) {
                      if (pagingScroller != null) {
                        scrollToPageLocation(PageLocation.fromFraction(pageFraction), true);
                      } else {
                        // With no paging scroller, the article is reported as page 0 of 1.
                        articleEventHandler.onArticlePageChanged(NativeBodyDotsWidget.this, 0, 1, true);
                      }
                    }
                  }
                });
      }
    }
  }

  @Override
  public LoadState getLoadState() {
    return loadStateHelper.getLoadState();
  }

  @Override
  public void setDelayedLoadEventHandler(DelayedContentWidget.EventHandler eventHandler) {
    loadStateHelper.setLoadStateEventHandler(eventHandler);
  }

  /**
   * Stops the event dispatcher and the async scope, so pending callbacks and builder work end with
   * the view.
   */
  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // Stop the event dispatcher.
    if (eventDispatcher != null) {
      eventDispatcher.stop();
      eventDispatcher = null;
    }
    // Cancel any pending async work.
    asyncScope.stop();
    dataViewHelper.onDetachedFromWindow();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    dataViewHelper.onAttachedToWindow();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    dataViewHelper.onStartTemporaryDetach();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    dataViewHelper.onFinishTemporaryDetach();
  }

  @Override
  public void setStatusListener(DotsWidgetStatusListener listener) {
    statusListener = listener;
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    scrollToPageLocation(pageLocation, false);
  }

  /**
   * An empty location is ignored. Before LOADED the location is stored as pending. After LOADED
   * with no scroller, it is dropped.
   */
  void scrollToPageLocation(PageLocation pageLocation, boolean fromSavedPageLocation) {
    if (pageLocation.isEmpty()) {
      return;
    }
    if (getLoadState() != LoadState.LOADED) {
      pendingPageLocation = pageLocation;
      pendingPageLocationFromSavedPageLocation = fromSavedPageLocation;
    } else if (pagingScroller != null) {
      // A saved page location is applied only once, and not after scrolling to the edge of a
      // scrollable widget.
      if (!fromSavedPageLocation || (
          !scrolledToPageLocation &&
              (!scrolledToEdge || (
                  !pagingScroller.canScrollHorizontally(-1) && !pagingScroller.canScrollHorizontally(1)
              )))) {
        scrolledToPageLocation = true;
        pagingScroller.scrollToPageLocation(pageLocation);
      }
    }
  }

  @Override
  public void scrollToEdge(int direction) {
    // Set even when the scroll is deferred, so a saved page location arriving later is still
    // suppressed.
    scrolledToEdge = true;
    if (getLoadState() != LoadState.LOADED) {
      pendingEdgeDirection = direction;
    } else if (pagingScroller != null) {
      pagingScroller.scrollToEdge(direction);
    }
  }

  private void updateEditionActivity() {
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    // Every layout asks again; the readiness check stops a second build.
    isLaidOut = true;
    requestBuildViewHierarchyIfReady();
  }

  protected void notifyArticleScrolled(boolean userDriven) {
    if (articleEventHandler != null && pagingScroller != null) {
      articleEventHandler
          .onArticleScrolled(this, pagingScroller.getScrollOffset(), pagingScroller.getScrollRange(),
              1, userDriven);
    }
  }

  protected void notifyArticlePageChanged(boolean userDriven) {
    if (articleEventHandler != null && pagingScroller != null) {
      float pageFraction = pagingScroller.getCurrentPageFraction();
      int pageCount = pagingScroller.getPageCount();
      // Scales the fraction over the last page index and truncates it. For example, 5 pages at
      // fraction 0.6 give (5-1)*0.6 = 2.4, so page 2; with 0 pages the result is 0.
      int pageNumber = (int) (pageCount > 0 ? (pageCount - 1) * pageFraction : 0.0f);
      articleEventHandler.onArticlePageChanged(this, pageNumber, pageCount, userDriven);
    }
  }

  protected void notifyArticleUnhandledClick() {
    if (articleEventHandler != null) {
      articleEventHandler.onArticleUnhandledClick(this);
    }
  }

  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  @Override
  public boolean canScrollHorizontally(int direction) {
    return pagingScroller != null && pagingScroller.canScrollHorizontally(direction);
  }

  public float getPageFraction() {
    return pagingScroller != null ? pagingScroller.getCurrentPageFraction() : 0;
  }

  public int getCurrentPage() {
    return pagingScroller != null ? pagingScroller.getCurrentPage() : 0;
  }

  @Override
  public void onUnhandledClick() {
    notifyArticleUnhandledClick();
  }

  @Override
  public void onScrolled() {
    notifyArticleScrolled(true);
  }

  @Override
  public void onPageChanged() {
    notifyArticlePageChanged(true);
  }

  @Override
  public void onUnhandledFling(MotionHelper$FlingDirection flingDirection) {
    if (statusListener != null) {
      // A left fling moves forward and a right fling moves backward; other directions and a
      // missing listener are ignored.
      if (flingDirection == MotionHelper$FlingDirection.LEFT) {
        statusListener.navigateForward();
      } else if (flingDirection == MotionHelper$FlingDirection.RIGHT) {
        statusListener.navigateBackward();
      }
    }
  }

  @Override
  public void onZoomAttempt() {
  }

  @Override
  public void onLoadComplete() {
    // The tree can report completion more than once. Posting defers the work, and
    // notifyFinishLoading re-checks LOADED, so a repeat post does nothing.
    if (getLoadState() != LoadState.LOADED && isLoadComplete()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          notifyFinishLoading();
        }
      });
    }
  }

  @Override
  public void setDataRow(DataList dataRow) {
    dataViewHelper.setDataRow(dataRow);
  }

  @Override
  public DataList getDataRow() {
    return dataViewHelper.getDataRow();
  }

  @Override
  public void onDataUpdated(Data data) {
    // Data changes start a reload only after loading has begun; before that, loading waits for
    // loadDelayedContents.
    if (getLoadState() != LoadState.NOT_LOADED) {
      loadIfPossible();
    }
  }

  @Override
  public Data getData() {
    // Exposes the first row of the bound data list, or null when no row is bound.
    return dataViewHelper.getDataRow() != null ? dataViewHelper.getDataRow().getData(0) : null;
  }

  @Override
  public void clearDataOnDetach(boolean clearDataOnDetach) {
    dataViewHelper.clearDataOnDetach(clearDataOnDetach);
  }
}
