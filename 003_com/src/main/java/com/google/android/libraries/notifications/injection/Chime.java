package com.google.android.libraries.notifications.injection;

import android.content.Context;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import dagger.hilt.EntryPoints;
import java.util.Map;

/** The Chime entry point into the app's component: its intent handlers by receiver name. */
public interface Chime {
  Map<String, ChimeIntentHandler> getIntentHandlers();

  static Chime get(Context context) {
    return EntryPoints.get(context.getApplicationContext(), Chime.class);
  }
}
