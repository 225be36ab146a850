/*
 * Holds the singular message extension that attaches a GaiaSideChannel to VeSnapshot. GaiaAuth
 * keys side channels with it, and the auth provider looks it up by its descriptor.
 */
package com.google.android.libraries.logging.ve.auth;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

/** VeSnapshot extension at field 100000004: the account a tree of elements is logged under. */
public final class GaiaSideChannelWrapper {
  public static final GeneratedMessageLite$GeneratedExtension gaia;

  static {
    GaiaSideChannel channel = GaiaSideChannel.DEFAULT_INSTANCE;
    // The GaiaSideChannel default instance is passed as both the extension's default value and its
    // message type.
    gaia = GeneratedMessageLite.newSingularGeneratedExtension(VeSnapshot.DEFAULT_INSTANCE, channel, channel, null,
        100000004, WireFormat$FieldType.MESSAGE, GaiaSideChannel.class);
  }

  private GaiaSideChannelWrapper() {
  }
}
