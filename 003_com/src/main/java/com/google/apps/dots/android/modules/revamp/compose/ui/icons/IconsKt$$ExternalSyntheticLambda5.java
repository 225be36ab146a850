/*
 * Replays one SadFaceIcon_FNF3uiM$ar$ds call. IconsKt stores an instance as its scope's restart
 * block, and invoke reruns the icon on the supplied Composer with the saved modifier, content
 * description and tint, plus the changed flags with bit 0 set.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconsKt$$ExternalSyntheticLambda5 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final long f$2;
    public final int f$3;

    public IconsKt$$ExternalSyntheticLambda5(Modifier modifier, String str, long j, int i) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = j;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        IconsKt.SadFaceIcon_FNF3uiM$ar$ds(this.f$0, this.f$1, this.f$2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1));
        return Unit.INSTANCE;
    }
}
