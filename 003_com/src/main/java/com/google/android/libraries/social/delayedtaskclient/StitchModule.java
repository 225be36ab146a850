/*
 * Supplies the auto-binder arrays the adapter binds; each call returns a new one-element array.
 */
package com.google.android.libraries.social.delayedtaskclient;

import com.google.android.libraries.stitch.binder.lifecycle.autobinder.ActivityAutoBinder;
import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;

final class StitchModule {
  public ActivityAutoBinder[] provideActivityAutoBinders() {
    return new ActivityAutoBinder[] {
        new DelayedTaskClient.AutoBinder()
    };
  }

  public FragmentAutoBinder[] provideFragmentAutoBinders() {
    // The same AutoBinder class fills both arrays because it implements both interfaces.
    return new FragmentAutoBinder[] {
        new DelayedTaskClient.AutoBinder()
    };
  }
}
