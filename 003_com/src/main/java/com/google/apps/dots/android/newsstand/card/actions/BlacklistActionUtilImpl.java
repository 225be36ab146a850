/*
 * Builds a sync client action that adds or removes a source blacklist item, queues it as a batched
 * mutation with a delayed minimum upload time, and returns a future that tracks the analytics
 * event once the store future completes. For items of one tuning type, the article's tuning upvote
 * is also added or removed. Separate static helpers keep the account's local blacklist simulator
 * in step: they edit its card id set under its lock, write a copy to preferences and notify
 * listeners.
 */
package com.google.apps.dots.android.newsstand.card.actions;

import android.accounts.Account;
import android.net.Uri;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.blacklist.BlacklistActionUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.BlacklistableIdentifier;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.tuning.TuningManager;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.BlacklistActionEvent;
import com.google.apps.dots.android.newsstand.preference.blacklist.LocalBlacklistSimulator;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$TuningType;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

/** Utility for blacklist-related actions. */
public final class BlacklistActionUtilImpl implements BlacklistActionUtil {

  /**
   * Blacklists the item and tracks the action once the mutation has been stored.
   */
  @Override
  public final ListenableFuture<Trackable$ContextualAnalyticsEvent> blacklistItem(
      DotsShared$SourceBlacklistItem blacklistItem, View view,
      ArticleIdentifier identifier, A2Path parentA2Path, String screenId,
      Trackable$ContextualAnalyticsEvent parentEvent) {
    // Shares the whole path with unblacklistItem; only the true flag differs.
    return updateBlacklistItemAndTrack(blacklistItem, true, view, identifier, parentA2Path,
        screenId, parentEvent);
  }

  /**
   * Blacklists an {@link BlacklistableIdentifier} in the local blacklist simulator, if the
   * identifier requires local post blacklisting.
   */
  static void blacklistLocallyIfNecessary(Account account, BlacklistableIdentifier identifier) {
    // Identifiers that do not need local blacklisting are ignored, and nothing is logged for them.
    if (identifier.requiresLocalPostBlacklisting()) {
      LocalBlacklistSimulator simulator = NSDepend.localBlacklistSimulator(account);
      String identifierString = identifier.getIdentifierString();
      // A null or empty id is logged as severe and nothing is stored or notified.
      if (Platform.stringIsNullOrEmpty(identifierString)) {
        LocalBlacklistSimulator.logger.atSevere()
            .withInjectedLogSite(
                "com/google/apps/dots/android/newsstand/preference/blacklist/LocalBlacklistSimulator",
                "blacklistPost", 161, "LocalBlacklistSimulator.java")
            .log("Unable to blacklist empty or null post ID");
        return;
      }
      LinkedHashSet<String> cardIds;
      // The set is changed and copied under the lock. The preference write and the listener
      // notification then run outside it on a stable snapshot. Adding an id already present leaves
      // the set unchanged.
      synchronized (simulator.cardIdsLock) {
        simulator.cardIds.add(identifierString);
        cardIds = new LinkedHashSet<>(simulator.cardIds);
      }
      // The whole set is rewritten under "blacklistArticleIds" on every call.
      simulator.prefs.setStringSet("blacklistArticleIds", cardIds);
      simulator.notifyListeners();
    }
  }

  /**
   * The false flag makes the action use method 1 and carry no simulation hint.
   */
  public final ListenableFuture<Trackable$ContextualAnalyticsEvent> unblacklistItem(
      DotsShared$SourceBlacklistItem blacklistItem, View view,
      ArticleIdentifier identifier, A2Path parentA2Path, String screenId,
      Trackable$ContextualAnalyticsEvent parentEvent) {
    return updateBlacklistItemAndTrack(blacklistItem, false, view, identifier, parentA2Path,
        screenId, parentEvent);
  }

  /**
   * Unlike the blacklisting helper, there is no empty-id check. Removing an absent id changes
   * nothing, but preferences are still rewritten and listeners still notified.
   */
  static void unblacklistLocallyIfNecessary(Account account, BlacklistableIdentifier identifier) {
    if (identifier.requiresLocalPostBlacklisting()) {
      LocalBlacklistSimulator simulator = NSDepend.localBlacklistSimulator(account);
      String identifierString = identifier.getIdentifierString();
      LinkedHashSet<String> cardIds;
      synchronized (simulator.cardIdsLock) {
        simulator.cardIds.remove(identifierString);
        cardIds = new LinkedHashSet<>(simulator.cardIds);
      }
      simulator.prefs.setStringSet("blacklistArticleIds", cardIds);
      simulator.notifyListeners();
    }
  }

