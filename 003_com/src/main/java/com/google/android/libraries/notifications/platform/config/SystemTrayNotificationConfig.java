/*
 * Its instances come from the nested Builder, which collects the settings and checks that the icon
 * and app name resources are set before it makes an AutoValue_SystemTrayNotificationConfig.
 */
package com.google.android.libraries.notifications.platform.config;

/** How the app's system tray notifications look and sound. */
public abstract class SystemTrayNotificationConfig {
  public static Builder builder() {
    return new Builder();
  }

  /** Builder of {@link SystemTrayNotificationConfig}. */
  public static final class Builder {
    /**
     * Boxed so build can tell an id that was never set from 0; both ids are required.
     */
    private Integer iconResourceId;
    private Integer appNameResourceId;
    private Integer colorResourceId;
    private String defaultChannelId;
    private String ringtone;
    /**
     * Vibration is off and show-when is on unless set otherwise.
     */
    private boolean vibrationEnabled;
    private Integer lightsColor;
    private boolean showWhenEnabled = true;

    public Builder setIconResourceId(int iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }

    public Builder setAppNameResourceId(int appNameResourceId) {
      this.appNameResourceId = appNameResourceId;
      return this;
    }

    /**
     * Takes an Integer, so passing null clears a color set earlier; setLightsColor works the same
     * way.
     */
    public Builder setColorResourceId(Integer colorResourceId) {
      this.colorResourceId = colorResourceId;
      return this;
    }

    public Builder setDefaultChannelId(String defaultChannelId) {
      this.defaultChannelId = defaultChannelId;
      return this;
    }

    public Builder setRingtone(String ringtone) {
      this.ringtone = ringtone;
      return this;
    }

    public Builder setVibrationEnabled(boolean vibrationEnabled) {
      this.vibrationEnabled = vibrationEnabled;
      return this;
    }

    public Builder setLightsColor(Integer lightsColor) {
      this.lightsColor = lightsColor;
      return this;
    }

    public Builder setShowWhenEnabled(boolean showWhenEnabled) {
      this.showWhenEnabled = showWhenEnabled;
      return this;
    }

    public SystemTrayNotificationConfig build() {
      // Either id missing throws, and the message names both ids whichever one is absent. The ids
      // are unboxed into ints only after this check; for example, a builder with only
      // setIconResourceId(5) fails here.
      if (iconResourceId == null || appNameResourceId == null) {
        throw new IllegalStateException("Missing required properties: iconResourceId, appNameResourceId");
      }
      return new AutoValue_SystemTrayNotificationConfig(iconResourceId, appNameResourceId,
          colorResourceId, defaultChannelId, ringtone, vibrationEnabled, lightsColor,
          showWhenEnabled);
    }
  }
}
