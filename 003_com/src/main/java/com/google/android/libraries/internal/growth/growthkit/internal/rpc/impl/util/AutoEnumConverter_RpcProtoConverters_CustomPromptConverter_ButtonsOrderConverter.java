/*
 * One-way mapping from the action buttons' order enum to the promotion UI's buttons-order enum.
 * Source ordinals 0, 1 and 2 become BUTTONS_ORDER_UNSPECIFIED, ACTION_BUTTON_PRIMARY and
 * ACK_BUTTON_PRIMARY, and any other ordinal throws IllegalArgumentException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$ButtonsOrder;
import com.google.notifications.platform.common.CustomPrompt$Buttons$ActionButton$ButtonsOrder;

class AutoEnumConverter_RpcProtoConverters_CustomPromptConverter_ButtonsOrderConverter implements Function<CustomPrompt$Buttons$ActionButton$ButtonsOrder,Promotion$GeneralPromptUi$ButtonsOrder> {
  public AutoEnumConverter_RpcProtoConverters_CustomPromptConverter_ButtonsOrderConverter() {}

  @Override
  public final Promotion$GeneralPromptUi$ButtonsOrder apply(CustomPrompt$Buttons$ActionButton$ButtonsOrder object) {
    // The switch is on ordinal() rather than on the constants, so reordering the source enum's
    // declarations silently changes the mapping; a source with ordinal 1, for example, always
    // yields ACTION_BUTTON_PRIMARY.
    switch (object.ordinal()) {
      case 0:
      return Promotion$GeneralPromptUi$ButtonsOrder.BUTTONS_ORDER_UNSPECIFIED;
      case 1:
      return Promotion$GeneralPromptUi$ButtonsOrder.ACTION_BUTTON_PRIMARY;
      case 2:
      return Promotion$GeneralPromptUi$ButtonsOrder.ACK_BUTTON_PRIMARY;
      default:
      throw new IllegalArgumentException("unknown enum value: " + object);
    }
  }
}
