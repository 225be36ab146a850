package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import java.util.Map;

/**
 * Provide access to an InAppPurchaseConversionEvent.
 */
public interface InAppPurchaseConversionEventProvider {

  /**
   * Construct a new InAppPurchaseConversionEvent from a post id and the given purchase details.
   */
  Trackable$ContextualAnalyticsEvent get(String postId, boolean isHouseAd,
      Map<String, String> dimensions, Map<String, Float> metrics);

}
