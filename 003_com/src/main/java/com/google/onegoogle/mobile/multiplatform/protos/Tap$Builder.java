/*
 * Builder for Tap messages; each new builder starts from Tap's shared default instance.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tap$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Tap$Builder() {
        super(Tap.DEFAULT_INSTANCE);
    }
}
