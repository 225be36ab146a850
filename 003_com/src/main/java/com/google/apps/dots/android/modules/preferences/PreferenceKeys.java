/*
 * Gathers the string keys used for preferences and for rows of the settings screens. The nested
 * PreferenceKey annotation type exists only for its constants: they are implicitly public static
 * final, each is marked @Backup, and its SOURCE retention keeps it out of compiled classes. The
 * rows' keys are plain final instance fields rather than static ones, so reading them needs a
 * PreferenceKeys instance.
 */
package com.google.apps.dots.android.modules.preferences;

import com.google.android.libraries.backup.Backup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PreferenceKeys {

  /**
   * Preference keys.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PreferenceKey {

    @Backup String TEMPERATURE_UNIT = "temperatureUnit";

    @Backup String ENABLE_COMPACT_MODE = "useCompactLists";

    @Backup String APP_LOCALE = "appLocaleOverride";

    @Backup String DATA_SAVER_MODE = "dataSaverMode";

    @Backup String DARK_MODE = "darkMode";

    @Backup String FIRST_SESSION = "firstSession";

    @Backup @Preferences$DeviceState String SHOWED_SPLASH_SCREEN = "showedSplashScreen";

    @Backup String PRIMARY_CONTENT_EDITION = "editionOverride";

    @Backup String SECONDARY_CONTENT_EDITIONS = "secondaryContentEditions";

    /**
     * Several stored strings differ from their constant names, as here and for compact mode, app
     * locale and the primary edition, so renaming a value would leave data saved under the old key
     * unread.
     */
    @Backup String DENYLIST_ARTICLE_IDS = "blacklistArticleIds";

    @Backup String CURRENT_CONTEXTUAL_SUBTASK_IDS = "currentContextualSubtaskIds";

    @Backup String ACTION_INFO_DISMISSED_CARD_IDS = "actionInfoDismissedCardIds";
  }

  /** The key of the notification settings' group of switches (res/xml/preferences_notifications). */
  public final String notificationGroup = "notificationGroup";

  // The internal settings screens' rows (res/xml/preferences_internal_*): the debug switches are
  // keyed by the global preferences they set; the other rows are the screens' own.
  public final String serverKey = "internalServer";
  /**
   * The four override rows share the "internal" prefix of the screen's own rows, unlike the debug
   * switches below, which reuse global preference keys.
   */
  public final String apiKey = "internalApiOverride";
  public final String hostKey = "internalHostOverride";
  public final String pathKey = "internalPathOverride";
  public final String pushKey = "internalPushOverride";
  public final String debugInfoCard = "internalDebugInfoCard";
  public final String debugInfoSwitch = "internalDebugLogging";
  public final String showDebugInfoCard = "showDebugInfoCard";
  public final String diskCacheDebugMode = "diskCacheDebugMode";
  public final String alwaysShowStaticOnboarding = "alwaysShowStaticOnboarding";
  public final String staticOnboardingDelay = "staticOnboardingDelay";
  public final String forceAndroidGoDevice = "forceAndroidGoDevice";
  public final String forceLowRamDevice = "forceLowRamDevice";
  public final String enableWidgetDebugTimestamp = "enableWidgetDebugTimestamp";
  public final String forceNoLargeWebArticleImages = "forceNoLargeWebArticleImages";
  public final String debugTimestamp = "internalDebugTimestamp";
  public final String intervalPref = "internalSyncInfo";
  public final String syncIntervalPref = "internalSyncInterval";
  public final String syncNowPref = "internalSyncNow";
  public final String userStateReset = "internalUserStateReset";
  public final String userStateClear = "internalUserStateClear";
}
