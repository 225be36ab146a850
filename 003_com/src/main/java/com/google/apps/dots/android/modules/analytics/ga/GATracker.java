/*
 * Sends analytics events to Google Analytics, building a fresh Tracker keyed by the account id on
 * each trackEvent call and tagging it with app name, version, language and screen name. A call
 * with a category or action sends an event hit, first sending a screen view when the screen
 * differs from the last one recorded for that account; otherwise it sends only a screen view. Both
 * hit kinds pass through addCustomDimensions, which turns set proto fields and named extra data
 * into numbered custom dimensions and metrics. The per-account last-screen map is the only state
 * kept between calls, and only sendAppScreenView writes it.
 */
package com.google.apps.dots.android.modules.analytics.ga;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.analytics.AnalyticsEnvironment;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$SubscriptionType;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$SubscriptionType;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.ImmutableMap$Builder;
public class GATracker implements NSTracker {

  private static final Logd LOGD = Logd.get(GATracker.class);
  private final GoogleAnalytics gaTrackerManager;
  private final String appVersion;
  private final String appName;
  /**
   * Last screen name sent as a screen view, keyed by account id; trackEvent compares against it to
   * avoid repeating a screen view before each event on the same screen.
   */
  private final Map lastScreenNameTrackedMap = new HashMap();

  /**
   * Maps names in an event's additionalData to custom dimension indices; pairs whose name is
   * absent here are not sent.
   */
  private static final ImmutableMap NAME_TO_CUSTOM_DIMENSION_INDEX;
  static {
    ImmutableMap$Builder builder = new ImmutableMap$Builder();
    builder.put$ar$ds$de9b9d28_0("ReadFrom", 15);
    builder.put$ar$ds$de9b9d28_0("AmpVersionOfArticle", 19);
    builder.put$ar$ds$de9b9d28_0("MiniMode", 26);
    builder.put$ar$ds$de9b9d28_0("SettingsWidgetInstalled", 29);
    builder.put$ar$ds$de9b9d28_0("DocType", 33);
    builder.put$ar$ds$de9b9d28_0("OfferType", 34);
    builder.put$ar$ds$de9b9d28_0("OfferCurrencyCode", 35);
    builder.put$ar$ds$de9b9d28_0("ItemsAccepted", 39);
    builder.put$ar$ds$de9b9d28_0("ItemsRejected", 40);
    builder.put$ar$ds$de9b9d28_0("ItemsTotal", 41);
    builder.put$ar$ds$de9b9d28_0("ReadFromAppId", 42);
    builder.put$ar$ds$de9b9d28_0("WebArticleEvent", 43);
    builder.put$ar$ds$de9b9d28_0("ErrorDescription", 44);
    builder.put$ar$ds$de9b9d28_0("ErrorCode", 45);
    builder.put$ar$ds$de9b9d28_0("SuggestedEditionsId", 46);
    builder.put$ar$ds$de9b9d28_0("SuggestedEditionsTitle", 47);
    builder.put$ar$ds$de9b9d28_0("PostClusterTitle", 48);
    builder.put$ar$ds$de9b9d28_0("PostClusterType", 49);
    builder.put$ar$ds$de9b9d28_0("CardType", 50);
    builder.put$ar$ds$de9b9d28_0("NumberMeteredArticlesRemaining", 53);
    builder.put$ar$ds$de9b9d28_0("ClusterAppFamilyId", 54);
    builder.put$ar$ds$de9b9d28_0("ClusterAppId", 55);
    builder.put$ar$ds$de9b9d28_0("ClusterEntityId", 56);
    builder.put$ar$ds$de9b9d28_0("ClusterItemName", 57);
    builder.put$ar$ds$de9b9d28_0("ClientBuild", 58);
    builder.put$ar$ds$de9b9d28_0("MeteredReadingType", 61);
    builder.put$ar$ds$de9b9d28_0("OfferCardType", 62);
    builder.put$ar$ds$de9b9d28_0("EditionCarouselType", 69);
    builder.put$ar$ds$de9b9d28_0("OfferStyle", 70);
    builder.put$ar$ds$de9b9d28_0("ErrorStatusCode", 72);
    builder.put$ar$ds$de9b9d28_0("PushMessageNotificationId", 73);
    builder.put$ar$ds$de9b9d28_0("AmpUrl", 75);
    builder.put$ar$ds$de9b9d28_0("PushMessageId", 76);
    builder.put$ar$ds$de9b9d28_0("PushMessageType", 77);
    builder.put$ar$ds$de9b9d28_0("PushMessageReceiveError", 78);
    builder.put$ar$ds$de9b9d28_0("PushMessageValidationError", 79);
    builder.put$ar$ds$de9b9d28_0("ModifiedTo", 80);
    builder.put$ar$ds$de9b9d28_0("PushMessageNotificationPreference", 81);
    builder.put$ar$ds$de9b9d28_0("PushMessageNotificationDropCause", 82);
    builder.put$ar$ds$de9b9d28_0("PushMessageNotificationButtonAnalyticsId", 83);
    builder.put$ar$ds$de9b9d28_0("ActionInfoCardButtonId", 84);
    builder.put$ar$ds$de9b9d28_0("ActionInfoCardId", 85);
    builder.put$ar$ds$de9b9d28_0("CarouselPromotionId", 86);
    builder.put$ar$ds$de9b9d28_0("ClientPlatform", 89);
    builder.put$ar$ds$de9b9d28_0("TranslatedLanguage", 90);
    builder.put$ar$ds$de9b9d28_0("LiteMode", 91);
    builder.put$ar$ds$de9b9d28_0("Interaction duration", 91);
    // buildOrThrow fails class initialization if any name is added twice, so each key must appear
    // once; indices may repeat.
    NAME_TO_CUSTOM_DIMENSION_INDEX = builder.buildOrThrow();
  }

