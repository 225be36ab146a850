package com.google.apps.dots.android.modules.fragment.filter;

import android.app.Activity;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;

/** Something (a fragment's mixin) that adds its filters to the list the fragment shows. */
public interface FragmentFilterAdder {
  /** Returns the list with this adder's filters applied. */
  DataList addDataListFilters(Edition edition, DataList dataList, Activity activity);
}
