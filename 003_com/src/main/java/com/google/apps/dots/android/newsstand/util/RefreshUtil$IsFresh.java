package com.google.apps.dots.android.newsstand.util;

/** Whether an edition's shown data came from a refresh made after the last "refresh needed" mark. */
public enum RefreshUtil$IsFresh {
  SHOWING_FRESH_DATA,
  NOT_FRESH
}
