/*
 * Builder for InternalExternal messages; it passes the shared default instance to the protobuf
 * superclass as its starting message.
 */
package com.google.peoplestack.flexorgs;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InternalExternal$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InternalExternal$Builder() {
        super(InternalExternal.DEFAULT_INSTANCE);
    }
}
