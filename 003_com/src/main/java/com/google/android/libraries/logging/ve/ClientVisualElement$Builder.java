package com.google.android.libraries.logging.ve;

import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.common.base.Function;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Describes an element to create: its VE type, metadata and side channels. build gives the element
 * (not yet in any tree); the attacher is what places a built element (a view binds it, a synthetic
 * tree gives it a node).
 */
public class ClientVisualElement$Builder implements unnamed.LogRequest {
  public final ClientVisualElement$VeIdentifier veIdentifier;
  public final Function attacher;
  public final VeContext veContext;
  public final ViewVisualElements viewVisualElements;
  final List<ClientVisualElement$Metadata> metadata = new ArrayList<>();
  final List<ClientVisualElement$SideChannel> sideChannels = new ArrayList<>();

  public ClientVisualElement$Builder(ClientVisualElement$VeIdentifier veIdentifier, Function attacher,
      VeContext veContext, ViewVisualElements viewVisualElements) {
    this.veIdentifier = veIdentifier;
    this.attacher = attacher;
    this.veContext = veContext;
    this.viewVisualElements = viewVisualElements;
  }

  /** A null metadata is skipped. */
  public ClientVisualElement$Builder addMetadata(ClientVisualElement$Metadata metadata) {
    if (metadata != null) {
      this.metadata.add(metadata);
    }
    return this;
  }

  public ClientVisualElement$Builder addSideChannel(ClientVisualElement$SideChannel sideChannel) {
    if (sideChannel != null) {
      sideChannels.add(sideChannel);
    }
    return this;
  }

  /**
   * A new element in the given context: its snapshot carries the VE type, each side channel and
   * metadata as an extension, and the metadata's field numbers.
   */
  public ClientVisualElement build(VeContext veContext) {
    VeSnapshot$Builder builder = (VeSnapshot$Builder) VeSnapshot.DEFAULT_INSTANCE.createBuilder();
    ClickTrackingCgi$ClickTrackingCGI$Builder identifier =
        (ClickTrackingCgi$ClickTrackingCGI$Builder) ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE.createBuilder();
    identifier.copyOnWrite();
    ClickTrackingCgi$ClickTrackingCGI identifierProto = (ClickTrackingCgi$ClickTrackingCGI) identifier.instance;
    identifierProto.bitField0_ |= 8;
    identifierProto.veType_ = veIdentifier.veType;
    builder.copyOnWrite();
    VeSnapshot snapshot = (VeSnapshot) builder.instance;
    snapshot.identifier_ = (ClickTrackingCgi$ClickTrackingCGI) identifier.build();
    snapshot.bitField0_ |= 1;
    for (ClientVisualElement$SideChannel sideChannel : sideChannels) {
      builder.setExtension$ar$ds(sideChannel.extension, sideChannel.value);
    }
    for (ClientVisualElement$Metadata item : metadata) {
      builder.setExtension$ar$ds(item.extension, item.value);
      builder.copyOnWrite();
      VeSnapshot withMetadata = (VeSnapshot) builder.instance;
      if (!withMetadata.metadata_.isModifiable()) {
        withMetadata.metadata_ = GeneratedMessageLite.mutableCopy(withMetadata.metadata_);
      }
      withMetadata.metadata_.addInt(item.extension.getNumber());
    }
    return new ClientVisualElement(veContext, builder);
  }
}
