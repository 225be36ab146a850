/*
 * Holds one shared DefaultCustomTabsClientFactory_Factory, created when this holder class is first
 * initialized.
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

public final class DefaultCustomTabsClientFactory_Factory$InstanceHolder {
    public static final DefaultCustomTabsClientFactory_Factory INSTANCE = new DefaultCustomTabsClientFactory_Factory();
}
