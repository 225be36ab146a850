/*
 * Holds the AMP HTML store and opens the local proto data store that keeps the notification URL
 * map, named by DATA_STORE_NAME with the message's default instance as its prototype.
 */
package com.google.apps.dots.android.modules.amp.store;

import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsClient$NotificationPrefetchAmpUrls;

public final class NotificationPrefetchAmpUrlStore {
    /**
     * Public so the load callback can start preloads through it.
     */
    public final AmpHtmlStore ampHtmlStore;
    private final ProtoStore protoStore;
    public static final Logd LOGD = Logd.get(NotificationPrefetchAmpUrlStore.class);
    private static final String DATA_STORE_NAME = "notification_prefetch_amp_url_store";

    public NotificationPrefetchAmpUrlStore(final AmpHtmlStore ampHtmlStore, ProtoStore protoStore) {
        this.protoStore = protoStore;
        this.ampHtmlStore = ampHtmlStore;
    }

    public final ProtoDataStore getDataStore() {
        return this.protoStore.getLocalStore(DotsClient$NotificationPrefetchAmpUrls.DEFAULT_INSTANCE, DATA_STORE_NAME);
    }
}
