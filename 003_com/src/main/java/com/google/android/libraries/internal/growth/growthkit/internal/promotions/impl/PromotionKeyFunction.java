/*
 * Adapts PromotionKeysHelper.of to a java.util.function.Function that maps each promotion to its
 * storage key.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

import java.util.function.Function;

/** The storage key of a promotion. */
public final class PromotionKeyFunction implements Function {
    @Override
    public final Object apply(Object promotion) {
        // The raw Object signature lets any input in; a non-promotion fails only at this cast.
        return PromotionKeysHelper.of((PromoProvider$GetPromosResponse$Promotion) promotion);
    }
}
