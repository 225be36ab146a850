// Stand-in for Play services measurement's log formatting (names are shown as they are).
package com.google.android.gms.measurement.internal;

public final class LogFormatUtils {
  public String formatEventName(String name) {
    return name;
  }
}
