/*
 * Renders an underlined retry prompt from the continuation_retry_tap_text string, colored with the
 * NewsTheme text color. It is a row-scoped composable body kept in one static INSTANCE and shared
 * through ComposableSingletons$ErrorKt.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextDecoration;

import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$ErrorKt$lambda$260549050$1 implements Function3 {
    public static final ComposableSingletons$ErrorKt$lambda$260549050$1 INSTANCE = new ComposableSingletons$ErrorKt$lambda$260549050$1();

    public ComposableSingletons$ErrorKt$lambda$260549050$1() {
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Calling getClass() on the scope throws a NullPointerException if the RowScope is null;
        // the scope is not used otherwise.
        rowScope.getClass();
        // Mask 17 checks bit 0 (forced) and bit 4. The body is skipped only when bit 4 is set, bit
        // 0 is clear and the composer is skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the string, the theme color and TextDecoration.Underline are given; the other
            // optional arguments are null or zero. The last three ints are the changed and default
            // bit words for this call.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(StringResources_androidKt.stringResource$ar$ds(com.google.android.apps.magazines.R.string.continuation_retry_tap_text, composer), null, NewsTheme.getColors$ar$ds$fe314534_0(composer).getText().value, 0L, null, null, 0L, TextDecoration.Underline, null, 0L, 0, false, 0, 0, null, null, composer, 100663296, 0, 130810);
        }
        return Unit.INSTANCE;
    }
}
