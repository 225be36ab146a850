/*
 * Holds one shared MainGNewsModule_ProvideInterestPickerBridgeFactory, created when this holder
 * class is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvideInterestPickerBridgeFactory$InstanceHolder {
    public static final MainGNewsModule_ProvideInterestPickerBridgeFactory INSTANCE = new MainGNewsModule_ProvideInterestPickerBridgeFactory();
}
