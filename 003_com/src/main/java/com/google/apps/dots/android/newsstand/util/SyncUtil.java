package com.google.apps.dots.android.newsstand.util;

import android.content.Context;
import android.os.Handler;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.appwidget.NewsWidgetUpdateScheduler;
import com.google.apps.dots.android.modules.async.AllDoneFuture;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.AsyncUtil$$ExternalSyntheticLambda5;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder$1;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A utility singleton that handles deferred syncs.
 */
public final class SyncUtil {

  public static final Logd LOGD = Logd.get(SyncUtil.class);

  public final Context context;
  public final Preferences prefs;
  public final NSConnectivityManager connectivityManager;
  public final NewsWidgetUpdateScheduler newsWidgetUpdateScheduler;

  // The future of the most recently started deferred sync, or null.
  public ListenableFuture currentSyncFuture;
  /**
   * Posting through this runnable, rather than calling startDeferredSyncs directly, lets callers
   * request a sync without running one immediately.
   */
  private final DelayedRunnable requestRunnable =
      new DelayedRunnable(new AsyncUtil$$ExternalSyntheticLambda5(), this::startDeferredSyncs);

  public SyncUtil(Context context, Preferences prefs, NSConnectivityManager connectivityManager,
      NewsWidgetUpdateScheduler newsWidgetUpdateScheduler) {
    this.context = context;
    this.prefs = prefs;
    this.connectivityManager = connectivityManager;
    this.newsWidgetUpdateScheduler = newsWidgetUpdateScheduler;
    // Both listeners are added once per instance and are never removed here.
    connectivityManager.addConnectivityListener$ar$ds(
        new SyncUtil$1(this));
    connectivityManager.addPowerSaveModeListener(
        new SyncUtil$2(this));
  }

  private void startDeferredSyncs() {
    // currentSyncFuture is read and written without locking. Keeping every call on the main thread
    // is what keeps it consistent.
    AsyncUtil.checkMainThread();
    // Returning here leaves the deferred state untouched, so a later request can still pick it up.
    if (!connectivityManager.isConnected || connectivityManager.isConnectionRestricted$ar$ds()) {
      return;
    }
    // This allows only one deferred sync at a time. A finished or null future lets a new one
    // start.
    if (currentSyncFuture != null && !currentSyncFuture.isDone()) {
      LOGD.d("Deferred sync already in progress");
      return;
    }
    if (isFullSyncDeferred()) {
      // Initiate full sync
      LOGD.d("Starting deferred full sync...");
      ListenableFuture[] futureHolder = new ListenableFuture[1];
      SyncerIntentBuilder builder = new SyncerIntentBuilder(context);
      builder.fullSync$ar$ds();
      builder.userRequested = true;
      Handler mainThreadHandler = AsyncUtil.mainThreadHandler;
      Preconditions.checkArgument(true, "futureHolder must be an array of length 1");
      Preconditions.checkArgument(true, "resultReceiverHolder must be an array of length 1");
      // The result receiver completes this future when the syncer reports back.
      NSSettableFuture syncFuture = new NSSettableFuture(false);
      // The receiver reports on the main thread handler, so syncFuture completes there.
      SyncerIntentBuilder$1 resultReceiver = new SyncerIntentBuilder$1(mainThreadHandler, syncFuture);
      futureHolder[0] = syncFuture;
      builder.resultReceiver = resultReceiver;
      builder.start();
      // This is assigned before the callback is added, so an in-progress check sees this sync
      // straight away.
      currentSyncFuture = futureHolder[0];
      Async.addCallback$ar$ds$fbb7fcaf_0(currentSyncFuture, new SyncUtil$3(this));
    } else {
      // Clear the deferred syncs of individual editions
      Set<Edition> editions = prefs.forCurrentAccount().getDeferredSyncEditions();
      List<ListenableFuture<?>> syncResultFutures = new ArrayList<>();

      // The outer set is read once. Each removal below re-reads the stored set, so every write
      // starts from the latest saved state.
      for (Edition edition : editions) {
        AsyncUtil.checkMainThread();
        // Editions are skipped once a full sync has been deferred meanwhile.
        if (!isFullSyncDeferred()) {
          Set<Edition> accountEditions = prefs.forCurrentAccount().getDeferredSyncEditions();
          // Preferences are written back only when the edition was actually present.
          if (accountEditions.remove(edition)) {
            prefs.forCurrentAccount().setDeferredSyncEditions$ar$ds(accountEditions);
            LOGD.d("Removed deferred sync for %s", edition);
            // The edition's sync starts now; its future joins the others.
            SyncerIntentBuilder editionBuilder = new SyncerIntentBuilder(context);
            editionBuilder.action = "syncEdition";
            editionBuilder.edition = edition;
            editionBuilder.userRequested = true;
            NSSettableFuture editionFuture = new NSSettableFuture(false);
            editionBuilder.resultReceiver =
                new SyncerIntentBuilder$1(AsyncUtil.mainThreadHandler, editionFuture);
            editionBuilder.start();
            syncResultFutures.add(editionFuture);
          }
        }
      }
      currentSyncFuture = new AllDoneFuture(syncResultFutures, true);
    }
  }

  /** Records the edition's sync as deferred for the current account, for when syncs may start. */
  public void deferEditionSync(Edition edition) {
    AsyncUtil.checkMainThread();
    Set<Edition> editions = prefs.forCurrentAccount().getDeferredSyncEditions();
    if (editions.add(edition)) {
      prefs.forCurrentAccount().setDeferredSyncEditions$ar$ds(editions);
    }
  }

  /**
   * Whether a full sync is recorded as deferred for the current account.
   */
  boolean isFullSyncDeferred() {
    String deferredSync = ((AccountPreferencesImpl) prefs.forCurrentAccount()).getString("deferredSync");
    // A missing or null value compares unequal, so it counts as no deferred full sync.
    return "fullSync".equals(deferredSync);
  }

  /**
   * Starts a user-requested full sync now when the device is connected (after a pull to refresh);
   * without a connection nothing starts.
   */
  public void startFullSyncIfConnected() {
    if (!connectivityManager.isConnected) {
      return;
    }
    SyncerIntentBuilder builder = new SyncerIntentBuilder(context);
    builder.fullSync$ar$ds();
    builder.setUserRequested$ar$ds();
    builder.start();
  }

  /**
   * Request that pending deferred syncs, if allowed by connectivity, occur after a delay of
   * 4 seconds.
   */
  public void requestStartDeferredSyncsIfAllowed() {
    // 4000 ms is 4 seconds.
    requestRunnable.postDelayed$ar$ds(4000L, 1);
  }
}
