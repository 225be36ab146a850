/*
 * Builds the intent for the preview activity and, when an app family id is given, attaches it as a
 * parcelable state extra.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Builds intents that open {@link PreviewGaramondActivity}.
 */
public final class PreviewGaramondIntentBuilder extends AbstractNavigationIntentBuilder {

  private final String appFamilyId;

  public PreviewGaramondIntentBuilder(Activity activity, String appFamilyId) {
    super(activity);
    this.appFamilyId = appFamilyId;
    this.activity = activity;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(PreviewGaramondActivity.class);
    // A null id gives an intent with no state extra and skips the state constructor, which would
    // throw; an empty id still reaches that constructor and fails its check.
    if (appFamilyId != null) {
      PreviewGaramondFragmentState state = new PreviewGaramondFragmentState(appFamilyId);
      intent.putExtra("GaramondPreviewFragment_state", state);
    }
    return intent;
  }
}
