/*
 * Converts a SuccessRule$SuccessEvent into a Promotion$SuccessRule$SuccessEvent. It checks which
 * member of the event_ oneof is set and passes that member to one of two shared functions,
 * CLEARCUT_EVENT_CONVERTER or VISUAL_ELEMENT_EVENT_CONVERTER. The converted message is stored
 * under the same case number, 1 or 2.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$SuccessRule$SuccessEvent;
import com.google.identity.growth.proto.Promotion$SuccessRule$SuccessEvent$Builder;
import com.google.notifications.frontend.data.common.ClearcutEvent;
import com.google.notifications.frontend.data.common.SuccessRule$SuccessEvent;
import com.google.notifications.frontend.data.common.SuccessRule$SuccessEvent$EventCase;
import com.google.notifications.frontend.data.common.VisualElementEvent;

class AutoConverter_RpcProtoConverters_SuccessEventConverter implements Function<SuccessRule$SuccessEvent, Promotion$SuccessRule$SuccessEvent> {

  @Override
  public final Promotion$SuccessRule$SuccessEvent apply(SuccessRule$SuccessEvent successEvent) {
    Promotion$SuccessRule$SuccessEvent$Builder builder =
        (Promotion$SuccessRule$SuccessEvent$Builder) Promotion$SuccessRule$SuccessEvent.DEFAULT_INSTANCE.createBuilder();
    // Case 1 holds a ClearcutEvent, and the branch also needs the case lookup to match. eventCase_
    // is never changed here, so at most one of the two branches runs, and a source with no event
    // set yields an empty message.
    if (successEvent.eventCase_ == 1 && SuccessRule$SuccessEvent$EventCase.forNumber$ar$edu$446e4ae9_0(1) == 2) {
      Object convertedEvent = RpcProtoConverters$SuccessEventConverter.CLEARCUT_EVENT_CONVERTER.apply(
          (ClearcutEvent) successEvent.event_);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$SuccessRule$SuccessEvent instance = (Promotion$SuccessRule$SuccessEvent) builder.instance;
      // A null result from the function throws NullPointerException here rather than leaving the
      // oneof set with no value.
      convertedEvent.getClass();
      instance.event_ = convertedEvent;
      instance.eventCase_ = 1;
    }
    // Case 2 holds a VisualElementEvent, which is cast and converted the same way and stored under
    // case 2.
    if (successEvent.eventCase_ == 2 && SuccessRule$SuccessEvent$EventCase.forNumber$ar$edu$446e4ae9_0(2) == 3) {
      Object convertedEvent2 = RpcProtoConverters$SuccessEventConverter.VISUAL_ELEMENT_EVENT_CONVERTER.apply(
          (VisualElementEvent) successEvent.event_);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$SuccessRule$SuccessEvent instance2 = (Promotion$SuccessRule$SuccessEvent) builder.instance;
      convertedEvent2.getClass();
      instance2.event_ = convertedEvent2;
      instance2.eventCase_ = 2;
    }
    return (Promotion$SuccessRule$SuccessEvent) builder.build();
  }

  public AutoConverter_RpcProtoConverters_SuccessEventConverter() {}
}
