/*
 * Holds the current and previous user-visible hints for an article renderer that is reached
 * through a supplier.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.common.base.Supplier;

final class ArticleRendererVisibilityHelper {
    public Boolean articleRendererUserVisibleHint;
    public Boolean previousArticleRendererUserVisibleHint;
    public final Supplier getArticleRenderer;

    public ArticleRendererVisibilityHelper(Supplier articleRendererSupplier) {
        this.getArticleRenderer = articleRendererSupplier;
    }

    /**
     * A hint that was never set (null) counts as not visible.
     */
    final boolean getArticleRendererUserVisibleHint() {
        Boolean hint = this.articleRendererUserVisibleHint;
        return hint != null && hint.booleanValue();
    }
}
