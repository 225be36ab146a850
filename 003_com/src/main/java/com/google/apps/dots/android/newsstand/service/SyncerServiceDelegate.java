/*
 * Runs sync, pin and library actions that arrive as intents and returns each one's work as a
 * ListenableFuture. handleIntent picks the account, then switches on the action: config refreshes,
 * edition syncs, pin changes and library fetches. Edition syncs are tracked in pendingOps through
 * PendingOp, whose key ties one running sync to an account and edition. Pin changes and finished
 * edition syncs call notifyObservers, so watchers of the syncer-service URI can refresh.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import com.google.apps.dots.android.modules.async.AllDoneFuture;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.sync.Syncer;
import com.google.apps.dots.android.newsstand.sync.Syncer.SyncerRequest;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem$PinnedVariant;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.ComposeRewrite;
import googledata.experiments.mobile.newsstand_android.features.LibrarySync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Handles the sync actions sent to the syncer service. */
public final class SyncerServiceDelegate {
  /**
   * Shared logger for the delegate and its pending-op callbacks.
   */
  public static final Logd LOGD = Logd.get(SyncerServiceDelegate.class);

  // pendingOps must be protected by synchronization to avoid concurrent access.
  public final Map pendingOps = new HashMap();

  /**
   * Builds the syncer-service URI by appending "syncerservice" to the provider's content URI, then
   * sends a change event for it with no extra payload.
   */
  public static void notifyObservers() {
    Uri uri = NSInject.get(DatabaseConstants.class).syncerServiceUris.contentUris.contentUri
        .buildUpon().appendEncodedPath("syncerservice").build();
    NSInject.get(UriEventNotifier.class).notify(uri, null);
  }

