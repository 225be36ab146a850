/*
 * Each get() constructs its own UriEventNotifier, so two calls on this factory return two distinct
 * notifier objects.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;

import dagger.internal.Factory;

public final class DependenciesImpl_InstanceModule_GetClientUriEventNotifierFactory implements Factory {
  @Override
  public final Object get() {
    return new UriEventNotifier();
  }
}
