/*
 * Highlight span that MarkupProcessor builds for style type 0, passing the parsed color and four
 * paddings straight to PaddedBackgroundSpan; it adds a public lineAlphaValues SparseArray that
 * starts empty.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.util.SparseArray;

import com.google.apps.dots.android.modules.widgets.text.PaddedBackgroundSpan;

public class MoleculePaddedHighlightSpan extends PaddedBackgroundSpan {
  public final SparseArray lineAlphaValues = new SparseArray();

  public MoleculePaddedHighlightSpan(int backgroundColor, float startPadding,
      float topPadding, float endPadding, float bottomPadding) {
    super(backgroundColor, startPadding, topPadding, endPadding, bottomPadding);
  }
}
