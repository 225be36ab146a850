/*
 * Wraps the attribution article sheet body in the shared bottom sheet frame and exposes it as a
 * no-argument composable function object, holding the state and callbacks that the body receives.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import com.google.apps.dots.android.modules.revamp.compose.ui.material.BottomSheetContent
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Bottom sheet content for the attribution articles.
 */
internal class AttributionArticleSheetContent(
    private val attributionState: AttributionArticleCardsState,
    private val callbacks: MiscCallbacks,
) :
    @Composable ()->Unit {

    /**
     * Passes the constructor's state and callbacks to the body unchanged.
     */
    @Composable
    override fun invoke() {
        BottomSheetContent(
            content = {
                AttributionArticleSheetBody(attributionState, callbacks)
            }
        )
    }
}
