/*
 * Builds a GlanceWidgetContentFetcher from five providers. The mutation store, node tree
 * processor, preferences and server URIs are pulled anew on each get. The widget creator node
 * visitor factory is taken from a bound instance.
 */
package com.google.apps.dots.android.modules.appwidget;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class GlanceWidgetContentFetcher_Factory implements Factory {
    private final Provider mutationStoreProvider;
    private final Provider nodeTreeProcessorProvider;
    private final Provider preferencesProvider;
    private final Provider serverUrisProvider;
    private final Provider visitorFactoryProvider;

    /**
     * Providers are stored without checks. The visitor factory provider must be an InstanceFactory
     * holding a WidgetCreatorNodeVisitorFactory_Impl, or get fails at its cast.
     */
    public GlanceWidgetContentFetcher_Factory(Provider mutationStoreProvider, Provider nodeTreeProcessorProvider, Provider preferencesProvider, Provider serverUrisProvider, Provider visitorFactoryProvider) {
        this.mutationStoreProvider = mutationStoreProvider;
        this.nodeTreeProcessorProvider = nodeTreeProcessorProvider;
        this.preferencesProvider = preferencesProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.visitorFactoryProvider = visitorFactoryProvider;
    }

    @Override
    public final Object get() {
        Object mutationStore = this.mutationStoreProvider.get();
        Object nodeTreeProcessor = this.nodeTreeProcessorProvider.get();
        Object preferences = this.preferencesProvider.get();
        Object serverUris = this.serverUrisProvider.get();
        // The visitor factory is bound as an instance, so it is read directly from the InstanceFactory.
        WidgetCreatorNodeVisitorFactory_Impl factory = (WidgetCreatorNodeVisitorFactory_Impl) ((InstanceFactory) this.visitorFactoryProvider).instance;
        return new GlanceWidgetContentFetcher((MutationStoreShim) mutationStore, (NodeTreeProcessor) nodeTreeProcessor, (Preferences) preferences, (ServerUris) serverUris, factory);
    }
}
