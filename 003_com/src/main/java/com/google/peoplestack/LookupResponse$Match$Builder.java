/*
 * Builder for LookupResponse$Match messages, seeded with that type's shared default instance,
 * which itself stays unchanged.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LookupResponse$Match$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LookupResponse$Match$Builder() {
        super(LookupResponse$Match.DEFAULT_INSTANCE);
    }
}
