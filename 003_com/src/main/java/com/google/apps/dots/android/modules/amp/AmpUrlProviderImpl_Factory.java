package com.google.apps.dots.android.modules.amp;

import dagger.internal.Factory;

/** Makes a new AmpUrlProviderImpl on each get(); the class takes nothing to build. */
public final class AmpUrlProviderImpl_Factory implements Factory<AmpUrlProviderImpl> {
  @Override
  public AmpUrlProviderImpl get() {
    return new AmpUrlProviderImpl();
  }
}
