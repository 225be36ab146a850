/*
 * Restart block that AlertDialog stores on its recompose scope. It captures every argument of one
 * AlertDialog call, with defaults already resolved, and calls AlertDialog again with the new
 * composer when the scope recomposes. The restart sets bit 0 of the changed flags, which makes
 * AlertDialog reuse these captured values instead of recomputing its defaults, unless the composer
 * reports its defaults invalid.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Function0 onDismissRequest;
    public final Function2 confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 text;
    public final Shape shape;
    /**
     * Colors are Compose Color values held as longs and passed back unchanged.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final DialogProperties properties;
    /**
     * These are the flags from the original call, and each restart re-encodes them through
     * updateChangedFlags rather than passing them as they are.
     */
    public final int changed;
    public final int changedDefault;

    public AlertDialogKt$$ExternalSyntheticLambda0(Function0 onDismissRequest, Function2 confirmButton,
            Modifier modifier, Function2 dismissButton, Function2 text, Shape shape, long containerColor,
            float tonalElevation, long iconColor, long titleColor, long textColor, DialogProperties properties,
            int changed, int changedDefault) {
        this.onDismissRequest = onDismissRequest;
        this.confirmButton = confirmButton;
        this.modifier = modifier;
        this.dismissButton = dismissButton;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Function0 function0 = this.onDismissRequest;
        Function2 function2 = this.confirmButton;
        Modifier modifier = this.modifier;
        Function2 function22 = this.dismissButton;
        Function2 function23 = this.text;
        Shape shape = this.shape;
        long j = this.containerColor;
        float f = this.tonalElevation;
        long j2 = this.iconColor;
        long j3 = this.titleColor;
        long j4 = this.textColor;
        DialogProperties dialogProperties = this.properties;
        AlertDialogKt.AlertDialog(function0, function2, modifier, function22, function23, shape, j, f, j2, j3, j4, dialogProperties, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedDefault));
        return Unit.INSTANCE;
    }
}
