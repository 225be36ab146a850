package com.google.apps.dots.android.dotslib.content;

import java.util.List;

/**
 * Shapes the rows a list reads: load adds values to each row, keep drops rows, transform reworks
 * the kept rows as a whole. All but onPreFilter run on a background thread.
 */
public interface ContentValuesFilter {
  /** Runs on the main thread before a refresh starts. */
  void onPreFilter();

  void load(ExtendedContentValues values);

  boolean keep(ExtendedContentValues values);

  List<ExtendedContentValues> transform(List<ExtendedContentValues> values);
}
