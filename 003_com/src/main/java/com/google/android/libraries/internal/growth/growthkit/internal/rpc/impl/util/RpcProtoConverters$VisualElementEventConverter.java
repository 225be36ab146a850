/*
 * Turns a visual element event into the promotion's visual element event, a one-way form that the
 * success event converter uses.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$VisualElementEvent;
import com.google.identity.growth.proto.Promotion$VisualElementEvent$Builder;
import com.google.notifications.frontend.data.common.VisualElementEvent;
import com.google.protobuf.GeneratedMessageLite;

/** Copies a visual element event's node id path and its action (when set) into the promotion's form. */
final class RpcProtoConverters$VisualElementEventConverter implements Function<VisualElementEvent, Promotion$VisualElementEvent> {
    public RpcProtoConverters$VisualElementEventConverter() {
    }

    @Override
    public final Promotion$VisualElementEvent apply(VisualElementEvent event) {
        Promotion$VisualElementEvent$Builder builder = (Promotion$VisualElementEvent$Builder) Promotion$VisualElementEvent.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        Promotion$VisualElementEvent converted = (Promotion$VisualElementEvent) builder.instance;
        // The fresh message's path list can't be added to, so it is swapped for a mutable copy
        // before addAll appends the source path in its order. An empty path stays empty.
        converted.nodeIdPath_ = GeneratedMessageLite.mutableCopy(converted.nodeIdPath_);
        converted.nodeIdPath_.addAll(event.nodeIdPath_);
        // Bit 1 marks action as set. Without it, action stays at its default and unset.
        if ((event.bitField0_ & 1) != 0) {
            converted.action_ = event.action_;
            converted.bitField0_ |= 1;
        }
        return (Promotion$VisualElementEvent) builder.build();
    }
}
