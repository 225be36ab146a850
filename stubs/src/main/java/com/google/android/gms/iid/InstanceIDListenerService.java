// Stand-in for Play services' InstanceIDListenerService: told when the instance id's tokens must be
// refreshed (nothing tells it on this host; a test may start it with the refresh action).
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {
  public void onTokenRefresh() {}

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null && "com.google.android.gms.iid.InstanceID".equals(intent.getAction())) {
      onTokenRefresh();
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }
}
