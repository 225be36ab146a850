/*
 * Holds one shared ProvideDialogUiTypeFactory, created once when this holder class is initialized.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

public final class DialogsModule_Companion_ProvideDialogUiTypeFactory$InstanceHolder {
  public static final DialogsModule_Companion_ProvideDialogUiTypeFactory INSTANCE = new DialogsModule_Companion_ProvideDialogUiTypeFactory();
}
