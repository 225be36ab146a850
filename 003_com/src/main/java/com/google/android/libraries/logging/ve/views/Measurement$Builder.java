/*
 * Builder for Measurement messages; each new builder starts from the message's shared default
 * instance.
 */
package com.google.android.libraries.logging.ve.views;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Measurement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Measurement$Builder() {
        super(Measurement.DEFAULT_INSTANCE);
    }
}
