/*
 * Base for navigation intent builders that start from a parent activity. Each subclass must take a
 * boolean verify-subscription setting through its own implementation of the abstract setter.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public abstract class NormalEditionIntentBuilder extends AbstractNavigationIntentBuilder {

  protected NormalEditionIntentBuilder(Activity parentActivity) {
    super(parentActivity);
  }

  public abstract void setVerifySubscription$ar$ds$d6eb9689_0(boolean verifySubscription);

}
