/*
 * Decides whether web articles, videos and posts should be hidden. It checks a card id against a
 * small set of recently blacklisted ids, and checks a card's message actions against the blacklist
 * item keys gathered from the combined blacklist list. The card id set is seeded from preferences
 * at construction and guarded by cardIdsLock. The key set lives in an AtomicReference and is
 * rebuilt on a CPU queue after each data change of the combined list; a URI event for the account
 * fires only when the set actually differs. The observer is registered on the main thread in the
 * constructor and removed there again by dispose.
 */
package com.google.apps.dots.android.newsstand.preference.blacklist;

import android.accounts.Account;
import android.net.Uri;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil;
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.util.disposable.DisposedOnAccountChange;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$Item$Value$Video;
import com.google.apps.dots.proto.DotsShared$MessageAction;
import com.google.apps.dots.proto.DotsShared$MessageAction$Target;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.flogger.GoogleLogger;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maintains the current set of blacklisted items and a set of recently blacklisted card ids.
 */
public final class LocalBlacklistSimulator implements DisposedOnAccountChange {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/preference/blacklist/LocalBlacklistSimulator");

  public static final Uri BLACKLIST_EVENT_URI = new Uri.Builder().scheme("blacklists").authority("").build();

  public final Preferences prefs;
  private final UriEventNotifier eventNotifier;
  public final Object cardIdsLock = new Object();
  /**
   * Backed by RecentCardIdMap, so it keeps at most 20 ids in insertion order: adding a 21st drops
   * the oldest, and re-adding an existing id does not refresh its position. The map is not
   * synchronized, so every access must hold cardIdsLock.
   */
  public final Set<String> cardIds = Collections.newSetFromMap(new RecentCardIdMap());
  /**
   * Replaced as a whole rather than mutated, so readers can take one consistent snapshot with
   * get() without locking.
   */
  public final AtomicReference<ImmutableSet<BlacklistItemKey>> blacklistItemKeys = new AtomicReference<>(ImmutableSet.of());
  public final CombinedBlacklistList combinedBlacklistList;
  private final Account account;

  public final DataObserver observer = new DataObserver() {
    @Override
    public void onDataChanged(final DataChange change) {
      // The rebuild is pushed off the main thread, where the observer was registered, onto the CPU
      // queue, which the check below asserts.
      Queues.cpu().execute(
          () -> {
            AsyncUtil.checkNotMainThread();
            ImmutableSet$Builder builder = ImmutableSet.builder();
            // Unions the keys of every BlacklistList in the combined list; a key present in
            // several lists appears once in the built set.
            Iterator iterator = ((CombinedBlacklistList.BlacklistLinksList) combinedBlacklistList.sourceList)
                .blacklistLists.listIterator();
            while (iterator.hasNext()) {
              builder.addAll$ar$ds$9575dc1a_0(((BlacklistList) iterator.next()).blacklistItemKeys);
            }
            ImmutableSet<BlacklistItemKey> newBlacklistItemKeys = builder.build();
            // Swaps atomically and compares old with new by set equality, so listeners hear only
            // real changes: old {a,b} and new {b,a} stay silent, while old {a,b} and new {a}
            // notifies.
            if (!blacklistItemKeys.getAndSet(newBlacklistItemKeys).equals(newBlacklistItemKeys)) {
              notifyListeners();
            }
          });
    }
  };

  public LocalBlacklistSimulator(Preferences preferences, UriEventNotifier eventNotifier,
      CombinedBlacklistList combinedBlacklistList, Account account) {
    this.prefs = preferences;
    this.eventNotifier = eventNotifier;
    this.combinedBlacklistList = combinedBlacklistList;
    this.account = Preconditions.checkNotNull(account);
    synchronized (cardIdsLock) {
      // Restores the persisted ids; if more than 20 are stored, only the last 20 in the preference
      // set's iteration order survive the cap.
      cardIds.addAll(prefs.getStringSet("blacklistArticleIds"));
    }
    // Until the observer first sees a data change, blacklistItemKeys stays empty and only card ids
    // can hide content.
    AsyncUtil.runOnMainThread(
        () -> combinedBlacklistList.registerDataObserver(observer));
  }

