/*
 * Keeps one observable state per bottom sheet (more options, bad content reporting, attribution
 * article cards, manage locations, weather, granular feedback) and the callbacks that open, fill,
 * dismiss and act on them. Each sheet has a writable MutableStateFlow that only this code and its
 * nested callbacks update, exposed read-only to the UI. Opening replaces a sheet's state,
 * dismissal resets it by state type, and async work (edition summaries, facet selector reloads,
 * report posting) runs on futures tied to one AsyncToken created at construction. Results are
 * written back into the flows or into a caller-supplied Section state.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.MutableState
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.async.Async
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.feedback.BadContentReporter
import com.google.apps.dots.android.modules.following.FollowingUtil
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.model.EditionSummary
import com.google.apps.dots.android.modules.model.EditionUtilShim
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.revamp.carddata.Card as FeedFacet
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.carddata.CardActionKt.simpleActionVe
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultFacetSelectorLoaderFactory_Impl
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoaderFactory_Impl
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl
import com.google.common.collect.ImmutableList
import com.google.common.flogger.GoogleLogger
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.google.apps.dots.android.modules.store.http.`NSClient$ClientRequest` as ClientRequest
import com.google.apps.dots.android.modules.store.http.`NSClient$ClientResponse` as ClientResponse
import com.google.apps.dots.proto.`BadContentReporting$BadContentReport` as BadContentReport
import com.google.apps.dots.proto.`BadContentReporting$BadContentReport$IssueType` as IssueType
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$MultiDayWeatherForecast` as MultiDayWeatherForecast
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

class BottomSheetCallbacksImpl(
  private val preferences: Preferences,
  internal val badContentReporter: BadContentReporter,
  internal val suggestListLoaderFactory: DefaultSuggestItemListLoaderFactory_Impl,
  private val facetSelectorLoaderFactory: DefaultFacetSelectorLoaderFactory_Impl,
  private val followingUtil: FollowingUtil,
  private val editionUtilShim: EditionUtilShim,
  private val globalFollowingState: GlobalFollowingStateImpl,
  internal val executor: Executor,
) : BottomSheetCallbacks {

  /**
   * Writable flows are internal rather than private so the nested SuggestedLocationsCallback can
   * update the manage-locations state through the impl it holds.
   */
  internal val _moreOptionsBottomSheetState = MutableStateFlow(MoreOptionsState())
  override val moreOptionsBottomSheetState = _moreOptionsBottomSheetState.asStateFlow()

  @JvmField internal val _reportBadContentBottomSheetState = MutableStateFlow(ReportBadContentState())
  override val reportBadContentBottomSheetState = _reportBadContentBottomSheetState.asStateFlow()

  internal val _attributionArticleCardsBottomSheetState =
    MutableStateFlow(AttributionArticleCardsState())
  override val attributionArticleCardsBottomSheetState =
    _attributionArticleCardsBottomSheetState.asStateFlow()

  internal val _manageLocationsBottomSheetState = MutableStateFlow(ManageLocationsState())
  override val manageLocationsBottomSheetState = _manageLocationsBottomSheetState.asStateFlow()

  internal val _weatherBottomSheetState = MutableStateFlow(WeatherBottomSheetState())
  override val weatherBottomSheetState = _weatherBottomSheetState.asStateFlow()

  internal val _granularFeedbackBottomSheetState =
    MutableStateFlow(GranularFeedbackBottomSheetState())
  override val granularFeedbackBottomSheetState = _granularFeedbackBottomSheetState.asStateFlow()

  /**
   * Token bound to the account current at construction, so every request and callback below runs
   * under that account even if the current account changes later.
   */
  internal val asyncToken: AsyncToken

  init {
    NSAsyncScope.user()
    asyncToken = AsyncToken(preferences.global().currentAccount)
  }

  override fun openMoreOptionsBottomSheet(
    moreOptions: List<CardAction>,
    parentCardVe: ClientVisualElement?,
    moreOptionsHeader: MoreOptionsHeader?,
  ) {
    // Replaces the whole state rather than copying, so nothing from a previously opened sheet
    // carries over.
    _moreOptionsBottomSheetState.update {
      MoreOptionsState(
        moreOptions,
        moreOptionsHeader,
        isOpen = true,
        parentCve = parentCardVe,
      )
    }
  }

  /**
   * Each branch resets only the flow whose state type matches the argument; the other sheets keep
   * their state.
   */
  override fun onBottomSheetDismissed(bottomSheetState: BottomSheetState) {
    when (bottomSheetState) {
      is MoreOptionsState ->
        _moreOptionsBottomSheetState.update { MoreOptionsState(emptyList(), null, false, null) }
      is ReportBadContentState ->
        _reportBadContentBottomSheetState.update { ReportBadContentState("", false) }
      is ManageLocationsState ->
        _manageLocationsBottomSheetState.update {
          // Uses copy, so manage-locations fields not listed here keep their values across
          // dismissal, while the lists, error and loading state go back to their start values.
          it.copy(
            followedLocations = emptyList(),
            suggestedLocations = emptyList(),
            loadingState = LoadingState.START,
            isMoreFollowingLocations = null,
            error = null,
            invertThemeBottomSheetScrim = false,
          )
        }
      is AttributionArticleCardsState ->
        _attributionArticleCardsBottomSheetState.update {
          AttributionArticleCardsState(emptyList(), false, null)
        }
      is WeatherBottomSheetState ->
        _weatherBottomSheetState.update {
          // Only the first constructor property is replaced with the default forecast; every other
          // field of the weather state is kept as it was.
          it.copy(MultiDayWeatherForecast.getDefaultInstance())
        }
      is GranularFeedbackBottomSheetState ->
        _granularFeedbackBottomSheetState.update {
          GranularFeedbackBottomSheetState(
            CardAction.ServerMessageAction(MessageAction.getDefaultInstance()),
            WebPageSummary.getDefaultInstance(),
            false,
          )
        }
    }
  }

  override fun onManageLocationsBottomSheetDismissed(mutableSectionState: MutableState<Section>) {
    // Marks the section's facet selector as refreshing its header with no more cards, then reloads
    // it; FacetSelectorCallback later replaces the selector or sets the header to ERROR.
    val currentSection = mutableSectionState.value
    val newSection =
      currentSection.copyWithFeedFacetSelector(
        cardLoadingState = LoadingState.NO_MORE_CARDS,
        headerLoadingState = LoadingState.REFRESHING_CARDS,
      )
    // If the section is already in this state (for example, a second dismissal before the reload
    // finishes), no second reload is started.
    if (currentSection == newSection) {
      return
    }
    mutableSectionState.value = newSection

    // Reload the facet selector once pending library mutations are uploaded.
    val facetSelectorLoader = facetSelectorLoaderFactory.create(asyncToken)
    val callback = FacetSelectorCallback(mutableSectionState)
    facetSelectorLoader.loadFacetSelector(mutableSectionState, callback)
  }

  /**
   * Sets the sheet to LOADING_INITIAL_CARDS, resolves a summary for each followed edition, then
   * replaces followedLocations with one SuggestItem per usable location. A null list is treated as
   * empty.
   */
  override fun loadFollowedLocations(followedLocations: List<Edition>?) {
    _manageLocationsBottomSheetState.update {
      it.copy(loadingState = LoadingState.LOADING_INITIAL_CARDS)
    }
    val locationSummaryFutures =
      (followedLocations ?: listOf()).map { it.editionSummaryFuture(asyncToken) }
    val locationsFut = Async.listFuture(locationSummaryFutures, true) as ListenableFuture<List<EditionSummary>>
    // The token is passed as the executor, so both callbacks run under the same token as the
    // summary requests.
    Futures.addCallback(
      locationsFut,
      object : FutureCallback<List<EditionSummary>> {
        override fun onSuccess(editionSummaries: List<EditionSummary>) {
          _manageLocationsBottomSheetState.update {
            it.copy(
              followedLocations =
                editionSummaries.mapNotNull { summary ->
                  val appSummary = summary.appSummary
                  val appFamilySummary = summary.appFamilySummary

                  // Summaries lacking either the app or app-family summary are dropped, since
                  // every action below needs one of them.
                  if (appSummary == null || appFamilySummary == null) {
                    return@mapNotNull null
                  }

                  // Only local or location editions become items; any other followed edition is
                  // filtered out here.
                  if (!summary.isLocalOrLocationEdition()) {
                    return@mapNotNull null
                  }

                  val locationName = appSummary.title
                  val appId = appSummary.appId
                  val icon = appSummary.clientIcon
                  val actions =
                    ImmutableList.builder<CardAction>().apply {
                      // Falls back to building the edition from the two summaries; if that also
                      // gives null, the GoToEdition and AddToHomeScreen actions are left out.
                      val edition = summary.edition ?: editionUtilShim.fromAppSummaries(appSummary, appFamilySummary)
                      if (edition != null) {
                        // Show cards
                        add(
                          CardAction.GoToEdition(
                            edition = edition,
                            editionSummary = summary,
                            appFamilySummary = appFamilySummary,
                            veData = simpleActionVe(108423),
                          )
                        )
                      }

                      // Make primary (if not already primary)
                      if (!followingUtil.isPrimaryLocationEdition(appSummary.appId)) {
                        add(
                          CardAction.MakeLocationPrimary(
                            appFamilySummary = appFamilySummary,
                            veData = simpleActionVe(135579),
                          )
                        )
                      }

                      // Unfollow
                      add(
                        CardAction.UnfollowLocation(
                          appSummary = appSummary,
                          appFamilySummary = appFamilySummary,
                          ve = simpleActionVe(93389),
                        )
                      )

                      // Add to home screen (if supported)
                      if (edition != null && edition is CollectionEdition) {
                        add(
                          CardAction.AddToHomeScreen(
                            edition = edition,
                            editionSummary = summary,
                          )
                        )
                      }
                    }.build()
                  SuggestItem(
                    actions = actions,
                    id = appId,
                    label = locationName,
                    clientIcon = icon,
                  )
                },
              loadingState = LoadingState.CARDS_LOADED,
            )
          }
        }

        // On failure the previous followedLocations are kept; only the loading state and error
        // change.
        override fun onFailure(e: Throwable) {
          _manageLocationsBottomSheetState.update {
            it.copy(loadingState = LoadingState.ERROR, error = e)
          }
        }
      },
      asyncToken,
    )
  }

  /**
   * Writes facet selector results back into the section state it was given, so the loader's
   * outcome shows up wherever that state is observed.
   */
  private class FacetSelectorCallback(private val sectionState: MutableState<Section>) :
    FutureCallback<List<FeedFacet?>> {
    override fun onSuccess(results: List<FeedFacet?>) {
      // An empty result is treated like a failure for the header, but with no error attached.
      if (results.isNotEmpty()) {
        sectionState.value =
          sectionState.value.copyWithFeedFacetSelector(feedFacetSelector = results)
      } else {
        sectionState.value =
          sectionState.value.copyWithFeedFacetSelector(headerLoadingState = LoadingState.ERROR)
      }
    }

    override fun onFailure(t: Throwable) {
      sectionState.value =
        sectionState.value.copyWithFeedFacetSelector(
          headerLoadingState = LoadingState.ERROR,
          error = t,
        )
    }
  }

  /**
   * Posts a BadContentReport (the sheet's URL and the checked issues) to the account's bad content report URI, as
   * BadContentReportSheetContent builds and sends it; SendBadContentReportCallback logs the outcome.
   */
  override fun onReportBadContent(state: ReportBadContentState, issues: Set<IssueType>) {
    // The URI is chosen from the reporter's current account at call time, while the request itself
    // still runs under asyncToken.
    val currentAccount = badContentReporter.preferences.global().currentAccount
    val badContentReportUri = badContentReporter.serverUris.getBadContentReportUri(currentAccount)
    val report = BadContentReport.newBuilder().setUrl(state.url).addAllIssues(issues).build()
    // The body is the serialized report proto sent as a POST.
    val request = ClientRequest(badContentReportUri, report.toByteArray(), 3, "POST")
    @Suppress("UNCHECKED_CAST")
    val response = badContentReporter.nsClient.requestAndCloseStream(asyncToken, request) as ListenableFuture<ClientResponse>
    // The outcome is only logged, on the injected executor; the report sheet's state is not
    // changed here.
    Futures.addCallback(response, SendBadContentReportCallback(), executor)
  }

  companion object {
    /**
     * Shared by SuggestedLocationsCallback and SendBadContentReportCallback.
     */
    internal val logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/revamp/compose/bottomsheet/BottomSheetCallbacksImpl",
    )
  }

  /**
   * Fills the manage-locations sheet's suggestions from a suggest-list load.
   */
  class SuggestedLocationsCallback(
    private val impl: BottomSheetCallbacksImpl,
  ) : FutureCallback<List<SuggestItem>> {
    override fun onSuccess(results: List<SuggestItem>) {
      // An empty result leaves the state untouched, including its loading state, so the sheet does
      // not move to CARDS_LOADED on that result.
      if (results.isEmpty()) {
        return
      }
      impl._manageLocationsBottomSheetState.update {
        it.copy(
          suggestedLocations = results,
          loadingState = LoadingState.CARDS_LOADED,
        )
      }
    }

    override fun onFailure(e: Throwable) {
      // A failure is only logged; suggestedLocations and the loading state stay as they were.
      logger.atSevere().withCause(e).log("Failed to load list of suggested locations")
    }
  }
}
