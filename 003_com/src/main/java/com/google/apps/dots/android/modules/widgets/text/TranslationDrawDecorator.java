package com.google.apps.dots.android.modules.widgets.text;

/**
 * Decorator for text translations. Both setters are currently no-ops.
 */
public class TranslationDrawDecorator {

  /**
   * The value is discarded and nothing is stored.
   */
  public void setTextTranslationX(float x) {
  }

  public void setTextTranslationY(float y) {
  }
}
