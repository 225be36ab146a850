/*
 * Draws a learn-more icon at a fixed 24 dp, labelled with the help-center menu title string, as
 * the body of a composable lambda that receives a composer and change flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class LearnMoreIconContent implements Function2 {
    public static final LearnMoreIconContent INSTANCE = new LearnMoreIconContent();

    public LearnMoreIconContent() {}

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two flag bits equal 2 (bit 1 set, force bit 0 clear) and the
        // composer allows skipping; otherwise it redraws.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            float iconButtonSize = NewsTheme.getDimensions$ar$ds(composer).iconButtonSize;
            // The label string is read through the composer, and the size modifier is applied to
            // an empty Modifier.
            IconsKt.LearnMoreIcon(SizeKt.size_3ABfNKs(companion, 24.0F), StringResources_androidKt.stringResource$ar$ds(com.google.android.apps.magazines.R.string.manage_locations_overflow_menu_help_center_item_title, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
