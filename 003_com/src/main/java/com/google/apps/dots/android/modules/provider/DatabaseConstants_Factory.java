/*
 * Dagger factory that, on each get(), builds a DatabaseConstants from one NSContentUris. It passes
 * attachment URIs with path attachment under the content authority and att under the exported
 * authority, plus NSStore and syncer-service URI helpers over the same NSContentUris.
 */
package com.google.apps.dots.android.modules.provider;

import android.net.Uri;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatabaseConstants_Factory implements Factory {
    private final Provider contentUrisProvider;

    public DatabaseConstants_Factory(Provider provider) {
        this.contentUrisProvider = provider;
    }

    @Override
    public final Object get() {
        NSContentUris nSContentUris = (NSContentUris) this.contentUrisProvider.get();
        Object unused = DatabaseConstants.LOGD;
        DatabaseConstants$Attachments attachments = new DatabaseConstants$Attachments(
            Uri.parse("content://" + nSContentUris.contentAuthority + "/attachment/"),
            Uri.parse("content://" + nSContentUris.exportedContentAuthority + "/att/"));
        return new DatabaseConstants(attachments, new DatabaseConstants$NSStoreUris(nSContentUris), new DatabaseConstants$SyncerServiceUris(nSContentUris));
    }
}
