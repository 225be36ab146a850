/*
 * Supplies fragment autobinders for SafeRequestCodeGenerator and ActivityResultReceiver; each
 * nested binder only reports the class it provides.
 */
package com.google.android.libraries.social.activityresult;

import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;

/** Module for Tiktok compatibility. */
public final class ActivityResultTiktokCompatibilityModule {
  /**
   * The returned set does not contain AutoBinders for RequestCodeHelper and
   * ActivityResultManager.
   */
  public FragmentAutoBinder[] fragmentAutoBinders() {
    // Builds a new array with new binder objects on every call.
    return new FragmentAutoBinder[] {
        new GeneratorAutoBinder(),
        new ActivityResultReceiverAutoBinder()
    };
  }

  static final class GeneratorAutoBinder implements FragmentAutoBinder {

    @Override
    public Class<?> getProvidedClass() {
      return SafeRequestCodeGenerator.class;
    }
  }

  static final class ActivityResultReceiverAutoBinder implements FragmentAutoBinder {

    @Override
    public Class<?> getProvidedClass() {
      return ActivityResultReceiver.class;
    }
  }
}
