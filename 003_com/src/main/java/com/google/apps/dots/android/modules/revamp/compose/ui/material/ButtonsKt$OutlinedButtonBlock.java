/*
 * Reruns OutlinedButton when its recompose scope is invalidated. OutlinedButton stores an instance
 * as the scope's block at the end of every call. The scope invokes it with a composer, and it
 * calls OutlinedButton again with the captured arguments and flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonsKt$OutlinedButtonBlock implements Function2 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final PaddingValues $contentPadding;
    public final Function3 content;
    /**
     * These are the caller's packed change flags, kept as given. invoke sets the low bit, so
     * OutlinedButton's skip test fails, because that test needs the bit clear, and the body runs
     * again.
     */
    public final int $changed;
    /**
     * This is the mask of parameters the caller left defaulted. It is passed back unchanged so
     * OutlinedButton knows which captured values were defaults it resolved itself.
     */
    public final int $default;

    public ButtonsKt$OutlinedButtonBlock(Function0 function0, Modifier modifier, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$contentPadding = paddingValues;
        this.content = function3;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ButtonsKt.OutlinedButton(this.$onClick, this.$modifier, this.$contentPadding, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
