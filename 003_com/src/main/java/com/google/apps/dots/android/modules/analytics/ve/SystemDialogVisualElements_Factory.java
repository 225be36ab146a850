/*
 * Dagger factory that builds a new SystemDialogVisualElements on each get() from four providers:
 * the VE factory, preferences, the synthetic host and the interaction logger.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.logging.ve.synthetic.SyntheticHost;
import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SystemDialogVisualElements_Factory implements Factory<SystemDialogVisualElements> {
  private final Provider<VisualElements> visualElementsProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<SyntheticHost> syntheticHostProvider;
  private final Provider<InteractionLogger> interactionLoggerProvider;

  /**
   * Keeps the providers unresolved; each is called only inside get().
   */
  public SystemDialogVisualElements_Factory(
      Provider<VisualElements> visualElementsProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SyntheticHost> syntheticHostProvider,
      Provider<InteractionLogger> interactionLoggerProvider) {
    this.visualElementsProvider = visualElementsProvider;
    this.preferencesProvider = preferencesProvider;
    this.syntheticHostProvider = syntheticHostProvider;
    this.interactionLoggerProvider = interactionLoggerProvider;
  }

  @Override
  public SystemDialogVisualElements get() {
    // The preferences go to the new instance, whose instrument reads the current account each time
    // it runs rather than here.
    return new SystemDialogVisualElements(visualElementsProvider.get(), preferencesProvider.get(), syntheticHostProvider.get(), interactionLoggerProvider.get());
  }
}
