/*
 * Defines the magazines shelf in the favorites library under the cluster key "magazines". Its
 * overview list starts from the account's magazine subscriptions, removes archived issues and
 * sorts the rest newest first, applies maxItemsFilter(10), fills in card data and then folds the
 * cards into one carousel row. The shelf is hidden when empty, offers no empty-state button, and
 * its footer opens every owned issue.
 */
package com.google.apps.dots.android.newsstand.home.following;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.NSDepend;

public final class MagazinesGroup implements LibraryGroup {
    @Override
    public final String getClusterKey() {
        return "magazines";
    }

    @Override
    public final String getTitle(Context context) {
        return context.getResources().getString(R.string.favorites_cluster_title_magazines);
    }

    @Override
    public final DataList getOverviewCardList(Context context) {
        // Sorting comes before maxItemsFilter(10), so that step sees the newest issues first, and
        // card data is filled in only for rows that pass it.
        return NSDepend.dataSources(NSDepend.prefs().getAccount()).magazineSubscriptionsList()
                .filter$ar$class_merging(new MagazinesGroup$1(Queues.cpu()))
                .filter$ar$class_merging(FavoritesFilteredGroup.maxItemsFilter(10))
                .filter$ar$class_merging(new MagazinesGroup$CardFilter(context))
                .filter((int[]) null, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, new MagazinesGroup$2(Queues.cpu(), context));
    }

    @Override
    public final View.OnClickListener getEmptyClickListener(FragmentActivity fragmentActivity) {
        return null;
    }

    @Override
    public final String getEmptyButtonText(Context context) {
        return null;
    }

    @Override
    public final int getEmptyDrawableResId() {
        // Throws IllegalStateException on every call.
        throw new IllegalStateException();
    }

    @Override
    public final String getEmptyText(Context context) {
        // Throws IllegalStateException on every call.
        throw new IllegalStateException();
    }

    @Override
    public final String getUnpersonalizedEmptyText(Context context) {
        // Delegates to getEmptyText, so this throws IllegalStateException as well.
        return getEmptyText(context);
    }

    /** As the filtered shelves, the magazines shelf has no description of its own for "View all". */
    @Override
    public final String getViewAllContentDescription(Context context) {
        return null;
    }

    @Override
    public final boolean hideIfEmpty() {
        // Returning true hides the shelf when its list is empty.
        return true;
    }

    @Override
    public final View.OnClickListener getFooterClickListener$ar$ds() {
        // The footer opens all owned issues, the same action as the carousel's button.
        return SafeOnClickListener.from(MagazinesGroup$$ExternalSyntheticLambda0.INSTANCE);
    }
}
