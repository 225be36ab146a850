/*
 * Captures everything ClusterHeaderComposable needs, so the header can be stored and drawn later
 * by calling invoke with no arguments. It adds no click handling and passes its stored modifier
 * through as given.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.ClusterHeader
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class ClusterHeaderComposableLambda(
    private val card: ClusterHeader,
    private val miscCallbacks: MiscCallbacks,
    private val bottomSheetCallbacks: BottomSheetCallbacks?,
    private val clusterHeaderVe: ClientVisualElement,
    private val modifier: Modifier = Modifier,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke() {
        ClusterHeaderComposable(card, miscCallbacks, bottomSheetCallbacks, clusterHeaderVe, modifier, backgroundColor)
    }
}
