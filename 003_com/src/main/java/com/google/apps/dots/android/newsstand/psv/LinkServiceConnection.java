/*
 * Bridges the bound linking-result service to a GdiListener: on connect it registers the listener
 * with the service's binder, and on disconnect it logs and reports result 0 to that listener.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.apps.dots.android.modules.gdi.GdiListener;
import com.google.apps.dots.android.modules.gdi.GdiResultProvider;

final class LinkServiceConnection implements ServiceConnection {

  private final GdiListener listener;

  LinkServiceConnection(GdiListener listener) {
    this.listener = listener;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder binder) {
    ((GdiResultProvider) binder).registerListener(listener);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    SwgPsvClient.logger.atSevere().log("Service Disconnected: %s", name.toString());
    listener.onComplete$ar$edu(0);
  }
}
