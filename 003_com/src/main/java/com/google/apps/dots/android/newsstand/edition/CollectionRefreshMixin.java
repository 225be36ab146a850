/*
 * Decides when a collection edition screen should refresh and drives the pull-to-refresh spinner,
 * the suggested-refresh button and a delayed offline snackbar around that decision.
 * refreshIfNeeded is the main entry: it weighs how long the app was paused or away, whether the
 * list sits at its top, and connectivity. It then either starts an automatic refresh through
 * RefreshUtil and AutorefreshTransform, or only checks staleness and offers the suggested-refresh
 * button. Pull gestures go to the parent fragment when it supports them, else to this object's
 * PullToRefreshHelper. The view fields are assigned from outside and may stay null, so most uses
 * check them first.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import android.accounts.Account;
import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.util.Pair;
import android.view.View;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.SupportsPullToRefresh;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.modules.widgets.refresh.SuggestedRefreshHelper;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.apps.dots.android.newsstand.util.IsStaleTransform;
import com.google.apps.dots.android.newsstand.util.AutorefreshTransform;
import com.google.apps.dots.android.newsstand.util.RefreshUtil$IsFresh;
import com.google.apps.dots.android.newsstand.widget.pulltorefresh.PullToRefreshHelper;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Supplier;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;

import java.util.concurrent.TimeUnit;

/**
 * Refresh logic for {@link PlainEditionFragment}.
 */
public final class CollectionRefreshMixin implements SupportsPullToRefresh {

