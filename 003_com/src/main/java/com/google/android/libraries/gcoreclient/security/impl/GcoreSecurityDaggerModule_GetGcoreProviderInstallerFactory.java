/*
 * Dagger factory for the provider installer: the static method builds a
 * GcoreProviderInstallerImpl, passes it through a non-null check and returns nothing.
 */
package com.google.android.libraries.gcoreclient.security.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GcoreSecurityDaggerModule_GetGcoreProviderInstallerFactory implements Factory {
  public static void getGcoreProviderInstaller$ar$class_merging$ar$ds() {
    GcoreProviderInstallerImpl impl = Preconditions.checkNotNull(new GcoreProviderInstallerImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() { throw null; }
}
