/*
 * Re-runs IconsKt.ExpandIcon$ar$ds with its captured arguments each time Compose invokes it with a
 * Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandIconComposable implements Function2 {
    /**
     * Passed unchanged as the first argument of every replayed call.
     */
    public final boolean flags;
    public final Modifier modifier;
    /**
     * Changed mask from the captured call; invoke ORs in 1 before handing it to
     * updateChangedFlags.
     */
    public final int changed;

    public ExpandIconComposable(boolean flags, Modifier modifier, int changed) {
        this.flags = flags;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second Function2 argument is only unboxed; the mask passed on comes from the
        // captured field instead.
        IconsKt.ExpandIcon$ar$ds(this.flags, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
