package com.google.apps.dots.android.modules.gdi.impl;

/** Component that injects {@link GdiClientImpl}. */
public interface GdiAppComponent {
  /**
   * Fills the injectable members of the given client.
   */
  void inject(GdiClientImpl gdiClientImpl);
}
