package com.google.apps.dots.android.newsstand.preference.denylist

import android.accounts.Account
import android.net.Uri

import com.google.android.libraries.bind.data.DataObserver
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil
import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl
import com.google.apps.dots.android.modules.revamp.shared.denylist.GlobalDenylistStateImpl
import com.google.apps.dots.android.modules.store.NSStoreUriEvents
import com.google.apps.dots.android.modules.util.disposable.DisposedOnAccountChange
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier
import com.google.apps.dots.proto.`DotsEditionType$EditionType` as EditionType
import com.google.apps.dots.proto.`DotsShared$Item$Value$Video` as Video
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target` as Target
import com.google.apps.dots.proto.`DotsShared$SectionSummary` as SectionSummary
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem` as SourceBlacklistItem
import com.google.apps.dots.proto.`DotsShared$VideoSummary` as VideoSummary
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.common.collect.ImmutableSet
import com.google.common.flogger.GoogleLogger

import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * Uses a list of denylist item keys and card ids to determine whether a given item has been
 * hidden. The list of denylist keys is kept up to date with [CombinedDenylistList].
 *
 * **Note: this class does not update the bind data source it is listening to. It issues uri
 * events when the denylist item keys change.**
 */
class LocalDenylistSimulator(
  @JvmField val prefs: Preferences,
  private val eventNotifier: UriEventNotifier,
  val denylistState: GlobalDenylistStateImpl,
  val combinedDenylistList: CombinedDenylistList,
  private val account: Account,
) : DisposedOnAccountChange {
  /**
   * Guards cardIds, whose LinkedHashMap backing is not thread-safe.
   */
  @JvmField val cardIdsLock = Object()
  @JvmField val cardIds: MutableSet<String>
  /**
   * The refresh task swaps the whole set at once, so readers need no lock.
   */
  @JvmField val denylistItemKeys = AtomicReference<ImmutableSet<DenylistItemKey>>(ImmutableSet.of())
  val observer: DataObserver = LocalDenylistObserver(this)

  companion object {
    @JvmField val logger: GoogleLogger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/newsstand/preference/denylist/LocalDenylistSimulator"
    )
    @JvmField val DENYLIST_EVENT_URI: Uri =
      Uri.Builder().scheme("denylists").authority("").build()

    // Used to determine whether a given section allows for this simulator to hide articles.
    private fun sectionAllowsPostDenylisting(sectionSummary: SectionSummary?): Boolean {
      // With no section, local hiding is allowed.
      if (sectionSummary == null) {
        return true
      }
      // This compares the enum's declaration position, not its wire number. An unknown number
      // gives null and so allows hiding.
      return when (EditionType.forNumber(sectionSummary.editionType_)?.ordinal) {
        // The fifth edition type doesn't allow hiding posts locally.
        4 -> false
        else -> true
      }
    }
  }

  init {
    // Keeps only the most recently added card ids.
    cardIds = Collections.newSetFromMap(object : LinkedHashMap<String, Boolean>() {
      override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Boolean>?): Boolean {
        // The map keeps insertion order, so once a put takes the size past 20 the eldest id is
        // dropped. Re-adding an id already present does not move it.
        return size > 20
      }
    })
    // Stored ids pass through the same cap, so only the last 20 in the stored set's iteration
    // order remain.
    synchronized(cardIdsLock) {
      cardIds.addAll(
        (prefs.forCurrentAccount() as AccountPreferencesImpl).getStringSet("blacklistArticleIds")
          as Set<String>
      )
    }

    // Register the observer on the main thread.
    AsyncUtil.runOnMainThread { combinedDenylistList.registerDataObserver(observer) }
  }

  override fun dispose() {
    // Unregisters on the main thread, matching registration.
    AsyncUtil.runOnMainThread { combinedDenylistList.unregisterDataObserver(observer) }
  }

  fun hasMatchingDenylistItem(actions: List<MessageAction>): Boolean {
    // Read once so every action is checked against one snapshot, even if a refresh swaps the set
    // mid-loop.
    val keys = denylistItemKeys.get()
    for (action in actions) {
      // A missing target is treated as the default instance instead of failing.
      val target: Target = action.target_ ?: Target.DEFAULT_INSTANCE
      // Details case 6 holds a source denylist item.
      if (target.detailsCase_ == 6) {
        val key: DenylistItemKey = DenylistItemKey.get(target.details_ as SourceBlacklistItem?)
        if (keys.contains(key)) {
          return true
        }
      }
    }
    return false
  }

  fun inCardDenylist(postId: String): Boolean {
    synchronized(cardIdsLock) { return cardIds.contains(postId) }
  }

  fun notifyListeners() {
    eventNotifier.notify(
      DENYLIST_EVENT_URI,
      NSStoreUriEvents.makeNotificationExtras(account, null, 3)
    )
  }

  /**
   * Returns true if the given video matches a denylist item and therefore should be hidden from
   * users. Otherwise, returns false.
   */
  fun shouldHideVideo(
    video: VideoSummary,
    entityActions: List<MessageAction>,
    sectionSummary: SectionSummary?,
  ): Boolean {
    val postId: String = RegularVideoIdentifier(
      video.video_?.serviceId_ ?: Video.DEFAULT_INSTANCE.serviceId_
    ).value
    // && binds tighter than ||, so a matching entity action hides the video even when the section
    // disallows local hiding. Only the card-id check depends on the section.
    return sectionAllowsPostDenylisting(sectionSummary) && inCardDenylist(postId) ||
      hasMatchingDenylistItem(entityActions)
  }

  /**
   * Returns true if the given web page matches a denylist item and therefore should be hidden from
   * users. Otherwise returns false.
   */
  fun shouldHideWebArticle(
    webPageSummary: WebPageSummary,
    sectionSummary: SectionSummary?,
  ): Boolean {
    val postId = ArticleIdentifierUtil.getWebArticleIdentifyingUrl(
      webPageSummary.webPageUrl_, webPageSummary.shareUrl_,
    )
    // As with videos, matching post actions hide the page whatever the section allows.
    return sectionAllowsPostDenylisting(sectionSummary) && inCardDenylist(postId) ||
      hasMatchingDenylistItem(webPageSummary.postActions_ as List<MessageAction>)
  }
}
