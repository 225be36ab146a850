/*
 * Builds order metadata, an element's index among its siblings, wrapped as a
 * ClientVisualElement$Metadata keyed by CoreExtensions.orderMetadata.
 */
package com.google.android.libraries.logging.ve;

import com.google.android.libraries.logging.ve.core.proto.CoreExtensions;
import com.google.android.libraries.logging.ve.core.proto.OrderMetadata;
import com.google.android.libraries.logging.ve.core.proto.OrderMetadata$Builder;

/** Common element metadata. */
public final class VeOptions {
  private VeOptions() {
  }

  /** The element's position among its siblings (logged as its element index). */
  public static ClientVisualElement$Metadata order(int index) {
    OrderMetadata$Builder builder = (OrderMetadata$Builder) OrderMetadata.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    OrderMetadata metadata = (OrderMetadata) builder.instance;
    // Bit 1 is set together with index_ and marks the index as present, so an index of 0 is still
    // recorded and is not read as unset.
    metadata.bitField0_ |= 1;
    metadata.index_ = index;
    return new ClientVisualElement$Metadata(CoreExtensions.orderMetadata, builder.build());
  }
}
