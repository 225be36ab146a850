package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

/** The promotion UI type the tooltip renderer renders. */
public final class TooltipModule_Companion_ProvideTooltipUiTypeFactory implements Factory {
  @Override
  public Object get() {
    return Promotion$PromoUi$UiType.UITYPE_GM_TOOLTIP;
  }
}
