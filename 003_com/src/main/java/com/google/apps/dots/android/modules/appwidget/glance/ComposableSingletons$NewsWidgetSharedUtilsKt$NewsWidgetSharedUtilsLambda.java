/*
 * Composable content that emits nothing; its only work is the usual skip check, letting the
 * composer jump past the group when nothing it depends on changed.
 */
package com.google.apps.dots.android.modules.appwidget.glance;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class NewsWidgetSharedUtilsLambda implements Function2 {
    public static final NewsWidgetSharedUtilsLambda INSTANCE = new NewsWidgetSharedUtilsLambda();

    public NewsWidgetSharedUtilsLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no inputs changed, so if the composer is also skipping, the
        // group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
