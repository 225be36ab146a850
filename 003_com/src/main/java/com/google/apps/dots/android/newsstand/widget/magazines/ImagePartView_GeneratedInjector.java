/*
 * Declares the one method that injects members into an ImagePartView.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

public interface ImagePartView_GeneratedInjector {
  public void injectImagePartView(ImagePartView unused);
}
