/*
 * Joins briefing cards and feed cards into one card list for the adaptive feed edition. create
 * wires the briefing list through the seen-cards filter that its merge strategy also holds. It
 * prepends a "Your feed" header to the posts list and passes both lists to a two-input merge. The
 * merge puts briefing cards first, then feed cards or a loading card, and removes entries with
 * duplicate keys. Refresh requests and the last refresh time go to the briefing list only, and
 * dataList and rawCardList return this list itself.
 */
package com.google.apps.dots.android.newsstand.readnow.briefing;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Rect;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.EditionCardList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.AdaptiveBriefingList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.BriefingSeenCardsFilter;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.widgets.itemdecorator.GradientBackgroundDecoration;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.android.libraries.bind.data.MergeList;
import com.google.apps.dots.android.newsstand.datasource.CollectionReadingListHelper;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.MergeList$MergeFilter2;

public class AdaptiveFeedList extends MergeList implements EditionCardList {
    private final Context context;
    private final AdaptiveBriefingList briefingList;
    private final CollectionReadingListHelper readingListHelper;

    public static AdaptiveFeedList create(final Context context, Account account, AdaptiveFeedEdition edition) {
        // One filter instance serves both the briefing list's merge strategy and the filtered view
        // on the next lines, so both work from the same seen-card state.
        BriefingSeenCardsFilter seenCardsFilter = new BriefingSeenCardsFilter();
        AdaptiveBriefingListImpl briefingList = new AdaptiveBriefingListImpl(context, edition, seenCardsFilter);
        DataList briefingCards = briefingList.filter(null, seenCardsFilter);
        DataList postsCards = NSDepend.dataSources(account).fcsDataSourceList(EditionUtil.fcsPostsEdition(AdaptiveFeedEdition.getFeedMixerId()));
        // Copied into a final local so the anonymous filter can read it, and so the header key
        // uses the briefing list's key.
        final int primaryKey = briefingList.primaryKey;
        // Prepends the "Your feed" shelf header to the posts cards.
        DataList headedPostsCards = postsCards.filter(null, new BaseReadOnlyFilter(Queues.immediate()) {
            @Override
            public final List<Data> transform(List<Data> input, RefreshTask refreshTask) {
                // A fresh header is built on every transform.
                Data header = new Data();
                header.putInternal(primaryKey, "_gdsi_header");
                // The header text is a fixed English string, not a string resource.
                ShelfHeader.fillInData(context, header, "Your feed", false);
                // The negative top offset of one card_inner_content_padding extends the gradient
                // above the header's bounds.
                BoundItemDecoration.append(header, new GradientBackgroundDecoration(NSDepend.appContext(), NSDepend.resources().getColor(R.color.app_background_gradient), 0, new Rect(0, -NSDepend.resources().getDimensionPixelSize(R.dimen.card_inner_content_padding), 0, 0)));
                // Inserts into the incoming list in place and returns that same list.
                input.add(0, header);
                return input;
            }
        });
        return new AdaptiveFeedList(context, briefingList.primaryKey, briefingList, briefingCards, headedPostsCards);
    }

    private AdaptiveFeedList(Context context, final int primaryKey, AdaptiveBriefingList briefingList, DataList briefingCards, DataList postsCards) {
        // Briefing cards come first, followed by the feed, or a loading card while the feed is empty.
        super(primaryKey, null, new MergeList$MergeFilter2(false) {
            @Override
            public final List<Data> apply(Snapshot briefingSnapshot, Snapshot feedSnapshot) {
                // Returns null rather than a list, so feed cards are never merged in while the
                // briefing snapshot is invalid.
                if (briefingSnapshot.isInvalid()) {
                    return null;
                }
                // Copied so that appending feed cards does not modify the briefing snapshot's
                // list.
                List merged = new ArrayList<>(briefingSnapshot.list);
                if (feedSnapshot.isEmpty()) {
                    // With no feed entries, the merged list is the briefing cards plus one loading
                    // card keyed "_feed_loading".
                    merged.add(createFeedLoadingCard(primaryKey));
                } else {
                    merged.addAll(feedSnapshot.list);
                }
                // Drops entries that share a primary key value, for example a card present in both
                // the briefing list and the feed.
                DataListUtil.removeDuplicates(primaryKey, merged);
                return merged;
            }
        }, Queues.immediate(), briefingCards, postsCards);
        this.context = context;
        this.briefingList = briefingList;
        this.readingListHelper = new CollectionReadingListHelper(primaryKey);
    }

    @Override
    public final long getLastRefreshTime() {
        // Reports only the briefing list's last response write time. Posts list refreshes do not
        // change it.
        return this.briefingList.lastResponseWriteTime.get();
    }

    static Data createFeedLoadingCard(int primaryKey) {
        final Data loadingPlaceholder = new Data();
        loadingPlaceholder.putInternal(primaryKey, "_feed_loading");
        // Shows the same placeholder layout that AdaptiveFeedEdition returns from
        // loadingLayoutResId.
        loadingPlaceholder.put(BindAdapter.DK_VIEW_RES_ID, R.layout.loading_view_collection_placeholder);
        return loadingPlaceholder;
    }

    public final DataList dataList() {
        return this;
    }

    public final DataList readingList(PageIdentifier pageId) {
        return this.readingListHelper.getReadingList(this, this.context, pageId);
    }

    public final DataList rawCardList() {
        return this;
    }

    public final boolean freshenIfNeeded(boolean userTriggered, long minRefreshTimeMillis, boolean immediateRefresh) {
        // Only the briefing list is refreshed here. AdaptiveFeedEdition.requestFreshVersion
        // freshens the posts list itself.
        return this.briefingList.freshenIfNeeded(userTriggered, minRefreshTimeMillis, immediateRefresh);
    }

    public final void requestFreshOnNextRequest(long timeMillis, boolean displayNotCardRespondingMessage) {
        this.briefingList.requestFreshOnNextRequest(timeMillis, displayNotCardRespondingMessage);
    }
}
