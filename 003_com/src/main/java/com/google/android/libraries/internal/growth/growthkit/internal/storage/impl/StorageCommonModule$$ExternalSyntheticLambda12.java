/*
 * Builds, on each call, a SqliteMessageStore over the shared helper under the name
 * "monitored_events_visual_element", parsing rows as visual element events.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;
import com.google.identity.growth.proto.Promotion$VisualElementEvent;

/** Makes the store of one account's monitored visual element events. */
public final /* synthetic */ class StorageCommonModule$$ExternalSyntheticLambda12 implements PerAccountProvider$Factory {
    public final /* synthetic */ GrowthDbHelper f$0;

    public /* synthetic */ StorageCommonModule$$ExternalSyntheticLambda12(GrowthDbHelper growthDbHelper) {
        this.f$0 = growthDbHelper;
    }

    @Override
    public final Object create(String accountName) {
        // The store name scopes the rows in the shared messages table, so it must stay unique and
        // unchanged, or rows written under it are lost or mixed.
        return new SqliteMessageStore(this.f$0, "monitored_events_visual_element", accountName, Promotion$VisualElementEvent.DEFAULT_INSTANCE);
    }
}
