package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;

/**
 * Once the container's post list has first refreshed, gives the article fragment the sync path
 * stored on the article's row (the unknown path when the row has none), as the pager does.
 */
final class ArticleContainerFragment$1 extends UncheckedCallback {
    final ArticleContainerFragment this$0;
    final NSFragment val$fragment;

    public ArticleContainerFragment$1(ArticleContainerFragment articleContainerFragment, NSFragment fragment) {
        this.this$0 = articleContainerFragment;
        this.val$fragment = fragment;
    }

    @Override // com.google.apps.dots.android.modules.async.UncheckedCallback
    public final void onSuccess(Object obj) {
        Data data = this.this$0.getArticleData();
        A2Path a2Path = data == null ? null : (A2Path) data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        if (a2Path == null) {
            a2Path = NSInject.get(A2Elements.class).unknown$ar$ds();
        }
        this.val$fragment.setSyncPath(a2Path);
    }
}
