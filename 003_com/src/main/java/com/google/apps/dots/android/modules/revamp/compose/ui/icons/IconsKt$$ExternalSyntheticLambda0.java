/*
 * Captures the arguments of one MoreOptionsIcon$ar$ds call so it can be replayed. IconsKt stores
 * an instance as the restart block of its scope, and invoke reruns the icon on the supplied
 * Composer with the saved modifier, description and flags, ignoring the second argument.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final int f$2;

    public IconsKt$$ExternalSyntheticLambda0(Modifier modifier, String str, int i) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set before the flags pass through updateChangedFlags; MoreOptionsIcon$ar$ds
        // only skips when that bit is clear.
        IconsKt.MoreOptionsIcon$ar$ds(this.f$0, this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1));
        return Unit.INSTANCE;
    }
}
