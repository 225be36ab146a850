/*
 * Builds the navigation intent for the notifications-and-shared drawer entry: build() hands
 * ActivityHistoryActivity to the inherited makeIntent.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.activity.ActivityHistoryActivity;

final class NotificationsAndSharedEntry$ClickListenerIntentBuilder extends AbstractNavigationIntentBuilder {

    public NotificationsAndSharedEntry$ClickListenerIntentBuilder(Context context) {
      super(context);
    }

    @Override
    public final Intent build() {
      // The target activity is fixed, and no extras are added here.
      return makeIntent(ActivityHistoryActivity.class);
    }
  }
