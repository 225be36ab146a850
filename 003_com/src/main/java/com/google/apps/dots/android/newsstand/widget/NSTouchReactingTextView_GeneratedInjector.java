/*
 * Declares a single method that receives an NSTouchReactingTextView for injection.
 */
package com.google.apps.dots.android.newsstand.widget;

public interface NSTouchReactingTextView_GeneratedInjector {
  void injectNSTouchReactingTextView(NSTouchReactingTextView nsTouchReactingTextView);
}
