/*
 * A read-only filter that keeps only rows whose view resource id matches one of the widget's
 * accepted card types. It scans the array linearly and returns false when no entry matches.
 */
package com.google.apps.dots.android.newsstand.appwidget;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;

final class NewsWidgetUpdateHelper$1 extends BaseReadOnlyFilter {

  NewsWidgetUpdateHelper$1(Queue queue) {
    super(queue);
  }

  @Override
  public boolean load$ar$ds(Data data) {
    int viewResId = data.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
    for (int acceptedType : NewsWidgetUpdateHelper.ACCEPTED_CARD_TYPES) {
      if (acceptedType == viewResId) {
        return true;
      }
    }
    return false;
  }
}
