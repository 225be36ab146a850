/*
 * Registers a singular message-typed extension on VeSnapshot that carries LogSourceSideChannel,
 * with the message's default instance as its default value; InteractionEventHandler reads a log
 * source override from it.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class LogSourceSideChannelWrapper {
    public static final GeneratedMessageLite$GeneratedExtension logSourceSideChannel;

    static {
        VeSnapshot veSnapshot = VeSnapshot.DEFAULT_INSTANCE;
        LogSourceSideChannel defaultInstance = LogSourceSideChannel.DEFAULT_INSTANCE;
        logSourceSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(veSnapshot, defaultInstance, defaultInstance, null, 100000022, WireFormat$FieldType.MESSAGE, LogSourceSideChannel.class);
    }
}
