/*
 * Registers two message-typed protobuf extensions on VeSnapshot, so that a visual-element snapshot
 * can carry document data and news visual-element metadata. Both are built once in the static
 * initializer. Each call pairs VeSnapshot's default instance with the payload's default instance,
 * which serves as both the default value and the message prototype, along with its own field
 * number and the payload class.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;
import com.google.protos.logs.feature.DocData;

public final class VeSnapshotExtensions {
  public static final GeneratedMessageLite$GeneratedExtension docData;
  public static final GeneratedMessageLite$GeneratedExtension gNewsVisualElementMetadata;

  static {
    VeSnapshot veSnapshot = VeSnapshot.DEFAULT_INSTANCE;
    DocData docData2 = DocData.DEFAULT_INSTANCE;
    // The two extensions use different field numbers because protobuf keys extension values on
    // VeSnapshot by number.
    docData = GeneratedMessageLite.newSingularGeneratedExtension(veSnapshot, docData2, docData2, null, 200000042, WireFormat$FieldType.MESSAGE, DocData.class);
    GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata gNewsVisualElementMetadata2 = GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.DEFAULT_INSTANCE;
    gNewsVisualElementMetadata = GeneratedMessageLite.newSingularGeneratedExtension(veSnapshot, gNewsVisualElementMetadata2, gNewsVisualElementMetadata2, null, 200000047, WireFormat$FieldType.MESSAGE, GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata.class);
  }
}
