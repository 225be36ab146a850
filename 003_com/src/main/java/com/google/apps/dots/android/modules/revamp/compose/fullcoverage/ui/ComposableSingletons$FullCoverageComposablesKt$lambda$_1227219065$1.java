/*
 * Renders each snackbar it is handed with the app's NewsSnackbar, acting as a three-argument
 * composable lambda shared through one instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;

import com.google.apps.dots.android.modules.revamp.compose.ui.snackbar.SnackbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class NewsSnackbarComposable implements Function3 {
    public static final NewsSnackbarComposable INSTANCE = new NewsSnackbarComposable();

    public NewsSnackbarComposable() {}

    @Override
    public final Object invoke(Object obj, Object composer, Object changed) {
        SnackbarData snackbarDataImpl = (SnackbarData) obj;
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        // getClass() makes a null snackbar throw here, before anything is drawn.
        snackbarDataImpl.getClass();
        if ((intValue & 6) == 0) {
            intValue |= true != composer2.changed(snackbarDataImpl) ? 2 : 4;
        }
        // Skipping needs the snackbar slot's 2-bit and bit 16 set, bit 0 clear, and a skipping
        // composer. For example, flags 0 with an unchanged snackbar become 2, and 2 & 19 is not
        // 18, so the snackbar is drawn.
        if ((intValue & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            SnackbarKt.NewsSnackbar(snackbarDataImpl);
        }
        return Unit.INSTANCE;
    }
}
