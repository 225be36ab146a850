/*
 * Maps each IntentBuilderBridge request to a concrete builder in this package, so callers see only
 * NavigationIntentBuilder. Every call returns a new builder; the header and magazine builders take
 * the caller's Activity, while the start builder uses the Context given at construction.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;

import com.google.apps.dots.android.modules.edition.header.HeaderEditionFragmentState;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.navigation.IntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.NavigationIntentBuilder;

/** An implementation of IntentBuilderBridge. */
public final class IntentBuilderBridgeImpl implements IntentBuilderBridge {
  /**
   * Kept for the bridge's lifetime and used only by getStartIntentBuilder, which has no Activity
   * parameter.
   */
  private final Context context;

  public IntentBuilderBridgeImpl(Context context) {
    this.context = context;
  }

  @Override
  public NavigationIntentBuilder getHeaderEditionIntentBuilder(Activity activity,
      HeaderEditionFragmentState state) {
    return new HeaderEditionIntentBuilder(activity, state);
  }

  @Override
  public NavigationIntentBuilder getMagazineEditionIntentBuilder(Activity activity,
      Edition edition) {
    return new MagazineEditionIntentBuilder(activity, edition);
  }

  @Override
  public NavigationIntentBuilder getStartIntentBuilder() {
    return new StartIntentBuilder(context);
  }
}
