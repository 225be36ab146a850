package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class DynamicProvidableCompositionLocal<T> extends ProvidableCompositionLocal<T> {
    /**
     * The policy is ignored in this stub, unlike Compose, which uses it to compare provided
     * values.
     */
    public DynamicProvidableCompositionLocal(Object policy, Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
