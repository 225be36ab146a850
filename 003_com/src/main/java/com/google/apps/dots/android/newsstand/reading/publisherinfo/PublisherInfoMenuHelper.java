/*
 * Controls the publisher-info toolbar item for one article, whose identifier arrives as a future.
 * onPrepareOptionsMenu builds that article's publisher info list and shows the item only once the
 * list is known to have at least one entry. onOptionsItemSelected waits for the same identifier,
 * logs a click event and opens the publisher info screen with that event as the referrer.
 */
package com.google.apps.dots.android.newsstand.reading.publisherinfo;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.flags.Flags;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.analytics.trackable.PublisherInfoClickEvent;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.navigation.PublisherInfoIntentBuilder;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;

/**
 * Encapsulates the option menu manipulation that relates to {@link PublisherInfoFragment}.
 */
public final class PublisherInfoMenuHelper {

    private final ListenableFuture<ArticleIdentifier> articleIdentifierFuture;
    public final Context context;

    /**
     * Requires the publisherInfo flag to be on and a non-null context and future; otherwise
     * construction throws.
     */
    public PublisherInfoMenuHelper(Context context,
            ListenableFuture<ArticleIdentifier> articleIdentifierFuture) {
        Preconditions.checkState(Flags.publisherInfo(), true);
        this.context = Preconditions.checkNotNull(context);
        this.articleIdentifierFuture = Preconditions.checkNotNull(articleIdentifierFuture);

    }

    /**
     * Updates the item asynchronously, so its visibility keeps its previous value until the size
     * is known; a menu without the item is left alone.
     */
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.menu_publisher_info);
        if (item != null) {
            /*
             * Figure out if there is any content and display/hide item based on that.
             */
            ListenableFuture<DataList> dataListFuture = Async.transform(articleIdentifierFuture,
                    new Function<ArticleIdentifier, DataList>() {
                        @Override
                        public DataList apply(ArticleIdentifier articleIdentifier) {
                            // A new data list is created for the article each time the menu is
                            // prepared.
                            return DataSources.publisherInfoList(context,
                                    articleIdentifier.getIdentifierString());
                        }
                    });
            // Yields a future of a future, because the size only becomes available after the list
            // first reports it.
            ListenableFuture<ListenableFuture<Integer>> dataListSizeFuture = Async
                    .transform(dataListFuture,
                            new Function<DataList, ListenableFuture<Integer>>() {
                                @Override
                                public ListenableFuture<Integer> apply(DataList dataList) {
                                    return DataListUtil.whenDataListSizeFirstKnown(dataList);
                                }
                            });
            ListenableFuture<Boolean> contentFuture = Async
                    .transform(Async.dereference(dataListSizeFuture),
                            new Function<Integer, Boolean>() {
                                public Boolean apply(Integer size) {
                                    return Integer.valueOf(size) > 0;
                                }
                            });
            Async.addCallback(contentFuture, new UncheckedCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // A null result is treated as having no content and hides the item.
                    boolean hasContent = result != null && result.booleanValue();
                    item.setVisible(hasContent);
                }
            });
        }
    }

    public void onOptionsItemSelected(final Activity activity, final View view) {
        // The screen opens only after the identifier future succeeds; the click is logged first so
        // its event can be passed as the referrer.
        Async.addCallback(articleIdentifierFuture, new UncheckedCallback<ArticleIdentifier>() {
            @Override
            public void onSuccess(ArticleIdentifier articleIdentifier) {
                PublisherInfoClickEvent publisherInfoClickEvent = new PublisherInfoClickEvent(articleIdentifier);
                // The event's analytics path is the clicked view's path extended by the
                // toolbar-button element.
                Trackable$ContextualAnalyticsEvent event = publisherInfoClickEvent.fromViewExtendedByA2Path(
                        view, A2Elements.publisherInfoToolbarButton()).track(false);
                new PublisherInfoIntentBuilder(activity, articleIdentifier).setReferrer(event).start();
            }
        });
    }
}
