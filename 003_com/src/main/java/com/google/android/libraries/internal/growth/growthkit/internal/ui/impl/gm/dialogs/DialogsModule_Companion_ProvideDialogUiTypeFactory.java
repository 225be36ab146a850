/*
 * Returns the GM-dialog UI type constant from get(); the factory takes no inputs and keeps no
 * state.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import com.google.identity.growth.proto.Promotion$PromoUi$UiType;

import dagger.internal.Factory;

public final class DialogsModule_Companion_ProvideDialogUiTypeFactory implements Factory {
  @Override
  public Object get() {
    return Promotion$PromoUi$UiType.UITYPE_GM_DIALOG;
  }
}
