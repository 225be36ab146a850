/*
 * Supplies, through fragmentAutoBinders, an array of two fragment auto-binders: one reports
 * SafeRequestCodeGenerator as its provided class, the other ActivityResultReceiver.
 */
package com.google.android.libraries.social.activityresult;

import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;

/**
 * Enables auto-binders for {@link ActivityResultReceiver} and {@link SafeRequestCodeGenerator}
 */
public final class DaggerCompatibilityModule {

  /**
   * Builds a new array on each call, with the generator binder first and the receiver binder
   * second.
   */
  public FragmentAutoBinder[] fragmentAutoBinders() {
    return new FragmentAutoBinder[] { new GeneratorAutoBinder(), new ActivityResultReceiverAutoBinder() };

  }

  static final class GeneratorAutoBinder implements FragmentAutoBinder {
    @Override
    public Class getProvidedClass() {
      return SafeRequestCodeGenerator.class;
    }
  }

  static final class ActivityResultReceiverAutoBinder implements FragmentAutoBinder {
    @Override
    public Class getProvidedClass() {
      return ActivityResultReceiver.class;
    }
  }
}
