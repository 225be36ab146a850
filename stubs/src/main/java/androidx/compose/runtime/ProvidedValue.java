/*
 * Pairs a local with its value; ComposerImpl and CompositionLocal read both fields directly.
 */
package androidx.compose.runtime;

/** A value provided for a composition local. */
public final class ProvidedValue<T> {
    public final ProvidableCompositionLocal<T> compositionLocal;
    public final T value;

    public ProvidedValue(ProvidableCompositionLocal<T> compositionLocal, T value) {
        this.compositionLocal = compositionLocal;
        this.value = value;
    }

    public ProvidableCompositionLocal<T> getCompositionLocal() {
        return compositionLocal;
    }

    public T getValue() {
        return value;
    }
}
