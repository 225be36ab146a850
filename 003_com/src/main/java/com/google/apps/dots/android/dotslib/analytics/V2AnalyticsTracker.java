/*
 * Sends AnalyticsEvent protos to a Google Analytics v2 Tracker. start takes the account id from
 * the extra info map and sets the tracker's app name, version and language. trackEvent does
 * nothing until an account id is present. For each event it copies ids and names into numbered
 * custom dimensions and builds a screen name with an [S] or [A] prefix plus a slash-separated page
 * path. It then sends a view when the action is "view" and an event otherwise. trackEvent never
 * clears the dimensions it sets.
 */
package com.google.apps.dots.android.dotslib.analytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.StringUtil;
import com.google.apps.dots.android.dotslib.util.Translation;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;

import java.util.List;
import java.util.Map;

public class V2AnalyticsTracker implements DotsTracker {

  public static final String KEY_APP_ANALYTICS_ID = "GOOGLE_ANALYTICS_ID_V2";
  /**
   * Each constant is the custom dimension index that the matching event field is sent to.
   */
  private static final int CUSTOM_DIMENSION_APP_FAMILY_ID = 1;
  private static final int CUSTOM_DIMENSION_APP_ID = 2;
  private static final int CUSTOM_DIMENSION_SECTION_ID = 3;
  private static final int CUSTOM_DIMENSION_POST_ID = 4;
  private static final int CUSTOM_DIMENSION_APP_FAMILY_NAME = 5;
  private static final int CUSTOM_DIMENSION_APP_NAME = 6;
  private static final int CUSTOM_DIMENSION_SECTION_NAME = 7;
  private static final int CUSTOM_DIMENSION_POST_TITLE = 8;
  private static final int CUSTOM_DIMENSION_PAGE_NUMBER = 9;
  private static final int CUSTOM_DIMENSION_PAID_USER = 10;
  private static final int CUSTOM_DIMENSION_OFFLINE = 11;

  /**
   * Stays null until start runs; trackEvent drops every event while this is null or empty.
   */
  private String accountId = null;
  private final boolean isMagazines;
  private final GoogleAnalytics googleAnalytics;
  private final String appName;
  private final String appVersion;

