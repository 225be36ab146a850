/*
 * Builder for TestCodeSideChannel messages; each new builder starts from the message's shared
 * default instance, with no field set.
 */
package com.google.android.libraries.logging.ve.testcode;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TestCodeSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TestCodeSideChannel$Builder() {
        super(TestCodeSideChannel.DEFAULT_INSTANCE);
    }
}
