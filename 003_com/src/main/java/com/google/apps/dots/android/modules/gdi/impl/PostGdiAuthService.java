/*
 * Receives a GDI token result as a start intent and passes its status to a listener that a client
 * registers through the local binder. Delivery is tried from both sides. onStartCommand records
 * the status and tries, and each binder registration tries too, so the status gets through
 * whichever comes first. Unbinding clears the listener, resets the status to 1 and stops the
 * service.
 */
package com.google.apps.dots.android.modules.gdi.impl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.libraries.deepauth.GDI;
import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.apps.dots.android.modules.gdi.GdiListener;

public class PostGdiAuthService extends Service {

  private final IBinder gdiResultProviderLocalBinder =
      new PostGdiAuthService$GdiResultProviderLocalBinder(this);
  // 1 means that no response has been received yet.
  private int gdiResponseStatus = 1;
  public GdiListener resultListener;

  @Override
  public final IBinder onBind(Intent intent) {
    return gdiResultProviderLocalBinder;
  }

  @Override
  public final boolean onUnbind(Intent intent) {
    resultListener = null;
    // Resetting to 1 keeps a later registration from receiving the status of an earlier run.
    gdiResponseStatus = 1;
    stopSelf();
    return super.onUnbind(intent);
  }
  
  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    GDI$TokenResponse gdiResponse = GDI.parseIntent(intent);
    gdiResponseStatus = convertTokenResponseToGdiStatus(gdiResponse);
    sendResponseToListenerIfPossible();

    // START_NOT_STICKY means Android will not recreate the service with a null intent if it is
    // killed, so parseIntent only sees real start intents here.
    return START_NOT_STICKY;
  }

  // Token status 0 maps to 3, status 1 to 4, anything else (or no response) to 2.
  static int convertTokenResponseToGdiStatus(GDI$TokenResponse tokenResponse) {
    if (tokenResponse != null) {
      if (tokenResponse.mStatusCode == 0) {
        return 3;
      } else if (tokenResponse.mStatusCode == 1) {
        return 4;
      }
    }
    return 2;
  }

  public final void sendResponseToListenerIfPossible() {
    // Nothing resets the status after delivery, so every further registration call delivers the
    // same status again.
    if (gdiResponseStatus != 1 && resultListener != null) {
      resultListener.onComplete$ar$edu(gdiResponseStatus);
    }
  }
}
