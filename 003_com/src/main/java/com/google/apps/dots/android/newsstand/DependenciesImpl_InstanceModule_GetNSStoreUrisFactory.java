/*
 * A typed factory that returns the nsStoreUris field of the injected DatabaseConstants, read fresh
 * on each get(). GetMutationStoreFactory casts its provider to this class to call that typed get()
 * directly.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetNSStoreUrisFactory implements Factory<DatabaseConstants$NSStoreUris> {
  private final Provider<DatabaseConstants> databaseConstantsProvider;

  public DependenciesImpl_InstanceModule_GetNSStoreUrisFactory(
      Provider<DatabaseConstants> databaseConstantsProvider) {
    this.databaseConstantsProvider = databaseConstantsProvider;
  }

  @Override
  public final DatabaseConstants$NSStoreUris get() {
    return databaseConstantsProvider.get().nsStoreUris;
  }
}
