/*
 * Backs the Full Coverage screen by turning one Edition into a single FullCoverageState that the
 * UI observes through uiState. loadEdition starts three independent loads on the injected
 * executor: the edition summary, the edition's sections and the bookmarked articles. When the
 * sections arrive, the first section's initial cards are requested, and that response fills in the
 * title, the cards and the loading state. The summary decides whether sharing is offered. Share
 * and up actions go to whatever UiActions was last set.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.impl

import androidx.lifecycle.ViewModel
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.model.EditionSummary
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.EmptyResults
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.carddata.SectionHeader
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.common.util.concurrent.ListenableFuture
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoader
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoaderUtil
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoader
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultArticleListLoaderFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.BookmarkCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageState
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BookmarkCallbacks
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl
import com.google.apps.dots.android.modules.share.ShareParams
import com.google.apps.dots.android.modules.share.ShareUtil
import com.google.common.flogger.GoogleLogger
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The first group of callbacks is supplied to the constructor ready-made, while the bookmark
 * callbacks and the article loader are built here from factories.
 */
class FullCoverageViewModelImpl constructor(
    internal val preferences: Preferences,
    articleListLoaderFactory: DefaultArticleListLoaderFactory_Impl,
    internal val dotsSemanticEventLogger: DotsSemanticEventLogger,
    internal val executor: Executor,
    val editionIntentBuilderFactory: EditionIntentBuilderFactory,
    val fullCoverageAccountCallbacks: AccountCallbacksImpl,
    val fullCoverageBottomSheetCallbacks: BottomSheetCallbacks,
    val fullCoverageDenylistCallbacks: DenylistCallbacks,
    val fullCoverageDeviceInfoCallbacks: DeviceInfoCallbacksImpl,
    val fullCoverageDialogCallbacks: DialogCallbacks,
    val fullCoverageSnackbarCallbacks: SnackbarCallbacksImpl,
    val fullCoverageTypefaceCallbacks: TypefaceCallbacksImpl,
    val followingCallbacksFactory: DefaultFollowingCallbacksFactory_Impl,
    bookmarkCallbacksFactory: DefaultBookmarkCallbacksFactory_Impl,
) : ViewModel(), FullCoverageViewModel {
    /**
     * SavedArticlesCallback casts this value to BookmarkCallbacksImpl to store the bookmarked set,
     * so the factory must return that type.
     */
    val fullCoverageBookmarkCallbacks: BookmarkCallbacks = bookmarkCallbacksFactory.create(fullCoverageDialogCallbacks, fullCoverageSnackbarCallbacks)

    /**
     * The screen's callbacks over this view model's (the page reads them as FullCoverageCallbacks); declared after the
     * bookmark callbacks, which they read.
     */
    override val callbacks: CardCallbacks = FullCoverageCallbacks(this)

    // Edition passed in from Full Coverage Activity, saved here while we determine the feed to show.
    internal lateinit var edition: Edition
    // From EditionSummary we can get the full share URL.
    private var editionSummary: EditionSummary? = null
    // We will load cards of the edition's first feed; we save the first [Section]'s ID here.
    internal var sectionId: String? = null

    /**
     * Stays null until setUiActions is called, and share and up requests made while it is null are
     * dropped without effect.
     */
    internal var uiActions: UiActions? = null
    /**
     * Every callback replaces the whole state with a copy of the current value and changes only
     * its own fields, so showShare set by the summary callback survives the later card updates and
     * the reverse.
     */
    internal val _uiState = MutableStateFlow(FullCoverageState())
    override val uiState: StateFlow<FullCoverageState> = _uiState.asStateFlow()

    /**
     * Created once, for the account current when the view model is built, and shared by the
     * summary request and the article loader.
     */
    private val asyncToken = run {
        NSAsyncScope.user()
        AsyncToken(preferences.global().currentAccount)
    }
    /**
     * loadEdition casts this to DefaultArticleListLoader to reuse its server URIs, preferences,
     * mutation store, token and node tree processor for the section and bookmark requests.
     */
    val articleListLoader: ArticleListLoader = articleListLoaderFactory.create(asyncToken)

    companion object {
        val logger = GoogleLogger.forEnclosingClass()

        // Drops placeholder cards so only real content remains: [FeedError, A] becomes [A], and
        // [EmptyResults] becomes an empty list.
        fun filterOutErrorAndEmpty(cards: List<Card>): List<Card> =
            cards.filter { it !is EmptyResults && it !is FeedError }
    }

    /**
     * Starts loading only when the current cards hold no real content, so a repeat call after
     * cards are shown just records the edition, while a state that shows only an error or empty
     * card triggers a fresh load.
     */
    override fun loadEdition(edition: Edition) {
        // Assigned before the check so edition is set even when no new load starts.
        this.edition = edition
        if (filterOutErrorAndEmpty(uiState.value.cards).isEmpty()) {
            // The summary is needed only for sharing, so it is requested in parallel with the
            // sections rather than after them.
            val future = edition.editionSummaryFuture(asyncToken)
            Futures.addCallback(future, EditionSummaryLoadedCallback(this), executor)
            val loader = articleListLoader as DefaultArticleListLoader
            // Fetches the sections of edition.appId; EditionLoadedCallback then picks the first
            // one and requests its cards.
            Futures.addCallback(
                    ArticleListLoaderUtil.`getSections$ar$ds`(loader.serverUris, loader.preferences, edition.appId,
                            loader.mutationStore, loader.asyncToken, loader.nodeTreeProcessor),
                    EditionLoadedCallback(this), executor)
            // Bookmarks do not depend on the edition and are loaded alongside it so card bookmark
            // states can be shown.
            Futures.addCallback(
                    ArticleListLoaderUtil.`getBookmarkedArticles$ar$ds`(loader.mutationStore, loader.asyncToken,
                            loader.serverUris, loader.preferences, loader.nodeTreeProcessor),
                    SavedArticlesCallback(this), executor)
        }
    }

    /**
     * Does nothing until the summary has arrived, or when no share parameters can be built from
     * it.
     */
    override fun onShareEdition() {
        val shareParams = editionSummary?.let { toShareParams(it) }
        if (shareParams != null) {
            uiActions?.shareContent(shareParams)
        }
    }

    override fun onUpAction() {
        uiActions?.onUpAction()
    }

    override fun setUiActions(uiActions: UiActions?) {
        this.uiActions = uiActions
    }

    /**
     * Reads editionTitle from uiState at call time, so the title used is whatever
     * CardsLoadedCallback has stored by then, possibly null; a null result means sharing is not
     * offered.
     */
    private fun toShareParams(editionSummary: EditionSummary): ShareParams? {
        val shareUrl = ShareUtil.getShareUrl(editionSummary.appFamilySummary)
        return ShareUtil.getShareParamsForEdition(shareUrl, uiState.value.editionTitle)
    }

    /**
     * A failure is only logged, so showShare keeps its previous value and onShareEdition stays a
     * no-op.
     */
    private class EditionSummaryLoadedCallback(private val viewModel: FullCoverageViewModelImpl) : FutureCallback<EditionSummary> {
        override fun onFailure(t: Throwable) {
            FullCoverageViewModelImpl.logger.atSevere().withCause(t).log("Failed to load edition summary")
        }

        override fun onSuccess(editionSummary: EditionSummary) {
            viewModel.editionSummary = editionSummary
            // showShare is true only when share parameters can be built from this summary and the
            // current title.
            viewModel._uiState.value = viewModel._uiState.value.copy(showShare = (viewModel.toShareParams(editionSummary) != null))
        }
    }

    /**
     * Handles the section list, which either leads to a card request or ends the load with an
     * empty or error card.
     */
    private class EditionLoadedCallback(private val viewModel: FullCoverageViewModelImpl) : FutureCallback<List<Section>> {
        override fun onFailure(t: Throwable) {
            logger.atSevere().withCause(t).log("Failed to load edition")
            // Replaces every card with one large error card, built from the current connectivity
            // and the failure cause, and marks the state ERROR.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                loadingState = LoadingState.ERROR,
                cards = listOf(
                    FeedError.createLargeError(viewModel.fullCoverageDeviceInfoCallbacks.isConnectedToInternet(), throwable = t),
                ),
            )
        }

        override fun onSuccess(sections: List<Section>) {
            // With no sections, no cards are requested and an empty result is shown.
            if (sections.isNotEmpty()) {
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    loadingState = LoadingState.LOADING_INITIAL_CARDS,
                )

                // Only the first section is used and its ID is kept in sectionId; any other
                // sections are ignored.
                viewModel.sectionId = sections.get(0).sectionId
                // The initial-cards response is handled by CardsLoadedCallback on the same
                // executor.
                Futures.addCallback(
                        viewModel.articleListLoader.getInitialCards(viewModel.sectionId!!) as ListenableFuture<RootResponse>,
                        CardsLoadedCallback(viewModel), viewModel.executor)
            } else {
                // With no sections the load ends at once with NO_MORE_CARDS and a single
                // EmptyResults card.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    loadingState = LoadingState.NO_MORE_CARDS,
                    cards = listOf(EmptyResults()),
                )
            }
        }

    }

    /**
     * Turns the initial-cards response into the screen's cards, title, last-update time and
     * analytics, or into a single error card on failure.
     */
    internal class CardsLoadedCallback(private val viewModel: FullCoverageViewModelImpl) : FutureCallback<RootResponse?> {
        override fun onFailure(t: Throwable) {
            logger.atSevere().withCause(t).log("Failed to load list of cards")
            viewModel._uiState.value = viewModel._uiState.value.copy(
                loadingState = LoadingState.ERROR,
                cards = listOf(
                    FeedError.createLargeError(viewModel.fullCoverageDeviceInfoCallbacks.isConnectedToInternet(), throwable = t),
                ),
            )
        }

        /**
         * Example: [SectionHeader "X", A, EmptyResults] gives title X and CARDS_LOADED with cards
         * [A]. [SectionHeader "X", EmptyResults] gives CARDS_LOADED with [EmptyResults], because
         * the loading state is judged before placeholders are removed. [SectionHeader "X"] alone
         * gives NO_MORE_CARDS with [EmptyResults].
         */
        override fun onSuccess(result: RootResponse?) {
            // A leading section header supplies the edition title and is not shown as a card.
            val firstCard = result!!.cards.firstOrNull()
            // Only the first card can supply the title; a header later in the list is removed
            // without setting it.
            val sectionHeaderText = if (firstCard is SectionHeader) firstCard.title else null
            val baseCards = result.cards.filter { it !is SectionHeader }

            val filteredCards = filterOutErrorAndEmpty(baseCards)
            viewModel._uiState.value = viewModel._uiState.value.copy(
                loadingState = if (baseCards.isNotEmpty()) LoadingState.CARDS_LOADED else LoadingState.NO_MORE_CARDS,
                lastUpdated = result.lastUpdated,
                cards = filteredCards.filter { it !is EmptyResults }.ifEmpty { listOf(EmptyResults()) },
                editionTitle = sectionHeaderText,
                rootSourceAnalytics = result.rootSourceAnalytics,
            )
        }
    }

    /**
     * Stores the bookmarked-article set on the bookmark callbacks.
     */
    private class SavedArticlesCallback(private val viewModel: FullCoverageViewModelImpl) : FutureCallback<Set<Any>> {

        override fun onFailure(t: Throwable) {
            logger.atSevere().withCause(t).log("Failed to load saved articles")
        }

        /**
         * On success the set replaces the previous one, and on failure the previous set is kept.
         */
        override fun onSuccess(result: Set<Any>) {
            (viewModel.fullCoverageBookmarkCallbacks as BookmarkCallbacksImpl).bookmarkedArticles = result
        }
    }

}
