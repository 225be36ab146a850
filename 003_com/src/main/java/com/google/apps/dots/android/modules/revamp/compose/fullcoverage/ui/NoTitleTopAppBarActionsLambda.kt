/*
 * Fills the top app bar's actions slot by calling FullCoverageActions with the model and the
 * showShare flag, unless the composer lets this pass be skipped.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

internal class NoTitleTopAppBarActionsLambda(
    private val model: FullCoverageViewModel,
    private val showShare: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        // Skips when the flags masked with 0x11 equal 16 and the composer can skip.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FullCoverageActions(model, showShare)
        }
        return Unit
    }
}
