/*
 * A factory with no fields whose get() returns a new MainGNewsModule$5 each time.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class DependenciesImpl_InstanceModule_GetContextualQuestionBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$5();
  }
}
