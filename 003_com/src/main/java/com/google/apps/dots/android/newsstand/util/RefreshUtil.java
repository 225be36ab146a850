/*
 * Refresh helper used by the autorefresh, reconnect and background callbacks in this package. Its
 * refresh-needed check reads the store's available copy and yields 1 or 0 through
 * RefreshNeededTransform. The refreshIfNeeded variants, the reconnected-notification chain and
 * getFreshIfNeeded all build on that check. Edition refreshes join sync futures and a card list
 * refresh into one future. Mutable fields hold state the transforms share: the forced-refresh
 * uris, the batch start time, the in-progress counter and the snackbar flag.
 */
package com.google.apps.dots.android.newsstand.util;

import android.accounts.Account;
import android.content.Context;
import android.os.PowerManager;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AllDoneFuture;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.RefreshUtilShim;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.refresh.RefreshConstants;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.home.SplashScreenUtil;
import com.google.common.base.Functions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One stop shopping for all things related to refreshing the data.
 */
public final class RefreshUtil implements RefreshUtilShim {

  public static final Logd LOGD = Logd.get(RefreshUtil.class);
  /**
   * A screen coming back after a pause longer than this refreshes its list (the five minutes that
   * the magazines and news screens compare against in the same check).
   */
  public static final long ON_RESUME_REFRESH_THRESHOLD_MS = TimeUnit.MINUTES.toMillis(5);
  public static final long EDITION_SUGGESTED_REFRESH_INTERVAL_MS =
      RefreshConstants.EDITION_SUGGESTED_REFRESH_INTERVAL_MS;

  public final MutationStoreShim mutationStore;
  public final CachePolicyImpl cachePolicy;
  public final AppVisibilityUtil appVisibilityUtilShim;
  public final ServerUris serverUris;
  public final NSConnectivityManager connectivityManager;
  public final Preferences preferences;
  /**
   * Handed to the connectivity manager by RefreshUtilBackgroundCallback when the app is
   * backgrounded while offline.
   */
  public final Runnable connectivityListener = new RefreshUtil$RefreshUtilConnectivityListener(this);
  private final AndroidUtil androidUtil;
  public final SplashScreenUtil splashScreenUtil;
  public final RefreshNotificationPoster refreshNotificationPoster;
  private final SnackbarUtil snackbarUtil;
  /**
   * Uris whose next refresh-needed check uses zero staleness. They are added by
   * setForceRefreshNeeded and removed by RefreshNeededTransform once it grants a refresh.
   */
  public final Set forceRefreshCollectionUris;
  /**
   * Start time of the current batch of edition autorefreshes, stamped by AutorefreshTransform when
   * no refresh is in progress. isDataFresh needs a card list refresh later than this.
   */
  public long timeRefreshNeededMs;
  /**
   * Zero means never shown. RefreshUtilBackgroundCallback then skips its check, and
   * ReconnectedCallback notifies for any positive write time.
   */
  public long timeOfflineSnackbarLastShown;
  /**
   * Raised by AutorefreshTransform before each edition refresh and lowered by
   * AutorefreshDataListTransform after it. isDataFresh reports NOT_FRESH while it is non-zero.
   */
  public int numEditionRefreshesInProgress;

  // Set when an autorefresh starts a new session; cleared once the completion snackbar is shown.
  public boolean canShowAutorefreshToast;

  /** Milliseconds since the app was last paused (the pause time recorder's). */
  public static long getMsSincePause() {
    return NSInject.get(PauseTimeRecorder.class).getTimeSincePauseMs();
  }

  public RefreshUtil(Preferences preferences,
      NSConnectivityManager connectivityManager,
      CachePolicyImpl cachePolicy,
      MutationStoreShim mutationStore,
      AppVisibilityUtil appVisibilityUtilShim,
      ServerUris serverUris,
      AndroidUtil androidUtil,
      SplashScreenUtil splashScreenUtil,
      RefreshNotificationPoster refreshNotificationPoster,
      SnackbarUtil snackbarUtil) {
    forceRefreshCollectionUris = Sets.newConcurrentHashSet();
    timeOfflineSnackbarLastShown = 0L;
    numEditionRefreshesInProgress = 0;
    canShowAutorefreshToast = false;
    this.preferences = preferences;
    this.connectivityManager = connectivityManager;
    this.mutationStore = mutationStore;
    this.cachePolicy = cachePolicy;
    this.appVisibilityUtilShim = appVisibilityUtilShim;
    this.serverUris = serverUris;
    this.androidUtil = androidUtil;
    this.splashScreenUtil = splashScreenUtil;
    this.refreshNotificationPoster = refreshNotificationPoster;
    this.snackbarUtil = snackbarUtil;
  }

