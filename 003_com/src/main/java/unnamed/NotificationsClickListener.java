package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * The drawer's notifications entry: opens the activity history screen (notifications and shared
 * items), added to the back stack, as the notifications-and-shared entry of the same type does.
 */
public final class NotificationsClickListener implements View.OnClickListener {
  private final Activity activity;

  public NotificationsClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AbstractNavigationIntentBuilder builder =
        new AbstractNavigationIntentBuilder(activity) {
          @Override
          public Intent build() {
            return makeIntent(ActivityClassName.ACTIVITY_HISTORY_ACTIVITY.className);
          }
        };
    builder.activity = activity;
    builder.start(true);
  }
}
