/*
 * Shows a pager-style contextual header and ties its autoplay video to the lifecycle of the host
 * screen. onCreate takes a shared ContextualHeaderList from the account's data-source cache,
 * filters it through an awareness-fence filter, binds it to the pager, and registers scroll,
 * layout and adapter observers. The toolbar's collapse state, the host's pause and resume calls,
 * and page changes all feed one pair of flags (isUserVisible, isPaused) into the playback manager.
 * onCreate must run before the other lifecycle methods, because dataList and indicatorAdapter are
 * only set there. onDestroy undoes those registrations and removes the fence listener before
 * disconnecting the awareness client.
 */
package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.fence.internal.AwarenessFenceApiImpl;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.UpdateFenceOperation;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.service.awareness.AwarenessApiWrapper;
import com.google.apps.dots.android.modules.service.awareness.AwarenessApiWrapper$$Lambda$1;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicator;
import com.google.apps.dots.android.modules.widgets.pageindicator.PageIndicatorAdapter;
import com.google.apps.dots.android.molecule.widget.PageChangeScrollListener;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.data.ContextFenceFilter;
import com.google.apps.dots.android.newsstand.data.ContextFenceFilter$$Lambda$0;
import com.google.apps.dots.android.newsstand.datasource.ContextualHeaderList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Controls the lifecycle of the {@link PagerRecyclerView} contextual header. Binds the pager to the
 * {@link CollectionDataList} and pauses/resumes/stops the video player as necessary.
 */
public class ContextualHeaderPagerController {
  private final ContextFenceFilter fenceFilter;
  private final AwarenessApiWrapper awarenessApiWrapper;

  /**
   * Starts true, so the header counts as visible until the toolbar reports a state change. Each
   * onVisibilityChanged call passes this flag together with isPaused.
   */
  private boolean isUserVisible = true;
  private boolean isPaused = false;

  private AutoplayPlaybackManager playbackManager;

  private CollectionDataList dataList;

  private final PageIndicator pagingIndicator;
  private PageIndicatorAdapter indicatorAdapter;

  final PagerRecyclerView pager;

  final NSCollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Wall-clock milliseconds, set in onCreate and whenever refreshIfNecessary actually asks for a
   * refresh.
   */
  private long timeLastRefreshed;
  
  private static final int SCRIM_ANIMATION_DURATION = 300;
  
  private final NSActivity activity;


  public ContextualHeaderPagerController(final NSCollapsingToolbarLayout activityCollapsingToolbarLayout,
      final PagerRecyclerView activityPagerView,
      final PageIndicator activityPagerIndicator) {
    collapsingToolbarLayout = activityCollapsingToolbarLayout;
    pager = activityPagerView;
    pagingIndicator = activityPagerIndicator;
    // The same wrapper is handed to the fence filter and is disconnected at the end of onDestroy.
    awarenessApiWrapper = new AwarenessApiWrapper(activityPagerView.getContext());
    fenceFilter = new ContextFenceFilter(awarenessApiWrapper);
    playbackManager = new AutoplayPlaybackManager();
    activity = NSActivity.getNSActivityFromView(activityPagerView);
  }

  final RecyclerViewAdapter getAdapter() {
    return (RecyclerViewAdapter) pager.getAdapter();
  }

  // Refreshes the feed if the suggested refresh interval has passed since the last refresh
  private void refreshIfNecessary() {
    long timeNow = System.currentTimeMillis();
    // The refresh fires only once elapsed time exceeds the suggested interval. It is flagged
    // userInitiated only when elapsed time also exceeds the autorefresh interval; a gap between
    // the two thresholds refreshes without that flag.
    long elapsedTimeSinceLastRefresh = timeNow - timeLastRefreshed;
    if (elapsedTimeSinceLastRefresh > RefreshConstants.EDITION_SUGGESTED_REFRESH_INTERVAL_MS) {
      timeLastRefreshed = timeNow;
      boolean userInitiated =
          elapsedTimeSinceLastRefresh > RefreshConstants.EDITION_AUTOREFRESH_INTERVAL_MS;
      // TimeUnit converts 5 seconds to 5000 ms for the second argument.
      dataList.freshenNowIfNeeded(userInitiated, TimeUnit.SECONDS.toMillis(5), true);
    }
  }