  /**
   * Returns a future that resolves to 1 when the given collection needs a refresh and to 0
   * otherwise.
   */
  private final ListenableFuture getRefreshNeededFuture(AsyncToken token, String uri, Long frequencyMs) {
    // Staleness limit: 0 for a forced uri, else the given frequency, else the infrequent default.
    // For a forced uri any positive age qualifies, so only the cache-policy test can stop the
    // refresh.
    long maxStalenessMs;
    if (forceRefreshCollectionUris.contains(uri)) {
      maxStalenessMs = 0L;
    } else if (frequencyMs != null) {
      maxStalenessMs = frequencyMs;
    } else {
      maxStalenessMs = (RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS);
    }

    return Async
        .transform(mutationStore.getAvailable(token, uri), new RefreshNeededTransform(this, maxStalenessMs, uri));
  }

  public final ListenableFuture getRefreshNeededFuture(AsyncToken token, String uri) {
    // With no frequency, the infrequent default applies unless the uri is forced.
    return getRefreshNeededFuture(token, uri, null);
  }

  /** The refresh check of an edition's reading collection, for the token's account. */
  public final ListenableFuture getRefreshNeededFuture(AsyncToken token, CollectionEdition edition) {
    return getRefreshNeededFuture(token, edition.readingCollectionUri(token.account));
  }

  /**
   * The collection's store response: fetched fresh from the server when the refresh-needed check
   * answers 1 (as refreshIfNeeded does), else the copy the store has.
   */
  public final ListenableFuture getFreshIfNeeded(AsyncToken token, String uri) {
    // The refresh-needed check runs first, so an answer of 1 also clears any forced mark on the
    // uri before the fresh fetch.
    return Async.transform(getRefreshNeededFuture(token, uri),
        (AsyncFunction) refreshNeeded -> ((Integer) refreshNeeded).intValue() == 1
            ? mutationStore.getFresh$ar$edu$ar$ds(token, uri)
            : mutationStore.getAvailable(token, uri));
  }

  public final boolean isRefreshAfterReconnectAllowed() {
    // Allowed only when connected, the last reconnect cycle lasted at least
    // MIN_RECONNECT_DURATION_MS, the app is visible and the screen is interactive. Failing any of
    // these tests answers false.
    if (connectivityManager.isConnected
        && connectivityManager.lastReconnectCycleDurationMs
        >= RefreshConstants.MIN_RECONNECT_DURATION_MS
        && appVisibilityUtilShim.isVisible()) {
      // The PowerManager is looked up on first use and cached on the AndroidUtil instance.
      if (androidUtil.powerManager == null) {
        androidUtil.powerManager =
            (PowerManager) androidUtil.appContext.getSystemService(Context.POWER_SERVICE);
      }
      return androidUtil.powerManager.isInteractive();
    }
    return false;
  }

  @Override
  public final void refreshAfterReconnect(Throwable error, Runnable runnable) {
    // A null runnable does nothing. Otherwise it runs only for an offline error while refresh
    // after reconnect is allowed.
    if (runnable != null) {
      if (isRefreshAfterReconnectAllowed() && ExceptionUtil.isOfflineError(error)) {
        runnable.run();
      }
    }
  }

  public final void refreshIfNeeded(AsyncToken token, String uri) {
    refreshIfNeededWithInterval(token, uri, null);
  }

  /**
   * The four-argument form MagazineEditionFragment calls (an empty list refreshes with true, null):
   * a forced uri is first marked with setForceRefreshNeeded (as InAppShareHelper does before
   * refreshIfNeeded), then checked as refreshIfNeededWithInterval does.
   */
  public final void refreshIfNeeded(AsyncToken token, String uri, boolean force, Long frequencyMs) {
    // Marking the uri before the check makes the check use zero staleness for it.
    if (force) {
      setForceRefreshNeeded(uri);
    }
    refreshIfNeededWithInterval(token, uri, frequencyMs);
  }

