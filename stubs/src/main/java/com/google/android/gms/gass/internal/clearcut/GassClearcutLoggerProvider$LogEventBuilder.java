// Stand-in for the GASS Clearcut log event builder: there is no Clearcut back end here, so an event
// is dropped.
package com.google.android.gms.gass.internal.clearcut;

public class GassClearcutLoggerProvider$LogEventBuilder {
  private GassClearcutLoggerProvider$LogEventBuilder() {}

  public static void log$ar$objectUnboxing(byte[] event, int eventCode, int eventFlowId, GassClearcutLoggerProvider provider) {}
}
