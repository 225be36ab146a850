/*
 * Builds a Promotion$PermissionPromptUi from a PermissionPrompt. It copies the skip-warmup flag
 * directly and converts the warmup prompt and the Android permission request through two shared
 * functions held on RpcProtoConverters$PermissionPromptUiConverter. A field is handled only when
 * its presence bit is set in the source. The same bit is then set on the target, so absent fields
 * stay absent.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi$AndroidPermissionRequest;
import com.google.identity.growth.proto.Promotion$PermissionPromptUi$Builder;
import com.google.notifications.platform.common.CustomPrompt;
import com.google.notifications.platform.common.PermissionPrompt;
import com.google.notifications.platform.common.PermissionPrompt$AndroidPermissionRequest;

class AutoConverter_RpcProtoConverters_PermissionPromptUiConverter implements Function<PermissionPrompt, Promotion$PermissionPromptUi> {

  @Override
  public final Promotion$PermissionPromptUi apply(PermissionPrompt permissionPrompt) {
    Promotion$PermissionPromptUi$Builder builder =
        (Promotion$PermissionPromptUi$Builder) Promotion$PermissionPromptUi.DEFAULT_INSTANCE.createBuilder();
    if ((permissionPrompt.bitField0_ & 1) != 0) {
      boolean skipWarmup = permissionPrompt.skipWarmup_;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$PermissionPromptUi instance = (Promotion$PermissionPromptUi) builder.instance;
      instance.bitField0_ |= 1;
      instance.skipWarmup_ = skipWarmup;
    }
    // When bit 2 is set but warmupPrompt_ is null, CustomPrompt.DEFAULT_INSTANCE is converted
    // instead, so the function never receives null from this path.
    if ((permissionPrompt.bitField0_ & 2) != 0) {
      Function function = RpcProtoConverters$PermissionPromptUiConverter.CUSTOM_PROMPT_GENERAL_PROMPT_UI_FUNCTION;
      CustomPrompt customPrompt = permissionPrompt.warmupPrompt_;
      if (customPrompt == null) {
        customPrompt = CustomPrompt.DEFAULT_INSTANCE;
      }
      Object promptUi = function.apply(customPrompt);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$PermissionPromptUi instance2 = (Promotion$PermissionPromptUi) builder.instance;
      // getClass() rejects a null function result with NullPointerException. A result of another
      // type fails the cast to Promotion$GeneralPromptUi with ClassCastException.
      promptUi.getClass();
      instance2.warmupPromptUi_ = (Promotion$GeneralPromptUi) promptUi;
      instance2.bitField0_ |= 2;
    }
    if ((permissionPrompt.bitField0_ & 8) != 0) {
      Function function2 = RpcProtoConverters$PermissionPromptUiConverter.ANDROID_PERMISSION_REQUEST_FUNCTION;
      // The Android permission request gets the same null-to-DEFAULT_INSTANCE substitution before
      // ANDROID_PERMISSION_REQUEST_FUNCTION runs, and its result passes the same null check and
      // cast below.
      PermissionPrompt$AndroidPermissionRequest androidPermissionRequest = permissionPrompt.androidPermission_;
      if (androidPermissionRequest == null) {
        androidPermissionRequest = PermissionPrompt$AndroidPermissionRequest.DEFAULT_INSTANCE;
      }
      Object apply = function2.apply(androidPermissionRequest);
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      Promotion$PermissionPromptUi instance3 = (Promotion$PermissionPromptUi) builder.instance;
      apply.getClass();
      instance3.androidPermission_ = (Promotion$PermissionPromptUi$AndroidPermissionRequest) apply;
      instance3.bitField0_ |= 8;
    }
    return (Promotion$PermissionPromptUi) builder.build();
  }

  public AutoConverter_RpcProtoConverters_PermissionPromptUiConverter() {}
}
