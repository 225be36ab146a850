/*
 * Click handler that passes the panel's app summary and app family summary to
 * MiscCallbacks.onEditionClicked each time it runs; it keeps no state of its own.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function0

/** Opens the panel's edition. */
class EditionClickedLambda(
    val miscCallbacks: MiscCallbacks,
    val panel: GaramondPanel
) : () -> Unit {

    override fun invoke() {
        miscCallbacks.onEditionClicked(panel.appSummary, panel.appFamilySummary)
    }
}
