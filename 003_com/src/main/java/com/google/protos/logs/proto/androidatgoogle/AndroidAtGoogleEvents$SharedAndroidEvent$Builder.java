/*
 * Builds AndroidAtGoogleEvents$SharedAndroidEvent messages with the protobuf lite builder,
 * starting from the shared default instance.
 */
package com.google.protos.logs.proto.androidatgoogle;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidAtGoogleEvents$SharedAndroidEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidAtGoogleEvents$SharedAndroidEvent$Builder() {
        super(AndroidAtGoogleEvents$SharedAndroidEvent.DEFAULT_INSTANCE);
    }
}
