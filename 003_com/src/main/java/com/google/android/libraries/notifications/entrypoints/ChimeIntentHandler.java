package com.google.android.libraries.notifications.entrypoints;

import android.content.Intent;
import android.os.Process;
import com.google.android.libraries.notifications.Timeout;

/** Handles the intents a {@link ChimeBroadcastReceiver} receives, off the main thread. */
public interface ChimeIntentHandler {
  /** Whether the intent is one to handle. */
  boolean validate(Intent intent);

  /** Handles the intent on the calling thread, within the timeout. */
  void runInBackground(Intent intent, Timeout timeout);

  default int getThreadPriority(Intent intent) {
    return Process.THREAD_PRIORITY_BACKGROUND;
  }
}
