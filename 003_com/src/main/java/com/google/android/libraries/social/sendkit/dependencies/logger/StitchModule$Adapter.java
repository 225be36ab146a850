/*
 * Binds a ClearcutLoggerFactoryImpl into a Stitch Binder under the ClearcutLoggerFactory key. It
 * is built from the given Context and from the GcoreClearcutLoggerFactory already held by the
 * binder.
 */
package com.google.android.libraries.social.sendkit.dependencies.logger;

import android.content.Context;

import com.google.android.libraries.gcoreclient.clearcut.GcoreClearcutLoggerFactory;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
  public static final String CLEARCUTLOGGERFACTORY = ClearcutLoggerFactory.class.getName();

  private static StitchModule module;

  public static void bindClearcutLoggerFactory(final Context _context, Binder binder) {
    synchronized(StitchModule$Adapter.class) {
      if (module == null) {
        module = new StitchModule();
      }
    }
    // This is read from the binder, so a GcoreClearcutLoggerFactory has to be bindable before this
    // method runs.
    final GcoreClearcutLoggerFactory _clearcutLoggerFactory =
        binder.get(GcoreClearcutLoggerFactory.class);
    binder.bindKeyValue(ClearcutLoggerFactory.class, new ClearcutLoggerFactoryImpl(_context, _clearcutLoggerFactory));
  }
}