  /*
   * Whether the user can see the player.
   */
  private void setUserVisible(boolean visible) {
    isUserVisible = visible;
    if (playbackManager.isAttached()) {
      playbackManager.onVisibilityChanged(isUserVisible, isPaused);
    }
  }

  /**
   * Hides the indicator when there are zero or one pages; for example, pageCount 1 gives GONE and
   * pageCount 3 gives VISIBLE. The visibility is set even when position is negative.
   */
  final void updatePagerIndicator(int position, int pageCount) {
    pagingIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
    // Skip the indicator update when there is no valid position
    if (position >= 0) {
      PageIndicatorAdapter adapter = indicatorAdapter;
      // The callback fires only when position or page count actually changed, so repeated calls
      // with the same values notify nothing.
      if (adapter.currentPosition != position || adapter.pageCount != pageCount) {
        adapter.currentPosition = position;
        adapter.pageCount = pageCount;
        PageIndicatorAdapter.Callback callback = adapter.callback;
        if (callback != null) {
          callback.onPagerUpdated(position, pageCount);
        }
      }
    }
  }

  public void onCreate() {
    // Track whether the player is visible from the toolbar's state
    if (collapsingToolbarLayout != null) {
      collapsingToolbarLayout.setScrimAnimationDuration$ar$ds();
      // State 1 marks the player visible and state 2 marks it hidden; any other state leaves
      // isUserVisible as it was.
      collapsingToolbarLayout.addStateChangeListener((oldState, newState) -> {
        if (newState == 1) {
          setUserVisible(true);
        } else if (newState == 2) {
          setUserVisible(false);
        }
      });
    }

    indicatorAdapter = new PageIndicatorAdapter();
    pagingIndicator.setAdapter(indicatorAdapter);
    DataSourcesCacheImpl dataSources = NSDepend.dataSources(NSDepend.prefs().getAccount());
    dataList = (ContextualHeaderList) dataSources.get(DataSourcesCache.Key.forSingleton(ContextualHeaderList.class),
        DataSourcesCacheImpl.withAutoRefresh(dataSources::getFrontPageCards));
    // The refresh time is recorded right after this request, so the refreshIfNecessary call in the
    // following onStart does not start a second refresh straight away.
    dataList.freshenOnNextRequest(0L, false);
    timeLastRefreshed = System.currentTimeMillis();

    // The pager is bound to the fence-filtered view of the list, while refreshes are asked of the
    // unfiltered dataList.
    pager.setDataList(dataList.filter$ar$class_merging(fenceFilter));
    pager.setRecycledViewPool(NSActivity.getNSActivityFromView(pager).viewPool());
    pager.addOnScrollListener(pageChangeListener);
    pager.setNestedScrollingEnabled(false);
    pager.getViewTreeObserver().addOnGlobalLayoutListener(pagerLayoutListener);
    // The adapter is read only after setDataList, and onDestroy unregisters this same observer.
    getAdapter().registerAdapterDataObserver(dataSetObserver);
  }

  public void onDestroy() {
    // onDestroy reverses the registrations made in onCreate, then detaches playback and clears the
    // indicator adapter and the pager's list.
    pager.getViewTreeObserver().removeOnGlobalLayoutListener(pagerLayoutListener);
    playbackManager.detach(pager);
    pager.removeOnScrollListener(pageChangeListener);
    getAdapter().unregisterAdapterDataObserver(dataSetObserver);
    pagingIndicator.setAdapter(null);
    pager.setDataList(null);

    // Unregister the fence listener
    ArrayList operations = new ArrayList<>();
    // The listener held by the filter is wrapped in an update operation and sent as a fence
    // request on the filter's awareness client. The result goes to a callback built from that same
    // wrapper.
    ContextFenceFilter$$Lambda$0 fenceListener = fenceFilter.fenceListener$ar$class_merging;
    Preconditions.checkNotNull(fenceListener);
    operations.add(new UpdateFenceOperation(3, null, fenceListener, null, null));
    FenceUpdateRequestImpl request =
        FenceUpdateRequest.Builder.build$ar$class_merging$ar$objectUnboxing(operations);
    AwarenessApiWrapper awarenessApi = fenceFilter.awarenessApi;
    AwarenessFenceApiImpl.updateFences$ar$class_merging$ar$ds(awarenessApi.googleApiClient, request)
        .setResultCallback(new AwarenessApiWrapper$$Lambda$1(awarenessApi));
    // The client is disconnected only once the fence removal has been sent on it.
    awarenessApiWrapper.disconnect();
  }

