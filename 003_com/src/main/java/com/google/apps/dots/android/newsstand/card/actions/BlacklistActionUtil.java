package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.model.identifiers.BlacklistableIdentifier;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.BlacklistActionEvent;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

/**
 * Utilities relating to blacklisting and unblacklisting.
 */
public final class BlacklistActionUtil {
  /**
   * Blacklists an item and returns a future that will complete once the blacklist item is saved.
   */
  public ListenableFuture<Trackable$ContextualAnalyticsEvent> blacklistItem(DotsShared$SourceBlacklistItem blacklist,
      View view,
      A2Path a2Path, String listenerSuffix, Trackable$ContextualAnalyticsEvent contextual) {
    return updateBlacklistItemAndTrack(blacklist, true, view, a2Path, listenerSuffix, contextual);
  }

  /**
   * Unblacklists an item and returns a future that will complete once the unblacklist item is
   * saved.
   */
  public ListenableFuture<Trackable$ContextualAnalyticsEvent> unblacklistItem(DotsShared$SourceBlacklistItem item,
      View view,
      A2Path a2Path, String listenerSuffix, Trackable$ContextualAnalyticsEvent contextual) {
    return updateBlacklistItemAndTrack(item, false, view, a2Path, listenerSuffix, contextual);
  }

  /**
   * If the given Blacklistable identifier requires local post blacklisting, it will trigger the
   * necessary blacklisting.
   */
  static void blacklistLocallyIfNecessary(Account account, BlacklistableIdentifier blacklistable) {
    if (blacklistable.requiresLocalPostBlacklisting()) {
      LocalBlacklistSimulator localBlacklistSimulator = NSDepend.localBlacklistSimulator(account);
      String postId = blacklistable.getIdentifierString();
      // Null or empty IDs are logged and dropped before the shared set, stored preference or
      // listeners are touched.
      if (Platform.stringIsNullOrEmpty(postId)) {
        LocalBlacklistSimulator.logger.atSevere().log("Unable to blacklist empty or null post ID");
        return;
      }
      LinkedHashSet<String> postIds;
      // Copy the set while holding the lock, so the preference write and listener calls below run
      // outside it on a stable snapshot.
      synchronized (localBlacklistSimulator.cardIdsLock) {
        localBlacklistSimulator.cardIds.add(postId);
        postIds = new LinkedHashSet<>(localBlacklistSimulator.cardIds);
      }
      // The whole set is written each time and replaces the stored value; it is not an append.
      localBlacklistSimulator.prefs.setStringSet("blacklistArticleIds", postIds);
      localBlacklistSimulator.notifyListeners();
    }
  }

  /**
   * If the given Blacklistable identifier requires local post blacklisting, it will trigger the
   * necessary unblacklisting.
   */
  static void unblacklistLocallyIfNecessary(Account account, BlacklistableIdentifier blacklistable) {
    if (blacklistable.requiresLocalPostBlacklisting()) {
      LocalBlacklistSimulator localBlacklistSimulator = NSDepend.localBlacklistSimulator(account);
      String postId = blacklistable.getIdentifierString();
      LinkedHashSet<String> postIds;
      synchronized (localBlacklistSimulator.cardIdsLock) {
        // Removing an ID that is not in the set still rewrites the preference and notifies
        // listeners.
        localBlacklistSimulator.cardIds.remove(postId);
        postIds = new LinkedHashSet<>(localBlacklistSimulator.cardIds);
      }
      localBlacklistSimulator.prefs.setStringSet("blacklistArticleIds", postIds);
      localBlacklistSimulator.notifyListeners();
    }
  }

