package com.google.android.libraries.notifications.internal.rpc;

import com.google.notifications.backend.logging.RenderContextLog;
import com.google.notifications.backend.logging.UserInteraction$InteractionType;
import com.google.notifications.frontend.data.RenderContext;

/** Describes the device to the back end: its language, time zone, channels and state. */
public interface RenderContextHelper {
  /** The render context of requests for the account (null for the device). */
  RenderContext createRenderContext(String accountName);

  /** The same description as it is logged with an event of the given interaction. */
  RenderContextLog createRenderContextLog(
      UserInteraction$InteractionType interactionType, boolean includeDeviceState);
}
