/*
 * Builder for EventCountPredicate that can append client events. Each append works on the
 * builder's own copy of the message and of its event list.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$EventCountPredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$EventCountPredicate$Builder() {
        super(Promotion$EventCountPredicate.DEFAULT_INSTANCE);
    }

    /** Appends a built client event to the events the predicate counts. */
    public final void addClientEvent$ar$ds(Promotion$ClientTargetingEvent$Builder eventBuilder) {
        Promotion$ClientTargetingEvent event = (Promotion$ClientTargetingEvent) eventBuilder.build();
        copyOnWrite();
        Promotion$EventCountPredicate predicate = (Promotion$EventCountPredicate) this.instance;
        // The list may still be the shared unmodifiable empty list, or one frozen by an earlier
        // build, so a modifiable copy replaces it. For example, the first add on a new builder
        // copies the list, and a second add appends directly.
        if (!predicate.clientEvent_.isModifiable()) {
            predicate.clientEvent_ = GeneratedMessageLite.mutableCopy(predicate.clientEvent_);
        }
        predicate.clientEvent_.add(event);
    }
}
