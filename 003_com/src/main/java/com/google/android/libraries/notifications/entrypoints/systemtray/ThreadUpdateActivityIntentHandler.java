package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;
import android.content.Intent;

/**
 * The handler ThreadUpdateActivityLifecycleCallback hands the intent of an activity opened from a
 * notification.
 */
public interface ThreadUpdateActivityIntentHandler {
  void handleIntent(Activity activity, Intent intent);
}
