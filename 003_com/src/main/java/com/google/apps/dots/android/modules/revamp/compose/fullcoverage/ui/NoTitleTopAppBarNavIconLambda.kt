/*
 * Fills the top app bar's navigation icon slot with NavIcon for the model, skipping when the
 * composer allows it.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel

internal class NoTitleTopAppBarNavIconLambda(private val model: FullCoverageViewModel) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bits 0 and 1 of the flags equal to 2 plus a skipping composer means NavIcon is not
        // called.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NavIcon(model)
        }
        return Unit
    }
}
