// Stand-in (Compose animation): the size-animation modifier as compiled composables call it. Nothing is animated
// here, so the modifier returns its receiver.
package androidx.compose.animation;

import androidx.compose.ui.Modifier;

public final class AnimationModifierKt {
    private AnimationModifierKt() {}

    public static Modifier animateContentSize$default$ar$ds(Modifier modifier) {
        return modifier;
    }
}
