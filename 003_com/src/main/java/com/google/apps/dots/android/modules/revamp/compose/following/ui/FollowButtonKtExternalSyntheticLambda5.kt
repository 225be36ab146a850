/*
 * Stores the arguments of a GaramondFollowButton call and replays them when invoked, giving a
 * function of a composer and flags that emits that same button again.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.google.android.libraries.logging.ve.ClientVisualElement

class `FollowButtonKt$$ExternalSyntheticLambda5`(
    val following: Boolean,
    val onClick: Function0<Unit>,
    val label: String,
    val visualElement: ClientVisualElement,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Only the four stored button arguments are forwarded to GaramondFollowButton.
     */
    override fun invoke(composer: Composer, recomposeFlags: Int) {
        GaramondFollowButton(following, onClick, label, visualElement)
    }
}
