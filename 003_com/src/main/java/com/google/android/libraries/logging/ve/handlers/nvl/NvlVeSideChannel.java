/*
 * Declares two singular message extensions on VeSnapshot. impressionTypeIdSideChannel carries an
 * ImpressionTypeIdSideChannel at field 100000007, and parentEventIdSideChannel carries a
 * ClientEventIdMessage at field 100000013. Both default to their message's default instance, so
 * reading either extension from a snapshot that lacks it returns an empty message rather than
 * null.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.logging.proto2api.Eventid$ClientEventIdMessage;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class NvlVeSideChannel {
  public static final GeneratedMessageLite$GeneratedExtension impressionTypeIdSideChannel;
  public static final GeneratedMessageLite$GeneratedExtension parentEventIdSideChannel;

  static {
    VeSnapshot snapshot = VeSnapshot.DEFAULT_INSTANCE;
    ImpressionTypeIdSideChannel channel = ImpressionTypeIdSideChannel.DEFAULT_INSTANCE;
    impressionTypeIdSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, channel, channel, null, 100000007,
        WireFormat$FieldType.MESSAGE, ImpressionTypeIdSideChannel.class);
  }

  static {
    VeSnapshot snapshot = VeSnapshot.DEFAULT_INSTANCE;
    Eventid$ClientEventIdMessage message = Eventid$ClientEventIdMessage.DEFAULT_INSTANCE;
    parentEventIdSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, message, message, null, 100000013,
        WireFormat$FieldType.MESSAGE, Eventid$ClientEventIdMessage.class);
  }
}
