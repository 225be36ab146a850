/*
 * Declares style decoration with one method taking block data and one taking a spannable text
 * builder.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.text.SpannableStringBuilder;

import com.google.android.libraries.bind.data.Data;

class StyleDecoration {

  public StyleDecoration() {}

  public void applyBlockStyle(Data blocksData) {
    throw null;
  }

  public void applyTextStyle(SpannableStringBuilder text) {
    throw null;
  }
}
