package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's PermissionPromptRenderer (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class PermissionPromptRenderer_Factory implements Factory<PermissionPromptRenderer> {
  private final Provider provideContextProvider;
  private final Provider promotionDisplayEventsListenerImplProvider;
  private final Provider provideBackgroundScopeProvider;
  private final Provider provideGrowthKitClearcutLoggerProvider;

  public PermissionPromptRenderer_Factory(Provider provideContextProvider, Provider promotionDisplayEventsListenerImplProvider, Provider provideBackgroundScopeProvider, Provider provideGrowthKitClearcutLoggerProvider) {
    this.provideContextProvider = provideContextProvider;
    this.promotionDisplayEventsListenerImplProvider = promotionDisplayEventsListenerImplProvider;
    this.provideBackgroundScopeProvider = provideBackgroundScopeProvider;
    this.provideGrowthKitClearcutLoggerProvider = provideGrowthKitClearcutLoggerProvider;
  }

  @Override
  public PermissionPromptRenderer get() {
    return new PermissionPromptRenderer();
  }
}
