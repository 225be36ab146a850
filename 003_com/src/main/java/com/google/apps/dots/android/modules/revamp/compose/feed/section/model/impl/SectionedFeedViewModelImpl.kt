/*
 * Keeps the state of a sectioned news feed in one StateFlow and fills it from futures whose
 * callbacks run on the injected executor. loadSections fetches the section list, and
 * SectionsLoadedCallback writes it into the state as one Compose MutableState per section. When a
 * reload keeps previous sections, states whose ids match are reused. The cards of each section
 * load lazily through loadArticleList, and ArticleLoadedCallback and RelatedArticlesLoadedCallback
 * write results back into that section's own MutableState through updateSectionState. A target
 * section requested before the list arrives is stored by id and turned into a page index once
 * sections load.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.EmptyResults
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.cardloading.ArticleListLoaderUtil
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoader
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoaderFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.RevampComposeFragment
import com.google.apps.dots.android.modules.revamp.compose.bookmarks.DefaultBookmarkCallbacksFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.compose.following.DefaultFollowingCallbacksFactory_Impl
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.UiActions
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim
import com.google.apps.dots.android.modules.store.MutationStoreShim
import com.google.common.collect.toImmutableList
import com.google.common.flogger.GoogleLogger
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Implementation of [SectionedFeedViewModel] for the Compose based sectioned feed. */
class SectionedFeedViewModelImpl(
    internal val preferences: Preferences,
    internal val executor: Executor,
    sectionedArticleListLoaderFactory: DefaultSectionedArticleListLoaderFactory_Impl,
    internal val dotsSemanticEventLogger: DotsSemanticEventLogger,
    internal val editionIntentBuilderFactory: EditionIntentBuilderFactory,
    internal val shareUrisUtilShim: ShareUrisUtilShim,
    internal val sectionDenylistCallbacks: DenylistCallbacks,
    internal val sectionDeviceInfoCallbacks: DeviceInfoCallbacksImpl,
    internal val sectionSnackbarCallbacks: SnackbarCallbacksImpl,
    internal val sectionAccountCallbacks: AccountCallbacksImpl,
    internal val sectionBottomSheetCallbacks: BottomSheetCallbacks,
    internal val sectionDialogCallbacks: DialogCallbacks,
    internal val sectionTypefaceCallbacks: TypefaceCallbacksImpl,
    internal val followingCallbacksFactory: DefaultFollowingCallbacksFactory_Impl,
    bookmarkCallbacksFactory: DefaultBookmarkCallbacksFactory_Impl,
) : SectionedFeedViewModel, ViewModel() {

  /**
   * Remembered by loadSections so reloadSections can repeat the last request; it stays null until
   * the first load.
   */
  private var appId: String? = null
  /**
   * The callbacks object receives this view model, so card interactions can reach its internal
   * fields and launchers.
   */
  override val callbacks: CardCallbacks = SectionedFeedCallbacks(this, bookmarkCallbacksFactory)

  // Launchers and UI actions set from the Compose fragment.
  internal lateinit var uiActions: UiActions
  /**
   * These lateinit launchers throw UninitializedPropertyAccessException if used before the
   * fragment calls the matching setter.
   */
  internal lateinit var editionLauncher: RevampComposeFragment.EditionLauncherImpl
  internal lateinit var fullCoverageLauncher: RevampComposeFragment.FullCoverageLauncherImpl

  /**
   * All changes go through update with copy, which swaps in a new immutable state atomically so
   * collectors see whole snapshots.
   */
  private val _uiState = MutableStateFlow(SectionedFeedState())
  override val uiState: StateFlow<SectionedFeedState> = _uiState.asStateFlow()
  /**
   * The token is built from the account that is current when the view model is created, and the
   * loader below is created with the same token.
   */
  internal val asyncToken: AsyncToken =
      run {
        NSAsyncScope.user()
        val currentAccount = preferences.global().currentAccount
        AsyncToken(currentAccount)
      }
  internal val sectionedArticleListLoader: DefaultSectionedArticleListLoader =
      sectionedArticleListLoaderFactory.create(asyncToken)

  /**
   * Moves the state to LOADING_INITIAL_CARDS, requests the sections with the loader's own store,
   * URIs, token and tree processor, and handles the result on the executor.
   */
  override fun loadSections(appId: String, dropPreviousSections: Boolean) {
    this.appId = appId
    _uiState.update { it.copy(loadingState = LoadingState.LOADING_INITIAL_CARDS) }

    val loader = sectionedArticleListLoader
    val mutationStore: MutationStoreShim = loader.mutationStore
    val serverUris: ServerUris = loader.serverUris
    val loaderAsyncToken = loader.asyncToken
    val sectionsFuture =
        ArticleListLoaderUtil.`getSections$ar$ds`(
            serverUris,
            loader.preferences,
            appId,
            mutationStore,
            loaderAsyncToken,
            loader.treeProcessor,
        )
    Futures.addCallback(
        sectionsFuture,
        SectionsLoadedCallback(this@SectionedFeedViewModelImpl, dropPreviousSections),
        executor,
    )
  }

  override fun reloadSections() {
    // The local copy lets the compiler smart-cast the mutable property to non-null.
    val appId = appId
    if (appId == null) {
      logger.atSevere().log("No appId provided for section reloading")
      return
    }

    // Passing true discards existing section states, so every section starts again with fresh,
    // unloaded state.
    loadSections(appId, true)
  }

  override fun setCurrentPage(index: Int) {
    // Choosing a page clears any pending target, so a later section load won't jump away from the
    // page the user picked.
    _uiState.update {
      it.copy(targetSectionId = null, targetSectionIndex = null, currentPageIndex = index)
    }
  }

  override fun setEditionLauncher(launcher: RevampComposeFragment.EditionLauncherImpl) {
    editionLauncher = launcher
  }

  override fun setFullCoverageLauncher(
      launcher: RevampComposeFragment.FullCoverageLauncherImpl
  ) {
    fullCoverageLauncher = launcher
  }

  /**
   * A null id clears both target fields. Otherwise the id is resolved now if sections exist, or
   * stored until SectionsLoadedCallback resolves it.
   */
  override fun setTargetSection(sectionId: String?) {
    if (sectionId == null) {
      _uiState.update { it.copy(targetSectionId = null, targetSectionIndex = null) }
      return
    }

    // If the sections are available, set the target page index directly.
    if (uiState.value.sectionList.isNotEmpty()) {
      // indexOfFirst gives -1 when no section matches, and that value is stored as is. With
      // section ids [a, b, c] and target b, the index is 1.
      val pageIndex =
          uiState.value.sectionList.indexOfFirst { it.value.sectionId == sectionId }

      _uiState.update { it.copy(targetSectionIndex = pageIndex) }
    } else {
      // Set it so that we can set current page when the sections are loaded.
      _uiState.update { it.copy(targetSectionId = sectionId) }
    }
  }

  override fun setUiActions(uiActions: UiActions) {
    this.uiActions = uiActions
  }

  /**
   * The hasStartedLoading check keeps repeated calls, such as from recomposition, from starting a
   * second fetch for the same section.
   */
  fun loadArticleList(section: MutableState<Section>) {
    if (section.value.loadingState.hasStartedLoading()) return

    val articleListFuture = sectionedArticleListLoader.getInitialCards(section)
    val callback = ArticleLoadedCallback(this@SectionedFeedViewModelImpl, section)
    Futures.addCallback(articleListFuture, callback, executor)
  }

  /** A [FutureCallback] to handle network responses for paged lists. */
  internal class ArticleLoadedCallback(
      private val viewModel: SectionedFeedViewModelImpl,
      private val section: MutableState<Section>,
  ) : FutureCallback<RootResponse> {
    /**
     * An empty response becomes a single EmptyResults card with NO_MORE_CARDS, so the section
     * shows a placeholder instead of nothing.
     */
    override fun onSuccess(response: RootResponse) {
      val isEmpty = response.cards.isEmpty()
      val cards = response.cards.ifEmpty { listOf(EmptyResults()) }
      val loadingState = if (isEmpty) LoadingState.NO_MORE_CARDS else LoadingState.CARDS_LOADED

      updateSectionState(section, cards, loadingState, response.lastUpdated)
    }

    override fun onFailure(throwable: Throwable) {
      // A cancelled future leaves the section state untouched and logs nothing.
      if (throwable is CancellationException) return

      logger.atSevere().withCause(throwable).log("Failed to load list of cards")
      val previousCards = section.value.cards
      // Old placeholders are removed before the new error is appended, so errors don't pile up.
      // For example, [story, FeedError] becomes [story, new FeedError].
      val resultList =
          filterOutSystemMessages(previousCards) +
              FeedError.createLargeError(
                  viewModel.sectionDeviceInfoCallbacks.isConnectedToInternet(),
                  section,
                  throwable,
              )
      // Passing null keeps the section's previous lastUpdated time.
      updateSectionState(section, resultList, LoadingState.ERROR, null)
    }
  }

  /** A [FutureCallback] to handle network responses for sections. */
  private class SectionsLoadedCallback(
      private val viewModel: SectionedFeedViewModelImpl,
      private val dropPreviousSections: Boolean,
  ) : FutureCallback<List<Section>> {
    override fun onSuccess(result: List<Section>) {
      // An empty result keeps the current sectionList and only sets loadingState to
      // NO_MORE_CARDS.
      if (result.isNotEmpty()) {
        // Under structural equality, assigning a Section equal to the current one does not notify
        // readers.
        val sectionStates =
            result
                .map { section ->
                  mutableStateOf(section, structuralEqualityPolicy())
                }
                .toMutableList()

        val stateBySectionId =
            viewModel.uiState.value.sectionList.associateBy { it.value.sectionId }

        // Unless a drop was requested, each new section whose id matches an existing one keeps the
        // existing MutableState, and with it the cards already loaded. With old [a, b] and new [b,
        // c], b is reused and c is fresh.
        if (stateBySectionId.isNotEmpty() && !dropPreviousSections) {
          for (i in sectionStates.indices) {
            val sectionId = sectionStates[i].value.sectionId
            stateBySectionId[sectionId]?.let { prevSectionState ->
              sectionStates[i] = prevSectionState
            }
          }
        }

        viewModel._uiState.update {
          it.copy(
              sectionList = sectionStates.toImmutableList(),
              loadingState = LoadingState.CARDS_LOADED,
          )
        }

        // After the list is set, setTargetSection sees a non-empty list and sets
        // targetSectionIndex. targetSectionId itself stays set until setCurrentPage or a null
        // target clears it.
        if (viewModel.uiState.value.targetSectionId != null) {
          val targetSectionId = viewModel.uiState.value.targetSectionId
          viewModel.setTargetSection(requireNotNull(targetSectionId))
        }
      } else {
        // The current sectionList is kept as it is.
        viewModel._uiState.update { it.copy(loadingState = LoadingState.NO_MORE_CARDS) }
      }
    }

    override fun onFailure(t: Throwable) {
      // The error is stored next to the existing sectionList, which stays unchanged.
      viewModel._uiState.update { it.copy(sectionListLoadingError = t, loadingState = LoadingState.ERROR) }
    }
  }

  /**
   * A [FutureCallback] to handle loading the related articles and updating the
   * relatedCarousel on the [Card].
   */
  internal class RelatedArticlesLoadedCallback(
      private val viewModel: SectionedFeedViewModelImpl,
      private val card: RegularCard,
  ) : FutureCallback<RelatedCarousel?> {
    /**
     * A null carousel means there is nothing to attach, so the state is not touched.
     */
    override fun onSuccess(result: RelatedCarousel?) {
      if (result == null) return

      // The section updated is the first one that contains the card. If no section contains it,
      // nothing changes.
      val section =
          viewModel.uiState.value.sectionList.firstOrNull { it.value.cards.contains(card) }

      section
          ?.let {
            val updatedCards =
                it.value.cards.map { currentCard ->
                  when (currentCard) {
                    // Cards are matched by equals, so every card in that section equal to the
                    // requested one gets the carousel.
                    card -> (currentCard as RegularCard).copy(relatedCarousel = result)
                    else -> currentCard
                  }
                }
            // The section's loading state is kept, and null keeps its lastUpdated time.
            updateSectionState(it, updatedCards, it.value.loadingState, null)
          }
    }

    /**
     * Failures are ignored, so the card keeps whatever carousel it had.
     */
    override fun onFailure(t: Throwable) {}
  }

  companion object {
    private val logger =
        GoogleLogger.forEnclosingClass()

    /**
     * Keeps every card except EmptyResults and FeedError, in the original order. An empty input
     * gives an empty list.
     */
    internal fun filterOutSystemMessages(previousCards: List<Card>): List<Card> {
      val resultList: MutableList<Card> = ArrayList()
      for (card in previousCards) {
        if (card !is EmptyResults && card !is FeedError) {
          resultList.add(card)
        }
      }
      return resultList
    }

    internal fun updateSectionState(
        section: MutableState<Section>,
        cards: List<Card>,
        loadingState: LoadingState,
        lastSyncedTime: Instant?,
    ) {
      // Assigning a new copied value to the MutableState is what notifies Compose readers. A null
      // lastSyncedTime keeps the previous timestamp.
      section.value =
          section.value.copy(
              loadingState = loadingState,
              lastUpdated = lastSyncedTime ?: section.value.lastUpdated,
              cards = cards,
          )
    }
  }
}
