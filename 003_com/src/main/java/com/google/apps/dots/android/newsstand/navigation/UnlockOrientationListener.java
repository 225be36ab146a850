/*
 * Waits for the device to turn into a band around a target angle and then leave it. On leaving, it
 * unregisters itself from the activity and applies the requested orientation. watchForExit holds
 * this two-step state: the first in-band reading arms it, and the first out-of-band reading after
 * that fires.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.view.OrientationEventListener;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * A simple OrientationEventListener that monitors for a reorientation to an angle and then sets the given orientation.
 */
public class UnlockOrientationListener extends OrientationEventListener {
  private final NSActivity nsActivity;
  private final int targetRequestedOrientation;
  private final int targetOrientationDegrees;
  private final int thresholdDegrees;

  private boolean watchForExit;

  private final static Logd LOGD = Logd.get(UnlockOrientationListener.class);

  public UnlockOrientationListener(NSActivity nsActivity, int targetRequestedOrientation, int targetOrientationDegrees) {
    this(nsActivity, targetRequestedOrientation, targetOrientationDegrees, 40 /* thresholdDegrees */);
  }

  public UnlockOrientationListener(NSActivity nsActivity, int targetRequestedOrientation,
      int targetOrientationDegrees, int thresholdDegrees) {
    super(nsActivity);
    this.nsActivity = nsActivity;
    this.targetRequestedOrientation = targetRequestedOrientation;
    this.targetOrientationDegrees = targetOrientationDegrees;
    this.thresholdDegrees = thresholdDegrees;
  }

  @Override
  public void onOrientationChanged(int orientation) {
    LOGD.d("onOrientationChanged(%d): target=%d", orientation, targetOrientationDegrees);
    // -1 indicates orientation unknown for this device
    if (orientation == -1) {
      return;
    }
    // Readings outside the band before arming are ignored, so a device that simply starts away
    // from the target never triggers the change.
    if (!watchForExit && withinThreshold(orientation)) {
      watchForExit = true;
    } else if (watchForExit && !withinThreshold(orientation)) {
      nsActivity.removeOrientationListener(this);
      LOGD.d("setting requested orientation to %d", targetRequestedOrientation);
      nsActivity.setRequestedOrientation(targetRequestedOrientation);
    }
  }

  private boolean withinThreshold(int orientation) {
    // A target of 0 wraps around: with the default threshold of 40, readings 320 to 359 and 0 to
    // 40 all count, whereas the plain difference below would reject 350.
    if (targetOrientationDegrees == 0
        && (orientation >= 360 - thresholdDegrees || orientation <= thresholdDegrees)) {
      return true;
    }

    if (Math.abs(targetOrientationDegrees - orientation) <= thresholdDegrees) {
      return true;
    }

    return false;
  }
}
