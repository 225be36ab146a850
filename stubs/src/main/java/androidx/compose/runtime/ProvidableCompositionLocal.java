package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** A composition local a caller can provide a value for. */
public abstract class ProvidableCompositionLocal<T> extends CompositionLocal<T> {
    protected ProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    public final ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }

    public final ProvidedValue<T> defaultProvidedValue$runtime_release(T value) {
        return provides(value);
    }
}
