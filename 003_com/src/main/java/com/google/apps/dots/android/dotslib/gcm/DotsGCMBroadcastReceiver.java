package com.google.apps.dots.android.dotslib.gcm;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

/**
 * Dots Specific GCMBroadcastReceiver which delegates onMessage calls to
 * {@link DotsGCMReceiver}
 *
 */
public class DotsGCMBroadcastReceiver extends GCMBroadcastReceiver {

  @Override
  protected String getGCMIntentServiceClassName(Context context) {
    // The service is named by string, so renaming or moving DotsGCMReceiver must update this
    // value.
    return "com.google.apps.dots.android.dotslib.gcm.DotsGCMReceiver";
  }
}
