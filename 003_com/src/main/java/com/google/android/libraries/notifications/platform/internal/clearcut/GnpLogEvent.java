package com.google.android.libraries.notifications.platform.internal.clearcut;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog;
import com.google.notifications.frontend.data.common.FrontendNotificationThread;

/** An event the GnpSdk logs: what it is about is added before it is logged. */
public interface GnpLogEvent {
  void withGcmDeliveryMetadata$ar$ds$741309d_0(GcmDeliveryMetadataLog gcmDeliveryMetadataLog);

  void withLoggingAccount$ar$ds$1b713d12_0(GnpAccount gnpAccount);

  void withNotificationThread$ar$ds$a7dd052c_0(FrontendNotificationThread frontendNotificationThread);
}
