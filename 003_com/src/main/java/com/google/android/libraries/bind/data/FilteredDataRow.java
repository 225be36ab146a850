/*
 * Presents one row of a source DataList, found by its row id, as a filtered list of at most one
 * item. On each refresh it looks up the row's position, captures that row and returns a
 * FilterRefreshTask on the BIND_IMMEDIATE queue that yields a one-element list. The emptyWhenNone
 * flag decides what a missing row gives: an empty list when it is true, or no task at all when it
 * is false.
 */
package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queues;

import java.util.ArrayList;
import java.util.List;

public final class FilteredDataRow extends FilteredDataList {
    public boolean emptyWhenNone;
    private final Object rowId;

    public FilteredDataRow(DataList dataList, Object rowId, int[] fields) {
        super(dataList, null, fields, dataList.primaryKey, false);
        this.rowId = rowId;
    }

    /** From now on a source without the row gives an empty list rather than none. */
    public final void setEmptyWhenNone$ar$ds() {
        this.emptyWhenNone = true;
    }

    @Override
    protected final RefreshTask makeRefreshTask(int forDataListVersion) {
        int pos = this.sourceList.findPositionForId(this.rowId);
        // A task is made when the row is present, or whenever emptyWhenNone is set.
        if((this.emptyWhenNone) || (pos != -1)) {
            Data row1 = this.sourceList.getData(pos);
            return new FilterRefreshTask(Queues.BIND_IMMEDIATE, this.filter, this.sourceList) {
                @Override
                protected final List getSourceData() {
                    List result;
                    // A null row gives an empty list under emptyWhenNone and null otherwise.
                    if(row1 == null) {
                        if(FilteredDataRow.this.emptyWhenNone) {
                            result = new ArrayList(0);
                        }
                        else {
                            result = null;
                        }
                    }
                    else {
                        result = new ArrayList(1);
                        result.add(row1);
                    }

                    return result;
                }
            };
        }

        // The row is absent and emptyWhenNone is off, so no refresh task is made.
        return null;
    }
}
