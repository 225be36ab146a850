/*
 * Dagger factory that builds an ActionMessageFillerUtil from four providers, one for each
 * constructor argument.
 */
package com.google.apps.dots.android.modules.card.actions.util;

import com.google.apps.dots.android.modules.card.actions.ActionMessageFillerBridge;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionMessageFillerUtil_Factory implements Factory<ActionMessageFillerUtil> {
  /**
   * Providers are only stored here; nothing is resolved until get() is called.
   */
  private final Provider<ActionMessageFillerBridge> actionMessageFillerBridgeProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ResourceConfigUtil> resourceConfigUtilProvider;

  private final Provider<ExperimentsUtil> experimentsUtilProvider;

  public ActionMessageFillerUtil_Factory(
      Provider<ActionMessageFillerBridge> actionMessageFillerBridgeProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ResourceConfigUtil> resourceConfigUtilProvider,
      Provider<ExperimentsUtil> experimentsUtilProvider) {
    this.actionMessageFillerBridgeProvider = actionMessageFillerBridgeProvider;
    this.preferencesProvider = preferencesProvider;
    this.resourceConfigUtilProvider = resourceConfigUtilProvider;
    this.experimentsUtilProvider = experimentsUtilProvider;
  }

  @Override
  public ActionMessageFillerUtil get() {
    // Each call resolves all four providers in constructor order and creates a new instance, so no
    // caching happens here; a null from any provider throws in the constructor's null checks.
    return new ActionMessageFillerUtil(actionMessageFillerBridgeProvider.get(), preferencesProvider.get(), resourceConfigUtilProvider.get(), experimentsUtilProvider.get());
  }
}
