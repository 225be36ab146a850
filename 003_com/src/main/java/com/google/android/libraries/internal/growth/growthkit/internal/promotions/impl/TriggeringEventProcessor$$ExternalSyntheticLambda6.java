package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

import java.util.Comparator;

/**
 * Orders promotions by priority, the highest first; equal priorities keep their order.
 */
public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda6 implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((PromoProvider$GetPromosResponse$Promotion) second).priority_, ((PromoProvider$GetPromosResponse$Promotion) first).priority_);
    }
}
