// Stand-in for streamz (a metrics back end): a distribution metric that keeps its values.
package com.google.android.libraries.streamz;

import java.util.ArrayList;
import java.util.List;

public final class EventMetric {
  public final String name;
  final List<Object[]> events = new ArrayList<>();

  EventMetric(String name) {
    this.name = name;
  }

  public void disableArgChecking() {}

  public void record(long value, Object... fieldValues) {
    record((double) value, fieldValues);
  }

  public synchronized void record(double value, Object... fieldValues) {
    Object[] event = new Object[fieldValues.length + 1];
    event[0] = value;
    System.arraycopy(fieldValues, 0, event, 1, fieldValues.length);
    events.add(event);
  }
}
