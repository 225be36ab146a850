package com.google.android.libraries.stitch.lifecycle.support;

import android.support.v4.app.Fragment;

/** Interfaces that exposes {@link android.app.Activity} methods with specific signatures. */
public final class SupportActivityInterfaces {
  /**
   * Lets a component receive onAttachFragment calls for support-library fragments.
   */
  public interface OnAttachFragment {
    void onAttachFragment(Fragment fragment);
  }
}
