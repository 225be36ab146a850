/*
 * Connects the full-coverage screen's shared callback interface to a FullCoverageViewModelImpl and
 * a FullCoverageCallbacks bundle. Pull-to-refresh and end-of-list events first set the
 * loadingState in _uiState. They then start an async load through articleListLoader, and that
 * future's callback runs on viewModel.executor. Card taps open the article viewer and, for regular
 * cards, log a click event. Action taps are routed by CardAction subtype to bookmark,
 * bottom-sheet, dialog, following or navigation helpers. Every call made through
 * viewModel.uiActions is skipped while it is null.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.VisualElements
import com.google.android.libraries.logging.ve.`Interaction$InteractionInfo` as InteractionInfo
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil
import com.google.apps.dots.android.modules.preferences.AccountPreferences
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.FAQ
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.FullCoverageActivity
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.store.request.StoreRequest
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl
import com.google.common.collect.toImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoader
import com.google.protos.logs.proto.g_news.CardClick

import kotlinx.coroutines.CoroutineScope
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.apps.dots.android.modules.store.request.`StoreRequest$VersionConstraint` as VersionConstraint
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/**
 * Holds no state of its own; the view model supplies UI state, loaders and uiActions, and
 * callbacks supplies the bookmark, sheet, dialog and following helpers.
 */
