// Stand-in (Compose runtime): the side effect as compiled composables call it. No composition is applied here, so
// the effect never runs, as the Kotlin form's effects do nothing.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class EffectsKt {
    private EffectsKt() {}

    public static void SideEffect$ar$ds(Function0<?> effect, Composer composer) {}
}
