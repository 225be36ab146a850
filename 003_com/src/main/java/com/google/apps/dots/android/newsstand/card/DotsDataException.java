package com.google.apps.dots.android.newsstand.card;

/** Thrown when the data an article is built from is missing or unusable. */
public class DotsDataException extends Exception {
  public DotsDataException(String message) {
    super(message);
  }
}
