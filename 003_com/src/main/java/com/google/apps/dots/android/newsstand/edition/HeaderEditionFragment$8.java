/*
 * A DataList whose refresh tasks are each a HeaderEditionFragment$8$1 carrying the list given at
 * construction. makeRefreshTask ignores its int argument and builds the task with the fragment's
 * current account, this list and the CPU queue, so the preloaded data arrives through the normal
 * refresh path.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.List;

final class HeaderEditionFragment$8 extends DataList {
    final HeaderEditionFragment headerEditionFragment;
    final List preloadData;

    public HeaderEditionFragment$8(HeaderEditionFragment headerEditionFragment, Data$Key key, List list) {
        super(key);
        this.preloadData = list;
        this.headerEditionFragment = headerEditionFragment;
    }

    @Override
    protected final RefreshTask makeRefreshTask(int i) {
        Logd logd = HeaderEditionFragment.logger;
        return new HeaderEditionFragment$8$1(this.headerEditionFragment.account(), this, Queues.cpu(), this.preloadData);
    }
}
