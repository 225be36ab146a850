// Stand-in for androidx's EngagementSignalsCallback: the user's engagement with a Custom Tab.
package androidx.browser.customtabs;

import android.os.Bundle;

public interface EngagementSignalsCallback {
  default void onVerticalScrollEvent(boolean isDirectionUp, Bundle extras) {}

  default void onGreatestScrollPercentageIncreased(int scrollPercentage, Bundle extras) {}

  default void onSessionEnded(boolean didUserInteract, Bundle extras) {}
}