  public V2AnalyticsTracker(Context context, GoogleAnalytics googleAnalytics) {
    isMagazines = AndroidUtil.isMagazinesFromContext(context);
    this.googleAnalytics = googleAnalytics;
    appName = context.getString(R.string.resolved_app_name);

    // Falls back to "unknown" when the package lookup throws.
    String appVersion = "unknown";
    PackageManager pm = context.getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(),0);
      appVersion = pi.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      LOGD.e("Couldn't get info for package %s", context.getPackageName());
    }
    this.appVersion = appVersion;
  }

  @Override
  public void start(Map<String, String> extraTrackerInfo) {
    // start can be called again to switch accounts; if the map lacks the key, accountId becomes
    // null and later events are dropped.
    String oldAccountId = accountId;
    accountId = extraTrackerInfo.get(KEY_APP_ANALYTICS_ID);
    if (!Strings.isNullOrEmpty(oldAccountId)) {
      LOGD.d("RESTART(%s -> %s)", oldAccountId, accountId);
    } else {
      LOGD.d("START(%s)", accountId);
    }
    if (!Strings.isNullOrEmpty(accountId)) {
      Tracker tracker = googleAnalytics.getTracker(accountId);
      tracker.setAppName(appName);
      tracker.setAppVersion(appVersion);
      tracker.set("language", Translation.getPreferred().toLanguageCode());
    }
  }

  @Override
  public void trackEvent(DotsShared.AnalyticsEvent analyticsEvent) {
    if (Strings.isNullOrEmpty(accountId)) {
      LOGD.d("trackEvent(%s) - no account id", analyticsEvent.getAnalyticsEventId());
      return;
    }
    LOGD.d("trackEvent(%s) - account id: %s", analyticsEvent.getAnalyticsEventId(), accountId);
    Tracker tracker = googleAnalytics.getTracker(accountId);
    // Magazines with family "F", app "A", section "S" and post "P" give "F - A", keep it past the
    // section, then "F - A - P", and end as "[A] F - A - P"; other apps replace the screen at each
    // level and end as "[A] P".
    String appScreen = "";
    String prefix = "";
    if (analyticsEvent.hasAppFamilyId()) {
      appScreen = analyticsEvent.getAppFamilyName();
      tracker.setCustomDimension(CUSTOM_DIMENSION_APP_FAMILY_ID, analyticsEvent.getAppFamilyId());
      tracker.setCustomDimension(CUSTOM_DIMENSION_APP_FAMILY_NAME, analyticsEvent.getAppFamilyName());
    }
    if (analyticsEvent.hasAppId()) {
      if (isMagazines && !Strings.isNullOrEmpty(appScreen)) {
        appScreen = String.format("%s - %s", appScreen, analyticsEvent.getAppName());
      } else {
        appScreen = analyticsEvent.getAppName();
      }
      tracker.setCustomDimension(CUSTOM_DIMENSION_APP_ID, analyticsEvent.getAppId());
      tracker.setCustomDimension(CUSTOM_DIMENSION_APP_NAME, analyticsEvent.getAppName());
    }
    if (analyticsEvent.hasSectionId()) {
      // Overwritten by "A" when the event also has a post id, so a post always wins over a
      // section.
      prefix = "S";
      // Magazines keep the app screen built so far; the section name only fills in when empty.
      if (!isMagazines || Strings.isNullOrEmpty(appScreen)) {
        appScreen = analyticsEvent.getSectionName();
      }
      tracker.setCustomDimension(CUSTOM_DIMENSION_SECTION_ID, analyticsEvent.getSectionId());
      tracker.setCustomDimension(CUSTOM_DIMENSION_SECTION_NAME, analyticsEvent.getSectionName());
    }
    if (analyticsEvent.hasPostId()) {
      prefix = "A";
      if (isMagazines && !Strings.isNullOrEmpty(appScreen)) {
        appScreen = String.format("%s - %s", appScreen, analyticsEvent.getPostTitle());
      } else {
        appScreen = analyticsEvent.getPostTitle();
      }
      tracker.setCustomDimension(CUSTOM_DIMENSION_POST_ID, analyticsEvent.getPostId());
      tracker.setCustomDimension(CUSTOM_DIMENSION_POST_TITLE, analyticsEvent.getPostTitle());
    }

    if (analyticsEvent.hasPage()) {
      tracker.setCustomDimension(CUSTOM_DIMENSION_PAGE_NUMBER, String.valueOf(analyticsEvent.getPage()));
    }

    // Only the offline variable is mapped to a dimension; all other name/value pairs are ignored
    // here.
    if (analyticsEvent.getAdditionalDataCount() > 0) {
      for (DotsShared.AnalyticsEvent.NameValuePair nvp : analyticsEvent.getAdditionalDataList()) {
        if (DotsAnalytics.OFFLINE_VAR.equals(nvp.getName())) {
          tracker.setCustomDimension(CUSTOM_DIMENSION_OFFLINE, nvp.getValue());
        }
      }
    }

    if (!Strings.isNullOrEmpty(prefix)) {
      appScreen = String.format("[%s] %s", prefix, appScreen);
    }

    tracker.setAppScreen(appScreen);

    // Null or empty parts are skipped, so an event without a section just has one slug fewer in
    // the path.
    tracker.set("page", createPagePath(
        analyticsEvent.getAppFamilyName(),
        analyticsEvent.getAppName(),
        analyticsEvent.getSectionName(),
        analyticsEvent.getPostTitle(),
        analyticsEvent.hasPage() ? String.valueOf(analyticsEvent.getPage()) : ""));

    LOGD.d("page = %s", tracker.get("page"));

    if (analyticsEvent.getAction().equals(DotsAnalytics.VIEW_ACTION)) {
      LOGD.d("VIEW '%s'", appScreen);
      tracker.sendView();
    } else {
      // Events
      String category = analyticsEvent.getCategory();
      if (Strings.isNullOrEmpty(category)) {
        // Events without a category are reported under "general".
        category = DotsAnalytics.GENERAL_CATEGORY;
      }
      // A missing value is sent as 0.
      long value = 0;
      if (analyticsEvent.hasValue()) {
        value = analyticsEvent.getValue();
      }

      LOGD.d("EVENT [appScreen: '%s', category: %s, action: %s, label: %s, value: %s]",
          appScreen, category, analyticsEvent.getAction(), analyticsEvent.getLabel(), value);
      tracker.sendEvent(category, analyticsEvent.getAction(), analyticsEvent.getLabel(), value);
    }
  }

  @Override
  public void stop(Map<String, String> extraTrackerInfo) {
    // Only logs: accountId is kept, so events keep being sent after stop.
    LOGD.d("STOP(%s)", accountId);
  }

  /**
   * Slugs every non-empty part and joins them with '/', returning an empty string when all parts
   * are empty.
   */
  private String createPagePath(String... parts) {
    List<String> slugs = Lists.newArrayList();
    for (String part : parts) {
      if (!Strings.isNullOrEmpty(part)) {
        slugs.add(StringUtil.slug(part));
      }
    }
    return Joiner.on('/').join(slugs);
  }

  private static final Logd LOGD = Logd.get(V2AnalyticsTracker.class);
}
