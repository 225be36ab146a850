/*
 * Declares two singular message extensions with their field numbers. dedupeMetadata adds a
 * DedupeMetadata field (200000028) to VeSnapshot, and interactionContext adds an
 * InteractionContext field (100000003) to InteractionSnapshot. Each extension's default value is
 * its message's default instance, so reading an absent extension gives that empty message.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.InteractionSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class NvlVeMetadata {
  public static final GeneratedMessageLite$GeneratedExtension dedupeMetadata;
  public static final GeneratedMessageLite$GeneratedExtension interactionContext;

  static {
    VeSnapshot snapshot = VeSnapshot.DEFAULT_INSTANCE;
    DedupeMetadata metadata = DedupeMetadata.DEFAULT_INSTANCE;
    dedupeMetadata = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, metadata, metadata, null, 200000028,
        WireFormat$FieldType.MESSAGE, DedupeMetadata.class);
  }

  static {
    InteractionSnapshot snapshot = InteractionSnapshot.DEFAULT_INSTANCE;
    InteractionContext context = InteractionContext.DEFAULT_INSTANCE;
    interactionContext = GeneratedMessageLite.newSingularGeneratedExtension(
        snapshot, context, context, null, 100000003,
        WireFormat$FieldType.MESSAGE, InteractionContext.class);
  }
}
