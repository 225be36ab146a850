/*
 * Dagger factory that builds a new ColorHelper on each get call, taking a DaynightUtil from the
 * stored provider at that moment rather than at construction.
 */
package com.google.apps.dots.android.modules.util.color;

import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColorHelper_Factory implements Factory<ColorHelper> {
  private final Provider<DaynightUtil> daynightUtilProvider;

  public ColorHelper_Factory(Provider<DaynightUtil> daynightUtilProvider) {
    this.daynightUtilProvider = daynightUtilProvider;
  }

  @Override
  public ColorHelper get() {
    return new ColorHelper(daynightUtilProvider.get());
  }
}
