/*
 * Handles a failed request for location updates by passing the exception and a fixed message to
 * the helper's LOGD warning call.
 */
package com.google.apps.dots.android.modules.system.impl;

import com.google.android.gms.tasks.OnFailureListener;

/** Logs a failed request for location updates. */
public final class LocationHelperImpl$$ExternalSyntheticLambda0 implements OnFailureListener {
  @Override
  public final void onFailure(Exception exception) {
    LocationHelperImpl.LOGD.w(exception, "Location updates request failed");
  }
}