  /**
   * The flag is stored even when no player is attached, so later visibility updates use the
   * current pause state.
   */
  public void onPause() {
    isPaused = true;
    if (playbackManager.isAttached()) {
      playbackManager.onVisibilityChanged(isUserVisible, isPaused);
    }
  }

  public void onResume() {
    isPaused = false;
    if (playbackManager.isAttached()) {
      playbackManager.onVisibilityChanged(isUserVisible, isPaused);
    }
  }
  /**
   * The indicator is synced to the current position and item count before a possible refresh, and
   * the playback manager is attached last.
   */
  public void onStart() {
    updatePagerIndicator(pager.getCurrentItemAdapterPosition(), getAdapter().getItemCount());
    refreshIfNecessary();
    playbackManager.attach(activity, pager);
  }

  public void onStop() {
    playbackManager.detach(pager);
  }

  /**
   * After each page change, the indicator is updated and the visibility flags are sent again, so
   * the playback manager reacts to the newly shown page.
   */
  private final PageChangeScrollListener pageChangeListener =
      new PageChangeScrollListener((pos, view) -> {
        updatePagerIndicator(pos, getAdapter().getItemCount());
        if (playbackManager.isAttached()) {
          playbackManager.onVisibilityChanged(isUserVisible, isPaused);
        }
      });

  private final ViewTreeObserver.OnGlobalLayoutListener pagerLayoutListener =
      new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          if (collapsingToolbarLayout != null) {
            CollapsingToolbarLayout layout = collapsingToolbarLayout;
            // The scrim trigger is the pager height minus the inner card padding; for example, a
            // 600 px pager with 16 px padding gives 584. The scrim is updated only when this value
            // changes, not on every layout pass.
            int trigger =
                pager.getHeight() - NSDepend.getDimenPx(R.dimen.card_inner_content_padding);
            if (layout.scrimVisibleHeightTrigger != trigger) {
              layout.scrimVisibleHeightTrigger = trigger;
              layout.updateScrimVisibility();
            }
          }
        }
      };

  /**
   * Starts at 1 and is compared with the adapter's item count on each data change.
   */
  int lastItemCount = 1;

  private final BindRecyclerView.BindAdapterObserver dataSetObserver =
      new BindRecyclerView.BindAdapterObserver() {
        @Override
        public void onChanged() {
          // Must be called on the main thread.
          AsyncUtil.checkMainThread();
          int itemCount = getAdapter().getItemCount();
          int currentItemAdapterPosition = pager.getCurrentItemAdapterPosition();
          updatePagerIndicator(currentItemAdapterPosition, getAdapter().getItemCount());
          // Example: lastItemCount 3, itemCount 4, current page 1 smooth-scrolls to 0, while
          // itemCount 6 jumps straight to 0. A drop in count causes no scroll and only records the
          // new count.
          if (itemCount != lastItemCount) {
            if (itemCount > lastItemCount) {
              // If a single item was added and the current page is 0 or 1, smooth scroll to
              // expose the addition; otherwise jump to the start without animating.
              if (currentItemAdapterPosition <= 1 && itemCount - lastItemCount == 1) {
                pager.smoothScrollToPosition(0);
              } else {
                pager.scrollToPosition(0);
              }
            }
            lastItemCount = itemCount;
          }
        }
      };
}
