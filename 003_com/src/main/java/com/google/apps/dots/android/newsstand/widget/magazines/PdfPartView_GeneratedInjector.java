/*
 * Declares one method that takes a PdfPartView for dependency injection.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

public interface PdfPartView_GeneratedInjector {
  void injectPdfPartView(PdfPartView view);
}
