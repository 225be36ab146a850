/*
 * Turns the single event held by an EventCountPredicate into a ClientTargetingEvent and appends it
 * to the target builder's client event list. The source oneof tag selects the branch: 2 is a
 * visual element event and 1 is a Clearcut event. Each branch converts the event through one of
 * two static Function converters and keeps the same tag on the output. Any other tag, such as an
 * unset oneof, leaves the builder unchanged.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$ClientTargetingEvent;
import com.google.identity.growth.proto.Promotion$ClientTargetingEvent$Builder;
import com.google.identity.growth.proto.Promotion$EventCountPredicate$Builder;
import com.google.notifications.frontend.data.common.ClearcutEvent;
import com.google.notifications.frontend.data.common.EventCountPredicate;
import com.google.notifications.frontend.data.common.VisualElementEvent;

final class RpcProtoConverters$EventCountPredicateConverter extends AutoConverter_RpcProtoConverters_EventCountPredicateConverter {
    /**
     * Built once when the class loads and reused on every call instead of being created per
     * conversion.
     */
    static final Function VISUAL_ELEMENT_EVENT_CONVERTER = new RpcProtoConverters$VisualElementEventConverter();
    static final Function CLEARCUT_EVENT_CONVERTER = new RpcProtoConverters$ClearcutEventConverter();

    public RpcProtoConverters$EventCountPredicateConverter() {
    }

    @Override
    public final void apply_clientEvent(EventCountPredicate eventCountPredicate, Promotion$EventCountPredicate$Builder builder) {
        // eventCase_ tells which message event_ holds; only tags 2 and 1 are handled below.
        int eventCase = eventCountPredicate.eventCase_;
        if (eventCase == 2) {
            Promotion$ClientTargetingEvent$Builder visualEventBuilder = (Promotion$ClientTargetingEvent$Builder) Promotion$ClientTargetingEvent.DEFAULT_INSTANCE.createBuilder();
            Function function = VISUAL_ELEMENT_EVENT_CONVERTER;
            // Inside this branch the tag is always 2, so the cast is taken and the default
            // instance is not used.
            VisualElementEvent visualElementEvent = eventCountPredicate.eventCase_ == 2 ? (VisualElementEvent) eventCountPredicate.event_ : VisualElementEvent.DEFAULT_INSTANCE;
            Object convertedVisualEvent = function.apply(visualElementEvent);
            // Copy-on-write guard, needed because the converted event is assigned straight into
            // the instance's fields.
            if (!visualEventBuilder.instance.isMutable()) {
                visualEventBuilder.copyOnWriteInternal();
            }
            Promotion$ClientTargetingEvent visualTargetingEvent = (Promotion$ClientTargetingEvent) visualEventBuilder.instance;
            // Throws NullPointerException if the converter returned null, so a null event is never
            // stored.
            convertedVisualEvent.getClass();
            visualTargetingEvent.event_ = convertedVisualEvent;
            // Tag 2 is written to match the source tag, so the visual event keeps the same oneof
            // branch in the target.
            visualTargetingEvent.eventCase_ = 2;
            // The builder is passed instead of a built message, and each call appends one more
            // client event.
            builder.addClientEvent$ar$ds(visualEventBuilder);
        } else if (eventCase == 1) {
            Promotion$ClientTargetingEvent$Builder clearcutEventBuilder = (Promotion$ClientTargetingEvent$Builder) Promotion$ClientTargetingEvent.DEFAULT_INSTANCE.createBuilder();
            Function function = CLEARCUT_EVENT_CONVERTER;
            // In this branch the tag is always 1, so the stored Clearcut event is used.
            ClearcutEvent clearcutEvent = eventCountPredicate.eventCase_ == 1 ? (ClearcutEvent) eventCountPredicate.event_ : ClearcutEvent.DEFAULT_INSTANCE;
            Object convertedClearcutEvent = function.apply(clearcutEvent);
            if (!clearcutEventBuilder.instance.isMutable()) {
                clearcutEventBuilder.copyOnWriteInternal();
            }
            Promotion$ClientTargetingEvent clearcutTargetingEvent = (Promotion$ClientTargetingEvent) clearcutEventBuilder.instance;
            // Same null check as the visual branch, applied to the Clearcut converter's result.
            convertedClearcutEvent.getClass();
            clearcutTargetingEvent.event_ = convertedClearcutEvent;
            // Tag 1 marks the Clearcut branch, matching the source.
            clearcutTargetingEvent.eventCase_ = 1;
            builder.addClientEvent$ar$ds(clearcutEventBuilder);
        }
    }
}
