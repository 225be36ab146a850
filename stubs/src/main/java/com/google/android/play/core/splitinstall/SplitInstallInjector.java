// Stand-in for Play Core's split-install injector: hands out this process's one split-install
// component, built from the application context on first use.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public final class SplitInstallInjector {
  private static DaggerSplitInstallComponent$SplitInstallComponentImpl component;

  private SplitInstallInjector() {}

  public static synchronized SplitInstallComponent getComponent(Context context) {
    if (component == null) {
      component =
          new DaggerSplitInstallComponent$SplitInstallComponentImpl(new SplitInstallModule(context));
    }
    return component;
  }
}
