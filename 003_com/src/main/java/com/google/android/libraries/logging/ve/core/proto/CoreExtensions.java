/*
 * Registers three singular message-typed extensions when the class is first loaded. The direction
 * and uiState extensions extend InteractionSnapshot, and orderMetadata extends VeSnapshot. Each
 * one defaults to the default instance of its own message type. Reading any of the three fields
 * first runs the static block, so the handles are never seen unset.
 */
package com.google.android.libraries.logging.ve.core.proto;

import com.google.android.libraries.logging.ve.InteractionSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.common.logging.proto2api.UiStateEnum$UIState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

/**
 * The core extensions: an interaction's direction (100000001) and control state (100000002), and
 * an element's order among its siblings (200000013).
 */
public final class CoreExtensions {
  public static final GeneratedMessageLite$GeneratedExtension direction;
  public static final GeneratedMessageLite$GeneratedExtension uiState;
  public static final GeneratedMessageLite$GeneratedExtension orderMetadata;

  static {
    InteractionSnapshot interaction = InteractionSnapshot.DEFAULT_INSTANCE;
    direction = GeneratedMessageLite.newSingularGeneratedExtension(interaction, Direction.DEFAULT_INSTANCE,
        Direction.DEFAULT_INSTANCE, null, 100000001, WireFormat$FieldType.MESSAGE, Direction.class);
    uiState = GeneratedMessageLite.newSingularGeneratedExtension(interaction, UiStateEnum$UIState.DEFAULT_INSTANCE,
        UiStateEnum$UIState.DEFAULT_INSTANCE, null, 100000002, WireFormat$FieldType.MESSAGE, UiStateEnum$UIState.class);
    // This extension hangs off VeSnapshot, not the interaction, so each element's own snapshot
    // carries its order.
    orderMetadata = GeneratedMessageLite.newSingularGeneratedExtension(VeSnapshot.DEFAULT_INSTANCE,
        OrderMetadata.DEFAULT_INSTANCE, OrderMetadata.DEFAULT_INSTANCE, null, 200000013, WireFormat$FieldType.MESSAGE,
        OrderMetadata.class);
  }

  /**
   * The private constructor means the class only holds the static extension handles.
   */
  private CoreExtensions() {
  }
}
