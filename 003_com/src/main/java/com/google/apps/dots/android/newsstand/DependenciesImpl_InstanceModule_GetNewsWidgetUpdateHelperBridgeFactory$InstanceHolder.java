/*
 * Holds one shared instance of the news widget update helper bridge factory, created when this
 * holder class is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class DependenciesImpl_InstanceModule_GetNewsWidgetUpdateHelperBridgeFactory$InstanceHolder {
    public static final DependenciesImpl_InstanceModule_GetNewsWidgetUpdateHelperBridgeFactory INSTANCE = new DependenciesImpl_InstanceModule_GetNewsWidgetUpdateHelperBridgeFactory();
}
