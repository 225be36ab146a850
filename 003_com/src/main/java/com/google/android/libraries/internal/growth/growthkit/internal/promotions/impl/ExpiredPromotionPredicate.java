/*
 * Adapts the expiry check of TriggeringEventProcessor to java.util.function.Predicate, for code
 * that takes a Predicate.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

import java.util.function.Predicate;

/** Matches the promotions whose validUntil has passed. */
public final class ExpiredPromotionPredicate implements Predicate {
    @Override
    public final boolean test(Object promotion) {
        // Any input that is not a promotion fails at this cast with ClassCastException.
        return TriggeringEventProcessor.isPromotionExpired((PromoProvider$GetPromosResponse$Promotion) promotion);
    }
}
