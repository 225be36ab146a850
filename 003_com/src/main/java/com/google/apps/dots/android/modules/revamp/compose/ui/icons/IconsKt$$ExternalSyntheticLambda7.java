/*
 * Holds ManageIcon's arguments so the runtime can call it again: invoke takes the Composer as its
 * first argument, ignores the second, and re-runs ManageIcon with the saved modifier.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for ManageIcon. It holds the modifier and the changed flags.
 */
public final class IconsKt$$ExternalSyntheticLambda7 implements Function2 {
    public final Modifier f$0;
    public final int f$1;

    public IconsKt$$ExternalSyntheticLambda7(Modifier modifier, int i) {
        this.f$0 = modifier;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the saved flags to force the re-run, then updateChangedFlags adjusts
        // them.
        IconsKt.ManageIcon(this.f$0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$1 | 1));
        return Unit.INSTANCE;
    }
}
