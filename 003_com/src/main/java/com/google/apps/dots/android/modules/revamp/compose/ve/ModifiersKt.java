/*
 * Adds click handling with tap logging to a Modifier, in a plain form and in a button-role form.
 * Each builds a composed modifier, so the logging callback from onClickWithLogging is created
 * inside the composition of the element it is attached to. It therefore uses the visual element
 * found at that point.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModifiersKt {
    public static final Modifier clickableButtonWithLogging(Modifier modifier, Function0 function0) {
        // Calling getClass on each argument throws a NullPointerException as soon as either one is
        // null, before the composed modifier is built.
        modifier.getClass();
        function0.getClass();
        return ComposedModifierKt.composed$default$ar$ds(modifier, (Function3) (composedModifier, composerObject, changed) -> {
            Modifier receiver = (Modifier) composedModifier;
            Composer composer = (Composer) composerObject;
            composer.startReplaceGroup(164119269);
            // Passing 0 as flags leaves the handler's change state unknown, so onClickWithLogging
            // compares it with the remembered handler.
            Function0 onClick = ClickHandlersKt.onClickWithLogging(function0, composer, 0);
            // Clickable with the button role.
            Modifier clickable = ClickableKt.clickable_oSLSa3U$default$ar$class_merging$ar$ds(receiver, false, null, new Role(0), onClick, 11);
            composer.endReplaceGroup();
            return clickable;
        });
    }

    public static final Modifier clickableWithLogging(Modifier modifier, Function0 function0) {
        modifier.getClass();
        function0.getClass();
        return ComposedModifierKt.composed$default$ar$ds(modifier, (Function3) (composedModifier, composerObject, changed) -> {
            Modifier receiver = (Modifier) composedModifier;
            Composer composer = (Composer) composerObject;
            composer.startReplaceGroup(-1890056009);
            Modifier clickable = ClickableKt.clickable_oSLSa3U$default$ar$class_merging$ar$ds(receiver, false, null, null, ClickHandlersKt.onClickWithLogging(function0, composer, 0), 15);
            composer.endReplaceGroup();
            return clickable;
        });
    }
}
