/*
 * Reruns TextButton_oLCtjtE when its recompose scope is invalidated. It captures the arguments as
 * resolved after defaults and the caller's flags and mask. invoke replays the call with the low
 * flag bit set.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonsKt$TextButtonBlock implements Function2 {
    public final Function0 $onClick;
    public final Modifier modifier;
    public final String text;
    /**
     * The color is already resolved, so a defaulted color arrives here as the theme's textButton
     * color.
     */
    public final long contentColor;
    public final boolean enabled;
    /**
     * Overflow and maxLines are also resolved values: 1 and Integer.MAX_VALUE when they were
     * defaulted.
     */
    public final int overflow;
    public final int maxLines;
    public final int $changed;
    /**
     * This mask is replayed unchanged so the callee can still clear flag slots for parameters that
     * were defaults.
     */
    public final int $default;

    public ButtonsKt$TextButtonBlock(Function0 function0, Modifier modifier, String str, long j, boolean z, int i, int i2, int i3, int i4) {
        this.$onClick = function0;
        this.modifier = modifier;
        this.text = str;
        this.contentColor = j;
        this.enabled = z;
        this.overflow = i;
        this.maxLines = i2;
        this.$changed = i3;
        this.$default = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ButtonsKt.TextButton_oLCtjtE(this.$onClick, this.modifier, this.text, this.contentColor, this.enabled, this.overflow, this.maxLines, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
