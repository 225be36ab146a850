/*
 * Lays out the trailing controls of a cluster header in one row, from start to end: an optional
 * weather chip, an optional link text button and an optional more-options button. Each control is
 * drawn only when its data on the ClusterHeader card is present. The link and more-options buttons
 * are wrapped in VisualElement for logging. The caller's BoxWithConstraintsScope gives the width
 * used to cap the link button.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.weather.ui.CurrentWeatherChip
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

internal class ClusterHeaderButtonsContent(
    val card: ClusterHeader,
    val clusterHeaderVe: ClientVisualElement?,
    val miscCallbacks: MiscCallbacks,
    val bottomSheetCallbacks: BottomSheetCallbacks?,
) {
    @Composable
    operator fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // A third of the box's max width, so a 360dp box caps the link button at 120dp.
        val textButtonMaxWidth = boxWithConstraintsScope.maxWidth / TEXT_BUTTON_WIDTH_DIVISOR
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // requireNotNull throws when a forecast is present but no bottomSheetCallbacks were
            // supplied, so callers that show weather must pass them.
            card.weatherForecast?.let {
                CurrentWeatherChip(
                    weatherForecast = it,
                    miscCallbacks = miscCallbacks,
                    bottomSheetCallbacks = requireNotNull(bottomSheetCallbacks),
                    headerVisualElement = clusterHeaderVe,
                )
            }
            // A null link, or one equal to the proto's default instance, produces no button.
            card.buttonLink
                ?.takeIf { !it.equals(ClientLink.getDefaultInstance()) }
                ?.let { buttonLink ->
                    VisualElement(VisualElementData.simpleVe(108423)) { modifier ->
                        ClusterHeaderButtonsLinkContent(
                            textButtonMaxWidth = textButtonMaxWidth,
                            miscCallbacks = miscCallbacks,
                            buttonLink = buttonLink,
                        ).invoke(modifier)
                    }
                }
            if (card.actions.isNotEmpty()) {
                // Shown only when the card has actions; unlike the link button, this VE is also
                // given clusterHeaderVe.
                VisualElement(VisualElementData.simpleVe(188900), clusterHeaderVe) { modifier ->
                    ClusterHeaderButtonsMoreOptionsContent(card = card, miscCallbacks = miscCallbacks).invoke(modifier)
                }
            }
        }
    }

    private companion object {
        const val TEXT_BUTTON_WIDTH_DIVISOR = 3f
    }
}
