/*
 * Converts a time-constraint condition from the triggering proto into the promotion proto's
 * time-constraint condition. apply starts from a fresh builder on the target's default instance.
 * It copies the start and end times only when their presence bits are set in the source. It then
 * appends every allowed day in source order and builds the result once at the end.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$TimeConstraintCondition;
import com.google.identity.growth.proto.Promotion$TimeConstraintCondition$Builder;
import com.google.notifications.frontend.data.common.Triggering$TriggeringConditions$TimeConstraintCondition;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.Internal$IntListAdapter;
import com.google.type.DayOfWeek;
import com.google.type.TimeOfDay;

class AutoConverter_RpcProtoConverters_TimeConstraintConditionConverter implements Function<Triggering$TriggeringConditions$TimeConstraintCondition, Promotion$TimeConstraintCondition> {
  public AutoConverter_RpcProtoConverters_TimeConstraintConditionConverter() {}

  @Override
  public final Promotion$TimeConstraintCondition apply(Triggering$TriggeringConditions$TimeConstraintCondition object) {
    Promotion$TimeConstraintCondition$Builder builder = (Promotion$TimeConstraintCondition$Builder) Promotion$TimeConstraintCondition.DEFAULT_INSTANCE.createBuilder();
    // Source presence bit 1 guards the start time; when it is clear, the target's start time and
    // its bit 1 stay unset rather than being filled with a default.
    if ((object.bitField0_ & 1) != 0) {
      TimeOfDay startTime_ = object.startTime_;
      // A null field with the presence bit set is replaced by the default TimeOfDay, so the target
      // always receives a non-null value.
      if (startTime_ == null) {
        startTime_ = TimeOfDay.DEFAULT_INSTANCE;
      }
      // Every write to builder.instance comes after copyOnWrite, so the writes land on the
      // builder's own message and not on one that may be shared.
      builder.copyOnWrite();
      Promotion$TimeConstraintCondition instance = (Promotion$TimeConstraintCondition) builder.instance;
      // getClass() works as a null check that would throw NullPointerException; after the
      // defaulting above it cannot fail here.
      startTime_.getClass();
      instance.startTime_ = startTime_;
      instance.bitField0_ |= 1;
    }
    if ((object.bitField0_ & 2) != 0) {
      TimeOfDay endTime_ = object.endTime_;
      if (endTime_ == null) {
        endTime_ = TimeOfDay.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      Promotion$TimeConstraintCondition instance = (Promotion$TimeConstraintCondition) builder.instance;
      endTime_.getClass();
      instance.endTime_ = endTime_;
      instance.bitField0_ |= 2;
    }
    // The adapter turns the raw int list into DayOfWeek values through the source's converter, one
    // element at a time as the loop iterates.
    Iterable<DayOfWeek> allValues =
        new Internal$IntListAdapter<DayOfWeek>(object.allowedDays_,
            Triggering$TriggeringConditions$TimeConstraintCondition.allowedDays_converter_);
    builder.copyOnWrite();
    Promotion$TimeConstraintCondition instance = (Promotion$TimeConstraintCondition) builder.instance;
    Internal$IntList allowedDays_ = instance.allowedDays_;
    // The shared list may be immutable; copy it before appending.
    if (!allowedDays_.isModifiable()) {
      instance.allowedDays_ = GeneratedMessageLite.mutableCopy(allowedDays_);
    }
    for (DayOfWeek day : allValues) {
      // Each day is stored back as its number, so a source list of two days yields two entries in
      // the same order, duplicates included. An empty source list leaves the target list empty.
      instance.allowedDays_.addInt(day.getNumber());
    }
    return (Promotion$TimeConstraintCondition) builder.build();
  }
}
