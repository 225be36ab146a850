/*
 * When a NetworkTracker is present, passes its current capabilities and the VPN start and finish
 * times to a reflectively invoked static method. It parses the returned String with
 * NetworkSignalInfo, then writes the network type and up to two VPN timing fields into the signals
 * builder. With a null tracker, nothing is invoked or written.
 */
package com.google.android.ads.tasks;

import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals;
import com.google.ads.afma.proto2api.AfmaSignals$AFMASignals$Builder;
import com.google.android.ads.NetworkSignalInfo;
import com.google.android.ads.NetworkTracker;
import com.google.android.ads.TaskContext;

import java.lang.reflect.InvocationTargetException;

/** A task that gets network signals. */
public final class GetNetworkSignalTask extends SignalTask {
  /**
   * May be null; checked at the start of each run.
   */
  private final NetworkTracker networkTracker;
  /**
   * VPN start and finish times from the caller, forwarded unchanged to the collecting method.
   */
  private final long vpnStart;
  private final long vpnFinish;

  public GetNetworkSignalTask(TaskContext taskContext, AfmaSignals$AFMASignals$Builder signalsPb, int bitNum,
      NetworkTracker networkTracker, long vpnStart, long vpnFinish) {
    super(taskContext,
        "Q2alXHIIp2vvtZN4ZNw4W3dXvS5FZxkSx8F3noC2XP6gq0/XB0ulYQV32h8ZSW0i",
        "bHzouddPHTqhUNsOeni/FRK++KVVMe5yU+yUqilZ/gg=", signalsPb, bitNum, 11);
    this.networkTracker = networkTracker;
    this.vpnStart = vpnStart;
    this.vpnFinish = vpnFinish;
  }

  @Override
  protected void collectAndPopulateSignal() throws IllegalAccessException, InvocationTargetException {
    if (networkTracker != null) {

      Object networkSignalString = signalCollectingMethod.invoke(null, networkTracker.currentCapabilities,
          vpnStart, vpnFinish);

      // Parsing happens before taking the builder's lock, so a slow or failing parse does not hold
      // it.
      NetworkSignalInfo networkSignalInfo =
          new NetworkSignalInfo((String) networkSignalString);

      synchronized (signalsPb) {
        signalsPb.copyOnWrite();
        AfmaSignals$AFMASignals signals = (AfmaSignals$AFMASignals) signalsPb.instance;
        signals.bitField0_ |= 0x400;
        // The network type is widened to long. netSignal_ and bit 0x400 are written on every run
        // that has a tracker and parses successfully.
        signals.netSignal_ = (long) networkSignalInfo.networkType;

        // A negative vpnOn counts as absent and leaves timeSinceVpnOnMs_ and its bit 0x800 unset;
        // 0 is written like any other value.
        if (networkSignalInfo.vpnOn >= 0) {
          signalsPb.copyOnWrite();
          AfmaSignals$AFMASignals vpnOnSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
          vpnOnSignals.bitField2_ |= 0x800;
          vpnOnSignals.timeSinceVpnOnMs_ = networkSignalInfo.vpnOn;
        }

        // The same rule applies to vpnOff. For example, -1 skips the field, while 250 sets
        // adeventToVpnOffMs_ to 250 along with bit 0x1000.
        if (networkSignalInfo.vpnOff >= 0) {
          signalsPb.copyOnWrite();
          AfmaSignals$AFMASignals vpnOffSignals = (AfmaSignals$AFMASignals) signalsPb.instance;
          vpnOffSignals.bitField2_ |= 0x1000;
          vpnOffSignals.adeventToVpnOffMs_ = networkSignalInfo.vpnOff;
        }
      }
    }
  }
}
