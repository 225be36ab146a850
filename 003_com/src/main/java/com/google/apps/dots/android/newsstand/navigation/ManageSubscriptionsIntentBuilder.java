/*
 * Unlike the screen builders, build() targets no app activity. It makes a view intent for a server
 * URI, so whichever app handles that URI opens it.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;

/** Opens the page where the reader manages the account's subscriptions. */
public final class ManageSubscriptionsIntentBuilder extends AbstractNavigationIntentBuilder {

  public ManageSubscriptionsIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  public Intent build() {
    // The current account is read when build() runs, so building after an account switch points at
    // the new account's page.
    return new Intent(Intent.ACTION_VIEW, NSInject.get(ServerUris.class)
        .getManageSubscriptionsUri(NSInject.get(Preferences.class).global().getCurrentAccount()));
  }
}
