/*
 * Builder for LookupResponse messages; it begins from the shared default instance and copies it
 * before the first change.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LookupResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LookupResponse$Builder() {
        super(LookupResponse.DEFAULT_INSTANCE);
    }
}