  /**
   * A missing action or a missing account yields an already-failed future with
   * IllegalArgumentException rather than a throw, so callers always get a future back.
   */
  public final ListenableFuture handleIntent(Intent intent) {
    String actionName = intent.getAction();
    if (actionName == null) {
      LOGD.w("Missing action");
      return Futures.immediateFailedFuture(new IllegalArgumentException("Missing action"));
    }
    android.accounts.Account account =
        (android.accounts.Account) intent.getParcelableExtra("extraAccount");
    // The account extra comes first; only when it is absent does the current account from global
    // preferences apply.
    if (account == null && (account = NSInject.get(Preferences.class).global().getCurrentAccount()) == null) {
      LOGD.w("No selected account");
      return Futures.immediateFailedFuture(new IllegalArgumentException("No selected account"));
    }
    switch (actionName) {
      case "syncConfig":
        return NSInject.get(ConfigUtil.class).getFreshConfig(new AsyncToken(account), 1, 0);
      case "fullSync":
        // Clean up jobs that have been scheduled on the queue.
        NSInject.get(MutationStoreShim.class).requestCleanup(0);

        // Any failure of the config fetch is replaced by a null result, so fullSync's future
        // succeeds even when the config cannot be refreshed.
        return Async.withFallback(NSInject.get(ConfigUtil.class).getFreshConfig(
            new AsyncToken(account), 1, 0),
            ignored -> Futures.immediateFuture(null)
        );
      case "syncEdition":
        boolean userRequested = intent.getBooleanExtra(
            "userRequested", false);
        Edition syncEdition = (Edition) intent.getParcelableExtra("edition");
        PendingOp op = new PendingOp(this, account, syncEdition, userRequested);
        // The account and the edition make up the key, so at most one sync per edition is tracked.
        // The key equals PendingOp.key, so remove() finds the entry.
        Pair key = Pair.create(account, syncEdition);
        PendingOp collidingOp;
        // Synchronize to prevent existing operation from being stopped before
        // we finish processing it later.
        synchronized (pendingOps) {
          collidingOp = (PendingOp) pendingOps.get(key);
          // Example: a user-requested sync is running and a background one arrives, so the new op
          // is marked cancelled and the old one keeps its slot. In every other collision the old
          // op's token is destroyed and the new op takes over the key.
          if (collidingOp != null) {
            if (collidingOp.userRequested && !op.userRequested) {
              // If a background sync is requested while a user-requested
              // sync is already running, cancel the new sync.
              op.preemptivelyCancelled = true;
            } else {
              collidingOp.stop();
              pendingOps.put(key, op);
            }
          } else {
            pendingOps.put(key, op);
          }
        }
        // Stopping happens outside the lock; the cancelled op still builds its Syncer below, but
        // with a destroyed token.
        if (op.preemptivelyCancelled) {
          op.stop();
        }
        LOGD.ii("Syncing %s", op);
        Syncer.SyncerRequest request = new Syncer.SyncerRequest((CollectionEdition) syncEdition);
        request.userRequested = op.userRequested;
        Syncer syncer = new Syncer(op.token, request);
        // Progress starts at zero once the sync is about to start, and PendingOp.toString reports
        // it.
        op.progress = Float.valueOf(0.0F);
        ListenableFuture syncFuture = syncer.start();
        // The callbacks run on op.token, and success and failure both drop the map entry and
        // notify observers.
        Futures.addCallback(syncFuture, new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            LOGD.ii("Synced %s", (Object) null);
            op.remove();
          }

          @Override
          public void onFailure(Throwable exception) {
            LOGD.w("Sync failed for %s. Exception: %s", null, exception.getMessage());
            op.remove();
          }
        }, op.token);
        return syncFuture;
      case "pinEdition": {
        // The pin is kept (by the user, when asked by the user), then the edition syncs.
        Edition edition = (Edition) intent.getParcelableExtra("edition");
        boolean byUser = intent.getBooleanExtra("userRequested", false);
        NSInject.get(Pinner.class).pin(account, edition, DotsClient$Pinned$PinnedItem$PinnedVariant
            .forNumber(intent.getIntExtra("pinnedVariant", -1)), byUser);
        notifyObservers();
        return Syncer.sync(new AsyncToken(account), new Syncer.SyncerRequest((CollectionEdition) edition)
            .userRequested(byUser)
            .wifiOnlyDownloadOverride(intent.getBooleanExtra("wifiOnlyDownloadOverride", false)));
      }
      case "unpinEdition":
        NSInject.get(Pinner.class).unpin(account, (Edition) intent.getParcelableExtra("edition"));
        notifyObservers();
        // Unpinning completes at once; no sync or other follow-up work is started.
        return Futures.immediateFuture(null);
      case "syncMyMagazines":
      case "syncLibraries":
        List futures = new ArrayList();
        AsyncToken accountScope = new AsyncToken(account);
        MutationStoreShim mutationStoreShim = NSInject.get(MutationStoreShim.class);
        List fetchFutures = new ArrayList();
        // The consistency token is sent only when both flags allow it: the library flag doesn't
        // suppress it and the Compose For You path is off. Otherwise the same library URI is
        // fetched without it.
        if (!LibrarySync.INSTANCE.get().dontSendConsistencyTokenOnLibrarySync()
            && !ComposeRewrite.useComposeForForYou()) {
          fetchFutures.add(mutationStoreShim.getReallyFresh(accountScope, NSInject.get(ServerUris.class).getMyLibraryV4(account)));
        } else {
          fetchFutures.add(mutationStoreShim.getReallyFreshWithoutConsistencyTokenInRequestHeader(accountScope, NSInject.get(ServerUris.class).getMyLibraryV4(account)));
        }
        futures.add(new AllDoneFuture(fetchFutures, true));
        // The one fetch group is wrapped in allAsList, so the result is a list holding that
        // group's outcome.
        return Futures.allAsList(futures);
    }

    // Any action not matched above ends here as a failed future.
    String message = "Unrecognized action: " + actionName;
    return Futures.immediateFailedFuture(new IllegalArgumentException(message));
  }

  /**
   * Ties a running edition sync to its account-scoped token and its map key.
   */
  public static final class PendingOp {
    final SyncerServiceDelegate delegate;
    final AsyncToken token;
    /**
     * Built the same way as the key in handleIntent, so remove() deletes the matching map entry.
     */
    final Object key;
    final boolean userRequested;
    boolean preemptivelyCancelled;
    /**
     * Null until handleIntent sets it to zero just before the sync starts.
     */
    public Float progress;

    public PendingOp(SyncerServiceDelegate delegate, Account account, Edition edition,
        boolean userRequested) {
      this.delegate = delegate;
      token = new AsyncToken(account);
      key = Pair.create(account, edition);
      this.userRequested = userRequested;
    }

    /**
     * The entry is removed under the map's lock, and observers are notified after the lock is
     * released.
     */
    final void remove() {
      synchronized (delegate.pendingOps) {
        delegate.pendingOps.remove(key);
      }
      SyncerServiceDelegate.notifyObservers();
    }

    /**
     * Destroying the token stops the work scoped to it, including this op's Syncer and callbacks.
     */
    public final void stop() {
      token.destroy();
    }

    @Override
    public final String toString() {
      MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(PendingOp.class);
      // The edition is read back from the second half of the key Pair.
      helper.addHolder$ar$ds$765292d4_0("edition", ((Pair) key).second);
      helper.addHolder$ar$ds$765292d4_0("progress", progress);
      helper.add$ar$ds$33d1e37e_0("sync", true);
      return helper.toString();
    }
  }

}
