// Stand-in for the old GCM client's GCMBroadcastReceiver: hands each push intent on to the intent
// service the subclass names.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class GCMBroadcastReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    Intent service = new Intent(intent);
    service.setComponent(
        new ComponentName(context.getPackageName(), getGCMIntentServiceClassName(context)));
    context.startService(service);
    setResult(android.app.Activity.RESULT_OK, null, null);
  }

  /** The service that handles the intents; by default the app's own GCMIntentService. */
  protected String getGCMIntentServiceClassName(Context context) {
    return context.getPackageName() + ".GCMIntentService";
  }
}
