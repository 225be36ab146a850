/*
 * Stores the arguments of a FollowIconButton call and replays them when invoked, emitting the icon
 * button again with the same modifier, sizes, click handler and interaction source.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class `FollowButtonKt$$ExternalSyntheticLambda6`(
    val modifier: Modifier,
    val size: Float,
    val iconPadding: Float,
    val onClick: Function0<Unit>,
    val interactionSource: MutableInteractionSourceImpl,
    val changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        // Size and padding are held as raw floats and wrapped back into Dp here before the call.
        FollowIconButton(modifier, Dp(size), Dp(iconPadding), onClick, interactionSource)
    }
}
