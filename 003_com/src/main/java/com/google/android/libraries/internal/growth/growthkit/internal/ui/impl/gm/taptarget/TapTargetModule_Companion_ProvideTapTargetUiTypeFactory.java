package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

/** The promotion UI type the tap target (feature highlight) renderer renders. */
public final class TapTargetModule_Companion_ProvideTapTargetUiTypeFactory implements Factory {
  @Override
  public Object get() {
    return Promotion$PromoUi$UiType.UITYPE_GM_TAP_TARGET;
  }
}
