package com.google.apps.dots.android.modules.util.resourceconfig;

import android.app.Activity;

import android.content.Context;

/** Interface for project-specific resource configurations. */
public interface ResourceConfigUtil {
  /** Whether this build registers as an internal build. */
  boolean internalBuildRegistration();

  /** Whether or not the app should crash on an unknown A2 type. */
  boolean shouldCrashOnUnknownA2Type();

  /** Whether or not to enable internal feedback. */
  boolean internalFeedbackEnabled();

  /** Whether devices associated with Google Accounts should be forced to dogfood. */
  boolean forceDevicesWithGoogleAccountsToDogfood();

  /** Whether Google Accounts should be forced to dogfood. */
  boolean forceGoogleAccountsToDogfood();

  /** Whether the app should allow developer options. */
  boolean enableDeveloperOption();

  /** Whether extra network client logging should be enabled. */
  boolean enableExtraNetworkClientLogging();

  /** Whether dogfood specific logging should be enabled. */
  boolean enableDogfoodLogging();
  
  /** Whether setup is done for this build. */
  boolean isSetUpDone();

  /** The client type. */
  int clientType();

  /** Whether internal Logging is enabled. */
  boolean isInternalLoggingEnabled();

  /** The same setting, in the form callers that hold a context use. */
  default boolean isInternalLoggingEnabled(Context context) {
    return isInternalLoggingEnabled();
  }

  /** Whether packaged assets should be used. */
  boolean usePackagedAssets();

  /** Whether StrictMode is enabled. */
  boolean strictModeEnabled();

  /** Whether developer crashes are enabled. */
  boolean enableDevCrashes();

  /** Whether analytics errors should cause a failure. */
  boolean shouldFailOnAnalyticsError();

  /** URL for the magazines market listing. */
  String magazinesMarketUrl();

  /** The store listing of a magazine title (its app family). */
  default String magazinesMarketTitleUrl(Activity activity, String appFamilyId) {
    return magazinesMarketUrl() + appFamilyId;
  }

  /** The store listing of one issue (its app) of a magazine title. */
  default String magazinesMarketIssueUrl(Activity activity, String appFamilyId, String appId) {
    return magazinesMarketUrl() + appId;
  }

  /** The default environment for this build. */
  String defaultEnvironment();

  /** The content authority. */
  String contentAuthority();

  /** The account preference key My Magazines keeps its sort field under (the sort dialog's). */
  default String getMagazinesSortByItemKey$ar$ds() {
    return "myMagazinesSortField";
  }

  /** The app directory the dynamic libraries are copied into from the assets. */
  default String dexStorageDirectory() {
    return "dex";
  }

  /** The assets folder the dynamic libraries are read from, with its trailing separator (none: the assets root). */
  default String assetLibsDirectory() {
    return "";
  }

  /** The prefix of each dynamic library's optimized-output directory (none). */
  default String dexOutputPrefix() {
    return "";
  }
}
