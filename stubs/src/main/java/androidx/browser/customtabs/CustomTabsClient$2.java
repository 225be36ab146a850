// Stand-in for androidx's CustomTabsClient session callback (the anonymous class the program names
// CustomTabsClient$2): the binder a browser calls back, handing each event to a CustomTabsCallback
// on the main thread.
package androidx.browser.customtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

public class CustomTabsClient$2 extends ICustomTabsCallback.Stub {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final CustomTabsCallback callback;

  public CustomTabsClient$2(CustomTabsCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onNavigationEvent(int navigationEvent, Bundle extras) {
    if (callback != null) {
      handler.post(() -> callback.onNavigationEvent(navigationEvent, extras));
    }
  }

  @Override
  public void extraCallback(String callbackName, Bundle args) {
    if (callback != null) {
      handler.post(() -> callback.extraCallback(callbackName, args));
    }
  }

  @Override
  public void onMessageChannelReady(Bundle extras) {
    if (callback != null) {
      handler.post(() -> callback.onMessageChannelReady(extras));
    }
  }

  @Override
  public void onPostMessage(String message, Bundle extras) {
    if (callback != null) {
      handler.post(() -> callback.onPostMessage(message, extras));
    }
  }
}
