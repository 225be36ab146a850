package com.google.apps.dots.android.dotslib.content;

import java.util.List;

/** A filter that loads nothing, keeps every row and leaves the rows as they are. */
public class BaseContentValuesFilter implements ContentValuesFilter {
  @Override
  public void onPreFilter() {}

  @Override
  public void load(ExtendedContentValues values) {}

  @Override
  public boolean keep(ExtendedContentValues values) {
    return true;
  }

  @Override
  public List<ExtendedContentValues> transform(List<ExtendedContentValues> values) {
    return values;
  }
}
