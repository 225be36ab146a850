package com.google.android.libraries.notifications.internal.systemtray.impl;

import com.google.android.libraries.notifications.internal.proxy.CallbackSelectorImpl;
import android.content.Context;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;

/**
 * Stand-in for the notifications library's EventCallbackHelper, which this program does not hold: it keeps what its
 * Dagger factory (EventCallbackHelper_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class EventCallbackHelper {
  final Context context;
  final CallbackSelectorImpl callbackSelectorImpl;
  final ChimeClearcutLogger chimeClearcutLogger;

  public EventCallbackHelper(Context context, CallbackSelectorImpl callbackSelectorImpl, ChimeClearcutLogger chimeClearcutLogger) {
    this.context = context;
    this.callbackSelectorImpl = callbackSelectorImpl;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }
}
