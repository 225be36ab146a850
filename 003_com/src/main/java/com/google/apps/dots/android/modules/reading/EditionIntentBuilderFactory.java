package com.google.apps.dots.android.modules.reading;

import android.app.Activity;

/**
 * Makes the builders that open an edition from the given activity.
 */
public interface EditionIntentBuilderFactory {
  EditionIntentBuilder newInstance(Activity activity);
}
