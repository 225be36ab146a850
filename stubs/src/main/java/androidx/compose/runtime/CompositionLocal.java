package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** A value composables read with Composer.consume; its default comes from a factory. */
public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T getDefaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
