/*
 * The app id is fixed by the constructor rather than by a setter. Each build() makes a new intent
 * carrying a new fragment state wrapped around that id.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.garamond.GaramondCatalogActivity;
import com.google.apps.dots.android.newsstand.garamond.GaramondCatalogFragmentState;

/**
 * Opens the catalog of one app. The state goes under the key GaramondCatalogActivity restores
 * its fragment from.
 */
public final class GaramondCatalogIntentBuilder extends AbstractNavigationIntentBuilder {
  private final String appId;

  public GaramondCatalogIntentBuilder(Activity activity, String appId) {
    super(activity);
    // Keeps the activity in the inherited field as well as handing it to the base constructor.
    this.activity = activity;
    this.appId = appId;
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(GaramondCatalogActivity.class);
    intent.putExtra("GaramondCatalogFragment_state", new GaramondCatalogFragmentState(appId));
    return intent;
  }
}
