/*
 * Callback that builds a MeterDialog for the outer manager once its wait settles. It reads the
 * original edition summary with Futures.getUnchecked, which blocks if that future is still pending
 * and throws if it failed. It then adds the dialog to the container, shows the container, and may
 * move accessibility focus to the dialog.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.android.newsstand.util.MeteredUtil$ArticleMonetizationInfoFutureProvider;
import com.google.apps.dots.android.newsstand.widget.meter.MeterDialog;
import com.google.common.util.concurrent.Futures;

public final class ArticleBlockingManager$3 extends UncheckedCallback {
    final /* synthetic */ ArticleBlockingManager outer;

    public ArticleBlockingManager$3(ArticleBlockingManager articleBlockingManager) {
        this.outer = articleBlockingManager;
    }

    @Override
    public final void onSuccess(Object state) {
        EditionSummary editionSummary = (EditionSummary) Futures.getUnchecked(outer.originalEditionSummaryFuture);
        // This check comes before any use of outer.context, which destroy sets to null.
        if (outer.isDestroyed) {
            return;
        }
        Article article = outer.article;
        // The frictionless meter needs both the manager flag and the current visibility hint, so a
        // flag of true with a hint of false gives false.
        boolean useFrictionlessMeter = outer.useFrictionlessMeter && outer.userVisibleHint;
        outer.currentDialog = MeterDialog.instantiate(outer.context, new MeteredUtil$ArticleMonetizationInfoFutureProvider(outer), article, outer.readingEdition, editionSummary, outer.dialogEventListener, outer.shadingOverlay, useFrictionlessMeter, outer.userVisibleHint);
        outer.container.addView(outer.currentDialog);
        outer.container.setVisibility(View.VISIBLE);
        outer.maybeRequestFocus();
    }
}
