/*
 * When invoked with a Composer, re-runs FullCoverageIcon with the saved modifier and title, which
 * may be null. The second invoke argument is ignored.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for FullCoverageIcon. It holds the modifier, the title, the changed flags and the
 * defaults mask.
 */
public final class IconsKt$$ExternalSyntheticLambda9 implements Function2 {
    public final Modifier f$0;
    public final String f$1;
    public final int f$2;
    /**
     * Passed through unchanged on each re-run, unlike f$2, so parameters left to their defaults
     * stay defaulted.
     */
    public final int f$3;

    public IconsKt$$ExternalSyntheticLambda9(Modifier modifier, String str, int i, int i2) {
        this.f$0 = modifier;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the changed flags are forced with bit 0 and updated; the defaults mask is not.
        IconsKt.FullCoverageIcon(this.f$0, this.f$1, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1), this.f$3);
        return Unit.INSTANCE;
    }
}
