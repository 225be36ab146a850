package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class NewsShapesKt {
    /**
     * There is a default value, but the local below never falls back to it. It has to be passed in
     * explicitly when providing.
     */
    public static final NewsShapes DefaultNewsShapes = new NewsShapes(null);
    // Has no default; the shapes must be provided by the enclosing theme.
    public static final ProvidableCompositionLocal LocalNewsShapes = new StaticProvidableCompositionLocal((Function0) () -> {
        // Any read outside a provider fails here during composition.
        throw new IllegalStateException("LocalNewsShapes not provided");
    });
}
