/*
 * Holds one shared converter factory in a static field, created when the holder class is first
 * loaded. The private constructor keeps the holder from being instantiated.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

/** The single instance of the converter factory. */
public final class GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder {
  public static final GmsheadInternalModule_ProvideDeviceOwnerConverterFactory INSTANCE =
      new GmsheadInternalModule_ProvideDeviceOwnerConverterFactory();

  private GmsheadInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder() {}
}
