/*
 * Holds the single shared MainGNewsModule_GetCompactCardFilterBridgeFactory, created when this
 * holder is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetCompactCardFilterBridgeFactory$InstanceHolder {
    static final MainGNewsModule_GetCompactCardFilterBridgeFactory INSTANCE = new MainGNewsModule_GetCompactCardFilterBridgeFactory();
}
