package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/** A value composables read with Composer.consume; its default comes from a factory. */
public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** Values CompositionLocalProvider gives while its content runs, innermost last. */
    static final java.util.ArrayList<ProvidedValue<?>> PROVIDED = new java.util.ArrayList<>();

    /** The value the nearest enclosing CompositionLocalProvider gives, else the default. */
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        for (int i = PROVIDED.size() - 1; i >= 0; i--) {
            if (PROVIDED.get(i).compositionLocal == this) {
                return (T) PROVIDED.get(i).value;
            }
        }
        return getDefaultValue();
    }

    public T getDefaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