  /**
   * Sends a blacklist mutation, batched with a delayed minimum upload time, and tracks the
   * action once the mutation has been stored.
   */
  private static ListenableFuture<Trackable$ContextualAnalyticsEvent> updateBlacklistItemAndTrack(
      DotsShared$SourceBlacklistItem blacklistItem,
      final boolean doBlacklist, View view, final ArticleIdentifier identifier,
      A2Path parentA2Path, final String blacklistSource, Trackable$ContextualAnalyticsEvent parentEvent) {
    // Send sync mutation.
    Account account = NSDepend.prefs().getAccount();

    // Get absolute URL for blacklist and add id
    Uri relativeUri = Uri.parse(blacklistItem.mutationUri_);
    // The item's mutationUri_ is relative and is qualified for the current account.
    Uri absoluteUri = NSDepend.serverUris().qualifyRelativeSyncUri(account, relativeUri);

    DotsSyncV3$ClientAction$Builder blacklistAction =
        DotsSyncV3$ClientAction.DEFAULT_INSTANCE.createBuilder();
    // Method number 0 blacklists, 1 unblacklists.
    int method = doBlacklist ? 0 : 1;
    // This check repeats before every field write. A builder that has already built is copied
    // first, so an earlier built message is not altered.
    if (blacklistAction.isBuilt) {
      blacklistAction.copyOnWriteInternal();
      blacklistAction.isBuilt = false;
    }
    DotsSyncV3$ClientAction methodAction = blacklistAction.instance;
    methodAction.method_ = method;
    // The method value and its presence bit are set together.
    methodAction.bitField0_ |= 2;

    // Example: an absolute URI ending in /x and id_ "y" give an action URI ending in /x/y. The id
    // is appended as an already-encoded segment.
    String uriString = absoluteUri.buildUpon()
        .appendEncodedPath(blacklistItem.id_).toString();
    if (blacklistAction.isBuilt) {
      blacklistAction.copyOnWriteInternal();
      blacklistAction.isBuilt = false;
    }
    DotsSyncV3$ClientAction uriAction = blacklistAction.instance;
    // A null check; it throws NullPointerException before the field is written.
    uriString.getClass();
    uriAction.bitField0_ |= 1;
    uriAction.uri_ = uriString;

    // The action timestamp uses server time, while the upload delay below uses the local clock.
    long serverNow = NSDepend.clientTimeUtil().serverNow();
    if (blacklistAction.isBuilt) {
      blacklistAction.copyOnWriteInternal();
      blacklistAction.isBuilt = false;
    }
    DotsSyncV3$ClientAction timestampAction = blacklistAction.instance;
    timestampAction.bitField0_ |= 8;
    timestampAction.actionTimestamp_ = serverNow;

    // Add simulation hint for backend simulator.
    if (doBlacklist) {
      DotsSyncV3$Node simulationHint = BackendSimulator.makeSourceBlacklistItemHint(blacklistItem);
      if (blacklistAction.isBuilt) {
        blacklistAction.copyOnWriteInternal();
        blacklistAction.isBuilt = false;
      }
      DotsSyncV3$ClientAction hintAction = blacklistAction.instance;
      simulationHint.getClass();
      hintAction.simulationHint_ = simulationHint;
      hintAction.bitField0_ |= 0x20;
    }
    // If item is a blacklisted article, adjust tuning preferences.
    if (identifier != null) {
      // Tuning changes only when an article identifier is given and the item's tuning type number
      // is 2. Blacklisting then upvotes the article, and unblacklisting removes that upvote.
      int tuningType = DotsShared$SourceBlacklistItem$TuningType.forNumber$ar$edu$f7e44cad_0(blacklistItem.tuningType_);
      if (tuningType == 2) {
        if (doBlacklist) {
          NSInject.get(TuningManager.class).upvoteArticle(identifier);
        } else {
          NSInject.get(TuningManager.class).removeUpvotedArticle(identifier);
        }
      }
    }

    // The mutation is keyed by the absolute base URI without the item id; the built action is its
    // body.
    StoreMutation blacklistMutation =
        new StoreMutation(absoluteUri.toString(), blacklistAction.build());
    // Priority 3: batched denylist (StoreMutation's numbering).
    blacklistMutation.priority$ar$edu$786dc727_0 = 3;
    // Example: at local time 1,000,000 ms, the minimum upload time becomes 1,010,000 ms.
    long unbatchedMs = System.currentTimeMillis() + BLACKLIST_MUTATION_UPLOAD_BUFFER_MS;
    // Requires that the priority is not 1 before a minimum upload time is set; with priority 1 the
    // check fails.
    Preconditions.checkArgument(blacklistMutation.priority$ar$edu$786dc727_0 != 1);
    blacklistMutation.requestedMinUploadTime = unbatchedMs;
    ListenableFuture<?> blacklistFuture =
        NSDepend.mutationStore().mutate(NSDepend.prefs().getAccount(), blacklistMutation);
    // The event is built right away from the view, extended by the parent path, but it is tracked
    // later.
    final Trackable$ContextualAnalyticsEvent actionEvent = new BlacklistActionEvent(
        blacklistItem, doBlacklist, blacklistSource, parentEvent)
        .fromViewExtendedByA2Path(view, parentA2Path);
    // Tracking happens only when the transform function runs, after the store future completes;
    // the returned future yields that same event.
    return Async.transform(blacklistFuture, new Function<Object, Trackable$ContextualAnalyticsEvent>() {
      @Override
      public Trackable$ContextualAnalyticsEvent apply(Object has) {
        actionEvent.track$ar$ds$26e7d567_0(false);
        return actionEvent;
      }
    });
  }

  public static final int NO_OP = 0;

  /**
   * 10 seconds, which is 10,000 ms.
   */
  private static final long BLACKLIST_MUTATION_UPLOAD_BUFFER_MS = TimeUnit.SECONDS.toMillis(10);
}
