/*
 * Dependency-injection factory that creates a new GnewsVisualElementLogging on each get() call. It
 * combines a visual-elements instance with an interaction logger.
 */
package com.google.apps.dots.android.modules.revamp.compose.ve;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.compose.ComposeDaggerModule_Companion_VisualElementFactory;
import com.google.android.libraries.logging.ve.compose.ComposeVisualElements;
import com.google.android.libraries.logging.ve.core.loggers.VeLoggersDaggerModule_BindInteractionLoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnewsVisualElementLogging_Factory implements Factory {
    private final Provider composeVisualElementsProvider;
    private final Provider interactionLoggerProvider;

    public GnewsVisualElementLogging_Factory(Provider composeVisualElementsProvider, Provider interactionLoggerProvider) {
        this.composeVisualElementsProvider = composeVisualElementsProvider;
        this.interactionLoggerProvider = interactionLoggerProvider;
    }

    @Override
    public final Object get() {
        // The providers are cast to their concrete factory classes, so the constructor must
        // receive those types; anything else throws a ClassCastException here. The elements are
        // fetched first, matching the constructor's argument order.
        ComposeVisualElements composeVisualElements = ((ComposeDaggerModule_Companion_VisualElementFactory) this.composeVisualElementsProvider).get();
        return new GnewsVisualElementLogging(composeVisualElements, ((VeLoggersDaggerModule_BindInteractionLoggerFactory) this.interactionLoggerProvider).get());
    }
}
