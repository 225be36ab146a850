// Stand-in (Compose runtime): sets a property of the node being emitted. No node tree is kept here, so the setter
// is handed the composer's current node, which is none.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {}

    @SuppressWarnings("unchecked")
    public static void set_impl(Composer composer, Object value, Function2 block) {
        composer.apply(value, block);
    }
}
