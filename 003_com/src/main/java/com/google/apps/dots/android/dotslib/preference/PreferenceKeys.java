/*
 * Holds the string keys used to look up preferences, each read once from a string resource when
 * initialize runs and exposed as public final fields on one shared static instance. Callers must
 * call initialize with a Context before reading PreferenceKeys.keys; until then keys is null.
 */
package com.google.apps.dots.android.dotslib.preference;

import android.content.Context;

import com.google.apps.dots.android.dotslib.R;

/**
 * Preference keys, loaded from string resources.
 */
public final class PreferenceKeys {
  /**
   * Every final field must be assigned in the constructor, so adding a key means adding both a
   * field here and a getString line there.
   */
  public final String PREFS_SCREEN;

  public final String ACCOUNT;

  public final String WIFI_ONLY;
  public final String ABOUT;
  public final String PRIVACY_POLICY;
  public final String TERMS_OF_SERVICE;
  public final String OPEN_SOURCE_LICENSES;
  public final String FEEDBACK;
  public final String ABUSE;

  /**
   * ADDITIONAL_INFO and PRESENTATION are read from resources whose ids name preference categories,
   * not single preferences.
   */
  public final String ADDITIONAL_INFO;

  public final String STATUS_BAR;

  public final String PRESENTATION;
  public final String SERVER_CUSTOM;
  public final String SERVER_TYPE;

  public final String READING_POSITION_SYNC;

  public final String COUNTRY_OVERRIDE;

  public final String LOAD_EXTRA_JS;
  public final String AUTOMATIC_DOWNLOAD;
  public final String NOTIFICATION;

  public final String CUSTOMER_SUPPORT;

  public final String COPYRIGHT;
  public final String TRANSLATION;

  public final String ENABLE_SYNC;
  public final String SYNC_ONLY_IF_CHARGING;

  public final String DEVELOPER;

  public final String USAGE_POLICY;

  /**
   * Loaded from the include-images resource id rather than one named after this field.
   */
  public final String OFFLINE_IMAGE;
  
  public final String SHOW_READ_POSTS;
  
  public final String SHOW_PICK_OF_THE_WEEK;
  
  public final String REPORT_CONTENT_PROBLEM;

  /**
   * Null until the first initialize call; each later call replaces it with a fresh instance.
   */
  public static PreferenceKeys keys;

  /**
   * Private so instances come only from initialize; getString resolves each id through the given
   * context once, so the values do not follow later changes to that context's configuration.
   */
  private PreferenceKeys(Context context) {
    PREFS_SCREEN = context.getString(R.string.preference_screen_key);

    ACCOUNT = context.getString(R.string.account_preference_key);

    WIFI_ONLY = context.getString(R.string.wifi_only_preference_key);

    ABOUT = context.getString(R.string.about_preference_key);
    PRIVACY_POLICY = context.getString(R.string.privacy_policy_preference_key);
    TERMS_OF_SERVICE = context.getString(R.string.terms_of_service_preference_key);
    OPEN_SOURCE_LICENSES = context.getString(R.string.open_source_licenses_preference_key);
    FEEDBACK = context.getString(R.string.feedback_preference_key);
    ABUSE = context.getString(R.string.abuse_preference_key);

    STATUS_BAR = context.getString(R.string.status_bar_preference_key);

    ADDITIONAL_INFO = context.getString(R.string.additional_info_preference_category_key);
    PRESENTATION = context.getString(R.string.presentation_preference_category_key);

    SERVER_CUSTOM = context.getString(R.string.server_custom_key);
    SERVER_TYPE = context.getString(R.string.server_type_key);

    READING_POSITION_SYNC = context.getString(R.string.reading_position_sync_preference_key);

    COUNTRY_OVERRIDE = context.getString(R.string.country_override_key);

    LOAD_EXTRA_JS = context.getString(R.string.load_extra_js_key);
    AUTOMATIC_DOWNLOAD = context.getString(R.string.automatically_download_preference_key);
    NOTIFICATION = context.getString(R.string.notification_preference_key);

    CUSTOMER_SUPPORT = context.getString(R.string.customer_support_preference_key);

    COPYRIGHT = context.getString(R.string.copyright_preference_key);
    TRANSLATION = context.getString(R.string.translation_preference_key);

    ENABLE_SYNC = context.getString(R.string.enable_sync_preference_key);
    SYNC_ONLY_IF_CHARGING = context.getString(R.string.only_if_charging_preference_key);

    DEVELOPER = context.getString(R.string.developer_preference_key);

    USAGE_POLICY = context.getString(R.string.usage_policy_preference_key);

    OFFLINE_IMAGE = context.getString(R.string.include_images_preference_key);
    
    SHOW_READ_POSTS = context.getString(R.string.show_read_posts_preference_key);
    
    SHOW_PICK_OF_THE_WEEK = context.getString(R.string.show_pick_of_the_week_preference_key);
    
    REPORT_CONTENT_PROBLEM = context.getString(R.string.report_content_problem_preference_key);
  }

  /**
   * Builds a new instance on every call and publishes it through the static field with no locking;
   * code still holding the old instance keeps its values.
   */
  public static void initialize(Context context) {
    keys = new PreferenceKeys(context);
  }
}
