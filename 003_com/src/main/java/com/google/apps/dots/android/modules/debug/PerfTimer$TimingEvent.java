package com.google.apps.dots.android.modules.debug;

/** One ended timing event, as PerfTimer keeps it among its closed events: its key and timing. */
public final class PerfTimer$TimingEvent {
  public final PerfTimer$EventKey key;
  public final PerfTimer$TimingInfo timingInfo;

  public PerfTimer$TimingEvent(PerfTimer$EventKey key, PerfTimer$TimingInfo timingInfo) {
    this.key = key;
    this.timingInfo = timingInfo;
  }
}
