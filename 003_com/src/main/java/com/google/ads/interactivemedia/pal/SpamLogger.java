/*
 * Reports ad spam signal events to Gen204Logger under a fixed logger id and event id. Each report
 * is a four-entry string map holding the device type number, the event type number, the correlator
 * given at construction and the signal text.
 */
package com.google.ads.interactivemedia.pal;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.google.protos.logs.proto.ads.spam.AsyncSpamSignalsProto$DeviceType;
import com.google.protos.logs.proto.ads.spam.AsyncSpamSignalsProto$EventType;

/** Logs gen204 events (event id 116) for ad spam signals. */
public class SpamLogger {

  private static final int EVENT_ID = 116;
  private static final AsyncSpamSignalsProto$DeviceType DEVICE_TYPE = AsyncSpamSignalsProto$DeviceType.ANDROID;
  @VisibleForTesting static final String LOGGER_ID = "asscs";

  private final Gen204Logger gen204Logger;
  private final String spamCorrelator;

  /**
   * Enum representing the keys for gen204 event data.
   *
   * <p>The keys represent the query parameters used in the gen204 request.
   */
  @VisibleForTesting
  enum Keys {
    /**
     * These strings become query parameter names in the gen204 request, so renaming one changes
     * what the receiver sees.
     */
    DEVICE_TYPE("dt"),
    EVENT_TYPE("et"),
    SPAM_CORRELATOR("asscs_correlator"),
    SPAM_SIGNAL("ms");

    private final String key;

    Keys(String key) {
      this.key = key;
    }

    public String getKey() {
      return key;
    }
  }

  /**
   * This is the four-character text "null", not a null reference, so the signal key always has a
   * value in the map.
   */
  @VisibleForTesting static final String SPAM_SIGNAL_DEFAULT = "null";

  public SpamLogger(Gen204Logger gen204Logger, String spamCorrelator) {
    this.gen204Logger = gen204Logger;
    this.spamCorrelator = spamCorrelator;
  }

  /** Reports the event to {@link Gen204Logger}. */
  public void reportEvent(AsyncSpamSignalsProto$EventType eventType, String spamSignal) {
    // Construct event data.
    ImmutableMap.Builder<String, String> eventData = ImmutableMap.builder();
    // buildOrThrow throws on duplicate keys, so each key must be put exactly once, and a null
    // spamCorrelator would make the builder throw NullPointerException.
    eventData
        .put(Keys.DEVICE_TYPE.getKey(), String.valueOf(DEVICE_TYPE.getNumber()))
        .put(Keys.EVENT_TYPE.getKey(), String.valueOf(eventType.getNumber()))
        .put(Keys.SPAM_CORRELATOR.getKey(), spamCorrelator);

    // This replacement is needed because ImmutableMap.Builder rejects null values.
    if (spamSignal == null) {
      spamSignal = SPAM_SIGNAL_DEFAULT;
    }

    eventData.put(Keys.SPAM_SIGNAL.getKey(), spamSignal);

    gen204Logger.reportEvent(LOGGER_ID, String.valueOf(EVENT_ID), eventData.buildOrThrow());
  }
}
