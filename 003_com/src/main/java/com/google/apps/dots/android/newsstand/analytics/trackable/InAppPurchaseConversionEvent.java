/*
 * Builds the Monetization analytics event for a completed in-app purchase or house-ad conversion
 * on an article. The post summary for postId is looked up twice, once for the screen name and once
 * for the event fields. The original edition summary supplies the app family id and store type.
 * Two editions are kept: the one given to the base class describes the purchase, while
 * readingEdition only feeds the ReadFrom pair. Custom dimensions and metrics are appended after
 * all the fixed fields.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;

/**
 * The event for when a user completes a successful in-app purchase or a house ad conversion.
 */
public class InAppPurchaseConversionEvent extends AnalyticsEditionEventBase {
  private final Edition readingEdition;
  private final String postId;
  private final int page;
  private final String fullDocId;
  private final boolean isHouseAd;
  private final Map<String, String> customDimensions;
  /**
   * Both maps must be non-null, because fillAnalyticsEvent iterates them without checking; metric
   * values may be null and are skipped there.
   */
  private final Map<String, Float> customMetrics;

  public InAppPurchaseConversionEvent(Edition readingEdition, Edition edition, String postId, int page,
      String fullDocId, boolean isHouseAd, Map<String, String> customDimensions,
      Map<String, Float> customMetrics) {
    super(edition);
    this.readingEdition = readingEdition;
    this.postId = postId;
    this.page = page;
    this.fullDocId = fullDocId;
    this.isHouseAd = isHouseAd;
    this.customDimensions = customDimensions;
    this.customMetrics = customMetrics;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isPublisherTracking) {
    builder
        .setCategory("Monetization");
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    DotsShared$PostSummary postSummary = getPostSummary(postId);
    String appName = postSummary.getAppName();
    String title = postSummary.getTitle();
    // Example: app name "Daily" and title "Hello" give "[Article] Daily - Hello".
    return new StringBuilder()
        .append("[Article] ")
        .append(appName).append(" - ")
        .append(title)
        .toString();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    DotsShared$PostSummary postSummary = getPostSummary(postId);
    EditionSummary editionSummary = getOriginalEditionSummary();
    // isHouseAd only picks the action text; every other field is filled the same way for both
    // kinds of conversion.
    String action = isHouseAd ? "House Ad Conversion" : "In-App Purchase";
    builder
        .setAction(action)
        .setLabel(fullDocId)
        .setPostId(postId)
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.sectionId_)
        .setAppId(postSummary.appId_)
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(editionSummary.appFamilySummary.appFamilyId_)
        .setAppFamilyName(postSummary.getAppFamilyName())
        .setPage(page)
        .setUserSubscriptionType(getSubscriptionType$ar$edu(originalEdition))
        .setStoreType(editionSummary.appFamilySummary.getStoreType());
    appendNameValuePair(builder, "ReadFrom",
        AnalyticsFormatter.getReadFromString(readingEdition, asyncToken));
    appendNameValuePair(builder,
        "TranslatedLanguage", getTranslatedLanguage());

    // Dimensions are appended with no filtering, in the map's iteration order, after the ReadFrom
    // and TranslatedLanguage pairs.
    for (Map.Entry<String, String> entry : customDimensions.entrySet()) {
      appendNameValuePair(builder, entry.getKey(), entry.getValue());
    }
    for (Map.Entry<String, Float> entry : customMetrics.entrySet()) {
      // Null metric values are skipped, such as those NSAnalyticsParams.parseMetrics produces for
      // text that isn't a number.
      if (entry.getValue() != null) {
        appendMetric(builder, entry.getKey(), entry.getValue());
      }
    }
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.IN_APP_PURCHASE_SUCCESS).inCurrentSession();
  }
}
