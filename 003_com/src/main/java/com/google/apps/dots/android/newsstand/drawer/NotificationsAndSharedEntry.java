/*
 * Defines a navigation drawer entry with a fixed icon and label, whose click listener opens the
 * activity history screen through NotificationsAndSharedEntry$ClickListenerIntentBuilder.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public class NotificationsAndSharedEntry extends NavDrawerEntry {

  public NotificationsAndSharedEntry() {
    super(2);
  }

  @Override
  public final int getIconId() {
    return R.drawable.quantum_gm_ic_notifications_active_vd_theme_24;
  }

  @Override
  public final int getLabelRes() {
    return R.string.notifications_and_shared;
  }

  @Override
  public final View.OnClickListener createClickListener(final Activity activity) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AbstractNavigationIntentBuilder builder =
            new NotificationsAndSharedEntry$ClickListenerIntentBuilder(activity);
        // A new builder is made on every click from the activity captured when the listener was
        // created. Its activity field is assigned before start(true) is called.
        builder.activity = activity;
        builder.start(true);
      }
    };
  }
}
