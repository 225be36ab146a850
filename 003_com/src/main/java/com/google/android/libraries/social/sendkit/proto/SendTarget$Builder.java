package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SendTarget; it begins as the shared default instance.
 */
public final class SendTarget$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SendTarget$Builder() {
        super(SendTarget.DEFAULT_INSTANCE);
    }
}
