/*
 * Keeps track of blocked publishers and topics, blocked articles and dismissed "got it" cards, and
 * exposes them to the UI as one combined flow. Each block request starts futures from
 * denylistActionUtil. A callback runs on the main thread when they finish. On success it records
 * the article and shows a snackbar whose undo action reverts the block. On failure it reverts
 * every item at once through removeDenylistItem.
 */
package com.google.apps.dots.android.modules.revamp.compose.denylist

import android.content.res.Resources
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil
import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.showSnackbar
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.denylist.GlobalDenylistStateImpl
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem` as SourceBlacklistItem
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Denylist implementation class for providing user callback methods.
 */
class DenylistCallbacksImpl
constructor(
  private val denylistActionUtil: DenylistActionUtil,
  globalDenylistState: GlobalDenylistStateImpl,
  val resources: Resources,
  private val snackbarCallbacks: Lazy<SnackbarCallbacksImpl>
) : DenylistCallbacks {
  // Article ids are added here only after a block succeeds. They are removed on failure or undo.
  private val _articleDenylist = MutableStateFlow(emptySet<String>())
  private val articleDenylist = _articleDenylist.asStateFlow()

  private val _dismissedGotItCards = MutableStateFlow(emptySet<String>())
  private val dismissedGotItCards = _dismissedGotItCards.asStateFlow()

  // Emits again whenever any of the three sources changes, and each emission carries the latest
  // value of all three.
  override val denylistState =
    combine(globalDenylistState.denylist, articleDenylist, dismissedGotItCards) {
      globalDenylist,
      articleDenylist,
      dismissedGotItCards
      ->
      Blockable.DenylistState(globalDenylist, articleDenylist, dismissedGotItCards)
    }

  override fun blockPublisher(sourceBlacklistItem: SourceBlacklistItem) {
    Futures.addCallback(
      denylistActionUtil.denylistItem(sourceBlacklistItem),
      DenylistActionCallback(
        sourceBlacklistItems = listOf(sourceBlacklistItem),
        blockedUrl = null
      ),
      AsyncUtil.mainThreadExecutor
    )
  }

  // Denylisting an article automatically adds it to the articleDenylist
  override fun blockTopics(sourceBlacklistItems: List<SourceBlacklistItem>, postId: String?) {
    // allAsList fails as a whole if any single request fails. The callback then reverts every
    // item, including those that succeeded.
    Futures.addCallback(
      Futures.allAsList(sourceBlacklistItems.map { denylistActionUtil.denylistItem(it) }),
      DenylistActionCallback(sourceBlacklistItems = sourceBlacklistItems, blockedUrl = postId),
      AsyncUtil.mainThreadExecutor
    )
  }

  override fun dismissGotItCard(id: String) {
    // Because this is a set, dismissing the same id twice has no extra effect.
    _dismissedGotItCards.update { it + id }
  }

  // Handles the result of a denylist action.
  private inner class DenylistActionCallback(
    private val sourceBlacklistItems: List<SourceBlacklistItem>,
    private val blockedUrl: String?
  ) : FutureCallback<Any> {
    // Get rid of the blacklist item if it fails.
    override fun onFailure(thrown: Throwable) {
      for (item in sourceBlacklistItems) {
        removeDenylistItem(item)
      }
      // Ids are only added in onSuccess, so this leaves the set unchanged unless the id was
      // already present from an earlier block.
      blockedUrl?.let { _articleDenylist.update { denylist -> denylist - it } }
    }

    override fun onSuccess(result: Any) {
      blockedUrl?.let { _articleDenylist.update { denylist -> denylist + it } }
      // Render a snackbar that instructs how to recover.
      val toastText: String = sourceBlacklistItems.first().toastTextAdd_
      val noticeText =
        if (toastText.isEmpty()) {
          resources.getString(R.string.article_action_downvote_toast)
        } else {
          toastText
        }

      // The Lazy is resolved only here, once a snackbar is actually needed.
      val snackbarCallbacks = snackbarCallbacks.get()

      snackbarCallbacks.showSnackbar(
        text = noticeText,
        actionLabel = resources.getString(R.string.undo)
      ) {
        // The undo action mirrors onFailure: it reverts each item and then drops the article id.
        for (item in sourceBlacklistItems) {
          removeDenylistItem(item)
        }
        blockedUrl?.let { _articleDenylist.update { denylist -> denylist - it } }
      }
    }
  }

  // Reverts a denylist.
  fun removeDenylistItem(sourceBlacklistItem: SourceBlacklistItem) {
    val future: ListenableFuture<Any> = denylistActionUtil.unDenylistItem(sourceBlacklistItem)
    // The result is ignored, so a failed revert leaves the item blocked with no message to the
    // user.
    Futures.addCallback(future, NoOpCallback(), AsyncUtil.mainThreadExecutor)
  }

  private class NoOpCallback : FutureCallback<Any> {
    override fun onFailure(thrownable: Throwable) {
      // Do nothing.
    }

    override fun onSuccess(any: Any) {
      // Do nothing.
    }
  }
}
