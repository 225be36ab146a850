/*
 * Declares one method, getTheme, which returns an int theme value.
 */
package com.google.apps.dots.android.newsstand.card;

interface NewscastCardTheme {
  int getTheme();
}
