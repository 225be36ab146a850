// Stand-in for androidx's CustomTabsCallback: what the app hears of a Custom Tab's navigation.
package androidx.browser.customtabs;

import android.os.Bundle;

/**
 * Navigation event codes and empty hooks a subclass overrides to hear of tab events.
 */
public class CustomTabsCallback {
  public static final int NAVIGATION_STARTED = 1;
  public static final int NAVIGATION_FINISHED = 2;
  public static final int NAVIGATION_FAILED = 3;
  public static final int NAVIGATION_ABORTED = 4;
  public static final int TAB_SHOWN = 5;
  public static final int TAB_HIDDEN = 6;

  public CustomTabsCallback() {}

  public void onNavigationEvent(int navigationEvent, Bundle extras) {}

  public void extraCallback(String callbackName, Bundle args) {}

  public void onMessageChannelReady(Bundle extras) {}

  public void onPostMessage(String message, Bundle extras) {}
}
