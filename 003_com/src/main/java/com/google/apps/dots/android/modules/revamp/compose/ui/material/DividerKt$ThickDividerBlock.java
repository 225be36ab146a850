/*
 * Reruns ThickDivider when its recompose scope is invalidated. It replays the stored flags with
 * the low bit set, which is nonzero, so ThickDivider draws again instead of skipping.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerKt$ThickDividerBlock implements Function2 {
    public final int $changed;

    public DividerKt$ThickDividerBlock(int i) {
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored; only the stored flags are replayed.
        DividerKt.ThickDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
