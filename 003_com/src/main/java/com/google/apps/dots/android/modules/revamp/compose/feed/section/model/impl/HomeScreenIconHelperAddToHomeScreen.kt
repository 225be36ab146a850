package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import com.google.apps.dots.android.modules.async.Async
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.NSSettableFuture
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.model.EditionSummary
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.newsstand.analytics.trackable.`AddedToHomeScreenEvent$ContextualProvider`
import com.google.apps.dots.android.newsstand.icon.EditionIconLayoutFunction
import com.google.apps.dots.android.newsstand.icon.HomeScreenIconHelper
import com.google.apps.dots.android.newsstand.icon.IconDrawFunction
import com.google.apps.dots.android.newsstand.icon.InstallShortcutIntentFunction
import com.google.apps.dots.android.newsstand.icon.ShortcutCallback

/**
 * Adds a home screen shortcut for the edition, as the sectioned feed's card action calls it
 * (`addToHomeScreen(edition, token, stopToken, editionSummary)`): the first-commit helper is built
 * and its icon functions wait in the cycle, so this is an extension in the caller's package, not a
 * member (at the join it belongs beside the helper's members). It chains the helper's functions:
 * the summary (the given one, else the edition's, loaded under asyncToken) is laid out as an icon
 * view on the main thread (uiToken), drawn to a bitmap once its attachment is in, turned into the
 * install-shortcut intent, and pinned by the shortcut callback on uiToken. The added-to-home-screen
 * event takes its A2 context from the hosting activity's window and its screen from the edition.
 */
fun HomeScreenIconHelper.addToHomeScreen(
  edition: CollectionEdition,
  asyncToken: AsyncToken,
  uiToken: AsyncToken,
  editionSummary: EditionSummary?,
) {
  val summaryFuture =
    if (editionSummary != null) Async.immediateFuture(editionSummary)
    else edition.editionSummaryFuture(asyncToken)
  val attachmentFuture = NSSettableFuture.create()
  val layoutFuture =
    Async.transform(summaryFuture, EditionIconLayoutFunction(this, edition, attachmentFuture), uiToken)
  val iconFuture =
    Async.transform(Async.allAsList(layoutFuture, attachmentFuture), IconDrawFunction(this, edition))
  val intentFuture =
    Async.transform(Async.allAsList(summaryFuture, iconFuture), InstallShortcutIntentFunction(this, edition))
  val eventProvider =
    `AddedToHomeScreenEvent$ContextualProvider`(CardCallbacks.getActivity(context)?.window?.decorView, edition, null)
  uiToken.addCallback(intentFuture, ShortcutCallback(this, uiToken, edition, edition, eventProvider))
}
