// Stand-in for the social GUNS library's GunsInstallationConfig: where the app installs its config,
// notification processor and selection handler. Taken from the library's binder.
package com.google.android.libraries.social.notifications.installation;

import com.google.android.libraries.social.notifications.config.GunsConfig;
import com.google.android.libraries.social.notifications.handlers.NotificationProcessor;
import com.google.android.libraries.social.notifications.handlers.NotificationSelectionHandler;

public interface GunsInstallationConfig {
  void setGunsConfig(GunsConfig gunsConfig);

  void setNotificationProcessor(NotificationProcessor notificationProcessor);

  void setNotificationSelectionHandler(NotificationSelectionHandler notificationSelectionHandler);
}
