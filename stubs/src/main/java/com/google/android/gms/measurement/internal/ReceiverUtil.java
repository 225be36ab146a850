// Stand-in for Play services measurement's shared receiver logic: an install referrer broadcast
// would hand its referrer to the measurement engine, which is not in this program (an analytics
// back end), so the referrer is logged and dropped; any other broadcast is ignored.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ReceiverUtil {
  static final String TAG = "FA";
  static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

  private final ReceiverUtil$MeasurementReceiver receiver;

  public ReceiverUtil(ReceiverUtil$MeasurementReceiver receiver) {
    this.receiver = receiver;
  }

  public void onReceive(Context context, Intent intent) {
    if (intent == null) {
      Log.w(TAG, "Receiver called with null intent");
      return;
    }
    if (!ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
      Log.w(TAG, "Receiver called with unexpected action: " + intent.getAction());
      return;
    }
    String referrer = intent.getStringExtra("referrer");
    if (referrer == null) {
      Log.i(TAG, "Install referrer extras are null");
      return;
    }
    Log.i(TAG, "Install referrer dropped, no measurement engine: " + referrer);
  }
}
