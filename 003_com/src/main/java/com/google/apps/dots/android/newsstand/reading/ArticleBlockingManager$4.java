/*
 * Callback that, once its future succeeds, sends the dialog-shown analytics event. It sends the
 * event only while the article is still blocked and a current dialog exists.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.async.UncheckedCallback;

final class ArticleBlockingManager$4 extends UncheckedCallback {
    final /* synthetic */ ArticleBlockingManager outer;

    public ArticleBlockingManager$4(ArticleBlockingManager articleBlockingManager) {
        this.outer = articleBlockingManager;
    }

    @Override
    public final void onSuccess(Object state) {
        if (!outer.isDismissed() && outer.currentDialog != null) {
            outer.currentDialog.sendArticleBlockingDialogShownAnalyticsEvent();
        }
    }
}
