package com.google.apps.dots.android.modules.util.cachetrimmer;

/** The cache trimmer used before the app's dependencies are set up: no cache is held yet. */
public final class CacheTrimmerStub implements CacheTrimmer {
  @Override
  public final void trimCaches(float strength) {}
}
