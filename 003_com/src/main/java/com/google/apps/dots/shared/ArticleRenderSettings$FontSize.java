package com.google.apps.dots.shared;

/** The reader's chosen size of article text. */
public enum ArticleRenderSettings$FontSize {
  SMALL,
  MEDIUM,
  LARGE
}
