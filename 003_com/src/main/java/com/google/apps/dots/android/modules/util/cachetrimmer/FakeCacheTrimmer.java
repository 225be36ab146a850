/*
 * A CacheTrimmer that ignores every trim request, both for the general caches and the ads caches.
 */
package com.google.apps.dots.android.modules.util.cachetrimmer;

/**
 * Does nothing.
 */
public final class FakeCacheTrimmer implements CacheTrimmer {

  @Override
  public void trimCaches(float percentageOfClassToFree) {}

  @Override
  public void trimAdsCaches(float percentageOfClassToFree) {}
}
