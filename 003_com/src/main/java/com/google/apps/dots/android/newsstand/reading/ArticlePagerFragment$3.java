/*
 * Callback that, on success, gives an article fragment its analytics sync path. It finds the row
 * for the stored primary key in the fragment's post reading list and reads the A2 path from it.
 * When the row or its path is missing, it falls back to A2Elements' unknown path before calling
 * setSyncPath.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;

final class ArticlePagerFragment$3 extends UncheckedCallback {
    final NSFragment nsFragment;
    final ArticlePagerFragment this$0;
    final String val$primaryKey;

    public ArticlePagerFragment$3(ArticlePagerFragment articlePagerFragment, String str, NSFragment nSFragment) {
        this.this$0 = articlePagerFragment;
        this.val$primaryKey = str;
        this.nsFragment = nSFragment;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        ArticlePagerFragment articlePagerFragment = this.this$0;
        String str = this.val$primaryKey;
        int findPositionForId = articlePagerFragment.postReadingList.findPositionForId(str);
        // The position is looked up at success time, so it reflects the list as it is then, not
        // when the callback was created.
        Data data = this.this$0.postReadingList.getData(findPositionForId);
        A2Path a2Path = data == null ? null : (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        if (a2Path == null) {
            a2Path = NSInject.get(A2Elements.class).unknown$ar$ds();
        }
        this.nsFragment.setSyncPath(a2Path);
    }
}
