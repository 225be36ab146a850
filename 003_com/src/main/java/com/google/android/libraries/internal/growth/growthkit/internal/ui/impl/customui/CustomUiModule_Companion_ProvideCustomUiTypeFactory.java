/*
 * Returns the GNP custom-UI type constant from get(); the factory takes no inputs and keeps no
 * state.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

public final class CustomUiModule_Companion_ProvideCustomUiTypeFactory implements Factory {
  @Override
  public Object get() {
    return Promotion$PromoUi$UiType.UITYPE_GNP_CUSTOM_UI;
  }
}
