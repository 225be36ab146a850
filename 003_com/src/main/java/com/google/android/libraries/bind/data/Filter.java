/*
 * Contract for a step applied during a refresh task: hooks run before and after filtering,
 * transforms of a whole list or a single item, and the Queue the step runs on.
 */
package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

import java.util.List;

public interface Filter {
    boolean allowInvalidSourceList();

    Queue executor();

    int getReadWriteBehaviorType();

    boolean load$ar$ds(Data data);

    boolean makeWritable$ar$ds(Data data);

    void onNewDataList(DataList dataList);

    void onPostFilter(RefreshTask refreshTask);

    void onPreFilter(RefreshTask refreshTask);

    List<Data> transform(List<Data> list, RefreshTask refreshTask);

    Data transform$ar$ds(Data data);
}
