/*
 * Draws the sign-in accept action string as a Compose Text inside a row, as a shared stateless
 * lambda. Unlike the app sentiment label, it is shown as written, not upper-cased.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ComposableSingletons$SignInKt$lambda$_1048273137$1 implements Function3 {
    public static final ComposableSingletons$SignInKt$lambda$_1048273137$1 INSTANCE = new ComposableSingletons$SignInKt$lambda$_1048273137$1();

    public ComposableSingletons$SignInKt$lambda$_1048273137$1() {
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Number) p3).intValue();
        // Throws NullPointerException when no row scope is passed, before anything is drawn.
        rowScope.getClass();
        // Flags of 16 with a skipping composer jump to the group end. Any value whose masked bits
        // differ from 16, such as 17, draws the label.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            String stringResource$ar$ds = StringResources_androidKt.stringResource$ar$ds(R.string.sign_in_accept_action, composer);
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(stringResource$ar$ds, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
