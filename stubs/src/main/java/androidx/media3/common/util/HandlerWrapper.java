// Stand-in for media3's HandlerWrapper: a handler on a looper, the members this program calls.
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerWrapper {
  private final Handler handler;

  public HandlerWrapper(Looper looper, Handler.Callback callback) {
    handler = new Handler(looper, callback);
  }

  public Message obtainMessage(int what, Object obj) {
    return handler.obtainMessage(what, obj);
  }

  public boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  public void removeCallbacksAndMessages() {
    handler.removeCallbacksAndMessages(null);
  }
}
