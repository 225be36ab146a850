package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.Result;
import com.google.android.libraries.notifications.scheduled.ChimeTask;

/**
 * The scheduled sending of a preference write. Nothing in the program writes notification
 * preferences (it holds no preferences API that would keep a write for this job), so a run finds
 * none to send and ends.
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

  /** No preference write is ever kept for this job: nothing to send. */
  @Override
  public Result handleTask(Bundle extras) {
    return Result.SUCCESS;
  }
}
