/*
 * Its values are fixed at construction by SystemTrayNotificationConfig.Builder.build, which first
 * checks that both resource ids are set. The package-private constructor keeps other packages from
 * making one.
 */
package com.google.android.libraries.notifications.platform.config;

/** The value class of {@link SystemTrayNotificationConfig}; callers read its fields directly. */
public final class AutoValue_SystemTrayNotificationConfig extends SystemTrayNotificationConfig {
  public final int iconResourceId;
  public final int appNameResourceId;
  /**
   * Null when the app set no color, and lightsColor works the same way; the string fields are null
   * when unset.
   */
  public final Integer colorResourceId;
  public final String defaultChannelId;
  public final String ringtone;
  public final boolean vibrationEnabled;
  public final Integer lightsColor;
  public final boolean showWhenEnabled;

  AutoValue_SystemTrayNotificationConfig(int iconResourceId, int appNameResourceId,
      Integer colorResourceId, String defaultChannelId, String ringtone, boolean vibrationEnabled,
      Integer lightsColor, boolean showWhenEnabled) {
    this.iconResourceId = iconResourceId;
    this.appNameResourceId = appNameResourceId;
    this.colorResourceId = colorResourceId;
    this.defaultChannelId = defaultChannelId;
    this.ringtone = ringtone;
    this.vibrationEnabled = vibrationEnabled;
    this.lightsColor = lightsColor;
    this.showWhenEnabled = showWhenEnabled;
  }
}
