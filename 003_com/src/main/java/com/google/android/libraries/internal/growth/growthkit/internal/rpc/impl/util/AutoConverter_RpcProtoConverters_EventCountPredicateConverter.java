/*
 * Converts an EventCountPredicate message into a Promotion$EventCountPredicate. apply starts from
 * an empty builder and first lets the subclass fill the client event through apply_clientEvent. It
 * then copies the two optional count bounds inline and builds the result. Subclasses supply only
 * apply_clientEvent, while apply fixes the order of the steps.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$EventCountPredicate;
import com.google.identity.growth.proto.Promotion$EventCountPredicate$Builder;
import com.google.notifications.frontend.data.common.EventCountPredicate;

abstract class AutoConverter_RpcProtoConverters_EventCountPredicateConverter implements Function {
  @Override
  public final Object apply(Object input) {
    EventCountPredicate unapplied = (EventCountPredicate) input;
    Promotion$EventCountPredicate$Builder builder =
        (Promotion$EventCountPredicate$Builder)
            Promotion$EventCountPredicate.DEFAULT_INSTANCE.createBuilder();
    apply_clientEvent(unapplied, builder);
    // The minimum bound is copied only when the source has bit 4 set. Target bit 1 is set with it
    // so the bound reads as present, and an unset source leaves the target at its default with
    // presence clear.
    if ((unapplied.bitField0_ & 4) != 0) {
      int minValueInclusive = unapplied.minValueInclusive_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$EventCountPredicate instance = (Promotion$EventCountPredicate) builder.instance;
      instance.bitField0_ |= 1;
      instance.minValueInclusive_ = minValueInclusive;
    }
    // The upper bound follows the same pattern: source bit 8 guards it and target bit 2 records
    // its presence.
    if ((unapplied.bitField0_ & 8) != 0) {
      int maxValueExclusive = unapplied.maxValueExclusive_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$EventCountPredicate instance = (Promotion$EventCountPredicate) builder.instance;
      instance.bitField0_ |= 2;
      instance.maxValueExclusive_ = maxValueExclusive;
    }
    return (Promotion$EventCountPredicate) builder.build();
  }

  public AutoConverter_RpcProtoConverters_EventCountPredicateConverter() {}

  public abstract void apply_clientEvent(
      EventCountPredicate unapplied, Promotion$EventCountPredicate$Builder builder);
}
