/*
 * Collects the parts of a semantic event (a VE type id, interaction metadata and side-channel
 * extensions) and assembles them into a SemanticEvent. Metadata goes into an Interaction builder
 * and side channels go into a VeSnapshot builder as extensions. build() then writes an identifier
 * carrying semanticId onto the snapshot and pairs that snapshot with the built interaction.
 * semanticId must be nonzero before build(); SemanticEvent.builder sets it.
 */
package com.google.android.libraries.logging.ve;

import com.google.common.base.Preconditions;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI;
import com.google.common.logging.proto2api.ClickTrackingCgi$ClickTrackingCGI$Builder;

public final class SemanticEvent$Builder {
  /**
   * Zero means unset: build() then throws IllegalStateException before building anything.
   */
  public int semanticId;
  private final Interaction$Builder interactionBuilder = new Interaction$Builder(2);
  private final VeSnapshot$Builder veSnapshotBuilder =
      (VeSnapshot$Builder) VeSnapshot.DEFAULT_INSTANCE.createBuilder();

  public final void addMetadata$ar$ds(Interaction$InteractionInfo info) {
    interactionBuilder.with$ar$ds(info);
  }

  public final void addSideChannel$ar$ds(ClientVisualElement$SideChannel sideChannel) {
    veSnapshotBuilder.setExtension$ar$ds(sideChannel.extension, sideChannel.value);
  }

  /** The chaining form Kotlin callers use: adds the side channel, returns this builder. */
  public final SemanticEvent$Builder addSideChannel(ClientVisualElement$SideChannel sideChannel) {
    addSideChannel$ar$ds(sideChannel);
    return this;
  }

  /** The chaining form Kotlin callers use: adds the interaction info, returns this builder. */
  public final SemanticEvent$Builder addMetadata(Interaction$InteractionInfo info) {
    addMetadata$ar$ds(info);
    return this;
  }

  public final SemanticEvent build() {
    Preconditions.checkState(semanticId != 0, "Semantic events must have a semantic ID.");
    ClickTrackingCgi$ClickTrackingCGI$Builder identifierBuilder =
        (ClickTrackingCgi$ClickTrackingCGI$Builder) ClickTrackingCgi$ClickTrackingCGI.DEFAULT_INSTANCE.createBuilder();
    // The identifier's fields are written directly below, so an immutable builder instance is
    // copied first to keep those writes off the default instance.
    if (!identifierBuilder.instance.isMutable()) {
      identifierBuilder.copyOnWriteInternal();
    }
    // Sets the VE type field (bit 8) on the identifier.
    ClickTrackingCgi$ClickTrackingCGI identifierProto =
        (ClickTrackingCgi$ClickTrackingCGI) identifierBuilder.instance;
    identifierProto.bitField0_ |= 8;
    identifierProto.veType_ = semanticId;
    ClickTrackingCgi$ClickTrackingCGI identifier =
        (ClickTrackingCgi$ClickTrackingCGI) identifierBuilder.build();
    // The same copy-before-write step for the snapshot builder, whose instance already holds any
    // side-channel extensions added earlier.
    if (!veSnapshotBuilder.instance.isMutable()) {
      veSnapshotBuilder.copyOnWriteInternal();
    }
    VeSnapshot snapshot = (VeSnapshot) veSnapshotBuilder.instance;
    snapshot.identifier_ = identifier;
    // Bit 1 marks the identifier as present; Ancestry later requires each snapshot's identifier to
    // have the VE type bit set.
    snapshot.bitField0_ |= 1;
    return new SemanticEvent((VeSnapshot) veSnapshotBuilder.build(), interactionBuilder.build());
  }
}
