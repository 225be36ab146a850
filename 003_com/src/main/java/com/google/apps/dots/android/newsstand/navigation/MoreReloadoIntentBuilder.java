/*
 * Abstract base that only forwards an Activity or a Context to the navigation builder base.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * A base for builders of intents targeting Reloado-specific activities.
 */
public abstract class MoreReloadoIntentBuilder extends AbstractNavigationIntentBuilder {
  public MoreReloadoIntentBuilder(Activity activity) {
    super(activity);
  }

  /**
   * The Context form is protected, so only subclasses can use it.
   */
  protected MoreReloadoIntentBuilder(Context context) {
    super(context);
  }
}
