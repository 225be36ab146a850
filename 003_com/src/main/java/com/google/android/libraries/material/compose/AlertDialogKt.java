/*
 * Compose AlertDialog wrapper. It works out which arguments changed and skips when nothing did;
 * otherwise it fills in theme defaults and hands the call to the platform AlertDialog. Both button
 * slots are wrapped in AlertDialogKt$AlertDialog$1 and $2, which give the buttons the scheme's
 * content color and LocalTextStyle merged with labelLarge. On exit it stores an
 * AlertDialogKt$$ExternalSyntheticLambda0 on the recompose scope, so a later recomposition
 * restarts this same call.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt {
    public static final void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 text, Shape shape, long containerColor, float tonalElevation,
            long iconColor, long titleColor, long textColor, DialogProperties properties, Composer composer,
            int changed, int changedDefault) {
        // A null onDismissRequest or confirmButton throws NullPointerException here; dismissButton
        // is not checked and may be null.
        onDismissRequest.getClass();
        confirmButton.getClass();
        Composer restartComposer = composer.startRestartGroup(-1793682263);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Each argument owns a group of bits in changed. When the caller left that group at 0, the
        // argument is compared with the last composition and 2 or 4 is recorded in it. For
        // example, an unchanged onDismissRequest gives dirty = changed | 2.
        if ((changed & 6) == 0) {
            dirty = (true != restartComposer.changedInstance(onDismissRequest) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        int dirtyConfirm = ((changed & 0x30) == 0
                ? dirty | (true != restartComposer.changedInstance(confirmButton) ? 16 : 32) : dirty) | 0x180;
        int dirtyAll = ((changed & 0xc00) == 0
                ? dirtyConfirm | (true != restartComposer.changedInstance(dismissButton) ? 1024 : 2048)
                : dirtyConfirm) | 0x36000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= true != restartComposer.changedInstance(text) ? 524288 : 1048576;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= 0x400000;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= true != restartComposer.changed(containerColor) ? 33554432 : 67108864;
        }
        int dirtyDefault;
        if ((changedDefault & 6) == 0) {
            dirtyDefault = changedDefault | 2;
        } else {
            dirtyDefault = changedDefault;
        }
        if ((changedDefault & 0x30) == 0) {
            dirtyDefault |= 0x10;
        }
        int finalDirty = dirtyAll | 0x30000000;
        int finalDirtyDefault = ((changedDefault & 0x180) == 0 ? dirtyDefault | 0x80 : dirtyDefault) | 0xc00;
        Shape resolvedShape;
        DialogProperties resolvedProperties;
        Modifier resolvedModifier;
        // Skip the body when nothing changed and the composer allows skipping.
        if ((0x12492493 & finalDirty) == 306783378 && (finalDirtyDefault & 0x493) == 1170
                && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedShape = shape;
            resolvedProperties = properties;
            resolvedModifier = modifier;
        } else {
            // Shifting right by 21 moves finalDirty's bits 28-30 down to 7-9, where the second
            // flags word of the platform call picks them up.
            int shiftedDirty = finalDirty >> 21;
            restartComposer.startDefaults();
            // Bit 0 of changed, set by the restart block, keeps the caller's values. Otherwise
            // every default below replaces whatever the caller passed for the modifier, shape,
            // colors, elevation and properties.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedShape = shape;
                resolvedProperties = properties;
            } else {
                // Apply the default parameter values.
                resolvedModifier = Modifier.Companion;
                // Each theme read sits in its own replace group with a fixed key and is closed
                // through ComposerImpl, so the composer must be a ComposerImpl or the cast throws.
                restartComposer.startReplaceGroup(571072827);
                resolvedShape = ShapesKt.getValue(2, restartComposer);
                ComposerImpl composerImpl = (ComposerImpl) restartComposer;
                composerImpl.endGroup();
                restartComposer.startReplaceGroup(991733063);
                iconColor = ColorSchemeKt.getValue(31, restartComposer);
                composerImpl.endGroup();
                restartComposer.startReplaceGroup(-195307969);
                titleColor = ColorSchemeKt.getValue(18, restartComposer);
                composerImpl.endGroup();
                restartComposer.startReplaceGroup(299879367);
                textColor = ColorSchemeKt.getValue(19, restartComposer);
                composerImpl.endGroup();
                resolvedProperties = new DialogProperties(7);
                tonalElevation = 6.0F;
            }
            restartComposer.endDefaults();
            TextStyle localTextStyle = (TextStyle) restartComposer.consume(androidx.compose.material3.TextKt.LocalTextStyle);
            Typography typography = MaterialTheme.getTypography$ar$ds(restartComposer);
            typography.getClass();
            TextStyle buttonTextStyle = localTextStyle.merge(typography.labelLarge);
            AndroidAlertDialog_androidKt.AlertDialog_Oix01E0$ar$ds(onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1626889375,
                    new AlertDialogKt$AlertDialog$1(buttonTextStyle, confirmButton), restartComposer), resolvedModifier,
                    ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(569333919,
                    new AlertDialogKt$AlertDialog$2(buttonTextStyle, dismissButton), restartComposer), text,
                    resolvedShape, containerColor, iconColor, titleColor, textColor, tonalElevation,
                    resolvedProperties, restartComposer,
                    finalDirty & 0x380 | (finalDirty & 0xe | 0xc30) | finalDirty & 0xe000 | finalDirty & 0x70000
                            | finalDirty & 0x380000 | finalDirty & 0xe000000,
                    shiftedDirty & 0x380 | finalDirtyDefault & 0x1c00);
        }
        // A block is attached only when a scope is returned. It captures the resolved modifier,
        // shape, colors, elevation and properties along with the original flags, so a restart
        // composes with the same values.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new AlertDialogKt$$ExternalSyntheticLambda0(onDismissRequest, confirmButton,
                    resolvedModifier, dismissButton, text, resolvedShape, containerColor, tonalElevation, iconColor,
                    titleColor, textColor, resolvedProperties, changed, changedDefault);
        }
    }
}
