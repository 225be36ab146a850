/*
 * Dagger factory with no inputs whose get() builds a fresh RlzAccessors on each call.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.rlz.RlzAccessors;

import dagger.internal.Factory;

public final class MainGNewsModule_ProvideRlzAccessorsFactory implements Factory<RlzAccessors> {
  @Override
  public final RlzAccessors get() {
    return new RlzAccessors();
  }
}
