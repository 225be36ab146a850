package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

/** The promotion UI type the permission prompt renderer renders. */
public final class PermissionPromptModule_Companion_ProvideInAppReviewUiTypeFactory implements Factory {
  @Override
  public Object get() {
    return Promotion$PromoUi$UiType.UITYPE_PERMISSION;
  }
}
