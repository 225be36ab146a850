/*
 * A factory with no fields whose get() returns a new MainGNewsModule$$ExternalSyntheticLambda9 on
 * every call.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class DependenciesImpl_InstanceModule_GetCompactCardFilterBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$$ExternalSyntheticLambda9();
  }
}
