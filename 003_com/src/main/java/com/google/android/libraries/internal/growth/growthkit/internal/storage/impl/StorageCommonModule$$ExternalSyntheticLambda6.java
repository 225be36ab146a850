package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.debug.proto.EvalResult;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** Makes the promotion evaluation result store of one account (its store name is chosen here). */
public final /* synthetic */ class StorageCommonModule$$ExternalSyntheticLambda6 implements PerAccountProvider$Factory {
    public final /* synthetic */ GrowthDbHelper f$0;

    public /* synthetic */ StorageCommonModule$$ExternalSyntheticLambda6(GrowthDbHelper growthDbHelper) {
        this.f$0 = growthDbHelper;
    }

    @Override
    public final Object create(String accountName) {
        return new SqliteMessageStore(this.f$0, "eval_results", accountName, EvalResult.DEFAULT_INSTANCE);
    }
}
