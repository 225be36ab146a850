package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi$Action$ActionType;
import com.google.notifications.platform.common.ButtonAction$UserAction;

/**
 * Maps a button's logged user action to the prompt action type of the same number, both ways; a
 * number the other side lacks becomes its unknown value.
 */
final class RpcProtoConverters$ActionTypeConverter extends Converter<ButtonAction$UserAction, Promotion$GeneralPromptUi$Action$ActionType> {
    public RpcProtoConverters$ActionTypeConverter() {
    }

    @Override
    protected final Promotion$GeneralPromptUi$Action$ActionType doForward(ButtonAction$UserAction userAction) {
        Promotion$GeneralPromptUi$Action$ActionType actionType = Promotion$GeneralPromptUi$Action$ActionType.forNumber(userAction.getNumber());
        return actionType == null ? Promotion$GeneralPromptUi$Action$ActionType.ACTION_UNKNOWN : actionType;
    }

    @Override
    protected final ButtonAction$UserAction doBackward(Promotion$GeneralPromptUi$Action$ActionType actionType) {
        ButtonAction$UserAction userAction = ButtonAction$UserAction.forNumber(actionType.getNumber());
        return userAction == null ? ButtonAction$UserAction.USER_ACTION_UNSPECIFIED : userAction;
    }
}
