/*
 * Declares mobileSpec, a singular extension of VeSnapshot holding a MobileSpecSideChannel at field
 * 100000005. MobileSpecClearcutRouter reads it from root snapshots to pick a provider by the
 * message's name_.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class MobileSpecSideChannelWrapper {
  public static final GeneratedMessageLite$GeneratedExtension mobileSpec;

  static {
    VeSnapshot snapshot = VeSnapshot.DEFAULT_INSTANCE;
    MobileSpecSideChannel channel = MobileSpecSideChannel.DEFAULT_INSTANCE;
    mobileSpec = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, channel, channel, null, 100000005,
        WireFormat$FieldType.MESSAGE, MobileSpecSideChannel.class);
  }
}
