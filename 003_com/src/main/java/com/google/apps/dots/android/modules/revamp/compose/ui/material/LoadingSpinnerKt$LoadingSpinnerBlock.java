/*
 * Reruns LoadingSpinner$ar$ds with the captured modifier. It passes the stored flags with the low
 * bit set, so the spinner's skip test, which needs that bit clear, fails and it draws again.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingSpinnerKt$LoadingSpinnerBlock implements Function2 {
    public final Modifier modifier;
    public final int $changed;

    public LoadingSpinnerKt$LoadingSpinnerBlock(Modifier modifier, int i) {
        this.modifier = modifier;
        // These are the caller's flags, kept unmodified; the low bit is added only on replay.
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored.
        LoadingSpinnerKt.LoadingSpinner$ar$ds(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
