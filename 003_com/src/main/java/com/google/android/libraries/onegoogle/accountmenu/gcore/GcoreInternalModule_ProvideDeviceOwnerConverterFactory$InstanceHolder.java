/*
 * Holds the one shared converter factory, created when this holder class is first initialized.
 */
package com.google.android.libraries.onegoogle.accountmenu.gcore;

public final class GcoreInternalModule_ProvideDeviceOwnerConverterFactory$InstanceHolder {
    public static final GcoreInternalModule_ProvideDeviceOwnerConverterFactory INSTANCE = new GcoreInternalModule_ProvideDeviceOwnerConverterFactory();
}
