package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.impl.data.TimeUpdateData;
import com.google.ads.interactivemedia.v3.impl.util.Clock;
import com.google.ads.interactivemedia.v3.impl.util.SystemClock;

import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Listens to {@link VideoProgressUpdate}s and forwards the content video time and duration to an
 * adloader if a content video is playing. Updates without a usable duration are filtered out.
 * We always send a message at each known cuepoint. Other than that, time updates
 * are limited by {@link #MIN_TIME_BETWEEN_MESSAGES_MS} to avoid spamming the adloader.
 */
final class ContentProgressUpdateListener implements ProgressUpdatePoller$ProgressUpdateListener {

  private final Clock clock;
  private final JavaScriptWebView$JavaScriptMsgSender msgSender;
  private final String sessionId;

  /* Minimum time between messages to the adloader. */
  private static final long MIN_TIME_BETWEEN_MESSAGES_MS = 1000;

  /**
   * Cuepoints where ads are scheduled. We guarantee a message with the content time and duration is
   * sent to the adloader at these times.
   */
  private final SortedSet<Long> adCuePointsMs;

  private long lastMessageSent = 0L;

  private VideoProgressUpdate lastTimeUpdate =
      new VideoProgressUpdate(/* currentTimeMs= */ 0, /* durationMs= */ 0);

  public ContentProgressUpdateListener(
      JavaScriptWebView$JavaScriptMsgSender msgSender, SortedSet<Float> adCuePoints,
      String sessionId) {
    this(msgSender, adCuePoints, sessionId, new SystemClock());
  }

  public ContentProgressUpdateListener(
      JavaScriptWebView$JavaScriptMsgSender msgSender,
      SortedSet<Float> adCuePoints,
      String sessionId,
      Clock clock) {
    this.adCuePointsMs = convertAdCuePointsToMs(adCuePoints);
    this.clock = clock;
    this.msgSender = msgSender;
    this.sessionId = sessionId;
  }

  /**
   * Null entries are dropped, and seconds that floor to the same millisecond collapse into one
   * entry, e.g. 10.0001 and 10.0004 both become 10000.
   */
  private static SortedSet<Long> convertAdCuePointsToMs(SortedSet<Float> adCuePoints) {
    SortedSet<Long> result = new TreeSet<Long>();

    for (Float timeSeconds : adCuePoints) {

      if (timeSeconds != null) {
        result.add(secondsToMillis(timeSeconds));
      }
    }

    return result;
  }

  /**
   * subSet is half-open [low, high) and works in either direction, so seeking backwards still
   * counts cues. E.g. last 9000, current 10200, cue 10000 is in range.
   */
  private SortedSet<Long> cuePointsInRange(long lastTimeMs, long currentTimeMs) {
    return (lastTimeMs < currentTimeMs)
        ? adCuePointsMs.subSet(lastTimeMs, currentTimeMs)
        : adCuePointsMs.subSet(currentTimeMs, lastTimeMs);
  }

  private boolean hasCrossedCuepoint(VideoProgressUpdate currentTime) {
    return !cuePointsInRange(lastTimeUpdate.getCurrentTimeMs(), currentTime.getCurrentTimeMs())
            .isEmpty()
        || adCuePointsMs.contains(currentTime.getCurrentTimeMs());
  }

  private boolean hasRecentUpdate() {
    // Since lastMessageSent starts at 0, the first update passes this throttle once the clock
    // reads 1000 or more.
    return clock.getCurrentTimeMillis() - lastMessageSent < MIN_TIME_BETWEEN_MESSAGES_MS;
  }

  private static long secondsToMillis(float seconds) {
    // Floors toward negative infinity, e.g. 1.2345 s becomes 1234 ms.
    return (long) (Math.floor(seconds * 1000));
  }

  private void sendMessage(VideoProgressUpdate timeData) {
    // Both fields change only when a message is sent, so cue crossing is measured from the last
    // sent position rather than the last polled one.
    lastMessageSent = clock.getCurrentTimeMillis();
    lastTimeUpdate = timeData;
    JavaScriptMessage jsMessage = new JavaScriptMessage(
        JavaScriptMessage$MsgChannel.contentTimeUpdate,
        JavaScriptMessage$MsgType.contentTimeUpdate,
        sessionId,
        TimeUpdateData.create(timeData));

    msgSender.sendJavaScriptMsg(jsMessage);
  }

  @Override
  public void onUpdate(VideoProgressUpdate videoProgressUpdate) {

    // No update, or unknown duration can't be acted upon.
    if (videoProgressUpdate == null || (videoProgressUpdate.getDurationMs() < 0)) {
      // A duration of zero passes; only negative durations are dropped.
      return;
    }

    // Don't trigger a message for equal values to last message.
    if (videoProgressUpdate.equals(lastTimeUpdate)) {
      return;
    }

    if (hasCrossedCuepoint(videoProgressUpdate) || !hasRecentUpdate()) {
      sendMessage(videoProgressUpdate);
    }
  }
}
