/*
 * Hosts a Compose sectioned news feed inside a ComposeView for a home tab. On view creation it
 * makes an async token for the current account, starts a bookmarked-articles load whose result
 * goes into the view model's bookmark callbacks, gives launchers and UI actions to an
 * activity-scoped view model, and asks it to load sections. The composition turns the view model's
 * LCE live data into a collective network error, collects the bottom sheet states and passes
 * injected services down through composition locals. The grid state and coroutine scope are
 * captured from composition so that reselecting the tab can scroll the grid back to the top from
 * outside Compose.
 */
package com.google.apps.dots.android.modules.revamp.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import coil.ImageLoader
import com.google.android.apps.magazines.R
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.logging.ve.`Interaction$InteractionInfo` as InteractionInfo
import com.google.android.libraries.logging.ve.SemanticEvent
import com.google.android.libraries.logging.ve.SemanticLogger
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate
import com.google.apps.dots.android.modules.activity.NSActivity
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment
import com.google.apps.dots.android.modules.model.EditionUtilShim
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier as PostId
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory
import com.google.apps.dots.android.modules.revamp.articleviewerlauncher.ArticleViewerLauncherImpl
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageLoaderFactory
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoaderUtil
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.BookmarkCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.AttributionArticleCardsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.GranularFeedbackBottomSheetState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.MoreOptionsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.ReportBadContentState
import com.google.apps.dots.android.modules.revamp.shared.LocalImageLoader
import com.google.apps.dots.android.modules.revamp.shared.LocalTimeSource
import com.google.apps.dots.android.modules.revamp.shared.LocalTimestampTextMaker
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedCallbacks
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedViewModelImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultUiSettings
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.shared.CardActionCallbacks
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.apps.dots.android.modules.share.ShareParams
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilderFactoryImpl
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.common.flogger.GoogleLogger
import com.google.common.time.TimeSource
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RevampComposeFragment : Hilt_RevampComposeFragment(), HomeTabFragment {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var gnewsVisualElementLogging: GnewsVisualElementLogging

    @Inject
    lateinit var attachmentImageLoaderFactory: AttachmentImageLoaderFactory

    @Inject
    lateinit var semanticLogger: SemanticLogger

    @Inject
    lateinit var articleViewerLauncher: ArticleViewerLauncherImpl

    @Inject
    lateinit var timestampTextMaker: TimestampTextMakerImpl

    @Inject
    lateinit var clientLinkUtilBridge: ClientLinkUtilBridge

    @Inject
    lateinit var helpFeedbackUtil: HelpFeedbackUtil

    @Inject
    lateinit var customTabsUriLauncher: CustomTabsUriLauncher

    @Inject
    lateinit var timeSource: TimeSource

    @Inject
    lateinit var impairmentMitigationHelper: ImpairmentMitigationHelper

    @Inject
    lateinit var accountMenuManagerDelegate: AccountMenuManagerDelegate

    @Inject
    lateinit var cardActionCallbacks: CardActionCallbacks

    @Inject
    lateinit var editionIntentBuilderFactory: EditionIntentBuilderFactory

    @Inject
    lateinit var searchIntentBuilderFactory: SearchIntentBuilderFactoryImpl

    @Inject
    lateinit var editionUtilShim: EditionUtilShim

    @Inject
    lateinit var sectionedArticleListLoaderFactory: DefaultSectionedArticleListLoaderFactory_Impl

    /**
     * Not injected: onCreateView assigns it from the factory, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    /**
     * Bound to the account that is current when the view is created, and replaced each time the
     * view is recreated.
     */
    private lateinit var asyncToken: AsyncToken

    /**
     * The owner producer is the activity, so the view model outlives this fragment's view. The
     * setters in onCreateView overwrite the launchers and UI actions on every view recreation.
     */
    val viewModel: SectionedFeedViewModel by
        viewModels<SectionedFeedViewModelImpl>({ requireActivity() })

    /**
     * Assigned in onCreateView and later read by HomeUiActions.navigateToLink, so it must not be
     * read before the view exists.
     */
    lateinit var composeView: ComposeView

    /**
     * Set during composition, in the same pass that sets coroutineScope afterwards. So whenever
     * coroutineScope is non-null, this field is already initialized.
     */
    lateinit var gridState: LazyGridState
    // Allow us to launch operations (like scrolling) from outside compose.
    var coroutineScope: CoroutineScope? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        NSAsyncScope.user()
        val currentAccount = preferences.global().currentAccount
        // The same token is passed to the article list loader below, so the bookmark lookup runs
        // for the same account.
        asyncToken = AsyncToken(currentAccount)
        // attachToRoot is false because the fragment returns the view itself; the layout's root
        // must be a ComposeView or the cast throws.
        composeView =
            inflater.inflate(R.layout.revamp_compose, container, false) as ComposeView
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view leaves the window, so it survives detach and reattach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // A new loader is made per view creation and handed to the feed through LocalImageLoader.
        imageLoader = attachmentImageLoaderFactory.createImageLoader()
        val sectionedArticleListLoader =
            sectionedArticleListLoaderFactory.create(asyncToken)
        // The callback runs on the main thread executor, so the bookmark set is assigned on the
        // main thread.
        Futures.addCallback(
            ArticleListLoaderUtil.`getBookmarkedArticles$ar$ds`(
                sectionedArticleListLoader.mutationStore,
                sectionedArticleListLoader.asyncToken,
                sectionedArticleListLoader.serverUris,
                sectionedArticleListLoader.preferences,
                sectionedArticleListLoader.treeProcessor,
            ),
            BookmarkedArticlesCallback(this),
            AsyncUtil.mainThreadExecutor,
        )
        viewModel.setFullCoverageLauncher(FullCoverageLauncherImpl(this))
        viewModel.setEditionLauncher(EditionLauncherImpl(this))
        viewModel.setUiActions(HomeUiActions(this))
        // Requests the sections for a fixed identifier with the flag false; results come back
        // through lceLiveData, which the composition below observes.
        viewModel.loadSections("CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE", false)
        // Rebuild the bottom sheet states from their current values.
        val bottomSheetCallbacks =
            viewModel.callbacks.bottomSheetCallbacks as BottomSheetCallbacksImpl
        // The rebuilt value keeps actions, header and isOpen and passes null as the last argument,
        // clearing whatever that field held.
        bottomSheetCallbacks._moreOptionsBottomSheetState.update {
            MoreOptionsState(it.actions, it.header, it.isOpen, null)
        }
        bottomSheetCallbacks._reportBadContentBottomSheetState.update {
            ReportBadContentState(it.url, it.isOpen)
        }
        // copy() gives an equal value, and a MutableStateFlow does not emit a value equal to its
        // current one, so collectors see no change from this line.
        bottomSheetCallbacks._manageLocationsBottomSheetState.update { it.copy() }
        // Keeps cards and isOpen and passes null as the last argument.
        bottomSheetCallbacks._attributionArticleCardsBottomSheetState.update {
            AttributionArticleCardsState(it.cards, it.isOpen, null)
        }
        bottomSheetCallbacks._weatherBottomSheetState.update { it.copy() }
        bottomSheetCallbacks._granularFeedbackBottomSheetState.update {
            GranularFeedbackBottomSheetState(it.action, it.webPageSummary, it.isOpen)
        }
        // rootVe is null when the activity is not an NSActivity, and SectionedFeedList then
        // receives null.
        val nsActivity: NSActivity? = activity as? NSActivity?
        val rootVe: ClientVisualElement? = nsActivity?.rootVe
        composeView.setContent {
            // remember has no keys, so the mapped flow is built once per composition.
            // collectAsState starts at None, so no error shows until the live data emits.
            val collectiveError by remember {
                viewModel.lceLiveData.asFlow().map { lce ->
                    when (lce) {
                        is LCE.Complete -> {
                            SectionedFeedCollectiveError.None
                        }
                        is LCE.Loading -> {
                            SectionedFeedCollectiveError.None
                        }
                        is LCE.Error -> {
                            // Only a network failure yields NetworkError; any other whole-feed
                            // error shows as None.
                            if (lce.error is FailureDisplayInfo.Network) {
                                SectionedFeedCollectiveError.NetworkError
                            } else {
                                SectionedFeedCollectiveError.None
                            }
                        }
                        is LCE.Content<*> -> {
                            when (val succeededLce = lce.contentValue) {
                                is SectionsAndSortOptions -> {
                                    // Errors that are not ArticlesLoadError map to null and are
                                    // skipped, so the first ArticlesLoadError decides the result.
                                    // For example, [other, ArticlesLoadError(non-network),
                                    // ArticlesLoadError(Network)] gives None, because the second
                                    // entry is non-null and the search stops there. An empty list
                                    // falls through to None.
                                    succeededLce.sections.collective().errors.firstNotNullOfOrNull {
                                        when (it) {
                                            is SectionError.ArticlesLoadError -> {
                                                if (it.error is FailureDisplayInfo.Network) {
                                                    SectionedFeedCollectiveError.NetworkError
                                                } else {
                                                    SectionedFeedCollectiveError.None
                                                }
                                            }
                                            else -> null
                                        }
                                    } ?: SectionedFeedCollectiveError.None
                                }
                                else -> SectionedFeedCollectiveError.None
                            }
                        }
                    }
                }
            }.collectAsState(SectionedFeedCollectiveError.None)
            // Recomposes the feed whenever any bottom sheet state in the view model changes.
            val collectiveOfBottomSheetStates by viewModel.collectiveOfBottomSheetStates.collectAsState()
            // The grid state is remembered, so every recomposition writes the same object into the
            // fragment field.
            val sectionedArticleListLazyGridState = rememberLazyGridState().also { gridState = it }
            val sectionedFeedListState = rememberSectionedFeedListState()
            // This scope is cancelled when the composition is disposed. The field keeps it
            // afterwards, and a launch on a cancelled scope runs nothing.
            val localCaller = rememberCoroutineScope().also { coroutineScope = it }
            // Each remember has no keys, so every provided value is captured at first composition.
            // For example, the compact-mode setting is read once and does not follow later changes
            // until a new composition is created.
            CompositionLocalProvider(
                LocalSemanticLogger provides remember { semanticLogger },
                LocalGnewsVisualElementLogging provides remember { gnewsVisualElementLogging },
                LocalImageLoader provides remember { imageLoader },
                LocalArticleViewerLauncher provides remember { articleViewerLauncher },
                LocalTimestampTextMaker provides remember { timestampTextMaker },
                LocalClientLinkUtil provides remember { clientLinkUtilBridge },
                LocalCustomTabsUriLauncher provides remember { customTabsUriLauncher },
                LocalTimeSource provides remember { timeSource },
                LocalImpairmentMitigationHelper provides
                    remember { impairmentMitigationHelper },
                LocalAccountMenuManagerDelegate provides
                    remember { accountMenuManagerDelegate },
                LocalUISettings provides remember { DefaultUiSettings(impairmentMitigationHelper.isCompactModeEnabled) },
            ) {
                NewsTheme {
                    Surface {
                        // Callbacks are remembered once, so later reassignment of
                        // viewModel.callbacks would not reach this composition.
                        SectionedFeedList(
                            listState = sectionedFeedListState,
                            collectiveError = collectiveError,
                            collectiveOfBottomSheetStates = collectiveOfBottomSheetStates,
                            callbacks = remember { viewModel.callbacks },
                            rootVe = rootVe,
                            gridState = sectionedArticleListLazyGridState,
                            scope = localCaller,
                        )
                    }
                }
            }
        }
        return composeView
    }

    override fun onTabReselected() {
        // Reselecting the tab scrolls the feed grid back to its first item.
        scrollActiveGridTo()
    }

    fun scrollActiveGridTo() {
        // Does nothing before the first composition, while coroutineScope is still null.
        coroutineScope?.launch { gridState.animateScrollToItem(0) }
    }

    /**
     * This tab always reports false.
     */
    override fun useFavoriteSearchZeroState() = false

    /** The tab's root view: the fragment's own view (HomeTabFragment's member, which this tab did not declare). */
    override fun rootView(): View? = view

    /**
     * Holds the fragment and is given to the view model in onCreateView.
     */
    class EditionLauncherImpl(private val fragment: RevampComposeFragment) :
        EditionLauncher {}

    /**
     * Holds the fragment and is given to the view model in onCreateView.
     */
    class FullCoverageLauncherImpl(private val fragment: RevampComposeFragment) :
        FullCoverageLauncher {}

    /**
     * Routes feed UI actions back through the fragment's injected services and view.
     */
    class HomeUiActions(private val fragment: RevampComposeFragment) : UiActions {
        override fun shareContent(params: ShareParams) {
            TODO("Not yet implemented")
        }

        override fun launchArticleViewer(summary: WebPageSummary) {
            TODO("Not yet implemented")
        }

        override fun navigateToLink(link: ClientLink) {
            // If no NSActivity can be found from the compose view, the link is dropped without any
            // navigation.
            NSActivity.getNSActivityFromView(fragment.composeView)?.let {
                // The injected callbacks object is shared, so its activity and view are
                // overwritten on each call before navigateToLink runs, and they stay set to this
                // fragment's values afterwards.
                with(fragment.cardActionCallbacks) {
                    activity = it
                    `setView$ar$ds`(fragment.composeView)
                    navigateToLink(link)
                }
            }
        }

        override fun logSemanticEvent(eventType: Int, info: InteractionInfo) {
            // The auth side channel uses the account that is current when the event is logged, not
            // the one captured in asyncToken. The caller's interaction info is attached as
            // metadata.
            fragment.semanticLogger.logSemanticEvent(
                SemanticEvent.builder(eventType)
                    .addSideChannel(
                        DotsVisualElements.getAuthSideChannel(
                            fragment.preferences.global().currentAccount
                        )
                    )
                    .addMetadata(info)
                    .build()
            )
        }
    }

    /**
     * Receives the bookmarked post identifiers from the load started in onCreateView, on the main
     * thread executor.
     */
    private class BookmarkedArticlesCallback(
        private val fragment: RevampComposeFragment
    ) : FutureCallback<@JvmSuppressWildcards Set<PostId>> {
        /**
         * Replaces the whole bookmarked set. The casts throw ClassCastException if the view
         * model's callbacks are other implementations.
         */
        override fun onSuccess(articleHashes: Set<PostId>) {
            ((fragment.viewModel.callbacks as SectionedFeedCallbacks).bookmarkCallbacks as BookmarkCallbacksImpl)
                .bookmarkedArticles = articleHashes
        }

        override fun onFailure(t: Throwable) {
            // On failure the bookmark set is left as it was and the cause is logged at severe
            // level.
            logger
                .atSevere()
                .withCause(t)
                .withInjectedLogSite(
                    "com/google/apps/dots/android/modules/revamp/compose/RevampComposeFragment\$BookmarkedArticlesCallback",
                    "onFailure",
                    190,
                    "RevampComposeFragment.kt",
                )
                .log("Failed to load bookmarked articles")
        }
    }

    companion object {
        /**
         * One logger per class, shared by all instances and used by the nested bookmark callback.
         */
        val logger: GoogleLogger =
            GoogleLogger.forInjectedClassName(
                "com/google/apps/dots/android/modules/revamp/compose/RevampComposeFragment"
            )
    }
}
