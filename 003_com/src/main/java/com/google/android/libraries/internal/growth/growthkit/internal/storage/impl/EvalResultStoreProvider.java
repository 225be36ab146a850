package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** The store of each account's promotion evaluation results, which the debug tools read back. */
public final class EvalResultStoreProvider extends PerAccountProvider {
    public EvalResultStoreProvider(PerAccountProvider$Factory creatorFactory) {
        super(creatorFactory);
    }
}
