/*
 * Renders FullCoveragePlaceholder as a composer-and-flags function, inset by the stored
 * PaddingValues through Modifier.padding; every call applies that same padding object.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.FullCoveragePlaceholder

class FullCoveragePagePaddingContent(
    val padding: PaddingValues,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        FullCoveragePlaceholder(Modifier.padding(padding))
    }
}