  /**
   * Maps names in an event's additionalMetrics to custom metric indices; unlisted metrics are
   * dropped.
   */
  private static final ImmutableMap NAME_TO_CUSTOM_METRIC_INDEX;
  static {
    ImmutableMap$Builder builder = new ImmutableMap$Builder();
    builder.put$ar$ds$de9b9d28_0("OfferPrice", 1);
    NAME_TO_CUSTOM_METRIC_INDEX = builder.buildOrThrow();
  }

  /**
   * App name and version are read once here and stamped onto every tracker built later in
   * trackEvent.
   */
  public GATracker(Context context, GoogleAnalytics gaTrackerManager, AppMetadata appMetadata) {
    this.gaTrackerManager = gaTrackerManager;
    appName = appMetadata.appName;
    appVersion = VersionUtil.getVersionName(context);
  }

  /**
   * Records the screen before sending, so a later event on the same screen for this account skips
   * its extra screen view; fromEvent changes only the log text.
   */
  private final void sendAppScreenView(
      DotsShared$AnalyticsEvent event, Tracker tracker, String accountId,
      String appScreen, boolean fromEvent) {
    LOGD.di(true != fromEvent ? "VIEW to %s, %s" : "VIEW FROM EVENT to %s, %s", accountId, appScreen);
    lastScreenNameTrackedMap.put(accountId, appScreen);
    HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
    screenViewBuilder.setNonInteraction$ar$ds(event.isNonInteraction_);

    NSHitBuilderWrapper hitBuilder = new NSHitBuilderWrapper(screenViewBuilder);
    addCustomDimensions(event, hitBuilder);
    tracker.send(hitBuilder.build());
  }

