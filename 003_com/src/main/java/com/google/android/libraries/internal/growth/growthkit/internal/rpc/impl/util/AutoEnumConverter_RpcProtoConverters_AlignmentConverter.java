/*
 * Two-way Guava Converter between the prompt buttons' alignment enum and the promotion UI's action
 * alignment enum. doForward maps ALIGNMENT_UNSPECIFIED to UNKNOWN_ALIGNMENT, TRAILING to RIGHT and
 * CENTER to CENTER, and doBackward reverses exactly those three pairs. Any other constant throws
 * IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ActionAlignment;
import com.google.notifications.platform.common.CustomPrompt$Buttons$Alignment;

class AutoEnumConverter_RpcProtoConverters_AlignmentConverter extends Converter<CustomPrompt$Buttons$Alignment,Promotion$GeneralPromptUi$ActionAlignment> {
  public AutoEnumConverter_RpcProtoConverters_AlignmentConverter() {}

  @Override
  protected final CustomPrompt$Buttons$Alignment doBackward(Promotion$GeneralPromptUi$ActionAlignment object) {
    // For the three handled constants, a forward then backward round trip returns the original
    // value; for example, TRAILING goes forward to RIGHT and back to TRAILING.
    switch (object) {
      case UNKNOWN_ALIGNMENT:
      return CustomPrompt$Buttons$Alignment.ALIGNMENT_UNSPECIFIED;
      case RIGHT:
      return CustomPrompt$Buttons$Alignment.TRAILING;
      case CENTER:
      return CustomPrompt$Buttons$Alignment.CENTER;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }

  @Override
  protected final Promotion$GeneralPromptUi$ActionAlignment doForward(CustomPrompt$Buttons$Alignment object) {
    // A null argument would make the switch throw NullPointerException, but Guava's Converter
    // passes null through convert without calling doForward.
    switch (object) {
      case ALIGNMENT_UNSPECIFIED:
      return Promotion$GeneralPromptUi$ActionAlignment.UNKNOWN_ALIGNMENT;
      case TRAILING:
      return Promotion$GeneralPromptUi$ActionAlignment.RIGHT;
      case CENTER:
      return Promotion$GeneralPromptUi$ActionAlignment.CENTER;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
