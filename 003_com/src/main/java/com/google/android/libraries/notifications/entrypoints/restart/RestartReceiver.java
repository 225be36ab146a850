/*
 * Receiver for the restart entry point. It fetches its handler under the key restart from the
 * collection returned by Chime.get(context).getIntentHandlers() and reports that this entry point
 * may be disabled.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import android.content.Context;

import com.google.android.libraries.notifications.entrypoints.ChimeBroadcastReceiver;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.injection.Chime;

public final class RestartReceiver extends ChimeBroadcastReceiver {

  @Override
  public final ChimeIntentHandler getChimeIntentHandler(Context context) {
    return Chime.get(context).getIntentHandlers().get("restart");
  }

  @Override
  public final boolean allowDisablingEntrypoint() {
    return true;
  }
}
