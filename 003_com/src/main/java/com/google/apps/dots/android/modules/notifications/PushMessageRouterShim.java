package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.ListenableFuture;

/** Hands a push message to the handler for its type; the app side implements it. */
public interface PushMessageRouterShim {
  /** Resolves to whether the message was handled. */
  ListenableFuture<Boolean> routePushMessage(DotsPushMessage$PushMessage pushMessage);
}