class FullCoverageMiscCallbacks(
  private val viewModel: FullCoverageViewModelImpl,
  private val callbacks: FullCoverageCallbacks,
) : MiscCallbacks {
  /**
   * Several overrides here have empty bodies, so these events have no effect on this screen.
   */
  override fun openUrlInCustomTab(url: String) {}

  /**
   * Computed on each read, so it always follows whichever account is current.
   */
  override val currentUserPreferences: AccountPreferences
    get() = viewModel.preferences.forCurrentAccount()

  override fun logSemanticEvent(interactionInfo: InteractionInfo) {
    viewModel.uiActions?.logSemanticEvent(123687, interactionInfo)
  }

  override fun setActiveGridState(state: LazyGridState, coroutineScope: CoroutineScope) {}

  override fun onClientLinkClicked(clientLink: ClientLink) {
    viewModel.uiActions?.navigateToLink(clientLink)
  }

  override fun onEditionClicked(
    applicationSummary: ApplicationSummary?,
    appFamilySummary: AppFamilySummary?
  ) {}
  override fun onFullCoverageClicked(searchQuery: String) {}
  override fun onSearchIconClicked(position: Int, forceRefresh: Boolean, query: String?) {}
  override fun loadRelatedCarousel(regularCard: RegularCard) {}
  /**
   * With no sectionId the whole edition is reloaded, and requireNotNull throws if edition is also
   * null; otherwise the section's first page is fetched again.
   */
  override fun onPullDown(errorLoadingState: MutableState<Section>?) {
    if (viewModel.sectionId == null) {
        viewModel._uiState.value = viewModel._uiState.value.copy(loadingState = LoadingState.REFRESHING_CARDS)
        viewModel.loadEdition(requireNotNull(viewModel.edition))
    } else {
        // Returns while a load is running so refresh requests never overlap and the state is not
        // overwritten mid-load.
        if (viewModel._uiState.value.loadingState.isActivelyLoading()) {
            return
        }
        // The cast assumes uiActions is a FullCoverageUiActions and throws ClassCastException for
        // any other implementation; resetting the root element's impression lets impressions be
        // recorded again for the refreshed cards.
        viewModel.uiActions?.let {
            val activity = (it as FullCoverageActivity.FullCoverageUiActions).activity
            VisualElements.`resetImpression$ar$ds`(activity.rootVe)
        }
        // Set before the request starts, so the guard above blocks repeat pulls until the callback
        // changes the state.
        viewModel._uiState.value = viewModel._uiState.value.copy(loadingState = LoadingState.REFRESHING_CARDS)
        val async = viewModel.articleListLoader.getInitialCards(viewModel.sectionId, VersionConstraint.REALLY_FRESH)
        // The result is delivered to CardsLoadedCallback on viewModel.executor, which is expected
        // to take loadingState out of the loading value.
        Futures.addCallback(async as ListenableFuture<RootResponse?>, FullCoverageViewModelImpl.CardsLoadedCallback(viewModel), viewModel.executor)
    }
  }

  /**
   * Fetches the next page once the user scrolls near the end of the list.
   */
  override fun onApproachingEndOfList(errorLoadingState: MutableState<Section>?, forceLoad: Boolean) {
    val uiState = viewModel._uiState.value
    // Returns during an active load; after a retryable state, such as an earlier error, it also
    // returns unless forceLoad is true, so passing forceLoad true is how a retry goes through.
    if (uiState.loadingState.isActivelyLoading() || (uiState.loadingState.isRetryable() && !forceLoad)) {
        return
    }
    viewModel._uiState.value = viewModel._uiState.value.copy(loadingState = LoadingState.LOADING_ADDITIONAL_CARDS)
    // Passes the loader a frozen copy of the cards already shown, so later edits to uiState do not
    // change the list it pages from.
    val async = viewModel.articleListLoader.loadMoreCards(
        viewModel._uiState.value.cards.toImmutableList()
    )
    Futures.addCallback(
        async as ListenableFuture<ArticleListLoader.LoadMoreCardsResponse>, OnApproachingEndOfListCallback(viewModel), viewModel.executor
    )
  }

  /**
   * Bookmark and Unbookmark entries go through toggleBookmarkAction before the sheet opens; every
   * other action passes through unchanged, and list order is kept.
   */
  override fun onOptionsClicked(card: Card, visualElement: ClientVisualElement?) {
    val bookmarkableActions = card.actions.map {
        when (it) {
            is CardAction.Bookmark -> callbacks.bookmarkCallbacks.toggleBookmarkAction(it)
            is CardAction.Unbookmark -> callbacks.bookmarkCallbacks.toggleBookmarkAction(it)
            else -> it
        }
    }
    callbacks.bottomSheetCallbacks.openMoreOptionsBottomSheet(bookmarkableActions, visualElement, null)
  }

  override fun onFacetSelected(facet: String?, isLoading: MutableState<Section>, errorLoading: MutableState<Section>) {}

  /**
   * Picks how to open the card from its subtype; only RegularCard, FAQ, TweetCard and
   * GaramondArticle open anything.
   */
  override fun onCardClicked(card: Card) {
    if (card is RegularCard) {
        viewModel.uiActions?.launchArticleViewer(card.webPageSummary)
    } else if (card is FAQ) {
        viewModel.uiActions?.let {
            // An FAQ card has no page summary of its own, so a minimal one is built from its
            // timestamp, publisher name and uri.
            val webPageSummaryFromCard = WebPageSummary.newBuilder()
                .setExternalCreatedMs(card.timestampMs.toLong())
                .setPublisher(card.publisherBrand.publisherName)
                .setWebPageUrl(card.uri.toString())
                .setIsAmp(true)
                .build()
            it.launchArticleViewer(webPageSummaryFromCard) }
    } else if (card is TwitterCarousel.TweetCard) {
        viewModel.uiActions?.let {
            // The !! throws NullPointerException when a tweet card has no timestampMs.
            val webPageSummary = WebPageSummary.newBuilder().setExternalCreatedMs(card.timestampMs!!.toLong()).setWebPageUrl(card.uri.toString()).setIsAmp(true).build()
            it.launchArticleViewer(webPageSummary)
        }
    }
    else if (card is GaramondArticle) {
        viewModel.uiActions?.launchArticleViewer(card.webPageSummary)
    }
    // Only a RegularCard produces a CardClick record; for any other card type nothing is logged.
    val cardClick = if (card is RegularCard) {
        val createBuilder = CardClick.newBuilder()
        createBuilder.setPostTitle(card.title)
        val webPageSummary = card.webPageSummary
        // The logged URL is derived from both webPageUrl and shareUrl rather than taken from
        // either one directly.
        createBuilder.setWebUrl(ArticleIdentifierUtil.getWebArticleIdentifyingUrl(webPageSummary.webPageUrl, webPageSummary.shareUrl))
        val sourceAnalytics = card.sourceAnalytics
        // The cluster id, FCS id and source channel are copied only when the card carries source
        // analytics.
        if (sourceAnalytics != null) {
            createBuilder.setClusterId(sourceAnalytics.clusterId)
            createBuilder.setFcsGsrUuid(sourceAnalytics.fcsAnalyticsInfo.fcsGsrUuid)
            createBuilder.setSourceChannelInfo(sourceAnalytics.sourceChannelInfo)
        }
        val articleCarouselEdition = card.edition
        // The reading app fields are filled only when the card belongs to an edition.
        if (articleCarouselEdition != null) {
            createBuilder.setReadingSectionId("")
            createBuilder.setReadingAppId(articleCarouselEdition.appId ?: "")
            createBuilder.setReadingAppFamilyId("")
        }
        createBuilder.setCardElementType(ElementType.NEWS_ARTICLE_CARD)
        createBuilder.build()
    } else null
    if (cardClick != null) {
        viewModel.uiActions?.let { uiActions ->
            uiActions.logSemanticEvent(126247, viewModel.dotsSemanticEventLogger.buildCardClickInteractionInfo(cardClick))
        }
    }
  }

  /**
   * Dispatches on the action subtype; a subtype not listed here is ignored.
   */
  override fun onActionClicked(action: CardAction, context: Context) {
    when (action) {
      is CardAction.ServerMessageAction -> when (action.messageAction.target.detailsCase) {
        // Only a CLIENT_LINK target navigates; every other target case is ignored.
        DetailsCase.CLIENT_LINK ->
            viewModel.uiActions?.navigateToLink(action.messageAction.target.clientLink)
        else -> Unit // no-op
      }
      is CardAction.Share -> viewModel.uiActions?.shareContent(action.shareParams)
      is CardAction.Unbookmark -> callbacks.bookmarkCallbacks.removeBookmark(action.webPageSummary, context)
      is CardAction.Bookmark -> callbacks.bookmarkCallbacks.addBookmark(action.webPageSummary, context)
      is CardAction.ReportBadContent -> callbacks.bottomSheetCallbacks.openReportBadContentBottomSheet(action.articleUrl)
      is CardAction.DogfoodFeedback -> DialogCallbacks.`openDogfoodFeedbackDialog$default$ar$ds`(callbacks.dialogCallbacks, action)
      is CardAction.ExternalFeedback -> viewModel.uiActions?.let {
        // Uses the same FullCoverageUiActions cast as onPullDown, so it throws for any other
        // uiActions implementation.
        val cardActionCallbacks = (it as FullCoverageActivity.FullCoverageUiActions).activity.cardActionCallbacks
        cardActionCallbacks.helpFeedbackUtil.launchArticleFeedback(cardActionCallbacks.activity, action.articleFeedbackInfo)
      }
      is CardAction.AddToHomeScreen -> Unit // no-op
      is CardAction.UnfollowLocation -> callbacks.followingCallbacks.unfollow(action.appSummary, action.appFamilySummary)
      is CardAction.MakeLocationPrimary -> FollowingCallbacks.`reorder$default$ar$ds`(callbacks.followingCallbacks, action.appFamilySummary.appFamilyId)
      is CardAction.GoToEdition -> {
        // An Activity is resolved from the given context because the intent builder is created for
        // an Activity.
        val activityContext = CardCallbacks.getActivity(context)
        viewModel.editionIntentBuilderFactory.newInstance(activityContext).apply {
          (this as EditionIntentBuilderImpl).edition = action.edition
          `createAndSetEditionOptions$ar$ds`(action.editionSummary)
          setIsStory360(action.editionSummary.isStory360)
          start()
        }
        Unit
      }
    }
  }
}
