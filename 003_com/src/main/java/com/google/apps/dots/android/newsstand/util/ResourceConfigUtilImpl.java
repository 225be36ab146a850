/*
 * Answers build-configuration queries by reading integer, string and boolean resources through the
 * application context each time a method is called, with no caching. isSetUpDone is the one
 * exception: it reads the static NSDepend.setupIsDone flag, so its answer can change while the app
 * runs. The other answers depend on the resources loaded for the context.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Implementation of ResourceConfigUtil which reads info from the app's resource files.
 */
public final class ResourceConfigUtilImpl implements ResourceConfigUtil {

  /**
   * Held for its Resources. Every resource query goes through it, so it must be non-null before
   * such a method is called.
   */
  private final Context appContext;

  public ResourceConfigUtilImpl(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public int clientType() {
    // A missing resource id makes Resources throw NotFoundException rather than return a default;
    // the same holds for every resource lookup here.
    return appContext.getResources().getInteger(R.integer.client_type);
  }

  @Override
  public String contentAuthority() {
    return appContext.getResources().getString(R.string.content_authority);
  }

  @Override
  public String defaultEnvironment() {
    return appContext.getResources().getString(R.string.default_environment);
  }

  @Override
  public boolean enableDevCrashes() {
    // Reads the crash_on_bad_proto_traversal flag, whose name differs from the method's.
    return appContext.getResources().getBoolean(R.bool.crash_on_bad_proto_traversal);
  }

  @Override
  public boolean enableDeveloperOption() {
    return appContext.getResources().getBoolean(R.bool.enable_developer_options);
  }

  @Override
  public boolean enableDogfoodLogging() {
    return appContext.getResources().getBoolean(R.bool.enable_dogfood_logging);
  }

  @Override
  public boolean enableExtraNetworkClientLogging() {
    return appContext.getResources().getBoolean(R.bool.enable_extra_network_client_logging);
  }

  @Override
  public boolean forceDevicesWithGoogleAccountsToDogfood() {
    return appContext.getResources().getBoolean(
        R.bool.force_devices_with_google_accounts_to_dogfood);
  }

  @Override
  public boolean forceGoogleAccountsToDogfood() {
    return appContext.getResources().getBoolean(R.bool.force_google_accounts_to_dogfood);
  }

  @Override
  public boolean internalBuildRegistration() {
    return appContext.getResources().getBoolean(R.bool.internal_build_registration);
  }

  @Override
  public boolean internalFeedbackEnabled() {
    return appContext.getResources().getBoolean(R.bool.internal_feedback);
  }

  @Override
  public boolean isInternalLoggingEnabled() {
    return appContext.getResources().getBoolean(R.bool.enable_internal_logging);
  }

  @Override
  public boolean isSetUpDone() {
    return NSDepend.setupIsDone;
  }

  @Override
  public String magazinesMarketUrl() {
    // Reads the magazines_market_uri string resource.
    return appContext.getResources().getString(
        R.string.magazines_market_uri);
  }

  @Override
  public boolean shouldCrashOnUnknownA2Type() {
    return appContext.getResources().getBoolean(R.bool.crash_on_unknown_a2_node_type);
  }

  @Override
  public boolean shouldFailOnAnalyticsError() {
    return appContext.getResources().getBoolean(R.bool.fail_on_analytics_errors);
  }

  @Override
  public boolean strictModeEnabled() {
    // The single flag enable_strict_mode_and_checker backs this answer.
    return appContext.getResources().getBoolean(R.bool.enable_strict_mode_and_checker);
  }

  @Override
  public boolean usePackagedAssets() {
    return appContext.getResources().getBoolean(R.bool.use_packaged_assets);
  }
}
