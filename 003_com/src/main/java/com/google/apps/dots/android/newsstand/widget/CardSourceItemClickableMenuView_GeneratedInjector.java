package com.google.apps.dots.android.newsstand.widget;

/**
 * Injection entry point that fills CardSourceItemClickableMenuView's fields.
 */
public interface CardSourceItemClickableMenuView_GeneratedInjector {
  void injectCardSourceItemClickableMenuView(
      CardSourceItemClickableMenuView cardSourceItemClickableMenuView);
}
