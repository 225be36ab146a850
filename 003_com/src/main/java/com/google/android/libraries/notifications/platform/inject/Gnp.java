package com.google.android.libraries.notifications.platform.inject;

import android.content.Context;
import dagger.hilt.EntryPoints;
import java.util.Map;

/** The GnpSdk's entry point into the app's component: its intent handlers and injectors. */
public interface Gnp {
  /** The intent handlers by the name of their receiver ("systemtray", "restart", ...). */
  Map getGnpIntentHandlersProviderMap();

  /** The injectors of the GnpSdk's fragments by fragment class. */
  Map internalFragmentInjectors();

  /** Providers of the injectors of the GnpSdk's system-made objects (its worker) by class. */
  Map internalInjectors();

  static Gnp get(Context context) {
    return EntryPoints.get(context.getApplicationContext(), Gnp.class);
  }
}
