/*
 * When invoked with a Composer, re-runs ExpandIcon$ar$ds with the saved expanded flag and
 * modifier. The second invoke argument is ignored, and the result is always Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for ExpandIcon. It holds the expanded flag, the modifier and the changed flags.
 */
public final class IconsKt$$ExternalSyntheticLambda8 implements Function2 {
    public final boolean f$0;
    public final Modifier f$1;
    public final int f$2;

    public IconsKt$$ExternalSyntheticLambda8(boolean z, Modifier modifier, int i) {
        this.f$0 = z;
        this.f$1 = modifier;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The saved flags get bit 0, the force bit, before updateChangedFlags, so the restarted
        // call is not skipped.
        IconsKt.ExpandIcon$ar$ds(this.f$0, this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1));
        return Unit.INSTANCE;
    }
}
