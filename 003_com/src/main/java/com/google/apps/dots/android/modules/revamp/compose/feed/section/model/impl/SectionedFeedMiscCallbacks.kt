/*
 * Routes user interactions from a sectioned feed to the view model and to the grouped callbacks in
 * SectionedFeedCallbacks (bookmarks, following, bottom sheets, dialogs, denylist). Card actions
 * are dispatched by their CardAction subtype, and server message actions are dispatched again by
 * the kind of target they carry. Paging, pull-to-refresh and facet selection work directly on a
 * MutableState<Section>: the loading state is written first, then an asynchronous load starts, and
 * its callback on the view model's executor writes the cards and the final loading state back.
 * Most UI effects go through viewModel.uiActions and do nothing when it is null.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.Interaction
import com.google.apps.dots.android.modules.activity.NSActivity
import com.google.apps.dots.android.modules.async.Async
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo
import com.google.apps.dots.android.newsstand.icon.HomeScreenIconHelper
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil
import com.google.apps.dots.android.modules.preferences.AccountPreferences
import com.google.apps.dots.android.modules.revamp.cardcreation.RelatedCarouselCreator
import com.google.apps.dots.android.modules.revamp.cardloading.RelatedCarouselFunction
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.common.util.concurrent.ListenableFuture
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.ClickableFooter
import com.google.apps.dots.android.modules.revamp.carddata.FacetSelector
import com.google.apps.dots.android.modules.revamp.carddata.GaramondCarouselCuratedPanel
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.GranularFeedbackBottomSheetState
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
import com.google.apps.dots.android.modules.share.ShareParams
import com.google.apps.dots.android.modules.store.request.StoreRequest
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.protos.logs.proto.g_news.cardClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.android.libraries.logging.ve.`Interaction$InteractionInfo` as InteractionInfo
import com.google.apps.dots.android.modules.model.`ProtoEnum$LinkType` as LinkType
import com.google.apps.dots.proto.`DotsShared$ClientLink$Type` as Type
import com.google.apps.dots.android.modules.store.request.`StoreRequest$VersionConstraint` as VersionConstraint
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/**
 * Holds no state of its own; every call reads the view model's current loader, preferences,
 * uiActions and launchers at the moment it runs.
 */
