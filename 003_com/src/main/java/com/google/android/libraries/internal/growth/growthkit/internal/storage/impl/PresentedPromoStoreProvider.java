package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** The store of each account's presented promotions, which the next sync reports. */
public final class PresentedPromoStoreProvider extends PerAccountProvider {
    public PresentedPromoStoreProvider(PerAccountProvider$Factory creatorFactory) {
        super(creatorFactory);
    }
}
