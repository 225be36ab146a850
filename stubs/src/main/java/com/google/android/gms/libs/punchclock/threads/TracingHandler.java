// Stand-in for Play services' TracingHandler: a Handler (the tracing it adds is not kept).
package com.google.android.gms.libs.punchclock.threads;

import android.os.Handler;
import android.os.Looper;

public class TracingHandler extends Handler {
  public TracingHandler() {
    super();
  }

  public TracingHandler(Looper looper) {
    super(looper);
  }

  public TracingHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
}
