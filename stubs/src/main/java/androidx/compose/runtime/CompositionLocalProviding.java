package androidx.compose.runtime;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/** Stand-in helper: gives the provided values to their locals (CompositionLocal.getCurrent) while content runs. */
public final class CompositionLocalProviding {
    private CompositionLocalProviding() {}

    public static void provide(ProvidedValue<?>[] values, Function0<?> content) {
        CompositionLocal.PROVIDED.addAll(Arrays.asList(values));
        try {
            content.invoke();
        } finally {
            for (int i = 0; i < values.length; i++) {
                CompositionLocal.PROVIDED.remove(CompositionLocal.PROVIDED.size() - 1);
            }
        }
    }
}
