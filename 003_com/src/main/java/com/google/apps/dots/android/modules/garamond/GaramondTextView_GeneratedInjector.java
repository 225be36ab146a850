/*
 * One-method interface that receives a GaramondTextView for injection.
 */
package com.google.apps.dots.android.modules.garamond;

public interface GaramondTextView_GeneratedInjector {
  void injectGaramondTextView(GaramondTextView garamondTextView);
}