  /**
   * Refreshes the edition when its reading collection is stale (as refreshIfNeeded does for a
   * uri), then runs onRefreshed once that refresh is done.
   */
  public final void refreshIfNeeded(final Context context, final AsyncToken token,
      final CollectionEdition edition, final Runnable onRefreshed) {
    // Callbacks run on the token. onRefreshed never runs when the check answers 0 or when the
    // check or the refresh fails, since those failures are ignored.
    Futures.addCallback(getRefreshNeededFuture(token, edition), new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object refreshNeeded) {
        if (((Integer) refreshNeeded).intValue() == 1) {
          Futures.addCallback(refreshEdition(edition, context), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              onRefreshed.run();
            }

            @Override
            public void onFailure(Throwable t) {}
          }, token);
        }
      }

      @Override
      public void onFailure(Throwable t) {}
    }, token);
  }

  public final void refreshIfNeededWithInterval(AsyncToken token, String uri, Long frequencyMs) {
    // The check's 1-or-0 answer goes to RefreshUtil$3 on the token.
    Futures.addCallback(getRefreshNeededFuture(token, uri, frequencyMs), new RefreshUtil$3(this, token, uri), token);
  }

  public final void setForceRefreshNeeded(String uri) {
    forceRefreshCollectionUris.add(uri);
  }

  public final boolean hasRecentlyEnteredForeground() {
    // Inclusive: exactly NEW_SESSION_THRESHOLD_MS after entering the foreground still counts as
    // recent.
    return System.currentTimeMillis() - AppVisibilityUtil.lastEnteredForegroundTimeMs
        <= RefreshConstants.NEW_SESSION_THRESHOLD_MS;
  }

  public final void trySendReconnectedNotification(AsyncToken token, String uri,
      int remainingAttempts) {
    // Zero or fewer attempts ends the reconnected chain without any store read.
    if (remainingAttempts > 0) {
      // Chain: the refresh-needed check runs, then ReconnectedTransform picks a fresh or available
      // read, then ReconnectedCallback notifies or schedules a retry.
      final ListenableFuture refreshNeededFuture = getRefreshNeededFuture(token, uri);
      final ListenableFuture transformFuture =
          Async.transform(refreshNeededFuture, new ReconnectedTransform(this, token, uri));
      Futures.addCallback(transformFuture, new ReconnectedCallback(this, remainingAttempts, token, uri), token);
    }
  }

  public final RefreshUtil$IsFresh isDataFresh(CollectionEdition collectionEdition,
      Context context, Account account) {
    // Any edition refresh still running means NOT_FRESH, whatever the times say.
    if (numEditionRefreshesInProgress != 0) {
      return RefreshUtil$IsFresh.NOT_FRESH;
    }
    long lastRefreshTime =
        collectionEdition.getEditionCardList(context, account).getLastRefreshTime();
    // Strictly later: with a batch stamped at 1,000 ms, a last refresh at 1,000 is NOT_FRESH and
    // one at 1,001 is SHOWING_FRESH_DATA.
    if (lastRefreshTime > timeRefreshNeededMs) {
      return RefreshUtil$IsFresh.SHOWING_FRESH_DATA;
    } else {
      return RefreshUtil$IsFresh.NOT_FRESH;
    }
  }

  public final void maybeShowAutorefreshToast(NSActivity activity, RefreshUtil$IsFresh isFresh) {
    // Clearing the flag before showing limits each enabling to a single snackbar.
    if (isFresh == RefreshUtil$IsFresh.SHOWING_FRESH_DATA && canShowAutorefreshToast) {
      canShowAutorefreshToast = false;
      showAutorefreshToast(activity);
    }
  }

  private void showAutorefreshToast(NSActivity activity) {
    String message = activity.getResources().getString(R.string.autorefresh_completed);
    snackbarUtil.showSnackbar(activity, message, null);
  }

  public final ListenableFuture refresh(CollectionEdition collectionEdition, Context context,
      boolean useDataList, boolean forceFresh) {
    // With the data list, the sync futures are requested with false and joined by a future for the
    // card list's data list refresh, mapped to null. The card list is then asked to freshen now
    // with a 15-second value, and the returned AllDoneFuture covers all of these futures.
    if (useDataList) {
      List list = collectionEdition.getSyncCollectionRefreshFutures$ar$ds(false, forceFresh);
      EditionCardList cardList = collectionEdition.getEditionCardList(context);
      ListenableFuture future =
          DataListUtil.whenDataListRefreshed(cardList.dataList(), false,
              true, true);
      list.add(Async.transform(future, Functions.constant(null)));
      long millis = TimeUnit.SECONDS.toMillis(15L);
      cardList.freshenNowIfNeeded(true, millis, true);
      return new AllDoneFuture(list, true);
    }
    // Without the data list, the sync futures are requested with true and nothing waits on the
    // card list.
    List list =
        collectionEdition.getSyncCollectionRefreshFutures$ar$ds(true, forceFresh);
    return new AllDoneFuture(list, true);
  }

  public final ListenableFuture refreshEdition(CollectionEdition collectionEdition, Context context) {
    // Edition refresh used by autorefresh and by refreshIfNeeded for an edition: it takes the data
    // list path with forceFresh false.
    return refresh(collectionEdition, context, true, false);
  }
}
