package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

class FullCoveragePageSnackbarContent(
    val snackbarHostState: SnackbarHostState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Snackbars from this host state are drawn by one shared lambda instance, not a new one
        // per recomposition.
        SnackbarHost(snackbarHostState, null, `ComposableSingletons$FullCoverageComposablesKt`.`_lambda$_1227219065`, composer, 390, 2)
    }
}
