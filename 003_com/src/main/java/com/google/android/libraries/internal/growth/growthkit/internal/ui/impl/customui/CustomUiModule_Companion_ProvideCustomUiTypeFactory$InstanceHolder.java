/*
 * Holds one shared ProvideCustomUiTypeFactory, created once when this holder class is initialized.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.customui;

public final class CustomUiModule_Companion_ProvideCustomUiTypeFactory$InstanceHolder {
  public static final CustomUiModule_Companion_ProvideCustomUiTypeFactory INSTANCE = new CustomUiModule_Companion_ProvideCustomUiTypeFactory();
}
