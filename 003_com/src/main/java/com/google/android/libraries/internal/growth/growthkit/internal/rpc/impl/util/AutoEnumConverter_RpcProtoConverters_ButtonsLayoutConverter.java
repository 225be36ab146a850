/*
 * Two-way Guava Converter between the action buttons' layout enum and the promotion UI's action
 * layout enum. STACKED corresponds to VERTICAL, SIDE_BY_SIDE to HORIZONTAL, and the unspecified
 * value to UNKNOWN_LAYOUT. Each direction handles just these three pairs and throws
 * IllegalArgumentException for any other constant.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionLayout;
import com.google.notifications.platform.common.CustomPrompt$Buttons$ActionButton$ButtonsLayout;

class AutoEnumConverter_RpcProtoConverters_ButtonsLayoutConverter extends Converter<CustomPrompt$Buttons$ActionButton$ButtonsLayout,Promotion$GeneralPromptUi$ActionLayout> {
  public AutoEnumConverter_RpcProtoConverters_ButtonsLayoutConverter() {}

  @Override
  protected final CustomPrompt$Buttons$ActionButton$ButtonsLayout doBackward(Promotion$GeneralPromptUi$ActionLayout object) {
    // The inverse of doForward: VERTICAL returns STACKED and HORIZONTAL returns SIDE_BY_SIDE, so a
    // round trip through both methods is the identity for the three handled constants.
    switch (object) {
      case UNKNOWN_LAYOUT:
      return CustomPrompt$Buttons$ActionButton$ButtonsLayout.BUTTONS_LAYOUT_UNSPECIFIED;
      case VERTICAL:
      return CustomPrompt$Buttons$ActionButton$ButtonsLayout.STACKED;
      case HORIZONTAL:
      return CustomPrompt$Buttons$ActionButton$ButtonsLayout.SIDE_BY_SIDE;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }

  @Override
  protected final Promotion$GeneralPromptUi$ActionLayout doForward(CustomPrompt$Buttons$ActionButton$ButtonsLayout object) {
    // For example, SIDE_BY_SIDE yields HORIZONTAL; a constant outside the three cases reaches
    // default and throws.
    switch (object) {
      case BUTTONS_LAYOUT_UNSPECIFIED:
      return Promotion$GeneralPromptUi$ActionLayout.UNKNOWN_LAYOUT;
      case STACKED:
      return Promotion$GeneralPromptUi$ActionLayout.VERTICAL;
      case SIDE_BY_SIDE:
      return Promotion$GeneralPromptUi$ActionLayout.HORIZONTAL;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
