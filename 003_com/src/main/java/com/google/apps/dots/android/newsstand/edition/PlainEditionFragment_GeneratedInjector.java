/*
 * Declares the single injection method for a PlainEditionFragment instance.
 */
package com.google.apps.dots.android.newsstand.edition;

public interface PlainEditionFragment_GeneratedInjector {
  void injectPlainEditionFragment(PlainEditionFragment plainEditionFragment);
}
