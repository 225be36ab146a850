/*
 * Translates a notifications-side AppStatePredicate into the growth Promotion form by copying its
 * bounds into a new IntRange. apply_satisfiedRange copies the source's minValueInclusive_ and
 * maxValueExclusive_ into that range, then stores the range in the target builder's
 * satisfiedConditions oneof.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.identity.growth.proto.Promotion$AppStatePredicate;
import com.google.identity.growth.proto.Promotion$AppStatePredicate$Builder;
import com.google.identity.growth.proto.Promotion$IntRange;
import com.google.identity.growth.proto.Promotion$IntRange$Builder;
import com.google.notifications.frontend.data.common.AppStatePredicate;

final class RpcProtoConverters$AppStatePredicateConverter extends AutoConverter_RpcProtoConverters_AppStatePredicateConverter {
    public RpcProtoConverters$AppStatePredicateConverter() {
    }

    @Override
    public final void apply_satisfiedRange(AppStatePredicate appStatePredicate, Promotion$AppStatePredicate$Builder builder) {
        Promotion$IntRange$Builder rangeBuilder = (Promotion$IntRange$Builder) Promotion$IntRange.DEFAULT_INSTANCE.createBuilder();
        int minValueInclusive = appStatePredicate.minValueInclusive_;
        // The builder's instance may be immutable, so it is copied before its fields are written
        // directly; writing without this check could change a message that is already built.
        if (!rangeBuilder.instance.isMutable()) {
            rangeBuilder.copyOnWriteInternal();
        }
        Promotion$IntRange minRange = (Promotion$IntRange) rangeBuilder.instance;
        // Presence bit 1 marks min as set and bit 2 (below) marks max, so source min 3 and max 10
        // give the range [3, 10) with bitField0_ equal to 3.
        minRange.bitField0_ |= 1;
        minRange.minValueInclusive_ = minValueInclusive;
        int maxValueExclusive = appStatePredicate.maxValueExclusive_;
        if (!rangeBuilder.instance.isMutable()) {
            rangeBuilder.copyOnWriteInternal();
        }
        Promotion$IntRange maxRange = (Promotion$IntRange) rangeBuilder.instance;
        maxRange.bitField0_ |= 2;
        maxRange.maxValueExclusive_ = maxValueExclusive;
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        Promotion$AppStatePredicate target = (Promotion$AppStatePredicate) builder.instance;
        Promotion$IntRange range = (Promotion$IntRange) rangeBuilder.build();
        Promotion$AppStatePredicate defaultPredicate = Promotion$AppStatePredicate.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null range before it is stored.
        range.getClass();
        target.satisfiedConditions_ = range;
        // Case 2 selects the IntRange branch of the oneof and must be set along with
        // satisfiedConditions_; this replaces whatever the oneof held before.
        target.satisfiedConditionsCase_ = 2;
    }
}
