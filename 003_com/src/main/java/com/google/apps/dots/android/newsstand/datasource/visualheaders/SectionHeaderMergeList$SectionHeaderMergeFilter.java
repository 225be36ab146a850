/*
 * Merges freshly loaded section headers into the saved list, replacing at most one saved item with
 * a loaded item that carries the same section id. Errors and invalidity come only from the saved
 * snapshot; the replacement snapshot just supplies candidates.
 */
package com.google.apps.dots.android.newsstand.datasource.visualheaders;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.MergeList$MergeFilter2;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;

import java.util.ArrayList;
import java.util.List;

final class SectionHeaderMergeList$SectionHeaderMergeFilter extends MergeList$MergeFilter2 {
    public SectionHeaderMergeList$SectionHeaderMergeFilter() {
    }

    @Override
    public List apply(Snapshot savedSnapshot, Snapshot replacementSnapshot) throws DataException {
        // A saved-side error is rethrown before anything else, and an invalid saved snapshot
        // yields null rather than a list.
        if (savedSnapshot.hasException()) {
            throw savedSnapshot.exception;
        }
        if (savedSnapshot.isInvalid()) {
            return null;
        }
        List<Data> list = savedSnapshot.list;
        List<Data> newlyInflatedList = replacementSnapshot.list;

        // With no candidates, the saved list object itself is returned, not a copy.
        if (newlyInflatedList.isEmpty()) {
            return list;
        }
        Data replacementData = null;
        int match = -1;
        // Only the first match counts: candidates are tried in replacement order, each against
        // saved items from index 0. For saved [A, B, C] and replacement [X with C's id, Y with A's
        // id], X matches index 2 first, so the result is [A, B, X] and Y is ignored.
        searchInflatedData:
        for (Data newData : newlyInflatedList) {
            for (int currentIndex = 0; currentIndex < list.size(); ++currentIndex) {
                Data currentData = list.get(currentIndex);
                if (currentData.get(SectionHeaderUtil.DK_SECTION_ID).equals(newData.get(SectionHeaderUtil.DK_SECTION_ID))) {
                    replacementData = newData;
                    match = currentIndex;
                    break searchInflatedData;
                }
            }
        }
        // Copying leaves the saved list untouched; with no match the result is a new list equal to
        // it.
        List<Data> result = new ArrayList<Data>(list);
        if (match != -1) {
            result.set(match, replacementData);
        }
        return result;
    }
}
