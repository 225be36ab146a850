// Stand-in for the social GUNS library's SystemTrayConfig: the icon and app name the library puts on
// the notifications it posts to the system tray. It holds what its builder is given.
package com.google.android.libraries.social.notifications.config;

public class SystemTrayConfig {
  private final int iconResourceId;
  private final int appNameResourceId;

  SystemTrayConfig(int iconResourceId, int appNameResourceId) {
    this.iconResourceId = iconResourceId;
    this.appNameResourceId = appNameResourceId;
  }

  public static Builder builder() {
    return new Builder();
  }

  /** Builder of a SystemTrayConfig. */
  public static class Builder {
    private int iconResourceId;
    private int appNameResourceId;

    public Builder setIconResourceId(int iconResourceId) {
      this.iconResourceId = iconResourceId;
      return this;
    }

    public Builder setAppNameResourceId(int appNameResourceId) {
      this.appNameResourceId = appNameResourceId;
      return this;
    }

    public SystemTrayConfig build() {
      return new SystemTrayConfig(iconResourceId, appNameResourceId);
    }
  }
}
