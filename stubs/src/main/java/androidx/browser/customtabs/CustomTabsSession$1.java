// Stand-in for androidx's CustomTabsSession engagement callback (the anonymous class the program
// names CustomTabsSession$1): the binder a browser calls back with engagement signals, handed to
// an EngagementSignalsCallback on the main thread.
package androidx.browser.customtabs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.IEngagementSignalsCallback;

public class CustomTabsSession$1 extends IEngagementSignalsCallback.Stub {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final EngagementSignalsCallback callback;

  public CustomTabsSession$1(EngagementSignalsCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) {
    handler.post(() -> callback.onVerticalScrollEvent(isDirectionUp, extras));
  }

  @Override
  public void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {
    handler.post(() -> callback.onGreatestScrollPercentageIncreased(scrollPercentage, extras));
  }

  @Override
  public void onSessionEnded(boolean didUserInteract, Bundle extras) {
    handler.post(() -> callback.onSessionEnded(didUserInteract, extras));
  }
}
