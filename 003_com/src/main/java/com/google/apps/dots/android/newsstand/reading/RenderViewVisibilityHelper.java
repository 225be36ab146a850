/*
 * Holds suppliers for the current render view and article blocking manager, together with the
 * render view's current and previous user-visible hints.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.widgets.UserVisibilityHandler;
import com.google.common.base.Supplier;

final class RenderViewVisibilityHelper {
    public final Supplier<ArticleBlockingManager> getArticleBlockingManager;
    public final Supplier<UserVisibilityHandler> getRenderView;
    /**
     * Boxed, so null stays distinct from true and false.
     */
    public Boolean previousRenderViewUserVisibleHint;
    public Boolean renderViewUserVisibleHint;

    /**
     * A null hint counts as false, so only an explicit true reports visible.
     */
    final boolean getRenderViewUserVisibleHint() {
        return this.renderViewUserVisibleHint != null && this.renderViewUserVisibleHint.booleanValue();
    }

    public RenderViewVisibilityHelper(Supplier<UserVisibilityHandler> getRenderView, Supplier<ArticleBlockingManager> getArticleBlockingManager) {
        this.getRenderView = getRenderView;
        this.getArticleBlockingManager = getArticleBlockingManager;
    }
}
