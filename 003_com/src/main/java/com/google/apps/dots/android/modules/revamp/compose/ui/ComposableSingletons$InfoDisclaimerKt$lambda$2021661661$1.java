/*
 * Draws the info drawable as an icon. Its content description is the learn_more string and it is
 * tinted with the Material onSecondary color. The body is a parameterless composable kept in one
 * static INSTANCE and shared through ComposableSingletons$InfoDisclaimerKt.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.libraries.material.compose.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$InfoDisclaimerKt$lambda$2021661661$1 implements Function2 {
    public static final ComposableSingletons$InfoDisclaimerKt$lambda$2021661661$1 INSTANCE = new ComposableSingletons$InfoDisclaimerKt$lambda$2021661661$1();

    public ComposableSingletons$InfoDisclaimerKt$lambda$2021661661$1() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The painter lookup sits in its own replaceable group with a fixed key, so its slot
            // entries stay separate from the Icon call that follows.
            composer.startReplaceGroup(-685878135);
            Painter infoPainter = PainterResources_androidKt.painterResource$ar$ds(com.google.android.apps.magazines.R.drawable.gs_info_vd_theme_24, composer);
            composer.endReplaceGroup();
            // The string is resolved on each run, so it follows the current locale. The final 0
            // and 4 are the changed and default bit words passed to Icon.
            IconKt.Icon_ww6aTOc(infoPainter, StringResources_androidKt.stringResource$ar$ds(com.google.android.apps.magazines.R.string.learn_more, composer), null, MaterialTheme.getColorScheme$ar$ds(composer).onSecondary, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
