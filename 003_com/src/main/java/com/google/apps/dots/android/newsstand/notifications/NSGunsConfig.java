/*
 * Supplies the GUNS library with the app's fixed settings: a constant view id, the GCM sender id
 * read from resources through the app context, and a system tray config whose icon and app name
 * are the same for every account id.
 */
package com.google.apps.dots.android.newsstand.notifications;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.notifications.config.GunsConfig;
import com.google.android.libraries.social.notifications.config.SystemTrayConfig;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Newsstand Guns configuration.
 */
public class NSGunsConfig implements GunsConfig {

  @Override
  public String getViewId() {
    return "PLAY_NEWSSTAND_APP";
  }

  @Override
  public String getGcmProjectId() {
    return NSDepend.appContext().getString(R.string.guns_gcm_sender_id);
  }

  @Override
  public SystemTrayConfig getSystemTrayConfig(int accountId) {
    return SystemTrayConfig.builder()
        .setIconResourceId(R.drawable.ic_notification)
        .setAppNameResourceId(R.string.app_name)
        .build();
  }
}
