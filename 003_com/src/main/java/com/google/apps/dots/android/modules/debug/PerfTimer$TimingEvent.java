package com.google.apps.dots.android.modules.debug;

/** One ended timing event, as PerfTimer keeps it among its closed events (it records nothing more). */
public final class PerfTimer$TimingEvent {
  public PerfTimer$TimingEvent() {}
}
