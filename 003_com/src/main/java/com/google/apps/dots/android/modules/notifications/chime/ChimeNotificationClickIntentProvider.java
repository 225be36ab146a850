package com.google.apps.dots.android.modules.notifications.chime;

import android.content.Context;

import com.google.apps.dots.android.modules.notifications.chime.handlers.ChimeNotificationHandlerSelector;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;

import dagger.Lazy;

/**
 * The notification click intent the singleton component offers the notifications library (an
 * optional binding that no part of the library reads yet): built from the app context, the home
 * intent factory and the thread's handler.
 */
public final class ChimeNotificationClickIntentProvider {
  final Context appContext;
  final ClientStreamz clientStreamz;
  final Lazy homeIntentFactory;
  final ChimeNotificationHandlerSelector handlerSelector;

  public ChimeNotificationClickIntentProvider(
      Context appContext,
      ClientStreamz clientStreamz,
      Lazy homeIntentFactory,
      ChimeNotificationHandlerSelector handlerSelector) {
    this.appContext = appContext;
    this.clientStreamz = clientStreamz;
    this.homeIntentFactory = homeIntentFactory;
    this.handlerSelector = handlerSelector;
  }
}
