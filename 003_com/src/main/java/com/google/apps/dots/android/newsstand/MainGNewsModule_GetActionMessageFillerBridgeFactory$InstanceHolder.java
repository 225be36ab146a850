/*
 * Holds one shared factory instance, created when this holder class is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetActionMessageFillerBridgeFactory$InstanceHolder {
    static final MainGNewsModule_GetActionMessageFillerBridgeFactory INSTANCE = new MainGNewsModule_GetActionMessageFillerBridgeFactory();
}