internal class SectionedFeedMiscCallbacks(
	val viewModel: SectionedFeedViewModelImpl,
	val callbacks: SectionedFeedCallbacks
) :
	MiscCallbacks {
	/**
	 * Recomputed on every access, so it follows whichever account is current when read rather than
	 * the one active at construction.
	 */
	override val currentUserPreferences: AccountPreferences
		get() = viewModel.preferences.forCurrentAccount()

	/**
	 * Returns early for a card that already has a carousel, so a card whose related articles have
	 * arrived is not fetched again. The request asks the server for recommended articles for the
	 * card's url under the current global account, demands a fresh version and is marked as a
	 * prefetch.
	 */
	override fun loadRelatedCarousel(card: RegularCard) {
		if (card.relatedCarousel != null) {
			return
		}

		val url = card.url
		val loader = viewModel.sectionedArticleListLoader
		val treeProcessor = loader.treeProcessor
		val builder = StoreRequest.builder()
		builder.setId(loader.serverUris.getRecommendedArticles(loader.preferences.global().currentAccount, url))
		builder.setLinkType(LinkType.COLLECTION_ROOT)
		builder.setVersionConstraint(VersionConstraint.FRESH)
		builder.setPrefetch(true)
		// The store response is mapped into a RelatedCarousel by RelatedCarouselFunction, and the
		// result is given to RelatedArticlesLoadedCallback, which runs on the view model's
		// executor.
		val future = loader.mutationStore.get(loader.asyncToken, builder.build())
		val creator = RelatedCarouselCreator(url)
		Futures.addCallback(
			Async.transform(future, RelatedCarouselFunction(treeProcessor, creator)) as ListenableFuture<RelatedCarousel>,
			SectionedFeedViewModelImpl.RelatedArticlesLoadedCallback(viewModel, card),
			viewModel.executor
		)
	}

	override fun logSemanticEvent(info: InteractionInfo) {
		// Forwards the interaction info with a fixed event id; nothing is logged while uiActions
		// is null.
		viewModel.uiActions?.logSemanticEvent(123687, info)
	}

	/**
	 * Each branch hands the action to exactly one collaborator; a subtype with no branch here is
	 * ignored.
	 */
	override fun onActionClicked(action: CardAction, context: Context) {
		when (action) {
			is CardAction.ServerMessageAction -> {
				onMessageActionClicked(action)
			}

			is CardAction.Share -> {
				onShareClicked(action.shareParams)
			}

			is CardAction.Unbookmark -> {
				callbacks.bookmarkCallbacks.removeBookmark(action.webPageSummary, context)
			}

			is CardAction.Bookmark -> {
				callbacks.bookmarkCallbacks.addBookmark(action.webPageSummary, context)
			}

			is CardAction.ReportBadContent -> {
				callbacks.bottomSheetCallbacks.openReportBadContentBottomSheet(action.articleUrl)
			}

			is CardAction.DogfoodFeedback -> {
				DialogCallbacks.`openDogfoodFeedbackDialog$default$ar$ds`(callbacks.dialogCallbacks, action)
			}

			is CardAction.ExternalFeedback -> {
				onExternalFeedbackClicked(action.articleFeedbackInfo)
			}

			is CardAction.UnfollowLocation -> {
				callbacks.followingCallbacks.unfollow(action.appSummary, action.appFamilySummary)
			}

			is CardAction.MakeLocationPrimary -> {
				FollowingCallbacks.`reorder$default$ar$ds`(callbacks.followingCallbacks, action.appFamilySummary.appFamilyId)
			}

			is CardAction.GoToEdition -> {
				// The builder is configured with the edition, options derived from the edition
				// summary and the story-360 flag before start() is called, because start()
				// consumes whatever has been set up to that point.
				val builder = viewModel.editionIntentBuilderFactory.newInstance(CardCallbacks.getActivity(context))
				val builderImpl = builder as EditionIntentBuilderImpl
				builderImpl.edition = action.edition
				builder.`createAndSetEditionOptions$ar$ds`(action.editionSummary)
				builderImpl.setIsStory360(action.editionSummary.isStory360())
				builder.start()
			}

			is CardAction.AddToHomeScreen -> {
				// The helper is created for the current global account, but the icon is only added
				// when the context resolves to an NSActivity, whose stop-scope token is passed
				// along with the view model's async token; any other activity type makes this a
				// no-op.
				val helper = HomeScreenIconHelper.`create$ar$ds$3fb098d4_0`(
					context,
					viewModel.preferences.global().currentAccount
				)
				val activity = CardCallbacks.getActivity(context)
				if (activity is NSActivity) {
					helper.addToHomeScreen(
						action.edition,
						viewModel.asyncToken,
						activity.stopAsyncScope().token(),
						action.editionSummary
					)
				}
			}
		}
	}

	/**
	 * Behaviour is chosen by which details case the message target holds; cases not listed fall
	 * through to the empty branch.
	 */
	private fun onMessageActionClicked(action: CardAction.ServerMessageAction) {
		val messageAction = action.messageAction
		when (messageAction.target.detailsCase) {
			DetailsCase.CLIENT_LINK -> {
				// Sign-in upsell links open the sign-in dialog instead of navigating; every other
				// client link goes to uiActions and is dropped when uiActions is null.
				if (messageAction.target.clientLink.type == Type.SIGN_IN_UPSELL) {
					viewModel.sectionDialogCallbacks.openSignInDialog(DialogCallbacks.SignInReason.SIGN_IN_UPSELL)
					return
				}
				val uiActions = viewModel.uiActions ?: return
				uiActions.navigateToLink(messageAction.target.clientLink)
			}

			DetailsCase.SOURCE_BLACKLIST_ITEM -> {
				callbacks.denylistCallbacks.blockPublisher(messageAction.target.sourceBlacklistItem)
			}

			DetailsCase.TOGGLE_SUBSCRIPTION_DETAILS -> {
				val details = messageAction.target.toggleSubscriptionDetails
				val applicationSummary = details.applicationSummary
				val appFamilySummary = details.appFamilySummary
				val followingCallbacks = callbacks.followingCallbacks
				val followingState = followingCallbacks.globalFollowingState.value
				// The toggle direction comes from the global following state keyed by appId: an
				// app that is already followed gets unfollowed, otherwise it gets followed.
				if (followingState.isFollowing(applicationSummary.appId)) {
					followingCallbacks.unfollow(applicationSummary, appFamilySummary)
				} else {
					followingCallbacks.follow(applicationSummary, appFamilySummary)
				}
			}

			DetailsCase.GRANULAR_FEEDBACK -> {
				// Opens granular feedback by publishing a new GranularFeedbackBottomSheetState for
				// this action and its web page summary into the bottom sheet callbacks' state
				// flow, replacing whatever state was there.
				val webPageSummary = action.webPageSummary
				(callbacks.bottomSheetCallbacks as BottomSheetCallbacksImpl)._granularFeedbackBottomSheetState.update {
					GranularFeedbackBottomSheetState(action, webPageSummary, true)
				}
			}

			else -> {}
		}
	}

	private fun onShareClicked(shareParams: ShareParams) {
		val uiActions = viewModel.uiActions ?: return
		uiActions.shareContent(shareParams)
	}

	private fun onExternalFeedbackClicked(articleFeedbackInfo: ArticleFeedbackInfo) {
		val uiActions = viewModel.uiActions ?: return
		uiActions.openExternalFeedback(articleFeedbackInfo)
	}

	/**
	 * A null state is ignored. When the section has a selected facet, paging runs on the facet's
	 * section state instead, so new cards land under the facet.
	 */
	override fun onApproachingEndOfList(state: MutableState<Section>?, isRetry: Boolean) {
		if (state == null) return
		var stateToLoadNextCards = state
		// Additional cards are loaded into the selected facet's section, if there is one.
		val facetSection = stateToLoadNextCards.value.optFacetSection
		if (facetSection != null) {
			stateToLoadNextCards = facetSection
		}

		val loadingState = stateToLoadNextCards.value.loadingState
		// Stops when the state allows no further loading. A retryable state only continues when
		// isRetry is true, so ordinary end-of-list triggers do not retry on their own; for
		// example, a retryable state with isRetry false returns, and the same state with isRetry
		// true goes on to load.
		if (!loadingState.canLoadMoreCards() || loadingState.isRetryable() && !isRetry) return

		// The loading state is written before the request starts, and the section id and cards
		// below are read from this updated copy.
		stateToLoadNextCards.value =
			stateToLoadNextCards.value.copy(loadingState = LoadingState.LOADING_ADDITIONAL_CARDS)
		val sectionId = stateToLoadNextCards.value.sectionId
		val cards = stateToLoadNextCards.value.cards
		// Requires a loader registered for this section by an earlier initial load; otherwise this
		// throws, after the loading state has already been set.
		val loader = viewModel.sectionedArticleListLoader.sectionIdToArticleLoaderMap[sectionId]
			?: throw IllegalArgumentException(
				"Cards for this section were not initially loaded before trying to load additional cards."
			)
		// Captured so both callbacks write back to the same state chosen above, which is the facet
		// section when one is selected.
		val sectionState = stateToLoadNextCards
		Futures.addCallback(
			loader.loadMoreCards(cards),
			object : FutureCallback<List<Card>> {
				override fun onSuccess(result: List<Card>) {
					// Passes the loaded list with CARDS_LOADED, leaving how it merges with the
					// existing cards to updateSectionState.
					SectionedFeedViewModelImpl.updateSectionState(
						sectionState,
						result,
						LoadingState.CARDS_LOADED,
						null
					)
				}

				override fun onFailure(t: Throwable) {
					// Keeps the cards currently shown and marks the section ERROR, which a later
					// call with isRetry true can load past.
					SectionedFeedViewModelImpl.updateSectionState(
						sectionState,
						sectionState.value.cards,
						LoadingState.ERROR,
						null
					)
				}
			},
			viewModel.executor
		)
	}

	/**
	 * Navigation depends on the card type: article cards open the article viewer, clickable
	 * footers launch an edition from their client link, and other cards do not navigate. Click
	 * logging below depends only on whether the card is a RegularCard.
	 */
	override fun onCardClicked(card: Card) {
		when (card) {
			is ArticleCard -> onArticleClicked(card.webPageSummary)
			is ClickableFooter -> viewModel.editionLauncher?.launchEdition(card.clientLink)
			else -> {}
		}

		if (card is RegularCard) {
			// The web url is derived from both the page url and the share url of the card's
			// summary. Source analytics fields are copied only when the card has them, and the
			// reading app id falls back to empty when the edition has no appId.
			val click = cardClick {
				postTitle = card.title
				webUrl = ArticleIdentifierUtil.getWebArticleIdentifyingUrl(
					card.webPageSummary.webPageUrl,
					card.webPageSummary.shareUrl
				)
				val sourceAnalytics = card.sourceAnalytics
				if (sourceAnalytics != null) {
					clusterId = sourceAnalytics.clusterId
					fcsGsrUuid = sourceAnalytics.fcsAnalyticsInfo.fcsGsrUuid
					sourceChannelInfo = sourceAnalytics.sourceChannelInfo
				}
				val edition = card.edition
				if (edition != null) {
					readingSectionId = ""
					readingAppId = edition.appId ?: ""
					readingAppFamilyId = ""
				}
				cardElementType = ElementType.NEWS_ARTICLE_CARD
			}
			// Logged under a fixed event id, and only when uiActions is present.
			viewModel.uiActions?.logSemanticEvent(
				126247,
				viewModel.dotsSemanticEventLogger.buildCardClickInteractionInfo(click)
			)
		}
	}

	private fun onArticleClicked(webPageSummary: WebPageSummary) {
		val uiActions = viewModel.uiActions ?: return
		uiActions.launchArticleViewer(webPageSummary)
	}

	override fun onClientLinkClicked(link: ClientLink) {
		val uiActions = viewModel.uiActions ?: return
		uiActions.navigateToLink(link)
	}

	override fun onEditionClicked(application: ApplicationSummary?, family: AppFamilySummary?) {
		viewModel.editionLauncher?.launchEdition(application, family)
	}

	/** Called when the user selects a facet.  */
	override fun onFacetSelected(facetId: String?, originalState: MutableState<Section>, newState: MutableState<Section>) {
		// Prevent reloading on the same facet.
		if (facetId == originalState.value.sectionId) return

		// newState is the section that shows the facet selector and originalState is the facet's
		// section. Selectors that replace all content underneath are marked with the facet's
		// section id, and other cards are kept unchanged. newState then records originalState as
		// optFacetSection, which onApproachingEndOfList uses to page into the facet, and the
		// facet's articles are loaded last.
		val originalSection = newState.value
		val previouslyLoadedCardSet = newState.value.cards

		val newCards = previouslyLoadedCardSet.map { card: Card ->
			when (card) {
				is FacetSelector ->
					if (card.replacesAllContentUnderneath) {
						card.copy(selectedFacetSectionId = originalState.value.sectionId)
					} else {
						card
					}

				else -> card
			}
		}

		newState.value = originalSection.copy(
			cards = newCards,
			optFacetSection = originalState
		)
		viewModel.loadArticleList(originalState)
	}

	override fun onFullCoverageClicked(storyid: String) {
		viewModel.fullCoverageLauncher?.launchFullCoverage(storyid)
	}

	override fun onOptionsClicked(card: Card, element: ClientVisualElement?) {

		// Only curated carousel panels supply a header for the sheet.
		val moreOptionsHeader =
			if (card is GaramondCarouselCuratedPanel) {
				card.moreOptionsHeader
			} else {
				null
			}

		// Bookmark and unbookmark actions are replaced by whatever toggleBookmarkAction returns
		// before the sheet is opened, while all other actions are passed through as they are.
		val cardActions = card.actions.map { action: CardAction ->
			when (action) {
				is CardAction.Bookmark -> {
					callbacks.bookmarkCallbacks.toggleBookmarkAction(action)
				}

				is CardAction.Unbookmark -> {
					callbacks.bookmarkCallbacks.toggleBookmarkAction(action)
				}

				else -> action
			}
		}

		callbacks.bottomSheetCallbacks.openMoreOptionsBottomSheet(cardActions, element, moreOptionsHeader)
	}

	/**
	 * Pull-to-refresh is ignored for a null state or while a load is active, so refreshes never
	 * overlap. Current cards stay in place under REFRESHING_CARDS until ArticleLoadedCallback
	 * receives the initial cards on the executor.
	 */
	override fun onPullDown(state: MutableState<Section>?) {
		if (state == null || state.value.loadingState.isActivelyLoading()) {
			return
		}

		// The root impression is reset before reloading, so the refreshed feed is logged as a new
		// impression.
		viewModel.uiActions?.resetRootImpression()
		SectionedFeedViewModelImpl.updateSectionState(state, state.value.cards, LoadingState.REFRESHING_CARDS, null)
		Futures.addCallback(
			viewModel.sectionedArticleListLoader.getInitialCards(state),
			SectionedFeedViewModelImpl.ArticleLoadedCallback(viewModel, state),
			viewModel.executor
		)
	}

	override fun onSearchIconClicked(
		searchType: Int,
		allowNavigationToLandingPage: Boolean,
		hint: String?,
	) {
		// Forwards the search request; nothing happens while uiActions is null.
		viewModel.uiActions?.launchSearch(searchType, allowNavigationToLandingPage, hint)
	}

	override fun openUrlInCustomTab(url: String) {
		viewModel.uiActions?.openUrlInCustomTab(url)
	}

	override fun setActiveGridState(gridState: LazyGridState, coroutineScope: CoroutineScope) {
		// Hands the grid state and its coroutine scope to uiActions, where present, so it can act
		// on the grid currently in use.
		viewModel.uiActions?.setActiveGridState(gridState, coroutineScope)
	}
}
