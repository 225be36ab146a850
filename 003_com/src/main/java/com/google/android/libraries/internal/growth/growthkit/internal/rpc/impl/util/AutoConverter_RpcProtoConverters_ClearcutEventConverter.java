/*
 * Copies a frontend Clearcut event into the promotion proto form as a one-way Guava Function. Log
 * source and event code are plain ints, copied when bits 1 and 2 are set. The application id,
 * under bit 4, is written into the target's bundleIdentifier_ field.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClearcutEvent$Builder;
import com.google.notifications.frontend.data.common.ClearcutEvent;

class AutoConverter_RpcProtoConverters_ClearcutEventConverter implements
        Function<ClearcutEvent, Promotion$ClearcutEvent> {
  @Override
  public final Promotion$ClearcutEvent apply(ClearcutEvent input) {
    Promotion$ClearcutEvent$Builder result =
        (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
    // Int fields have no null case, so zero is copied like any other value whenever the bit is
    // set.
    if ((input.bitField0_ & 1) != 0) {
      int logSource = input.logSource_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$ClearcutEvent) result.instance).bitField0_ |= 1;
      ((Promotion$ClearcutEvent) result.instance).logSource_ = logSource;
    }
    if ((input.bitField0_ & 2) != 0) {
      int eventCode = input.eventCode_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      ((Promotion$ClearcutEvent) result.instance).bitField0_ |= 2;
      ((Promotion$ClearcutEvent) result.instance).eventCode_ = eventCode;
    }
    // The field names differ across the two types: applicationId_ lands in bundleIdentifier_ under
    // the same presence bit 4. A null value throws NullPointerException instead.
    if ((input.bitField0_ & 4) != 0) {
      String applicationId = input.applicationId_;
      if (!result.instance.isMutable()) {
        result.copyOnWriteInternal();
      }
      if (applicationId == null) {
        throw null;
      }
      ((Promotion$ClearcutEvent) result.instance).bitField0_ |= 4;
      ((Promotion$ClearcutEvent) result.instance).bundleIdentifier_ = applicationId;
    }
    return (Promotion$ClearcutEvent) result.build();
  }

  public AutoConverter_RpcProtoConverters_ClearcutEventConverter() {}
}
