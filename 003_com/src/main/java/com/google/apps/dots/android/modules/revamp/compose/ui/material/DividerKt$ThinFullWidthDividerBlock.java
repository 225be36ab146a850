/*
 * Reruns ThinFullWidthDivider_Iv8Zu3U with its resolved color, the caller's flags and the default
 * mask. The low bit is set on replay, which blocks skipping and marks the call as a restart for
 * the defaults group.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerKt$ThinFullWidthDividerBlock implements Function2 {
    /**
     * This is the resolved color; with the default bit set it is the theme's divider color.
     */
    public final long color;
    public final int $changed;
    public final int $default;

    public DividerKt$ThinFullWidthDividerBlock(long j, int i, int i2) {
        this.color = j;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored.
        DividerKt.ThinFullWidthDivider_Iv8Zu3U(this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
