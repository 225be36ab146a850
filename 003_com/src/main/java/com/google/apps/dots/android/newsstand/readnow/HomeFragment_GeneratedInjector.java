/*
 * Declares the injection entry point that fills in the dependencies of a HomeFragment.
 */
package com.google.apps.dots.android.newsstand.readnow;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment unused);
}
