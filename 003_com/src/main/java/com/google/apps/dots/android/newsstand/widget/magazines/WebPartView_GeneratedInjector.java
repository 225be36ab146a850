/*
 * Declares one method that takes a WebPartView for dependency injection.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

public interface WebPartView_GeneratedInjector {

  void injectWebPartView(WebPartView view);
}
