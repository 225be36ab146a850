/*
 * Builds Compose tooltip display data from a promotion context and publishes it through a
 * per-target state flow, reporting rendering outcomes to a display events listener.
 * displayPromotion resolves the target key, the light and dark styling schemes and an optional
 * action, and produces a GnpResult; any other UI type fails. Failures report a render status
 * asynchronously on the background scope, get logged, and nothing is emitted. On success the data
 * is emitted only if a flow for the target already exists and has a subscriber. The action's
 * dismiss callback clears the same target-keyed collections that displayPromotion fills.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.compose

import android.os.Parcelable
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext
import com.google.android.libraries.internal.growth.growthkit.internal.ui.PromotionDisplayEventsListener
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult.FAILED_THEME_NOT_FOUND
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult.FAILED_UNSUPPORTED_UI
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult.FAILED_VIEW_NOT_FOUND
import com.google.android.libraries.internal.growth.growthkit.internal.ui.RenderResult.SUCCESS
import com.google.android.libraries.internal.growth.growthkit.internal.ui.UserActionUtil
import com.google.android.libraries.internal.growth.growthkit.internal.ui.compose.GnpInAppUiViewModel
import com.google.android.libraries.internal.growth.growthkit.internal.ui.compose.PromotionAction
import com.google.android.libraries.internal.growth.growthkit.internal.ui.compose.PromotionData
import com.google.android.libraries.internal.growth.growthkit.internal.ui.compose.PromotionDataColors
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.ThemeUtil
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.material.color.DynamicColors
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.identity.growth.proto.`Promotion$PromoUi` as PromoUi
import com.google.identity.growth.proto.`Promotion$PromoUi$DynamicColorSettings`
import com.google.identity.growth.proto.`Promotion$StylingScheme` as StylingScheme
import com.google.identity.growth.proto.`Promotion$StylingScheme$Theme` as Theme
import com.google.identity.growth.proto.`Promotion$TooltipUi` as TooltipUi
import com.google.identity.growth.proto.`Promotion$TooltipUi$Placement`
import com.google.identity.growth.proto.`Promotion$TooltipUi$TargetCase`
import com.google.identity.growth.proto.`Promotion$PromoUi$UiType`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base.`ThemeUtil$ThemeNotFoundException`

/** Implementation of the ViewModel for GNP in-app UI components. */
class GnpInAppUiViewModelImpl(
  private val promotionDisplayEventsListener: PromotionDisplayEventsListener,
  private val backgroundScope: CoroutineScope,
  private val userActionUtil: UserActionUtil,
  private val clearcutLogger: ClearcutLogger,
) : GnpInAppUiViewModel {
  /**
   * Maps a target key to the context whose data was emitted for it. displayPromotion sets the
   * entry and the action callback removes it on dismissal.
   */
  private val promoContextsShowing = mutableMapOf<String, Parcelable>()

  /**
   * This class never adds entries. displayPromotion writes only to a flow that already exists for
   * the target and treats a missing entry as view not found.
   */
  override val promotionsData = mutableMapOf<String, MutableStateFlow<PromotionData?>>()

  /**
   * Holds target keys; in this class the action callback only removes the dismissed target.
   */
  private val promoImpressionsReported: MutableSet<String> = mutableSetOf()

  override suspend fun displayPromotion(promoContext: Parcelable) {
    // Smart cast: an argument that isn't a PromoContext throws ClassCastException here.
    promoContext as PromoContext
    // The labeled run lets nested branches end the build early with return@build, yielding a
    // failure without leaving displayPromotion.
    val result: GnpResult<PromotionData> =
      run build@{
        // Branches on the non-counterfactual UI type, so a counterfactual tooltip builds the same
        // data; the counterfactual flag is checked only after the data is ready.
        when (promoContext.promotion.ui.nonCounterfactualUiType) {
          `Promotion$PromoUi$UiType`.UITYPE_TOOLTIP -> {
            val tooltipUi = promoContext.promotion.ui.tooltipUi
            // The target string becomes the key into promotionsData: the ARIA target as is, or the
            // view id in decimal, e.g. view id 42 gives "42".
            val target =
              when (tooltipUi.targetCase) {
                `Promotion$TooltipUi$TargetCase`.ARIA_TARGET -> tooltipUi.ariaTarget
                `Promotion$TooltipUi$TargetCase`.ELEMENT_TAG -> {
                  // The failure status is reported asynchronously, before the failed result is
                  // returned.
                  updateRenderingStatus(promoContext, FAILED_UNSUPPORTED_UI)
                  val result =
                    GenericPermanentFailure(
                      IllegalArgumentException("Element tag isn't supported for Jetpack Compose tooltip.")
                    )
                  return@build result
                }
                `Promotion$TooltipUi$TargetCase`.VIEW_ID -> tooltipUi.viewId.toString()
                `Promotion$TooltipUi$TargetCase`.TARGET_NOT_SET -> {
                  updateRenderingStatus(promoContext, FAILED_UNSUPPORTED_UI)
                  val result =
                    GenericPermanentFailure(IllegalArgumentException("Tooltip target not set."))
                  return@build result
                }
              }

            // Both a LIGHT and a DARK scheme must be present. If either is missing,
            // getStylingSchemes has already reported FAILED_THEME_NOT_FOUND.
            when (val stylingSchemes = getStylingSchemes(promoContext, tooltipUi.stylingSchemeList)) {
              is Success -> {
                val (lightScheme, darkScheme) = stylingSchemes.value
                var action: PromotionAction? = null
                if (tooltipUi.hasAction()) {
                  // The action's schemes are resolved on their own. A failure there abandons the
                  // whole promotion, not just the button.
                  val actionStylingSchemes =
                    when (
                      val actionResult =
                        getStylingSchemes(promoContext, tooltipUi.action.stylingSchemeList)
                    ) {
                      is Success -> actionResult.value
                      is Failure -> return@build actionResult
                    }
                  action =
                    PromotionAction(
                      tooltipUi.action.buttonText,
                      actionStylingSchemes.first.color.primary,
                      actionStylingSchemes.second.color.primary,
                    ) {
                      // Runs when the user triggers the action. The dismissal is reported on the
                      // background scope, while local state is cleared synchronously. Setting the
                      // flow to null clears the data for its collectors.
                      val userAction = userActionUtil.getUserActionFromAction(tooltipUi.action)
                      backgroundScope.launch {
                        promotionDisplayEventsListener.onPromotionDismissed(promoContext, userAction)
                      }
                      promotionsData[target]?.value = null
                      promoImpressionsReported.remove(target)
                      promoContextsShowing.remove(target)
                    }
                }
                // The PromotionData flag receives the negation, so it is true whenever dynamic
                // color isn't used.
                val useDynamicColor =
                  DynamicColors.isDynamicColorAvailable() &&
                    `Promotion$PromoUi$DynamicColorSettings`.forNumber(promoContext.promotion.ui.dynamicColorSettings_) ==
                      3
                Success(
                  PromotionData(
                    target,
                    tooltipUi.bodyText,
                    tooltipUi.headlineText,
                    lightScheme.toPromotionDataColors(),
                    darkScheme.toPromotionDataColors(),
                    !useDynamicColor,
                    when (tooltipUi.placement) {
                      `Promotion$TooltipUi$Placement`.UNKNOWN -> 1
                      `Promotion$TooltipUi$Placement`.ABOVE -> 2
                      `Promotion$TooltipUi$Placement`.BELOW -> 3
                    },
                    action,
                  )
                )
              }
              is Failure -> stylingSchemes
            }
          }
          else -> {
            updateRenderingStatus(promoContext, FAILED_UNSUPPORTED_UI)
            GenericPermanentFailure(IllegalArgumentException("Unsupported UI type"))
          }
        }
      }
    // if promotionData fails to build, stop and return
    if (result.isFailure) {
      // Only logs here, because each failing branch has already reported its render status.
      logger.atWarning().withCause(result.exceptionOrNull()).log(
        "Failed to create promotion data."
      )
      return
    }
    checkNotNull(result.getOrNull()).let { promotionData ->
      val target = promotionData.key
      // The target counts as ready only if its flow exists and has at least one collector. With no
      // collector, subscriptionCount is 0 and FAILED_VIEW_NOT_FOUND is reported.
      val isReadyToDisplay =
        promotionsData.containsKey(target) &&
          checkNotNull(promotionsData[target]).subscriptionCount.value != 0
      if (isReadyToDisplay) {
        // A counterfactual promotion reports SUCCESS directly, without logging, recording the
        // context or emitting data.
        if (promoContext.promotion.ui.isCounterfactual) {
          promotionDisplayEventsListener.onPromotionRenderingComplete(promoContext, SUCCESS)
        } else {
          // The context is logged and recorded before the data is emitted. Completion isn't
          // reported here, unlike the other paths.
          clearcutLogger.logPromoSentForRendering(promoContext)
          promoContextsShowing[target] = promoContext
          checkNotNull(promotionsData[target]).value = promotionData
        }
      } else {
        promotionDisplayEventsListener.onPromotionRenderingComplete(
          promoContext,
          FAILED_VIEW_NOT_FOUND,
        )
      }
    }
  }

  /**
   * Picks the first LIGHT and the first DARK scheme in list order, so with duplicates the earliest
   * wins. A theme number that forNumber can't map becomes UNSPECIFIED and matches neither. If
   * either is absent, first throws NoSuchElementException; runCatching turns that into
   * FAILED_THEME_NOT_FOUND and a ThemeNotFoundException failure. An empty list fails the same way.
   */
  private fun getStylingSchemes(
    promoContext: PromoContext,
    schemesList: List<StylingScheme>,
  ): GnpResult<Pair<StylingScheme, StylingScheme>> {
    return runCatching {
        Pair(
          schemesList.first {
            val theme = Theme.forNumber(it.theme.number) ?: Theme.UNSPECIFIED
            theme == Theme.LIGHT
          },
          schemesList.first {
            val theme = Theme.forNumber(it.theme.number) ?: Theme.UNSPECIFIED
            theme == Theme.DARK
          },
        )
      }
      .fold(
        onSuccess = { stylingSchemes -> Success(stylingSchemes) },
        onFailure = { _ ->
          updateRenderingStatus(promoContext, FAILED_THEME_NOT_FOUND)
          GenericPermanentFailure(`ThemeUtil$ThemeNotFoundException`())
        },
      )
  }

  /**
   * Fire-and-forget: the caller continues without waiting for the listener, so the report may
   * finish after displayPromotion returns.
   */
  private fun updateRenderingStatus(promoContext: PromoContext, status: RenderResult) {
    backgroundScope.launch {
      promotionDisplayEventsListener.onPromotionRenderingComplete(promoContext, status)
    }
  }

  /**
   * Copies only the background, primary and secondary colors of the scheme.
   */
  private fun StylingScheme.toPromotionDataColors(): PromotionDataColors {
    return this.color.let { colorScheme ->
      PromotionDataColors(
        colorScheme.background,
        colorScheme.primary,
        colorScheme.secondary,
      )
    }
  }

  companion object {
    /**
     * A single logger shared by all instances, tagged "GnpSdk".
     */
    private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
