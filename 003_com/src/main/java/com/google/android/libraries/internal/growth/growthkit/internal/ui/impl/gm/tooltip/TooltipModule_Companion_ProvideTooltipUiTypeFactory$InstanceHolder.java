/*
 * Lazy holder for one shared ProvideTooltipUiType factory, built when this holder class is first
 * loaded.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

public final class TooltipModule_Companion_ProvideTooltipUiTypeFactory$InstanceHolder {
  public static final TooltipModule_Companion_ProvideTooltipUiTypeFactory INSTANCE = new TooltipModule_Companion_ProvideTooltipUiTypeFactory();
}
