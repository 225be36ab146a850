package com.google.apps.dots.android.newsstand.reading.webview;

import android.view.View;

/**
 * Represents a native view that can be translated to specified {@code triggerY} in the web view.
 * <ul>
 *   <li>{@code nativeView}: The native view to be translated
 *   <li>{@code triggerY}: The y position in the web view for which the native
 *       view should trigger.
 * </ul>
 */
public final class NativeViewTranslator {

  /**
   * triggerY is in web-view content pixels and is compared against scrollY. The manager moves this
   * view by triggerY minus scrollY.
   */
  public final View nativeView;
  public final int triggerY;

  public NativeViewTranslator(View nativeView, int triggerY) {
    this.nativeView = nativeView;
    this.triggerY = triggerY;

    // Hide the native view and set visibility/translation based on scroll changes to its associated
    // ArticleWebView.
    this.nativeView.setVisibility(View.INVISIBLE);
  }
}
