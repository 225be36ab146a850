/*
 * Holds the single shared factory for the tap target UI type. It is created when the holder class
 * is first loaded, so the JVM's class initialization makes it lazy and thread-safe.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

public final class TapTargetModule_Companion_ProvideTapTargetUiTypeFactory$InstanceHolder {
  public static final TapTargetModule_Companion_ProvideTapTargetUiTypeFactory INSTANCE = new TapTargetModule_Companion_ProvideTapTargetUiTypeFactory();
}
