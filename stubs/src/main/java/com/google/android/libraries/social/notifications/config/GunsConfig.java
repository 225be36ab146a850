// Stand-in for the social GUNS library's GunsConfig: the app's configuration the library reads (view
// id, push sender id, system tray look).
package com.google.android.libraries.social.notifications.config;

public interface GunsConfig {
  String getViewId();

  String getGcmProjectId();

  SystemTrayConfig getSystemTrayConfig(int accountId);
}