  public static final Logd logd = Logd.get(CollectionRefreshMixin.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Delay, three seconds, between a failed Read Now refresh and the offline snackbar appearing;
   * the runnable rechecks connectivity when it fires.
   */
  public static final long DATA_NOT_FRESH_MESSAGE_DELAY = TimeUnit.SECONDS.toMillis(3);

  /**
   * Registered with the lifecycle in the constructor, so lifecycle events reach this object only
   * after construction finishes.
   */
  private final CollectionRefreshMixin$LifecycleCallbacks lifecycleCallbacks =
      new CollectionRefreshMixin$LifecycleCallbacks(this);

  public final PlainEditionFragment fragment;
  public final AsyncScope lifetimeScope;
  /**
   * Read on every use rather than cached, so a parent attached or replaced later is still seen;
   * the code treats it only as a possible HomeFragment or SupportsPullToRefresh.
   */
  private final Supplier parentFragmentSupplier;
  public final Supplier<PlainEditionFragmentState> stateSupplier;
  private final Supplier<PauseTimeRecorder> pauseTimeRecorderSupplier;

  /**
   * Assigned by outside code once views exist; each use of this helper, the swipe layout and the
   * suggested-refresh helper checks for null, but recyclerView is used without a check.
   */
  public PullToRefreshHelper pullToRefreshHelper;
  public NSRecyclerView recyclerView;

  public Button suggestedRefreshButton;
  public SuggestedRefreshHelper suggestedRefreshHelper;
  public SwipeRefreshLayout swipeRefreshLayout;
  public final RefreshUtil refreshUtil;
  public final Preferences prefs;
  public final NSClient nsClient;
  public final NSConnectivityManager connectivityManager;
  public final SnackbarUtil snackbarUtil;
  public final Resources resources;
  public final ClientStreamz clientStreamz;
  public long viewCreatedTime;

  /**
   * Posted with a delay after a Read Now refresh is not fresh; cancelled when a later refresh
   * comes back fresh, so a quick recovery shows no snackbar.
   */
  public final DelayedRunnable showOfflineSnackbarRunnable =
      new DelayedRunnable(
          AsyncUtil.mainThreadHandler,
          () -> {
            // By the time the delay ends the activity may be gone or the network back, and then
            // nothing is shown or recorded.
            if (CollectionRefreshMixin.this.fragment.getNSActivity() == null || CollectionRefreshMixin.this.connectivityManager.isConnected) {
              return;
            }
            CollectionRefreshMixin.this.snackbarUtil.showSnackbar(
                CollectionRefreshMixin.this.fragment.getNSActivity(),
                CollectionRefreshMixin.this.resources.getString(R.string.cannot_refresh_offline),
                null);
            RefreshUtil refreshUtil2 = CollectionRefreshMixin.this.refreshUtil;
            // This timestamp feeds the ten-minute throttle in refreshIfNeeded; it starts at 0,
            // which that check reads as never shown.
            refreshUtil2.timeOfflineSnackbarLastShown = System.currentTimeMillis();
            // Only collection editions have a reading collection URI to look up the last network
            // error for.
            if (!(edition() instanceof CollectionEdition)) {
              return;
            }
            Edition edition = edition();
            Account account = CollectionRefreshMixin.this.prefs.global().getCurrentAccount();
            String uri = ((CollectionEdition) edition).readingCollectionUri(account);

            // The pair holds an Integer error code first and a Throwable second; with no recorded
            // error both log fields become null.
            Pair lastError = CollectionRefreshMixin.this.nsClient.getLastNetworkErrorByUri(uri);
            logger
                .atWarning()
                .withCause(lastError != null ? (Throwable) lastError.second : null)
                .log(
                    "Showed offline snackbar for URI: %s, with isConnected: %s, errorCode: %s, "
                        + "and exception: %s",
                    new ClientLoggingParameter(
                        ClientLoggingParameter$UserDataContentType.NO_USER_DATA, uri),
                    new ClientLoggingParameter(
                        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
                        NSInject.get(NSConnectivityManager.class)
                            .isConnected),
                    new ClientLoggingParameter(
                        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
                        lastError != null ? (Integer) lastError.first : null),
                    new ClientLoggingParameter(
                        ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
                        lastError != null ? lastError.second : null));
          });

  /**
   * Shared services come from NSInject and NSDepend here, once per mixin; observer registration
   * comes last so the callbacks never see unset fields.
   */
  public CollectionRefreshMixin(
      PlainEditionFragment fragment,
      Lifecycle lifecycle,
      AsyncScope lifetimeScope,
      Supplier parentFragmentSupplier,
      Supplier<PlainEditionFragmentState> stateSupplier,
      Supplier<PauseTimeRecorder> pauseTimeRecorderSupplier) {
    this.fragment = fragment;
    this.lifetimeScope = lifetimeScope;
    this.parentFragmentSupplier = parentFragmentSupplier;
    this.stateSupplier = stateSupplier;
    this.pauseTimeRecorderSupplier = pauseTimeRecorderSupplier;
    refreshUtil = NSInject.get(RefreshUtil.class);
    prefs = NSInject.get(Preferences.class);
    nsClient = NSInject.get(NSClient.class);
    connectivityManager = NSInject.get(NSConnectivityManager.class);
    snackbarUtil = NSInject.get(SnackbarUtil.class);
    resources = NSDepend.resources();
    clientStreamz = NSInject.get(ClientStreamz.class);

    lifecycle.addObserver$ar$ds(this.lifecycleCallbacks);
  }

  /**
   * Hides without animation, and does nothing if the button was never shown, since the helper is
   * created lazily.
   */
  private final void hideSuggestedRefresh() {
    if (suggestedRefreshHelper != null) {
      suggestedRefreshHelper.updateVisibility(false, false);
    }
  }

  /**
   * Returns null while the fragment has no state yet; callers such as refreshIfNeeded stop on that
   * null.
   */
  public final Edition edition() {
    PlainEditionFragmentState state = stateSupplier.get();
    return state == null ? null : state.edition;
  }

  /**
   * Only the home screen's app bar is expanded; any other parent is left alone.
   */
  final void expandToolbar() {
    Object obj = parentFragmentSupplier.get();
    if (obj instanceof HomeFragment) {
      ((HomeFragment) obj).appBar.setExpanded(true);
    }
  }

  /**
   * The null check on the helper also skips scrolling before the views are bound, even though the
   * scroll acts on recyclerView directly.
   */
  final void jumpToTop(boolean smoothScroll) {
    logd.ii("Refresh: jumping to top");
    if (pullToRefreshHelper != null) {
      PullToRefreshHelper.jumpToTop(recyclerView, smoothScroll);
    }
  }

  /**
   * Scrolls to the top first, then passes the refresh to a parent that handles pull-to-refresh
   * itself; otherwise the local helper refreshes this edition. Either path hides the
   * suggested-refresh button.
   */
  @Override
  public final void onPulledToRefresh(boolean ignoreAppState) {
    logd.ii("onPulledToRefresh: jumping to top");
    jumpToTop(true);
    Object obj = parentFragmentSupplier.get();
    if (obj instanceof SupportsPullToRefresh) {
      ((SupportsPullToRefresh) obj).onPulledToRefresh(ignoreAppState);
      hideSuggestedRefresh();
      return;
    }
    if (pullToRefreshHelper != null) {
      PullToRefreshHelper pullToRefreshHelper2 = this.pullToRefreshHelper;
      NSActivity nSActivity = fragment.getNSActivity();
      AsyncToken token = lifetimeScope.token();
      Supplier<PlainEditionFragmentState> supplier = stateSupplier;
      pullToRefreshHelper2.onPulledToRefresh(
          nSActivity, token, supplier.get().edition, ignoreAppState);
      hideSuggestedRefresh();
    }
  }

  /**
   * Does nothing without an edition or while the fragment is not visible to the user, so hidden
   * tabs do not refresh.
   */
  public final void refreshIfNeeded(boolean ignoreAppState) {
    if (edition() == null) {
      return;
    }
    if (!fragment.getUserVisibleHint()) {
      return;
    }
    Edition edition = edition();
    PauseTimeRecorder pauseTimeRecorder = pauseTimeRecorderSupplier.get();
    // Paused for at least three hours.
    boolean inAppRefreshRequested =
        SystemClock.elapsedRealtime() - pauseTimeRecorder.onPauseTimeMs >= 10800000L;
    boolean newSessionRefreshRequested = false;
    boolean onTopOfCollection = false;
    // A stashed saved state means a scroll position is about to be restored, so the list is not
    // treated as at its top; an empty list, with no child at 0, counts as at the top.
    if (!recyclerView.hasStashedSavedState()) {
      NSRecyclerView nSRecyclerView = recyclerView;
      RecyclerView$LayoutManager layoutManager = nSRecyclerView.getLayoutManager();
      View childAt = layoutManager == null ? null : layoutManager.getChildAt(0);
      if (childAt == null
          || (layoutManager.getPosition(childAt) == 0 && layoutManager.getDecoratedTop(childAt) == 0)) {
        onTopOfCollection = true;
      }
    }

    RefreshUtil refreshUtil2 = refreshUtil;
    // New session after three hours away, or after ten minutes when at the top and online.
    if (refreshUtil2.hasRecentlyEnteredForeground()
        && AppVisibilityUtil.getTimeSinceLastSessionWhileInMemoryMs$ar$ds() >= 10800000L) {
      newSessionRefreshRequested = true;
    } else if (onTopOfCollection
        && refreshUtil2.hasRecentlyEnteredForeground()
        && (AppVisibilityUtil.getTimeSinceLastSessionWhileInMemoryMs$ar$ds() >= 600000L
            && refreshUtil2.connectivityManager.isConnected)) {
      newSessionRefreshRequested = true;
    }
    // No refresh is required here, so the only result can be the suggested-refresh button: first
    // for unseen new follows, else when stored data is stale.
    if (!inAppRefreshRequested && !newSessionRefreshRequested && !ignoreAppState) {
      if (edition.shouldShowSuggestedRefreshButtonForLibraryMutations()
          && connectivityManager.isConnected
          && NSInject.get(FollowingUtil.class).hasUnseenNewFollows()) {
        showSuggestedRefreshButton();
        return;
      }
      RefreshUtil refreshUtil3 = refreshUtil;
      AsyncToken token = lifetimeScope.token();
      String uri = ((CollectionEdition) edition).readingCollectionUri(token.account);
      // The availability check runs asynchronously; the button is shown on the main bind queue
      // only if the data is stale and the device is still connected at that moment.
      Futures.addCallback(
          Async.transform(refreshUtil3.mutationStore.getAvailable(token, uri), new IsStaleTransform()),
          new UncheckedCallback<Boolean>() {
            @Override
            public final void onSuccess(Boolean newList) {
              if (newList.booleanValue() && connectivityManager.isConnected) {
                showSuggestedRefreshButton();
              }
            }
          },
          Queues.BIND_MAIN);
      return;
    }
    logd.ii(
        "Refresh requested; inApp: %s newSession: %s ignore: %s",
        inAppRefreshRequested, newSessionRefreshRequested, ignoreAppState);
    // Run by AutorefreshTransform when a refresh really starts; the stashed state is cleared first
    // so a later restore cannot undo the jump to the top, and the spinner is turned on.
    Runnable onRefreshNeeded =
        () -> {
          logd.ii("onRefreshNeeded: returning to the collection top.");
          recyclerView.clearStashedSavedState();
          jumpToTop(false);
          expandToolbar();
          if (swipeRefreshLayout != null) {
            PullToRefreshHelper pullToRefreshHelper2 = this.pullToRefreshHelper;
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
            if (pullToRefreshHelper2 != null) {
              pullToRefreshHelper2.updatePullToRefresh();
              swipeRefreshLayout2.setRefreshing(true);
            }
          }
        };
    NSActivity nSActivity = fragment.getNSActivity();
    AsyncToken token = lifetimeScope.token();
    Edition edition2 = edition();
    RefreshUtil.LOGD.ii("Initiating possible refresh of edition: %s", edition2);
    String uri2 = ((CollectionEdition) edition2).readingCollectionUri(token.account);
    // A new session skips the freshness query and forces the value 1 into the transform instead of
    // asking RefreshUtil.
    ListenableFuture refreshNeededFuture =
        newSessionRefreshRequested
            ? Futures.immediateFuture(Integer.valueOf(1))
            : refreshUtil2.getRefreshNeededFuture(token, uri2);
    // Runs on the main thread because onRefreshNeeded touches views.
    ListenableFuture refreshHappenedFuture =
        Async.transform(
            refreshNeededFuture,
            new AutorefreshTransform(
                refreshUtil2,
                newSessionRefreshRequested,
                (CollectionEdition) edition2,
                nSActivity,
                token,
                onRefreshNeeded),
            AsyncUtil.mainThreadExecutor);

    // Turns the spinner off on success whatever the result; nothing here handles failure, so a
    // failed future leaves it as set.
    Futures.addCallback(
        refreshHappenedFuture,
        new UncheckedCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            if (swipeRefreshLayout != null) {
              PullToRefreshHelper pullToRefreshHelper2 = pullToRefreshHelper;
              SwipeRefreshLayout swipeRefreshLayout2 = swipeRefreshLayout;
              if (pullToRefreshHelper2 != null) {
                pullToRefreshHelper2.updatePullToRefresh();
                swipeRefreshLayout2.setRefreshing(false);
              }
            }
          }
        },
        AsyncUtil.mainThreadExecutor);
    // Only the Read Now edition reacts to the refresh outcome with impressions and the offline
    // snackbar.
    if (edition().getType() == DotsClient$EditionProto$EditionType.READ_NOW) {
      AsyncToken token2 = lifetimeScope.token();
      Futures.addCallback(
          refreshHappenedFuture,
          new UncheckedCallback<RefreshUtil$IsFresh>() {

            @Override
            public void onFailure(Throwable t) {
              logd.w(t, "Failed to refresh");
            }

            @Override
            public void onSuccess(RefreshUtil$IsFresh refreshHappened) {
              // Ordinal 0: the data is fresh; ordinal 1: the refresh did not succeed.
              switch (refreshHappened.ordinal()) {
                case 0:
                  // A fresh result cancels any snackbar still waiting from an earlier failure.
                  showOfflineSnackbarRunnable.cancel();
                  if (!ignoreAppState) {
                    // An impression reset is skipped for refreshes that bypassed the app-state
                    // checks.
                    fragment.getNSActivity().resetRootImpression();
                  }
                  return;
                case 1:
                  // The fragment may have been detached or lost its edition while the refresh ran.
                  if (edition() != null && fragment.isAdded()) {
                    logd.w("refresh did not succeed");
                    // Waits for the adapter's data list to finish its refresh and yields its item
                    // count.
                    ListenableFuture dataListRefreshed =
                        DataListUtil.whenDataListRefreshed(
                            ((RecyclerViewAdapter) recyclerView.getAdapter()).dataList, true, false, false);
                    AsyncToken token = lifetimeScope.token();
                    Futures.addCallback(
                        dataListRefreshed,
                        new NullingCallback<Integer>() {
                          @Override
                          public void onSuccess(Integer itemCount) {
                            // With one item or fewer no snackbar is considered at all.
                            if (itemCount > 1) {
                              long currentTimeMs = System.currentTimeMillis();
                              RefreshUtil refreshUtil = CollectionRefreshMixin.this.refreshUtil;
                              long timeSinceSnackbarLastShownMs =
                                  currentTimeMs - refreshUtil.timeOfflineSnackbarLastShown;
                              long timeOfflineSnackbarLastShown = refreshUtil.timeOfflineSnackbarLastShown;
                              boolean wasOffline = !AppVisibilityUtil.isAppInBackground();
                              // Show the snackbar at most once every ten minutes.
                              if (!wasOffline ? false : timeSinceSnackbarLastShownMs > 600000L || timeOfflineSnackbarLastShown == 0) {
                                showOfflineSnackbarRunnable.postDelayed$ar$ds(DATA_NOT_FRESH_MESSAGE_DELAY, 0);
                              }
                            }
                          }
                        },
                        token);
                    return;
                  }
                  return;
                default:
                  return;
              }
            }
          },
          token2);
    }
    // Any suggested-refresh button is hidden once an automatic refresh has been started.
    SuggestedRefreshHelper suggestedRefreshHelper2 = suggestedRefreshHelper;
    if (suggestedRefreshHelper2 != null) {
      suggestedRefreshHelper2.updateVisibility(false, false);
    }
  }

  /**
   * Creates the helper on first use inside the condition, which needs the button to be set;
   * nothing happens while recyclerView is detached from its window. A tap on the button runs
   * onPulledToRefresh(false).
   */
  public final void showSuggestedRefreshButton() {
    if (recyclerView.isAttachedToWindow()
        && (suggestedRefreshHelper != null
            || (suggestedRefreshButton != null
                && ((suggestedRefreshHelper =
                        new SuggestedRefreshHelper(
                            suggestedRefreshButton,
                            recyclerView,
                            () -> {
                              onPulledToRefresh(false);
                              return null;
                            }))
                    != null)))) {
      suggestedRefreshHelper.updateVisibility(true, true);
    }
  }

  /**
   * Same delegation rule as onPulledToRefresh: the parent handles it if it can, else this mixin
   * refreshes with the app-state checks on.
   */
  @Override
  public final void triggerPullToRefresh$ar$ds() {
    Object obj = parentFragmentSupplier.get();
    if (obj instanceof SupportsPullToRefresh) {
      ((SupportsPullToRefresh) obj).triggerPullToRefresh$ar$ds();
    } else {
      onPulledToRefresh(false);
    }
  }
}
