/*
 * Registers for back-press and destroy lifecycle callbacks but takes no action: back presses are
 * reported as not handled, and destruction does nothing.
 */
package com.google.apps.dots.android.modules.experimental.console;

import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

public final class ConsoleDrawerHomeMixinImpl implements ActivityInterfaces.OnBackPressed,
    LifecycleInterfaces.OnDestroy, LifecycleObserver {

  @Override
  public final boolean onBackPressed() {
    return false;
  }

  @Override
  public final void onDestroy() {
  }
}
