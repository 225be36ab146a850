/*
 * Draws the share icon, labelled with the share string, as a stateless two-argument composable
 * lambda whose single instance is shared. It works like the back icon, with its own drawable, text
 * and group key.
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

final class ShareIconComposable implements Function2 {
    public static final ShareIconComposable INSTANCE = new ShareIconComposable();

    public ShareIconComposable() {}

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer2 = (Composer) obj;
        // When no change is reported and the composer is skipping, the previous icon is kept and
        // no resources are read.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Opening and closing a replaceable group around the painter keeps its remembered
            // slots apart from the icon call.
            composer2.startReplaceGroup(-536517849);
            Painter painterResource$ar$ds = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_share_vd_theme_24, composer2);
            composer2.endReplaceGroup();
            IconKt.Icon_ww6aTOc(painterResource$ar$ds, StringResources_androidKt.stringResource$ar$ds(R.string.share, composer2), null, 0, composer2, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
