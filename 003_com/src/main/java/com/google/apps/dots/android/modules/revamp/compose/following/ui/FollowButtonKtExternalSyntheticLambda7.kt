/*
 * Stores the arguments of an OutlinedFollowButton call and replays them when invoked, emitting the
 * outlined button again with its click handler, sizes and interaction source.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.RecomposeScopeImplKt

class `FollowButtonKt$$ExternalSyntheticLambda7`(
    val onClick: Function0<Unit>,
    val size: Float,
    val iconPadding: Float,
    val interactionSource: MutableInteractionSourceImpl,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        // Raw float sizes are wrapped back into Dp values.
        OutlinedFollowButton(onClick, Dp(size), Dp(iconPadding), interactionSource)
    }
}
