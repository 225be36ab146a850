package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The card collection of an edition. The collection analytics read only its progress view: the
 * row shown while the collection loads, which is not a card, so it does not count as the first
 * card attached.
 */
final class EditionCardCollectionList {

  private EditionCardCollectionList() {}

  /** The loading row at the end of the collection while more cards load. */
  public static class ProgressView extends FrameLayout {
    public ProgressView(Context context) {
      super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }
}
