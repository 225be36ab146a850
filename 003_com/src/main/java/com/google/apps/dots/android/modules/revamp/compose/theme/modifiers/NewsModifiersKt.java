/*
 * Provides small themed Compose modifiers, each appending its result after the receiver modifier
 * and taking colors and sizes from NewsTheme. They cover a pulsing loading placeholder, a border
 * with theme fallbacks, padding from the safe-drawing window insets, and a choice between two
 * modifiers. Bits in the trailing defaults int select which parameters take their default instead
 * of the passed value.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

public final class NewsModifiersKt {
    public static final Modifier animatedPlaceholder$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1585307165);
        // Pulses the alpha between 0.2 and 0.7 over a placeholder-colored background.
        Modifier background = BackgroundKt.background_bw27NRU$default$ar$ds(GraphicsLayerModifierKt.graphicsLayer__6ThJ44$default$ar$ds(modifier, 0.0f, 0.0f, ((Number) InfiniteTransitionKt.animateFloat$ar$ds(InfiniteTransitionKt.rememberInfiniteTransition$ar$ds$8fedbffa_0(composer), 0.2f, 0.7f, AnimationSpecKt.infiniteRepeatable_9IiC70o$default$ar$ds$ar$edu(AnimationSpecKt.tween$default$ar$ds(1000, EasingKt.FastOutSlowInEasing, 2), 2, 4), composer).getValue()).floatValue(), 0.0f, null, false, 524283), NewsTheme.getColors$ar$ds$fe314534_0(composer).placeholder);
        ((ComposerImpl) composer).endGroup();
        return background;
    }

    /**
     * Bit 0 of defaults swaps in the theme border width, and bit 1 the theme border color. The
     * shape is always the one passed.
     */
    public static final Modifier border_PZ_HvWI$ar$ds(Modifier modifier, float width, long color, Shape shape, Composer composer, int defaults) {
        modifier.getClass();
        composer.startReplaceGroup(-1187532263);
        // Example: defaults 3 takes both the theme width and the theme color; defaults 2 keeps the
        // passed width and takes only the theme color.
        if ((defaults & 1) != 0) {
            float borderWidth = NewsTheme.getDimensions$ar$ds(composer).borderWidth;
            width = borderWidth;
        }
        Modifier then = modifier.then(BorderKt.border_xT4_qwU$ar$ds(width, (defaults & 2) != 0 ? NewsTheme.getColors$ar$ds$fe314534_0(composer).border : color, shape));
        ((ComposerImpl) composer).endGroup();
        return then;
    }

    public static final Modifier bottomInsetPadding$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(1421356036);
        Modifier.Companion companion = Modifier.Companion;
        WindowInsets insets = WindowInsets_androidKt.getSafeDrawing$ar$ds(composer);
        // The padding comes from the safe-drawing insets limited to the sides picked by the mask
        // given to LimitInsets.
        Modifier then = modifier.then(WindowInsetsPaddingKt.windowInsetsPadding(companion, new LimitInsets(insets, 32)));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier conditional$ar$ds(Modifier modifier, boolean condition, Modifier modifier2, Modifier modifier3, Composer composer, int defaults) {
        modifier.getClass();
        modifier2.getClass();
        composer.startReplaceGroup(411767271);
        // Bit 2 (value 4) of defaults makes the fallback the empty Modifier, so with condition
        // false the receiver comes back with nothing added.
        Modifier otherwise = (defaults & 4) != 0 ? Modifier.Companion : modifier3;
        Modifier then = condition ? modifier.then(modifier2) : modifier.then(otherwise);
        composer.endReplaceGroup();
        return then;
    }
}
