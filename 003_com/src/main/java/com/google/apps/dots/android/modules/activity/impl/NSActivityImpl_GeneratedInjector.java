/*
 * Declares one method that injects the members of an NSActivityImpl instance.
 */
package com.google.apps.dots.android.modules.activity.impl;

public interface NSActivityImpl_GeneratedInjector {
  void injectNSActivityImpl(NSActivityImpl nsActivityImpl);
}
