/*
 * Registers this package's auto-binders with a Binder under the ActivityAutoBinder and
 * FragmentAutoBinder interfaces, creating one shared StitchModule on first use.
 */
package com.google.android.libraries.social.delayedtaskclient;

import android.content.Context;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.binder.lifecycle.autobinder.ActivityAutoBinder;
import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;

public final class StitchModule$Adapter {

  /**
   * Holds the binder interface class names rather than this package's own class names.
   */
  public static final String ACTIVITYAUTOBINDER = ActivityAutoBinder.class.getName();

  public static final String FRAGMENTAUTOBINDER = FragmentAutoBinder.class.getName();

  private static StitchModule module;

  public static void bindActivityAutoBinder(Context context, Binder binder) {
    if (module == null) {
      module = new StitchModule();
    }

    // Each call binds a fresh array from the module, not a cached one.
    binder.multiBind(ActivityAutoBinder.class, module.provideActivityAutoBinders());
  }

  public static void bindFragmentAutoBinder(Context context, Binder binder) {
    if (module == null) {
      module = new StitchModule();
    }

    binder.multiBind(FragmentAutoBinder.class, module.provideFragmentAutoBinders());
  }
}