  @Override
  public void dispose() {
    // Unregisters on the main thread, the same thread the constructor registered on.
    AsyncUtil.runOnMainThread(
        () -> combinedBlacklistList.unregisterDataObserver(observer));
  }

  /**
   * An id already evicted by the 20-entry cap reports false here.
   */
  public boolean inCardBlacklist(String cardId) {
    synchronized (cardIdsLock) {
      return cardIds.contains(cardId);
    }
  }

  // Returns whether any of the actions targets a source blacklist item that is in the current
  // set of blacklist item keys.
  public boolean hasMatchingBlacklistItem(List<DotsShared$MessageAction> actions) {
    // One snapshot keeps every action in the loop checked against the same set even if the
    // observer swaps it meanwhile; an empty action list returns false.
    ImmutableSet<BlacklistItemKey> blacklistItemKeySet = this.blacklistItemKeys.get();
    for (DotsShared$MessageAction action : actions) {
      // A missing target becomes the default instance, so its details case can be read without a
      // null check.
      DotsShared$MessageAction$Target target = action.target_ == null
          ? DotsShared$MessageAction$Target.DEFAULT_INSTANCE : action.target_;
      // Details case 6 holds a SourceBlacklistItem.
      if (target.detailsCase_ == 6) {
        BlacklistItemKey messageKey = BlacklistItemKey.get((DotsShared$SourceBlacklistItem) target.details_);
        if (blacklistItemKeySet.contains(messageKey)) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean shouldHideWebArticle(DotsShared$WebPageSummary summary, DotsShared$SectionSummary section) {
    // The key is built from both the page URL and the share URL, and must match how the id was
    // stored in cardIds.
    String key = ArticleIdentifierUtil.getWebArticleIdentifyingUrl(summary.webPageUrl_, summary.shareUrl_);
    // The card-id check is skipped for Story 360 editions, but a matching blacklist item still
    // hides the card there.
    boolean matchingCardId = sectionAllowsPostBlacklisting(section) && inCardBlacklist(key);
    return matchingCardId || hasMatchingBlacklistItem(summary.postActions_);
  }

  public boolean shouldHideVideo(DotsShared$VideoSummary summary, List<DotsShared$MessageAction> actions,
      DotsShared$SectionSummary section) {
    DotsShared$Item$Value$Video video = summary.video_ == null
        ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : summary.video_;
    // Videos are keyed by their service id wrapped as a regular video identifier; a missing video
    // falls back to the default instance.
    String key = RegularVideoIdentifier.forVideoId(video.serviceId_).value;
    boolean matchingCardId = sectionAllowsPostBlacklisting(section) && inCardBlacklist(key);
    return matchingCardId || hasMatchingBlacklistItem(actions);
  }

  public boolean shouldHidePost(DotsShared$PostSummary summary, DotsShared$SectionSummary section) {
    boolean matchingCardId =
        sectionAllowsPostBlacklisting(section) && inCardBlacklist(summary.postId_);
    return matchingCardId || hasMatchingBlacklistItem(summary.postActions_);
  }

  private static boolean sectionAllowsPostBlacklisting(DotsShared$SectionSummary section) {
    // A null section counts as allowing blacklisting, so callers without section context still get
    // the card-id check.
    return section == null
        || DotsEditionType$EditionType.forNumber(section.editionType_)
            != DotsEditionType$EditionType.STORY_360_EDITION;
  }

  public void notifyListeners() {
    // Sent on the fixed BLACKLIST_EVENT_URI and tagged with this account, so listeners on that URI
    // learn the blacklist changed.
    eventNotifier.notify(
        BLACKLIST_EVENT_URI, NSStoreUriEvents.makeNotificationExtras(account, null, 3));
  }
}
