/*
 * Draws the manage icon at a fixed size of 20, as a parameterless composable body kept in one
 * static INSTANCE. ComposableSingletons$FacetSelectorKt wraps that instance in a
 * ComposableLambdaImpl, so callers reuse it.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FacetSelectorKt$lambda$1695001600$1 implements Function2 {
    public static final ComposableSingletons$FacetSelectorKt$lambda$1695001600$1 INSTANCE = new ComposableSingletons$FacetSelectorKt$lambda$1695001600$1();

    public ComposableSingletons$FacetSelectorKt$lambda$1695001600$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when bit 1 is set, bit 0 (force) is clear and the composer is
        // skipping. For example, a flag word of 2 skips, while 3 or 0 draws the icon.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float smallIconSize = NewsTheme.getDimensions$ar$ds(composer).getSmallIconSize().getValue();
            Modifier iconModifier = SizeKt.size_3ABfNKs(companion, 20.0F);
            // ManageIcon gets only the sized modifier; no color argument is passed here.
            IconsKt.ManageIcon(iconModifier);
        }
        return Unit.INSTANCE;
    }
}
