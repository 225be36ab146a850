/*
 * Declares the injection entry point that fills in the dependencies of a NativeStoreFragment.
 */
package com.google.apps.dots.android.newsstand.readnow;

public interface NativeStoreFragment_GeneratedInjector {
  void injectNativeStoreFragment(NativeStoreFragment unused);
}
