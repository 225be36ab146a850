/*
 * Builder for the nested StateStatus message, which holds a context type and a state; it starts
 * from that message's shared default instance.
 */
package com.google.peoplestack.flexorgs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InternalExternal$StateStatus$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InternalExternal$StateStatus$Builder() {
        super(InternalExternal$StateStatus.DEFAULT_INSTANCE);
    }
}
