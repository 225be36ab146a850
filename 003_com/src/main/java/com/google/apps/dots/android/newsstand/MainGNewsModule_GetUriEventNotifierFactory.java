/*
 * Dagger factory for the URI event notifier: every get call constructs a new UriEventNotifier
 * instance.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;

import dagger.internal.Factory;

public final class MainGNewsModule_GetUriEventNotifierFactory implements Factory {
    @Override
    public final Object get() {
        return new UriEventNotifier();
    }
}
