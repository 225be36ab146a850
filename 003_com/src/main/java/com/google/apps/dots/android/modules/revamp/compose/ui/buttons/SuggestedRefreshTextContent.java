/*
 * Renders the suggested-refresh button's label from a string resource, as a composable lambda body
 * that receives a scope, a composer and change flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.libraries.material.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class SuggestedRefreshTextContent implements Function3 {
    public static final SuggestedRefreshTextContent INSTANCE = new SuggestedRefreshTextContent();

    public SuggestedRefreshTextContent() {}

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the flags masked with 17 give exactly 16 (bit 4 set, force bit 0 clear)
        // and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            // Only the text is supplied, and the scope argument is not used.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(StringResources_androidKt.stringResource$ar$ds(com.google.android.apps.magazines.R.string.suggested_refresh_button_text_v2, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
