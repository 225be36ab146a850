/*
 * Builds the body of the Garamond follow button as a composable that takes a modifier. It
 * remembers a wrapper around the click callback and passes it to onClickWithLogging. It then
 * extends the caller's modifier with sizing and draws a Button whose shape, colors, border and
 * padding come from GaramondFollowButtonData. The button's row content shows either the following
 * or the not-following icon, chosen by the captured following flag and centered vertically in the
 * row.
 */
package com.google.apps.dots.android.modules.revamp.compose.following.ui

import androidx.compose.animation.AnimationModifierKt
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import com.google.android.libraries.material.compose.ButtonKt
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging

/**
 * Holds the click handler, styling data and following flag that the body reads on every
 * composition.
 */
internal class `FollowButtonKt$GaramondFollowButton$1`(
    val onClick: Function0<Unit>,
    val buttonData: GaramondFollowButtonData,
    val following: Boolean
) : Function3<Modifier, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller passes no change state for the modifier (low two bits are zero), it is
        // worked out here: 4 if the modifier changed, 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(modifier)) 4 else 2)
        }
        // Skip when the modifier is unchanged and the composer allows skipping.
        if ((dirty and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = this.onClick
            composer.startReplaceGroup(5004770)
            val onClickChanged = composer.changed(onClick)
            var rememberedOnClick = composer.rememberedValue()
            // The wrapper is rebuilt only when onClick changes or nothing has been stored yet, so
            // recompositions with the same callback reuse one instance.
            if (onClickChanged || rememberedOnClick == Composer.Empty) {
                rememberedOnClick = { onClick.invoke() }
                composer.updateRememberedValue(rememberedOnClick)
            }
            val clickHandler = rememberedOnClick as Function0<Unit>
            composer.endReplaceGroup()
            // The remembered wrapper, not the raw onClick, is what gets logging added, so the
            // logged handler sees a stable input.
            val loggedOnClick = onClickWithLogging(clickHandler)
            val garamondHeaderHeight = NewsTheme.getDimensions(composer).garamondHeaderHeight
            composer.startReplaceGroup(1536900191)
            // Animates content-size changes, applies a 32 dp width bound and a fixed 32 dp height,
            // and appends all of this after the caller's modifier; the width therefore animates
            // when the icon swaps.
            val sizedModifier = modifier.then(SizeKt.height_3ABfNKs(SizeKt.`widthIn_VpY3zN4$default$ar$ds`<Modifier>(AnimationModifierKt.`animateContentSize$default$ar$ds`(Modifier), 32.0f, 0.0f, 2), 32.0f))
            composer.endReplaceGroup()
            val buttonData = this.buttonData
            val following = this.following
            // The row content is remembered under a fixed key, so the composer keeps one lambda
            // instance, and it reads following and scope through the capture.
            val content: ComposableLambdaImpl = ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(1458884273, object : Function3<RowScope, Composer, Int, Unit> {
                override fun invoke(scope: RowScope, rowComposer: Composer, rowChanged: Int) {
                    var rowDirty = rowChanged
                    if ((rowChanged and 6) == 0) {
                        rowDirty = rowChanged or (if (rowComposer.changed(scope)) 4 else 2)
                    }
                    // The row repeats the same skip check on its scope as the outer body does on
                    // its modifier.
                    if ((rowDirty and 19) == 18 && rowComposer.skipping) {
                        rowComposer.skipToGroupEnd()
                    } else if (following) {
                        rowComposer.startReplaceGroup(847334513)
                        GaramondIsFollowingIcon(with(scope) { Modifier.align(Alignment.CenterVertically) })
                        rowComposer.endReplaceGroup()
                    } else {
                        rowComposer.startReplaceGroup(847435728)
                        GaramondNotFollowingIcon(with(scope) { Modifier.align(Alignment.CenterVertically) })
                        rowComposer.endReplaceGroup()
                    }
                }
            }, composer)
            val shape: Shape = buttonData.shape
            val borderStroke: BorderStroke? = buttonData.border
            val paddingValues: PaddingValues = buttonData.padding
            // Shape, colors, border and padding are all taken from buttonData, so restyling the
            // button means changing that data rather than this call.
            ButtonKt.Button(loggedOnClick, sizedModifier, false, shape, buttonData.colors, null, borderStroke, paddingValues, content, composer, 805306368, 292)
        }
    }
}
