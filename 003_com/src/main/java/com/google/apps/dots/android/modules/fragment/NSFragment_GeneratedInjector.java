/*
 * One-method interface that receives an NSFragment for injection.
 */
package com.google.apps.dots.android.modules.fragment;

public interface NSFragment_GeneratedInjector {
  void injectNSFragment(NSFragment nSFragment);
}
