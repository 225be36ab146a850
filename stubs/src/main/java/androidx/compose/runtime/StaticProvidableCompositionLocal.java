/*
 * Passes the default-value factory unchanged to ProvidableCompositionLocal, which holds it.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class StaticProvidableCompositionLocal<T> extends ProvidableCompositionLocal<T> {
    public StaticProvidableCompositionLocal(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }
}
