/*
 * Holds one shared MainGNewsModule_ProvidePlainEditionFragmentBridgeFactory, created when this
 * holder class is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_ProvidePlainEditionFragmentBridgeFactory$InstanceHolder {
    public static final MainGNewsModule_ProvidePlainEditionFragmentBridgeFactory INSTANCE = new MainGNewsModule_ProvidePlainEditionFragmentBridgeFactory();
}
