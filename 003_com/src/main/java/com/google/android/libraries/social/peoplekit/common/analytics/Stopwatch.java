package com.google.android.libraries.social.peoplekit.common.analytics;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * A stopwatch that can be used to measure the elapsed time of an operation.
 *
 * <p>Times are taken from {@link SystemClock#elapsedRealtimeNanos()}.
 */
public final class Stopwatch implements Parcelable {
  public boolean isRunning = false;
  /**
   * Both timestamps are microseconds of SystemClock elapsed realtime. That clock keeps counting
   * through deep sleep and is not moved by wall-clock changes.
   */
  long lastStartTime = 0;
  /**
   * This holds only the total of finished runs. The open run is added on demand in getElapsedTime.
   */
  long previouslyAccumulatedTime = 0;

  public Stopwatch() {}

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order (running flag, start time, accumulated time) must match the read order in
    // the Parcel constructor.
    dest.writeByte(isRunning ? (byte) 1 : (byte) 0);
    dest.writeLong(lastStartTime);
    dest.writeLong(previouslyAccumulatedTime);
  }

  public Stopwatch(Parcel source) {
    isRunning = source.readInt() == 1;
    lastStartTime = source.readLong();
    previouslyAccumulatedTime = source.readLong();
  }

  /**
   * The conversion truncates, so any sub-microsecond remainder is dropped.
   */
  private static final long getElapsedRealTimeMicros() {
    return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
  }

  /** Clears the stopwatch and stops running. */
  public final void reset$ar$ds$6379e05b_0() {
    isRunning = false;
    lastStartTime = 0;
    previouslyAccumulatedTime = 0;
  }

  /** Starts the stopwatch running. Has no effect if the stopwatch is already running. */
  public final void start$ar$ds$72e4328b_0() {
    // Ignoring a second start keeps lastStartTime, so the current run is not cut short.
    if (isRunning) return;
    lastStartTime = getElapsedRealTimeMicros();
    isRunning = true;
  }

  /** Stops the stopwatch. Has no effect if the stopwatch is already stopped. */
  public final void stop$ar$ds() {
    if (!isRunning) return;
    // save elapsed time so far
    previouslyAccumulatedTime += getElapsedRealTimeMicros() - lastStartTime;
    isRunning = false;
  }

  /** Returns the elapsed time in microseconds. */
  public final long getElapsedTime() {
    long elapsedTime = previouslyAccumulatedTime;
    if (isRunning) {
      // The open run is included without stopping. For example, with 500 accumulated, a start at
      // 1000 and now at 1300, the result is 800.
      elapsedTime += getElapsedRealTimeMicros() - lastStartTime;
    }
    return elapsedTime;
  }

  public static final Parcelable.Creator<Stopwatch> CREATOR =
      new StopwatchCreator();
}
