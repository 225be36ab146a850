/*
 * Declares the single injection method for a HeadlinesFragment instance.
 */
package com.google.apps.dots.android.newsstand.edition;

public interface HeadlinesFragment_GeneratedInjector {
  void injectHeadlinesFragment(HeadlinesFragment headlinesFragment);
}
