package com.google.apps.dots.android.newsstand.home.library.magazines;

import android.content.Context;

import com.google.android.libraries.bind.card.GridGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

/**
 * A group that is responsible for displaying the My Magazines section on the library tab.
 */

final class MyMagazinesGridGroup extends GridGroup {

  protected MyMagazinesGridGroup(DataList dataList, Data headerData, int numColumns, Context context) {
    super(dataList, context);
    setFixedNumColumns(numColumns);

    // Add the header, but only if at least one item is added.
    if (dataList.getCount() > 0) {
      // The count is checked only once, at construction, so a list that is empty then gets no
      // header here even if items arrive later.
      addHeader(headerData);
    }
  }

}
