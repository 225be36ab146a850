/*
 * Renders a SnackbarHost bound to the stored SnackbarHostState. Each snackbar the state shows is
 * drawn by FullCoverageComposableSingletons.snackbarLambda with that snackbar's data.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FullCoveragePageSnackbarContent(
    val snackbarHostState: SnackbarHostState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        SnackbarHost(snackbarHostState, Modifier) { FullCoverageComposableSingletons.snackbarLambda.invoke(it, composer, 0) }
    }
}
