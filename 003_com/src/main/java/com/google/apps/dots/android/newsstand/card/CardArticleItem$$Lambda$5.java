/*
 * Binds A2 analytics tagging for an article card and records which view counts as its parent
 * element. Each update runs a new NSAnalyticsTaggingBindlet over the bound data and view. It then
 * looks for the parent element in three steps: first a CardArticleItem ancestor of the item, then
 * any ancestor that passes isAnalyticsView, and finally that view's parent when the parent is a
 * BindingViewGroup.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper$NSBoundHelperBindlet;
import com.google.apps.dots.android.newsstand.NSDepend;

final class CardArticleItem$$Lambda$5 implements NSBoundHelper$NSBoundHelperBindlet {
    /**
     * The card item whose sync-path setting and view ancestry drive the tagging. It is fixed at
     * construction.
     */
    private final CardArticleItem item;

    CardArticleItem$$Lambda$5(CardArticleItem cardArticleItem) {
        this.item = cardArticleItem;
    }

    public final void updateBoundData(Data data, View view) {
        CardArticleItem cardArticleItem = this.item;
        A2TaggingUtil a2TaggingUtil = NSDepend.a2TaggingUtil();
        // The bindlet is rebuilt on every update, so requiresSyncPathForA2Tagging is read again on
        // each bind.
        new NSAnalyticsTaggingBindlet(a2TaggingUtil, cardArticleItem.requiresSyncPathForA2Tagging()).updateBoundData(data, view);
        View viewForAnalytics = WidgetUtil.findTypedAncestor(cardArticleItem, CardArticleItem.class);
        if (viewForAnalytics == null) {
            // This predicate search runs only when no typed CardArticleItem ancestor was found.
            viewForAnalytics = WidgetUtil.findAncestor(cardArticleItem, CardArticleItem::isAnalyticsView);
        }
        ViewParent parent = viewForAnalytics.getParent();
        // A bound parent view group takes the place of the card as the parent element.
        if (parent instanceof BindingViewGroup) {
            // The cast runs only when the BindingViewGroup parent is also a View; otherwise the
            // view found above stays the parent element.
            if (parent instanceof View) {
                viewForAnalytics = (View) parent;
            }
        }
        a2TaggingUtil.updateParentElementData(data, viewForAnalytics);
    }
}
