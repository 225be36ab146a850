/*
 * Composable content for the dialog's confirm slot. It provides LocalContentColor from color
 * scheme entry 26 and LocalTextStyle set to the button text style built in AlertDialog. It then
 * composes the confirm button through AlertDialogKt$AlertDialog$1$1 under those values.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AlertDialogKt$AlertDialog$1 implements Function2 {
    final TextStyle $textStyle;
    final Function2 $confirmButton;

    public AlertDialogKt$AlertDialog$1(TextStyle textStyle, Function2 confirmButton) {
        $textStyle = textStyle;
        $confirmButton = confirmButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two changed bits equal 2 and the composer is skipping, the previous output
        // is kept and neither value is provided again.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Provide the button content color and text style to the confirm button.
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.LocalContentColor;
            long contentColor = ColorSchemeKt.getValue(26, composer);
            values[0] = contentColorLocal.defaultProvidedValue$runtime_release(new Color(contentColor));
            TextStyle textStyle = $textStyle;
            values[1] = androidx.compose.material3.TextKt.LocalTextStyle.defaultProvidedValue$runtime_release(textStyle);
            Function2 confirmButton = $confirmButton;
            // The inner lambda is remembered under a fixed key, so this call site keeps the same
            // lambda across recompositions. It reads only confirmButton and needs no other state.
            CompositionLocalKt.CompositionLocalProvider(values,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-316778847,
                    new AlertDialogKt$AlertDialog$1$1(confirmButton), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
