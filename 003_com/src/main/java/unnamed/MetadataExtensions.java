package unnamed;

import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

/** The client metadata extension on VeSnapshot, and the element metadata that carries it. */
public final class MetadataExtensions {
  public static final GeneratedMessageLite$GeneratedExtension clientMetadata =
      GeneratedMessageLite.newSingularGeneratedExtension(VeSnapshot.DEFAULT_INSTANCE,
          ClientMetadata.DEFAULT_INSTANCE, null, null, 200000051, WireFormat$FieldType.MESSAGE,
          ClientMetadata.class);

  private MetadataExtensions() {
  }

  /** The given metadata under the client metadata extension. */
  public static ClientVisualElement$Metadata of(ClientMetadata metadata) {
    return new ClientVisualElement$Metadata(clientMetadata, metadata);
  }
}
