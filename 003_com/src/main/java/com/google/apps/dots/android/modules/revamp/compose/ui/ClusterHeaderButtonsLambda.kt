/*
 * Wraps ClusterHeaderButtons in a class whose invoke takes no arguments. The card, callbacks and
 * non-null clusterHeaderVe are captured at construction, so the call can be stored and run later
 * as a composable.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class ClusterHeaderButtonsLambda(
    private val card: ClusterHeader,
    private val miscCallbacks: MiscCallbacks,
    private val bottomSheetCallbacks: BottomSheetCallbacks?,
    private val clusterHeaderVe: ClientVisualElement,
) {
    @Composable
    operator fun invoke() {
        ClusterHeaderButtons(card, miscCallbacks, bottomSheetCallbacks, clusterHeaderVe)
    }
}
