/*
 * Declares rootIdSideChannel, a singular extension of VeSnapshot that holds a RootIdSideChannel
 * message at field 100000018. Its default is RootIdSideChannel's default instance, so reading it
 * from a snapshot without the field returns that empty message.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class RootIdSideChannelWrapper {
  public static final GeneratedMessageLite$GeneratedExtension rootIdSideChannel;

  static {
    VeSnapshot snapshot = VeSnapshot.DEFAULT_INSTANCE;
    RootIdSideChannel channel = RootIdSideChannel.DEFAULT_INSTANCE;
    rootIdSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, channel, channel, null, 100000018,
        WireFormat$FieldType.MESSAGE, RootIdSideChannel.class);
  }
}
