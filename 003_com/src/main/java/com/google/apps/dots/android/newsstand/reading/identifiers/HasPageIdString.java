package com.google.apps.dots.android.newsstand.reading.identifiers;

/**
 * An object that can return a page identifier as a string.
 */
public interface HasPageIdString {
  /**
   * Returns the page id in string form.
   */
  String getPageIdString();
}
