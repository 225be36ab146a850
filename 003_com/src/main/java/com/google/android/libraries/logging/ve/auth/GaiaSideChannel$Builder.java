/*
 * Plain, non-extendable builder for GaiaSideChannel. GaiaAuth edits its instance after copyOnWrite
 * and builds one channel per call.
 */
package com.google.android.libraries.logging.ve.auth;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GaiaSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GaiaSideChannel$Builder() {
        super(GaiaSideChannel.DEFAULT_INSTANCE);
    }
}
