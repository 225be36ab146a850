/*
 * Holds one shared MainGNewsModule_GetShareBridgeFactory, created when this holder class is first
 * initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetShareBridgeFactory$InstanceHolder {
    public static final MainGNewsModule_GetShareBridgeFactory INSTANCE = new MainGNewsModule_GetShareBridgeFactory();
}
