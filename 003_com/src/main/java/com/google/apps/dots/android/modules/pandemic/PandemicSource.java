/*
 * Fills the pandemic-source entry of a bound Data item with text built from a list of sources.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

import java.util.List;

/** Fills in the pandemic sources text of bound data. */
public final class PandemicSource {

  private static final Data$Key DK_PANDEMIC_SOURCE = Data.key(R.id.Pandemic_source);

  public static void fillInData(Context context, Data dataList, List sources) {
    // PandemicHelper builds the text from the sources; this method only stores it under the fixed
    // key.
    dataList.put(DK_PANDEMIC_SOURCE, PandemicHelper.getSourcesString(context, sources));
  }
}
