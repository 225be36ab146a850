/*
 * Declares the single injection method for a HeaderEditionFragment instance.
 */
package com.google.apps.dots.android.newsstand.edition;

public interface HeaderEditionFragment_GeneratedInjector {
  void injectHeaderEditionFragment(HeaderEditionFragment headerEditionFragment);
}
