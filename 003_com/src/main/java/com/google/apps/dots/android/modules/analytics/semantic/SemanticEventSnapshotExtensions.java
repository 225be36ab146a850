/*
 * Registers, when the class loads, a singular message extension on InteractionSnapshot that
 * carries a GNewsInteractionMetadata. The card seen listeners pair this extension with a default
 * metadata message to build Interaction$InteractionInfo. The static block assigns the final field
 * declared below it, so the extension exists before any outside code can read it.
 */
package com.google.apps.dots.android.modules.analytics.semantic;

import com.google.android.libraries.logging.ve.InteractionSnapshot;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

// Extension of InteractionSnapshot that carries the GNews interaction metadata.
public final class SemanticEventSnapshotExtensions {
  static {
    final InteractionSnapshot interactionSnapshot = InteractionSnapshot.DEFAULT_INSTANCE;
    final GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata gNewsInteractionMetadataDefault =
        GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.DEFAULT_INSTANCE;
    // The arguments are the extended type's default, the default value, the message default
    // instance, no enum map because the type is MESSAGE, the extension field number, the wire type
    // and the value class.
    gNewsInteractionMetadata = GeneratedMessageLite.newSingularGeneratedExtension(interactionSnapshot,
        gNewsInteractionMetadataDefault, gNewsInteractionMetadataDefault, null,
        100000015, WireFormat$FieldType.MESSAGE, GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata.class);
  }
  public static final GeneratedMessageLite$GeneratedExtension gNewsInteractionMetadata;
}
