/*
 * Builder for DynamiteExtendedData, seeded through its base class with the message's shared
 * default instance.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DynamiteExtendedData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DynamiteExtendedData$Builder() {
        super(DynamiteExtendedData.DEFAULT_INSTANCE);
    }
}
