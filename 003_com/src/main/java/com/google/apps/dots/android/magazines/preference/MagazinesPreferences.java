/*
 * Local preferences for the magazines app; the context and AndroidUtil pass straight to
 * LocalPreferences, and nothing else is added.
 */
package com.google.apps.dots.android.magazines.preference;

import android.content.Context;

import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

public class MagazinesPreferences extends LocalPreferences {

  public MagazinesPreferences(Context context, AndroidUtil androidUtil) {
    super(context, androidUtil);
  }
}
