/*
 * Supplies the widget update helper bridge by creating a new DependenciesImpl$InstanceModule$2
 * object on every get() call, with no injected inputs.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class DependenciesImpl_InstanceModule_GetNewsWidgetUpdateHelperBridgeFactory implements Factory {
    @Override
    public final Object get() {
        return new DependenciesImpl$InstanceModule$2();
    }
}
