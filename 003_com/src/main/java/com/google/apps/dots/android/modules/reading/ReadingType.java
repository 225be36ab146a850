/*
 * Three read kinds: non-metered, metered free read, promotional free read.
 */
package com.google.apps.dots.android.modules.reading;

public enum ReadingType {
  NON_METERED,
  METERED_FREE_READ,
  PROMOTIONAL_FREE_READ
}
