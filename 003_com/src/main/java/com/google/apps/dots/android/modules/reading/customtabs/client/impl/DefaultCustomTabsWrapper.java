/*
 * Holds a Context in a public final field that is fixed at construction. The class adds no
 * behavior.
 */
package com.google.apps.dots.android.modules.reading.customtabs.client.impl;

import android.content.Context;

public final class DefaultCustomTabsWrapper {
    public final Context context;

    public DefaultCustomTabsWrapper(Context context) {
        this.context = context;
    }
}
