/*
 * Replays one CloseIcon_iJQMabo$ar$ds call. IconsKt stores an instance as its scope's restart
 * block, and invoke reruns the icon on the supplied Composer with the saved modifier and tint and
 * the changed flags with bit 0 set; the second argument is unused.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconsKt$$ExternalSyntheticLambda3 implements Function2 {
    public final Modifier f$0;
    public final long f$1;
    public final int f$2;

    public IconsKt$$ExternalSyntheticLambda3(Modifier modifier, long j, int i) {
        this.f$0 = modifier;
        this.f$1 = j;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        IconsKt.CloseIcon_iJQMabo$ar$ds(this.f$0, this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1));
        return Unit.INSTANCE;
    }
}
