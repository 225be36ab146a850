// Stand-in for Firebase's FirebaseMessagingService. This machine has no push transport: a message
// arrives as an intent with the MESSAGING_EVENT action whose extras are the message (a test, or
// anything else in the app, starts the service with it); a NEW_TOKEN intent carries a token.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
  public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
  public static final String EXTRA_TOKEN = "token";

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
        Bundle extras = intent.getExtras();
        onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
      } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
        onNewToken(intent.getStringExtra(EXTRA_TOKEN));
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
