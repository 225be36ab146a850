/*
 * Adapts one BaseFilter to FragmentFilterAdder: each call applies the held filter to the given
 * data list and returns the filtered list, ignoring the edition and activity.
 */
package com.google.apps.dots.android.modules.fragment.filter;

import android.app.Activity;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;

public final /* synthetic */ class FragmentFilterAdder$$ExternalSyntheticLambda0 implements FragmentFilterAdder {
    public final BaseFilter filter;

    @Override
    public final DataList addDataListFilters(Edition edition, DataList dataList, Activity activity) {
        return dataList.filter$ar$class_merging(filter);
    }

    public FragmentFilterAdder$$ExternalSyntheticLambda0(BaseFilter baseFilter) {
        filter = baseFilter;
    }
}
