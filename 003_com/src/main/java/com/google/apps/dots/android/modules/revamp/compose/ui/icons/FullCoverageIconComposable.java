/*
 * Re-runs IconsKt.FullCoverageIcon with a captured modifier, string, flags mask and defaults mask
 * whenever Compose invokes it with a Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullCoverageIconComposable implements Function2 {
    public final Modifier modifier;
    public final String str;
    /**
     * Used as the changed mask: invoke ORs in 1 and passes the result through updateChangedFlags.
     */
    public final int flags;
    /**
     * Passed through untouched on every call, unlike flags.
     */
    public final int defaults;

    public FullCoverageIconComposable(Modifier modifier, String str, int flags, int defaults) {
        this.modifier = modifier;
        this.str = str;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the Composer comes from the caller; the Integer argument is unboxed and ignored.
        IconsKt.FullCoverageIcon(this.modifier, this.str, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
