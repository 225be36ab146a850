// Stand-in for Play services measurement's receiver hooks: what a measurement broadcast receiver
// lends the shared receiver logic (starting the measurement service, going asynchronous).
package com.google.android.gms.measurement.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverUtil$MeasurementReceiver {
  void doStartService(Context context, Intent intent);

  BroadcastReceiver.PendingResult doGoAsync();
}
