/*
 * Re-runs IconsKt.ManageIcon with a captured modifier and flags mask whenever Compose invokes it
 * with a Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManageIconComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Changed mask of the captured call; the value 1 is ORed in on each invoke before
     * updateChangedFlags rewrites it.
     */
    public final int flags;

    public ManageIconComposable(Modifier modifier, int flags) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is ignored.
        IconsKt.ManageIcon(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
