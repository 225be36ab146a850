/*
 * Dagger factory that takes preferences, permission manager, location helper and system dialog
 * visual elements from their providers and builds a new LocationPermissionPrompt with them on each
 * get call.
 */
package com.google.apps.dots.android.modules.widgets.visitprompts;

import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.SystemDialogVisualElements_Factory;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.widgets.permissions.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionPrompt_Factory implements Factory<LocationPermissionPrompt> {
  private final Provider<Preferences> prefsProvider;
  private final Provider<PermissionManager> permissionManagerProvider;
  private final Provider<LocationHelper> locationHelperProvider;
  /**
   * Declared as a general Provider, but get casts it to SystemDialogVisualElements_Factory, so
   * whatever is passed here must be that concrete factory.
   */
  private final Provider<SystemDialogVisualElements> systemDialogVisualElementsProvider;

  public LocationPermissionPrompt_Factory(Provider<Preferences> prefsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SystemDialogVisualElements> systemDialogVisualElementsProvider) {
    this.prefsProvider = prefsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.systemDialogVisualElementsProvider = systemDialogVisualElementsProvider;
  }

  @Override
  public LocationPermissionPrompt get() {
    Preferences preferences = prefsProvider.get();
    PermissionManager permissionManager = permissionManagerProvider.get();
    LocationHelper locationHelper = locationHelperProvider.get();
    // Any other Provider implementation throws ClassCastException here, before the prompt is
    // built.
    SystemDialogVisualElements systemDialogVisualElements =
        ((SystemDialogVisualElements_Factory) systemDialogVisualElementsProvider).get();
    // Each prompt is new, so its syntheticDialog starts null and is not shared with prompts built
    // by earlier calls.
    LocationPermissionPrompt locationPermissionPrompt = new LocationPermissionPrompt(preferences, permissionManager, locationHelper, systemDialogVisualElements);
    return locationPermissionPrompt;
  }
}
