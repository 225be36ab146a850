/*
 * Draws the "no thanks" string, upper-cased, as a Compose Text inside a row. It is a shared
 * stateless lambda that the row's caller invokes with its scope, composer and changed flags, and
 * it skips its body when the flags and composer allow.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.TextKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$AppSentimentKt$lambda$_1557531911$1 implements Function3 {
    public static final ComposableSingletons$AppSentimentKt$lambda$_1557531911$1 INSTANCE = new ComposableSingletons$AppSentimentKt$lambda$_1557531911$1();

    public ComposableSingletons$AppSentimentKt$lambda$_1557531911$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        String upperCase;
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        rowScope.getClass();
        // Skips only when the flags masked by 17 equal 16 and the composer reports skipping. For
        // example, flags 16 skip, while flags 17 draw because 17 & 17 is 17.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Locale.ROOT makes the upper-cased label independent of the device's default locale.
            upperCase = ((String) StringResources_androidKt.stringResource$ar$ds(R.string.no_thanks, composer)).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(upperCase, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120830);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
