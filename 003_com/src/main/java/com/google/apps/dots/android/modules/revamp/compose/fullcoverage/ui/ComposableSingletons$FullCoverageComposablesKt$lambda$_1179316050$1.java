/*
 * Draws the back-arrow icon, labelled with the back button's content description, as a stateless
 * composable lambda. One instance is shared by every caller, and the body is skipped when the
 * caller's flags and the composer both permit it.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public BackIconComposable() {}

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer2 = (Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The painter lookup is wrapped in its own replaceable group, so its composition slots
            // stay separate from the icon's.
            composer2.startReplaceGroup(1027462021);
            Painter painterResource$ar$ds = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_arrow_back_vd_theme_24, composer2);
            composer2.endReplaceGroup();
            // The description string is resolved through the composer, so it follows the current
            // locale.
            IconKt.Icon_ww6aTOc(painterResource$ar$ds, StringResources_androidKt.stringResource$ar$ds(R.string.back_button_description, composer2), null, 0, composer2, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
