package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts permission prompts; the warmup prompt and the permission request go through their own
 * converters.
 */
final class RpcProtoConverters$PermissionPromptUiConverter extends AutoConverter_RpcProtoConverters_PermissionPromptUiConverter {
    static final Function ANDROID_PERMISSION_REQUEST_FUNCTION = new RpcProtoConverters$AndroidPermissionRequestConverter();
    static final Function CUSTOM_PROMPT_GENERAL_PROMPT_UI_FUNCTION = new RpcProtoConverters$CustomPromptConverter();

    public RpcProtoConverters$PermissionPromptUiConverter() {
    }
}
