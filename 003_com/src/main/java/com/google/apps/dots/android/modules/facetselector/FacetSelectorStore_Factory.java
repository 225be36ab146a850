/*
 * Dagger factory for FacetSelectorStore that holds one provider per constructor dependency. On
 * each get it asks every provider for a value and passes them to the store's constructor. It keeps
 * no instance of its own, so each get call builds a new store.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FacetSelectorStore_Factory implements Factory {
    /**
     * Fields are set once in the constructor and never replaced.
     */
    private final Provider<EditionUtilShim> editionUtilProvider;
    private final Provider<ServerUris> serverUrisProvider;
    private final Provider<NSStore> nsStoreProvider;
    private final Provider<MutationStoreShim> mutationStoreProvider;
    private final Provider<CompactCardFilterBridge> compactCardFilterProvider;

    public FacetSelectorStore_Factory(Provider<EditionUtilShim> editionUtilProvider, Provider<ServerUris> serverUrisProvider, Provider<NSStore> nsStoreProvider, Provider<MutationStoreShim> mutationStoreProvider, Provider<CompactCardFilterBridge> compactCardFilterProvider) {
        this.editionUtilProvider = editionUtilProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.nsStoreProvider = nsStoreProvider;
        this.mutationStoreProvider = mutationStoreProvider;
        this.compactCardFilterProvider = compactCardFilterProvider;
    }

    @Override
    public final Object get() {
        EditionUtilShim editionUtil = this.editionUtilProvider.get();
        ServerUris serverUris = this.serverUrisProvider.get();
        NSStore nsStore = this.nsStoreProvider.get();
        MutationStoreShim mutationStore = this.mutationStoreProvider.get();
        CompactCardFilterBridge compactCardFilter = this.compactCardFilterProvider.get();
        return new FacetSelectorStore(editionUtil, serverUris, nsStore, mutationStore, compactCardFilter);
    }
}
