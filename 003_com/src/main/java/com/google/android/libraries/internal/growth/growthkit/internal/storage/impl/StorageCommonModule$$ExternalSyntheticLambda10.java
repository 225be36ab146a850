/*
 * Builds, on each call, a SqliteMessageStore over the shared helper under the store name
 * "frontend_versioned_identifiers", parsing rows with FrontendVersionedIdentifier's default
 * instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

import google.internal.gnpfesdk.proto.v1.common.FrontendVersionedIdentifier;

/** Makes the frontend versioned identifier store of one account. */
public final /* synthetic */ class StorageCommonModule$$ExternalSyntheticLambda10 implements PerAccountProvider$Factory {
    public final /* synthetic */ GrowthDbHelper f$0;

    public /* synthetic */ StorageCommonModule$$ExternalSyntheticLambda10(GrowthDbHelper growthDbHelper) {
        this.f$0 = growthDbHelper;
    }

    @Override
    public final Object create(String accountName) {
        // The store name scopes the rows in the shared messages table, so it must stay unique and
        // unchanged, or rows written under it are lost or mixed.
        return new SqliteMessageStore(this.f$0, "frontend_versioned_identifiers", accountName, FrontendVersionedIdentifier.DEFAULT_INSTANCE);
    }
}
