/*
 * Turns off related carousels for everything inside the full coverage feed. It provides false for
 * LocalRelatedCarouselAllowed, then renders FeedLambda as the provider's content. FeedLambda is
 * built from the same callbacks, padding, grid state and page state this class holds.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LocalRelatedCarouselAllowed

internal class CompositionLocalLambda(
    private val callbacks: CardCallbacks,
    private val padding: PaddingValues,
    private val gridState: LazyGridState,
    private val fullCoverageState: State<*>,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // When the low two bits of the flags equal 2 and the composer reports skipping, nothing is
        // provided or drawn this pass.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Related carousels are not allowed inside the full coverage feed.
            val value = LocalRelatedCarouselAllowed.`defaultProvidedValue$runtime_release`(false)
            // FeedLambda is wrapped in a composable lambda remembered by the composer under a
            // fixed key, and that lambda becomes the provider's content.
            CompositionLocalKt.CompositionLocalProvider(
                value,
                ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
                    1118945157,
                    FeedLambda(callbacks, padding, gridState, fullCoverageState),
                    composer,
                ),
                composer,
                56,
            )
        }
        // Unit is returned only to fit the Any? function type.
        return Unit
    }
}
