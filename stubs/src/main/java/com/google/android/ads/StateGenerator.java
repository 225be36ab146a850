// Stand-in for the ads SDK's VM state generator: it holds the view and stack trace trackers; the
// common state it hands a loaded signal program starts empty (no program runs here).
package com.google.android.ads;

import com.google.android.gms.gass.AdShield2Options;
import com.google.android.gms.gass.ImmutableAsyncSignals;
import com.google.android.gms.gass.internal.VmStateGenerator;
import java.util.HashMap;
import java.util.Map;

public class StateGenerator implements VmStateGenerator {
  public final ViewTracker viewTracker;
  public final StackTraceTracker stackTraceTracker;

  public StateGenerator(AdShield2Options options, ImmutableAsyncSignals asyncSignals, ViewTracker viewTracker, StateGenerator$UserPresentReceiver userPresentReceiver, NetworkTracker networkTracker, VpnTracker vpnTracker, TimeTracker timeTracker, StackTraceTracker stackTraceTracker) {
    this.viewTracker = viewTracker;
    this.stackTraceTracker = stackTraceTracker;
  }

  public Map<String, Object> getCommonState() {
    return new HashMap<>();
  }
}
