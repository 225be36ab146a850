/*
 * Declares the composition locals that pass the logging holder and the root visual element down
 * the composition tree. Both are static locals, so providing a new value recomposes everything
 * below the provider.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlin.jvm.functions.Function0;

public final class GnewsVisualElementLoggingKt {
    public static final ProvidableCompositionLocal LocalVisualElementLogging;
    public static final ProvidableCompositionLocal LocalRootVisualElement;

    // Both locals fail when read without having been provided.
    static {
        LocalVisualElementLogging = new StaticProvidableCompositionLocal((Function0) () -> {
            throw new IllegalStateException("Compose VE logging not initialized");
        });
        LocalRootVisualElement = new StaticProvidableCompositionLocal((Function0) () -> {
            throw new IllegalStateException("Compose root VE not initialized");
        });
    }

}
