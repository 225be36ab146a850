/*
 * Builder for VisibilitySideChannel messages; each new builder starts from the shared default
 * instance, so its fields begin unset.
 */
package com.google.android.libraries.logging.ve.views;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisibilitySideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VisibilitySideChannel$Builder() {
        super(VisibilitySideChannel.DEFAULT_INSTANCE);
    }
}
