package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.scheduled.ChimeTask;

/**
 * Stand-in for the notifications library's SetUserPreferenceHandler, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class SetUserPreferenceHandler implements ChimeTask {
  /** The job's key: the name the app component's job map holds it under. */
  @Override
  public String getKey() {
    return "CHIME_SET_USER_PREFERENCE";
  }

  @Override
  public long getPeriodMs() {
    return 0;
  }

  /** A scheduled RPC runs once. */
  @Override
  public boolean isPeriodic() {
    return false;
  }

  /** The library's RPC work (the stored task data sent to the server) is not held by this stand-in: nothing to do. */
  @Override
  public Result handleTask(Bundle extras) {
    return Result.SUCCESS;
  }
}
