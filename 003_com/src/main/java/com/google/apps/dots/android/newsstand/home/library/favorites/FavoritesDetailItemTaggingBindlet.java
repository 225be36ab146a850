/*
 * Applies analytics tagging to a favorites detail item each time data is bound to it. A new
 * NSAnalyticsTaggingBindlet tags the view, using the item's own answer about needing a sync path.
 * The bound data is then recorded as the item's parent element data.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper$NSBoundHelperBindlet;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

public final class FavoritesDetailItemTaggingBindlet implements NSBoundHelper$NSBoundHelperBindlet {
    private final FavoritesDetailItem item;
    @Override
    public final void updateBoundData(Data data, View view) {
        NSBindingLinearLayout layout = item;
        A2TaggingUtil util = (A2TaggingUtil) NSInject.get(A2TaggingUtil.class);
        // A fresh tagging bindlet is made on every update, so a change in the item's sync-path
        // requirement takes effect at the next bind.
        new NSAnalyticsTaggingBindlet(util, layout.requiresSyncPathForA2Tagging()).updateBoundData(data, view);
        util.updateParentElementData(data, layout);
    }
    public FavoritesDetailItemTaggingBindlet(FavoritesDetailItem item) {
        this.item = item;
    }
}
