/*
 * Dagger factory whose get builds a new MainGNewsModule$$ExternalSyntheticLambda7 on every call
 * and needs no inputs.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Factory;

public final class MainGNewsModule_GetActionMessageFillerBridgeFactory implements Factory {
  @Override
  public final Object get() {
    return new MainGNewsModule$$ExternalSyntheticLambda7();
  }
}
