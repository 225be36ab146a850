/*
 * Composes the dismiss button inside the provider set up by AlertDialogKt$AlertDialog$2, using the
 * same low-two-bits skip check as the confirm slot. A null dismissButton makes it emit nothing,
 * which is how the dialog works without a dismiss button.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AlertDialogKt$AlertDialog$2$1 implements Function2 {
    final Function2 $dismissButton;

    public AlertDialogKt$AlertDialog$2$1(Function2 dismissButton) {
        $dismissButton = dismissButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 dismissButton = $dismissButton;
            if (dismissButton != null) {
                dismissButton.invoke(composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
