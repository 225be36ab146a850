package com.google.apps.dots.android.modules.activity;

import android.content.Intent;

/** Gets the results of activities started for the request codes it was registered under (NSActivity.addActivityResultHandler). */
public interface ActivityResultHandler {
  void onActivityResult(int requestCode, int resultCode, Intent data);
}
