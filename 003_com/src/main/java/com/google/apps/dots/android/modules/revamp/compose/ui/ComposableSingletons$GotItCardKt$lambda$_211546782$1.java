/*
 * Draws a close icon at size 24, tinted with the NewsTheme gotItCardIcon color. It is a
 * parameterless composable body kept in one static INSTANCE and shared through
 * ComposableSingletons$GotItCardKt.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$GotItCardKt$lambda$_211546782$1 implements Function2 {
    public static final ComposableSingletons$GotItCardKt$lambda$_211546782$1 INSTANCE = new ComposableSingletons$GotItCardKt$lambda$_211546782$1();

    public ComposableSingletons$GotItCardKt$lambda$_211546782$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the masked flag bits equal 2 and the composer reports
        // skipping; a forced call (bit 0 set) always redraws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float iconButtonSize = NewsTheme.getDimensions$ar$ds(composer).getIconButtonSize().getValue();
            // Both the size modifier and the tint are passed straight to CloseIcon, so changing
            // the theme's gotItCardIcon color changes this icon.
            IconsKt.CloseIcon(SizeKt.size_3ABfNKs(companion, 24.0F), NewsTheme.getColors$ar$ds$fe314534_0(composer).getGotItCardIcon());
        }
        return Unit.INSTANCE;
    }
}
