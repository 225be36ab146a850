/*
 * Two-way Guava Converter between the custom prompt's font size enum and the promotion UI's text
 * size enum. LARGE corresponds to MATERIAL_HEADLINE_5, SMALL to MATERIAL_SUBHEAD_1, and the
 * unspecified value to TEXT_SIZE_UNKNOWN. Each direction throws IllegalArgumentException for any
 * other constant.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$TextSize;
import com.google.notifications.platform.common.CustomPrompt$FontSize;

class AutoEnumConverter_RpcProtoConverters_FontSizeConverter extends Converter<CustomPrompt$FontSize,Promotion$GeneralPromptUi$TextSize> {
  public AutoEnumConverter_RpcProtoConverters_FontSizeConverter() {}

  @Override
  protected final CustomPrompt$FontSize doBackward(Promotion$GeneralPromptUi$TextSize object) {
    // Backward reverses the forward pairs; for example, MATERIAL_SUBHEAD_1 returns SMALL, so a
    // forward then backward round trip returns each of the three handled constants unchanged.
    switch (object) {
      case TEXT_SIZE_UNKNOWN:
      return CustomPrompt$FontSize.FONT_SIZE_UNSPECIFIED;
      case MATERIAL_HEADLINE_5:
      return CustomPrompt$FontSize.LARGE;
      case MATERIAL_SUBHEAD_1:
      return CustomPrompt$FontSize.SMALL;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }

  @Override
  protected final Promotion$GeneralPromptUi$TextSize doForward(CustomPrompt$FontSize object) {
    // A null argument would make the switch throw NullPointerException, but Guava's Converter
    // passes null through convert without calling doForward.
    switch (object) {
      case FONT_SIZE_UNSPECIFIED:
      return Promotion$GeneralPromptUi$TextSize.TEXT_SIZE_UNKNOWN;
      case LARGE:
      return Promotion$GeneralPromptUi$TextSize.MATERIAL_HEADLINE_5;
      case SMALL:
      return Promotion$GeneralPromptUi$TextSize.MATERIAL_SUBHEAD_1;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
