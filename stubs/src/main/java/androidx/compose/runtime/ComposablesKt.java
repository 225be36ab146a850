// Stand-in (Compose runtime): the composite key hash as compiled composables read it.
package androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {}

    public static long getCurrentCompositeKeyHashCode$ar$ds(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
