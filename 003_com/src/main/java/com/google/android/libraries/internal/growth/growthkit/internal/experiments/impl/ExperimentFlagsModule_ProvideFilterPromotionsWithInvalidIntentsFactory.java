/*
 * Supplies the flag for filtering promotions with invalid intents: it reads the Promotions
 * experiment value and lets a local override under the
 * Promotions__filter_promotions_with_invalid_intents key replace it.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import googledata.experiments.mobile.growthkit_android.features.Promotions;

public final class ExperimentFlagsModule_ProvideFilterPromotionsWithInvalidIntentsFactory implements Factory {
    public static Boolean provideFilterPromotionsWithInvalidIntents() {
        Boolean providesValue = Boolean.valueOf(Promotions.INSTANCE.get().filterPromotionsWithInvalidIntents());
        Boolean result = ExperimentFlagsModule.getFlagValue(providesValue, "Promotions__filter_promotions_with_invalid_intents");
        // Boolean.valueOf never yields null, so a null here can only come from an override stored
        // as null under this key.
        Preconditions.checkNotNull$ar$ds$40668187_3(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
