/*
 * Supplier that reads the visualElementsEnabled logging flag for the Context captured at
 * construction, each time get is called; Flags$LoggingFlags passes it to FlagsHelper.
 */
package com.google.android.libraries.onegoogle.flags;

import android.content.Context;
import android.support.v4.util.Supplier;

import googledata.experiments.mobile.onegoogle_android.features.Logging;

final class Flags$LoggingFlags$$Lambda$0
    implements Supplier
{
  private final Context context;

  @Override public final Object get() {
    Context context = this.context;
    return Logging.INSTANCE.get().visualElementsEnabled(context);
  }

  public Flags$LoggingFlags$$Lambda$0(Context context) {
    this.context = context;
  }
}
