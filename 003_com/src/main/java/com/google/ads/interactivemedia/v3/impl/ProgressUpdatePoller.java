package com.google.ads.interactivemedia.v3.impl;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.List;

/** Periodically calls back registered listeners with progress information. */
abstract class ProgressUpdatePoller {

  private final long timeUpdateMs;
  private final Handler trackingHandler;
  /**
   * Copied before iteration in sendUpdatePeriodically, so a listener may add or remove listeners
   * from inside onUpdate.
   */
  private final List<ProgressUpdatePoller$ProgressUpdateListener> updateListeners =
      new ArrayList<>(1);

  public ProgressUpdatePoller(long timeUpdateMs) {
    this.timeUpdateMs = timeUpdateMs;
    // Main looper, so every update after the first runs on the main thread, whatever thread
    // started tracking.
    this.trackingHandler = new Handler(Looper.getMainLooper());
  }

  /** Queries progress from the player. */
  public abstract VideoProgressUpdate getProgress();

  /** Adds a listener which will get continuous progress updates. */
  public void addProgressUpdateListener(ProgressUpdatePoller$ProgressUpdateListener updateListener) {
    updateListeners.add(updateListener);
  }

  /** Removes a listener which was previously added. */
  public void removeProgressUpdateListener(
      ProgressUpdatePoller$ProgressUpdateListener updateListener) {
    updateListeners.remove(updateListener);
  }

  /* Starts polling the progress and notifying the listeners periodically. */
  public void startTracking() {
    // Stopping first keeps repeated starts from stacking parallel callback chains, which would
    // multiply the update rate.
    stopTracking();
    sendUpdatePeriodically();
  }

  /** Cancels any pending postDelayed updates. */
  public void stopTracking() {
    // A null token removes every pending callback and message on this private handler, which ends
    // the chain.
    trackingHandler.removeCallbacksAndMessages(null);
  }

  private void sendUpdatePeriodically() {
    List<ProgressUpdatePoller$ProgressUpdateListener> listeners = new ArrayList<>(updateListeners);
    // The first round runs synchronously on the thread that called startTracking.
    VideoProgressUpdate progress = getProgress();
    for (ProgressUpdatePoller$ProgressUpdateListener listener : listeners) {
      listener.onUpdate(progress);
    }

    // Rescheduled after notifying. With timeUpdateMs 200, rounds start about 200 ms plus callback
    // time apart.
    trackingHandler.postDelayed(this::sendUpdatePeriodically, timeUpdateMs);
  }
}
