/*
 * Receiver whose handler is looked up under the key localechanged in the intent-handler collection
 * returned by Chime.get(context). It reports that its entry point may be disabled.
 */
package com.google.android.libraries.notifications.entrypoints.localechanged;

import android.content.Context;

import com.google.android.libraries.notifications.entrypoints.ChimeBroadcastReceiver;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.injection.Chime;

public final class LocaleChangedReceiver extends ChimeBroadcastReceiver {

  @Override
  public final ChimeIntentHandler getChimeIntentHandler(Context context) {
    return Chime.get(context).getIntentHandlers().get("localechanged");
  }

  @Override
  public final boolean allowDisablingEntrypoint() {
    return true;
  }
}
