/*
 * Composable content for the dialog's dismiss slot. It provides LocalContentColor from color
 * scheme entry 26 and LocalTextStyle set to the shared button text style. It then composes the
 * dismiss button through AlertDialogKt$AlertDialog$2$1 under those values.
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

final class AlertDialogKt$AlertDialog$2 implements Function2 {
    final TextStyle $textStyle;
    final Function2 $dismissButton;

    public AlertDialogKt$AlertDialog$2(TextStyle textStyle, Function2 dismissButton) {
        $textStyle = textStyle;
        $dismissButton = dismissButton;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two changed bits equal 2 and the composer is skipping, the previous output
        // stands.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Provide the button content color and text style to the dismiss button.
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.LocalContentColor;
            // This reads the same scheme entry as the confirm slot, so both buttons share one
            // content color.
            long contentColor = ColorSchemeKt.getValue(26, composer);
            values[0] = contentColorLocal.defaultProvidedValue$runtime_release(new Color(contentColor));
            TextStyle textStyle = $textStyle;
            values[1] = androidx.compose.material3.TextKt.LocalTextStyle.defaultProvidedValue$runtime_release(textStyle);
            Function2 dismissButton = $dismissButton;
            // The provider is set up even when dismissButton is null. The inner lambda then draws
            // nothing, and the slot handed to the platform dialog is never null.
            CompositionLocalKt.CompositionLocalProvider(values,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1879444447,
                    new AlertDialogKt$AlertDialog$2$1(dismissButton), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
