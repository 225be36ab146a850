/*
 * Composes the confirm button inside the provider set up by AlertDialogKt$AlertDialog$1, or skips
 * the group when the low two changed bits equal 2 and the composer allows skipping. The button
 * itself is always called with changed flags 0.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AlertDialogKt$AlertDialog$1$1 implements Function2 {
    final Function2 $confirmButton;

    public AlertDialogKt$AlertDialog$1$1(Function2 confirmButton) {
        $confirmButton = confirmButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            $confirmButton.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