  /**
   * Each bit in bitField0_ marks a field as set; an unset field adds no dimension. Ids and names
   * go in pairs: ids at indices 1 to 4, the matching names at 5 to 8.
   */
  private static final void addCustomDimensions(
      DotsShared$AnalyticsEvent event, NSHitBuilderWrapper builder) {
    if ((event.bitField0_ & 0x100) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(1, event.appFamilyId_);
      builder.setCustomDimension$ar$ds$dcf4827_0(5, event.appFamilyName_);
    }
    if ((event.bitField0_ & 0x400) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(2, event.appId_);
      builder.setCustomDimension$ar$ds$dcf4827_0(6, event.appName_);
    }
    if ((event.bitField0_ & 0x1000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(3, event.sectionId_);
      builder.setCustomDimension$ar$ds$dcf4827_0(7, event.sectionName_);
    }
    if ((event.bitField0_ & 0x4000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(4, event.postId_);
      builder.setCustomDimension$ar$ds$dcf4827_0(8, event.postTitle_);
    }
    if ((event.bitField0_ & 0x10000) != 0) {
      // Page, offline flag, store type and non-interaction flag are sent as decimal or
      // "true"/"false" strings.
      builder.setCustomDimension$ar$ds$dcf4827_0(9, String.valueOf(event.page_));
    }
    if ((event.bitField0_ & 0x80000) != 0) {
      int subscriptionTypeValue =
          DotsShared$AnalyticsEvent$SubscriptionType.forNumber$ar$edu$9221eb7f_0(event.userSubscriptionType_);
      // A subscription type number of 0 is looked up as 1. Every resulting number must match a
      // ProtoEnum$SubscriptionType constant, or matchingType stays null at the next dereference.
      if (subscriptionTypeValue == 0) {
        subscriptionTypeValue = 1;
      }
      ProtoEnum$SubscriptionType [] values = ProtoEnum$SubscriptionType.values();
      int count = values.length;
      ProtoEnum$SubscriptionType matchingType = null;
      for (int typeIndex = 0; typeIndex < count; typeIndex++) {
        ProtoEnum$SubscriptionType thisType = values[typeIndex];
        if (thisType.subscriptionTypeValue$ar$edu == subscriptionTypeValue) {
          matchingType = thisType;
          break;
        }
      }
      builder.setCustomDimension$ar$ds$dcf4827_0(10, matchingType.subscriptionType);
    }
    if ((event.bitField0_ & 0x100000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(11, String.valueOf(event.isOffline_));
    }
    if ((event.bitField0_ & 0x20000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(13, String.valueOf(event.storeType_));
    }
    if ((event.bitField0_ & 0x400000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(87, event.experiments_);
    }
    if ((event.bitField0_ & 0x1000000) != 0) {
      builder.setCustomDimension$ar$ds$dcf4827_0(88, String.valueOf(event.isNonInteraction_));
    }

    Iterator iterator;
    // Only names found in NAME_TO_CUSTOM_DIMENSION_INDEX are sent, each at its mapped index.
    for (iterator = event.additionalData_.iterator(); iterator.hasNext(); ) {
      DotsShared$AnalyticsEvent$NameValuePair n2v = (DotsShared$AnalyticsEvent$NameValuePair) iterator.next();
      Integer index = (Integer) NAME_TO_CUSTOM_DIMENSION_INDEX.get(n2v.name_);
      if (index != null) {
        builder.setCustomDimension$ar$ds$dcf4827_0(index, n2v.value_);
        LOGD.d("Custom dimension send with previous event -- [%s :: %s]", n2v.name_, n2v.value_);
      }
    }

    for (iterator = event.additionalMetrics_.iterator(); iterator.hasNext(); ) {
      DotsShared$AnalyticsEvent$Metric metric = (DotsShared$AnalyticsEvent$Metric) iterator.next();
      Integer index = (Integer) NAME_TO_CUSTOM_METRIC_INDEX.get(metric.name_);
      if (index != null) {
        // The metric goes to the screen view builder if there is one, otherwise to the event builder.
        HitBuilders.HitBuilder screenViewBuilder = builder.screenViewBuilder;
        if (screenViewBuilder != null) {
          screenViewBuilder.setCustomMetric$ar$ds(index, metric.value_);
        } else {
          HitBuilders.HitBuilder eventBuilder = builder.eventBuilder;
          if (eventBuilder != null) {
            eventBuilder.setCustomMetric$ar$ds(index, metric.value_);
          }
        }
      }
    }
  }

  @Override
  public final boolean isEligible$ar$ds(Trackable trackable) {
    // Log everything to GA
    return true;
  }

  /**
   * Because this returns true, trackEvent uses a non-empty publisher screen override whenever its
   * bit is set.
   */
  public boolean isPublisherTracker() {
    return true;
  }

  @Override
  public void trackEvent$ar$ds(Account account, String accountId, DotsShared$AnalyticsEvent event) {
    // We short circuit if no account ID is given.
    if (Platform.stringIsNullOrEmpty(accountId)) {
      LOGD.d("trackEvent() - no account id");
      return;
    }
    // Tracker creation and initialization run while holding a lock on the shared GoogleAnalytics
    // instance; the account id becomes the tracking id.
    AnalyticsEnvironment analyticsEnvironment = gaTrackerManager;
    Tracker tracker;
    synchronized (analyticsEnvironment) {
      tracker = new Tracker(analyticsEnvironment.context, accountId);
      tracker.initialize();
    }
    // Measurement parameters: "&an" app name, "&av" app version, "&ul" user language, "&cd" screen
    // name.
    tracker.set("&an", appName);
    tracker.set("&av", appVersion);
    // The language comes from the current account's preferences, not from the account passed in.
    tracker.set("&ul", NSInject.get(Preferences.class).forCurrentAccount()
        .getPreferredTranslation().toLanguageCode());
    // Screen choice: screen_ if its bit is set, then replaced by a non-empty publisher override.
    // For example screen "Home" with override "Pub" gives "Pub".
    String screen = "";
    if ((event.bitField0_ & 0x2) != 0) {
      screen = event.screen_;
    }
    if ((event.bitField0_ & 0x4) != 0 && !event.publisherScreenOverride_.isEmpty()
        && isPublisherTracker()) {
      screen = event.publisherScreenOverride_;
    }
    // With no screen, the call throws only when the resource config asks to fail; otherwise it
    // carries on with an empty screen name.
    if (Platform.stringIsNullOrEmpty(screen)) {
      ResourceConfigUtil configUtil = NSInject.get(ResourceConfigUtil.class);
      if (configUtil.shouldFailOnAnalyticsError()) {
        throw new IllegalArgumentException("Cannot track event without a screen name.");
      } else {
        LOGD.d("trackEvent() - no event screen");
      }
    }

    boolean isNonInteraction = event.isNonInteraction_;
    // "Home" becomes "Home (non-interaction)". The suffixed name is what gets stored and compared,
    // so interactive and non-interactive hits on one screen count as different screens.
    if (!Platform.stringIsNullOrEmpty(screen) && isNonInteraction) {
      screen = screen + " (non-interaction)";
    }
    tracker.set("&cd", screen);
    tracker.advertisingIdEnabled = true;

    // In a test environment the tracker is configured but no hit is sent and the last-screen map
    // is left unchanged.
    if (AndroidUtil.isTestEnvironment()) {
      return;
    }

    // An event hit is sent when either category or action is non-empty; only when both are empty
    // is it a plain screen view.
    if (!(event.category_.isEmpty() && event.action_.isEmpty())) {
      long value = 0L;
      // The event value defaults to 0 unless its bit is set, and is sent as a decimal string.
      if ((event.bitField0_ & 0x40) != 0) {
        value = event.value_;
      }
      // Example: last screen "Home" and new screen "Article" sends a screen view for "Article"
      // first, then the event; a second event on "Article" sends only the event.
      if (!screen.equals(lastScreenNameTrackedMap.get(accountId))) {
        sendAppScreenView(event, tracker, accountId, screen, /* fromEvent= */ true);
      }
      LOGD.di("EVENT to %s: [appScreen: '%s', action: %s, AppName: %s, postName: %s, postId: %s%s]", 
          accountId, screen, event.action_, event.appName_, event.postTitle_, event.postId_, 
          true != isNonInteraction ? "" : ", nonInteraction");
      HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
      eventBuilder.set$ar$ds$9169a2c4_0("&ec", event.category_);
      eventBuilder.set$ar$ds$9169a2c4_0("&ea", event.action_);
      eventBuilder.set$ar$ds$9169a2c4_0("&el", event.label_);
      eventBuilder.set$ar$ds$9169a2c4_0("&ev", Long.toString(value));
      eventBuilder.setNonInteraction$ar$ds(isNonInteraction);

      NSHitBuilderWrapper builder = new NSHitBuilderWrapper(eventBuilder);

      addCustomDimensions(event, builder);
      tracker.send(builder.build());
    } else {
      // A plain screen view is sent on every call, even when it matches the last recorded screen.
      sendAppScreenView(event, tracker, accountId, screen, /* fromEvent= */ false);
    }
  }

  @Override
  public final void flushAnalyticsEvents$ar$ds() {
    // Hits are sent one by one, so there is nothing to flush.
  }
}
