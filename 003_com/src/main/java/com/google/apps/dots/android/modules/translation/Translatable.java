package com.google.apps.dots.android.modules.translation;

/** An article screen that can show its article translated (the translate bar drives it). */
public interface Translatable {
  String getSourceLanguageCode();

  boolean isTranslatable();

  boolean isTranslated();

  boolean isTranslating();

  void translate();

  /** Shows the article in its original language again. */
  void undoTranslate();
}
