/*
 * Dagger factory that returns a new DotsSyntheticTreesHelper, which needs no dependencies, on
 * every get().
 */
package com.google.apps.dots.android.modules.analytics.ve;

import dagger.internal.Factory;

public final class DotsSyntheticTreesHelper_Factory implements Factory<DotsSyntheticTreesHelper> {
  @Override
  public DotsSyntheticTreesHelper get() {
    return new DotsSyntheticTreesHelper();
  }
}
