/*
 * Wraps a CustomTabsClient in a public final field that is set once at construction and never
 * reassigned.
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

import androidx.browser.customtabs.CustomTabsClient;

public final class DefaultCustomTabsClientWrapper {
    public final CustomTabsClient client;

    public DefaultCustomTabsClientWrapper(CustomTabsClient customTabsClient) {
        this.client = customTabsClient;
    }
}