  /**
   * Creates a write mutation to blacklist/unblacklist the provided item.
   *
   * The given context will be used to track an analytics event for the blacklisting. Only
   * tracks when the write is complete.
   */
  private static ListenableFuture<Trackable$ContextualAnalyticsEvent> updateBlacklistItemAndTrack(
      DotsShared$SourceBlacklistItem item, boolean blacklist, View view,
      A2Path a2Path, String listenerSuffix, Trackable$ContextualAnalyticsEvent contextual) {
    Account account = NSDepend.prefs().getAccount();
    Uri relativeItemUri = Uri.parse(item.mutationUri_);
    Uri itemUri = NSDepend.serverUris().qualifyRelativeSyncUri(account, relativeItemUri);
    DotsSyncV3$ClientAction$Builder actionBuilder =
        (DotsSyncV3$ClientAction$Builder) DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Method 0 creates the blacklist item, method 1 deletes it.
    int dotsSyncMethod = blacklist ? 0 : 1;
    // Copy the message before mutating it if the builder has already been built.
    if (actionBuilder.isBuilt) {
      actionBuilder.copyOnWriteInternal();
      actionBuilder.isBuilt = false;
    }
    // Each setter repeats the copy-on-write guard before writing to the builder's instance.
    DotsSyncV3$ClientAction action = (DotsSyncV3$ClientAction) actionBuilder.instance;
    action.method_ = dotsSyncMethod;
    // Each field write is paired with its presence bit: 2 for method, 1 for uri, 8 for timestamp,
    // 0x20 for the simulation hint.
    action.bitField0_ |= 2;
    // appendEncodedPath adds the ID without re-encoding it. For example, a base of ".../blacklist"
    // and an ID of "abc" give ".../blacklist/abc".
    String itemStringUri = itemUri.buildUpon().appendEncodedPath(item.id_).toString();
    if (actionBuilder.isBuilt) {
      actionBuilder.copyOnWriteInternal();
      actionBuilder.isBuilt = false;
    }
    action = (DotsSyncV3$ClientAction) actionBuilder.instance;
    action.bitField0_ |= 1;
    action.uri_ = itemStringUri;
    long actionTimestamp = NSDepend.clientTimeUtil().serverNow();
    if (actionBuilder.isBuilt) {
      actionBuilder.copyOnWriteInternal();
      actionBuilder.isBuilt = false;
    }
    action = (DotsSyncV3$ClientAction) actionBuilder.instance;
    action.bitField0_ |= 8;
    action.actionTimestamp_ = actionTimestamp;
    // Only creates carry a simulation hint; deletes are sent without one.
    if (blacklist) {
      DotsSyncV3$Node simulationHint = BackendSimulator.makeSourceBlacklistItemHint(item);
      if (actionBuilder.isBuilt) {
        actionBuilder.copyOnWriteInternal();
        actionBuilder.isBuilt = false;
      }
      action = (DotsSyncV3$ClientAction) actionBuilder.instance;
      action.simulationHint_ = simulationHint;
      action.bitField0_ |= 0x20;
    }
    // The mutation is keyed by the collection URI, while the action targets the item URI that
    // includes the ID.
    StoreMutation op =
        new StoreMutation(itemUri.toString(), (DotsSyncV3$ClientAction) actionBuilder.build());
    op.priority$ar$edu = 3;
    // Holds the upload back at least ten seconds, so the time is now plus 10000 ms.
    long requestedMinUploadTime = System.currentTimeMillis() + BLACKLIST_MUTATION_UPLOAD_BUFFER_MS;
    // A minimum upload time may not be requested for priority 1 mutations.
    Preconditions.checkArgument(op.priority$ar$edu != 1);
    op.requestedMinUploadTime = requestedMinUploadTime;
    ListenableFuture<?> opFuture =
        NSDepend.mutationStore().mutate(NSDepend.prefs().getAccount(), op);
    final Trackable$ContextualAnalyticsEvent event =
        new BlacklistActionEvent(item, blacklist, listenerSuffix, contextual)
            .fromViewExtendedByA2Path(view, a2Path);
    // The event is tracked only when the write succeeds. A failed write propagates through the
    // future and nothing is tracked.
    return Async.transform(opFuture, new Function<Object, Trackable$ContextualAnalyticsEvent>() {
      @Override
      public Trackable$ContextualAnalyticsEvent apply(Object input) {
        // When the write is complete, track the blacklist action event.
        event.track(false);
        return event;
      }
    });
  }

  // 10 seconds.
  private static final long BLACKLIST_MUTATION_UPLOAD_BUFFER_MS = TimeUnit.SECONDS.toMillis(10);
}
