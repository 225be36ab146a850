/*
 * Holds the extension that carries an EventCodeSideChannel message on a VeSnapshot.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class EventCodeSideChannelWrapper {
    public static final GeneratedMessageLite$GeneratedExtension eventCodeSideChannel;

    static {
        // Singular message-typed extension at field number 100000017; a snapshot without it reads
        // back as the EventCodeSideChannel default instance.
        eventCodeSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(VeSnapshot.DEFAULT_INSTANCE, EventCodeSideChannel.DEFAULT_INSTANCE, EventCodeSideChannel.DEFAULT_INSTANCE, null, 100000017, WireFormat$FieldType.MESSAGE, EventCodeSideChannel.class);
    }
}
