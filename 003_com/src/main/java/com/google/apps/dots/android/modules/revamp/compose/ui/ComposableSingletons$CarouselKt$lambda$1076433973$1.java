/*
 * Draws a chevron icon tinted with the current LocalContentColor, as a parameterless composable
 * body kept in one static INSTANCE; ComposableSingletons$CarouselKt wraps it in a
 * ComposableLambdaImpl for reuse.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.material3.ContentColorComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$CarouselKt$lambda$1076433973$1 implements Function2 {
    public static final ComposableSingletons$CarouselKt$lambda$1076433973$1 INSTANCE = new ComposableSingletons$CarouselKt$lambda$1076433973$1();

    public ComposableSingletons$CarouselKt$lambda$1076433973$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two flag bits equal 2 (bit 1 set, bit 0 clear, so
        // recomposition is not forced) and the composer allows skipping; in every other case the
        // icon is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconsKt.ChevronIcon(Modifier.Companion, ContentColorComposablesKt.getLocalContentColor().getCurrent());
        }
        return Unit.INSTANCE;
    }
}
