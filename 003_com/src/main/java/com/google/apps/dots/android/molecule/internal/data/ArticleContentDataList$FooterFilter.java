/*
 * Copies each footer row's value from the footer list's primary key into the article list's
 * default primary key, so footer rows can be keyed like article rows. It runs on the immediate
 * bind queue.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

final class ArticleContentDataList$FooterFilter extends BaseListAndAllItemsFilter {
    private final int sourcePrimaryKey;

    public ArticleContentDataList$FooterFilter(int primaryKey) {
        super(Queues.BIND_IMMEDIATE);
        this.sourcePrimaryKey = primaryKey;
    }

    @Override  // com.google.android.libraries.bind.data.FilteredDataList$Filter
    public List transform(List datas, RefreshTask task) {
        for(Object obj: datas) {
            Data data = (Data)obj;
            // Each row is changed in place, and the list that is returned is the input list
            // itself.
            data.copy(data, this.sourcePrimaryKey, R.id.ArticleContent_defaultPrimaryKey);
        }
        return datas;
    }
}
