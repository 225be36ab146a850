/*
 * Reruns ThinDivider_Iv8Zu3U with its resolved color, the caller's flags and the default mask. The
 * low bit is set on replay so the skip test fails, and the defaults group is skipped unless the
 * composer reports defaults invalid.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerKt$ThinDividerBlock implements Function2 {
    /**
     * The color is stored after resolution, so a defaulted color is already the theme's divider
     * color.
     */
    public final long color;
    public final int $changed;
    public final int $default;

    public DividerKt$ThinDividerBlock(long j, int i, int i2) {
        this.color = j;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored.
        DividerKt.ThinDivider_Iv8Zu3U(this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
