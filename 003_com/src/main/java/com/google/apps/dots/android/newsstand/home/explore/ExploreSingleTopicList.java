package com.google.apps.dots.android.newsstand.home.explore;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.async.Queues;
import com.google.android.libraries.bind.data.BaseReadOnlyFilter;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.card.NSCardListBuilder;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.edition.NativeStoreSinglePageEdition;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo$Builder;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of one Explore topic: the store's page of the topic (its collection,
 * ServerUris.getNativeStorePageContent) read into cards, shown as two shelves: the topic's news and
 * its topics (the explore groups under it). With no shelf expanded each shelf shows its first
 * cards under a header whose button opens the topic with that shelf expanded; an expanded shelf
 * shows all its cards, alone.
 */
public class ExploreSingleTopicList extends CollectionDataList {

  /** The shelf shown in full, or NONE for the topic's overview. */
  public enum ExpandedShelfType { NONE, NEWS, TOPICS }

  /** The shelf a shelf header heads: {@link #NEWS_SHELF} or {@link #TOPICS_SHELF}. */
  public static final Data$Key<Integer> DK_SHELF_TYPE = Data.key(R.id.ExploreSingleTopicList_shelfType);
  public static final int NEWS_SHELF = 5;
  public static final int TOPICS_SHELF = 6;
  /** The cards a shelf shows while it is not expanded. */
  static final int COLLAPSED_SHELF_SIZE = 4;

  private final Context context;
  private final ExploreTopic topic;
  private final ExpandedShelfType expandedShelfType;
  /** The edition the topic's articles are read in: the store's page of the topic. */
  private final NativeStoreSinglePageEdition readingEdition;

  public ExploreSingleTopicList(Context context, ExploreTopic topic,
      ExpandedShelfType expandedShelfType) {
    super(BaseCardListVisitor.DEFAULT_PRIMARY_KEY, NSDepend.prefs().getAccount());
    this.context = context.getApplicationContext();
    this.topic = topic;
    this.expandedShelfType =
        expandedShelfType == null ? ExpandedShelfType.NONE : expandedShelfType;
    DotsShared$NativeStorePageInfo$Builder page = new DotsShared$NativeStorePageInfo$Builder();
    page.copyOnWrite();
    DotsShared$NativeStorePageInfo pageInfo = page.instance;
    pageInfo.bitField0_ |= 3;
    pageInfo.id_ = topic.topicId;
    pageInfo.title_ = topic.name;
    readingEdition = new NativeStoreSinglePageEdition(page.build());
  }

  public static String getServerUriForExploreTopic(Context context, Account account,
      ExploreTopic topic) {
    return NSDepend.serverUris().getNativeStorePageContent(topic.topicId, account);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return getServerUriForExploreTopic(context, account, topic);
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken asyncToken,
      LibrarySnapshot librarySnapshot) {
    return new CardListVisitor(context, primaryKey, asyncToken, librarySnapshot) {
      @Override
      protected String getAnalyticsScreenName() {
        return "Explore - " + topic.name;
      }

      @Override
      protected CollectionEdition readingEdition() {
        return readingEdition;
      }
    };
  }

  /** A builder whose card list is this list's cards in their shelves. */
  public NSCardListBuilder cardListBuilder() {
    return new NSCardListBuilder(context) {
      @Override
      public DataList cardList() {
        return ExploreSingleTopicList.this.filter(new BaseReadOnlyFilter(Queues.BIND_CPU) {
          @Override
          public List<Data> transform(List<Data> cards, RefreshTask refreshTask) {
            List<Data> news = new ArrayList<>();
            List<Data> topics = new ArrayList<>();
            for (Data card : cards) {
              Integer layout = card.getAsInteger(BindAdapter.DK_VIEW_RES_ID);
              if (layout != null && layout == R.layout.card_store_category_item) {
                topics.add(card);
              } else if (layout == null || (layout != ShelfHeader.LAYOUT
                  && layout != ShelfHeader.LAYOUT_FIRST)) {
                news.add(card);
              }
            }
            List<Data> shelves = new ArrayList<>();
            Data padding = makePaddingRow(true);
            padding.put(primaryKey, "explore_padding");
            shelves.add(padding);
            if (expandedShelfType != ExpandedShelfType.TOPICS) {
              addShelf(shelves, news, NEWS_SHELF, R.string.explore_news_shelf,
                  expandedShelfType == ExpandedShelfType.NEWS);
            }
            if (expandedShelfType != ExpandedShelfType.NEWS) {
              addShelf(shelves, topics, TOPICS_SHELF, R.string.explore_topics_shelf,
                  expandedShelfType == ExpandedShelfType.TOPICS);
            }
            return shelves;
          }
        });
      }
    };
  }

  private void addShelf(List<Data> shelves, List<Data> cards, int shelfType, int titleResId,
      boolean expanded) {
    if (cards.isEmpty()) {
      return;
    }
    Data header = new Data();
    header.put(primaryKey, "explore_shelf_" + shelfType);
    ShelfHeader.fillInData(header, context.getString(titleResId), shelves.size() == 1);
    header.put(DK_SHELF_TYPE, shelfType);
    if (!expanded && cards.size() > COLLAPSED_SHELF_SIZE) {
      header.put(ShelfHeader.DK_BUTTON_TEXT, context.getString(R.string.view_all));
    }
    shelves.add(header);
    shelves.addAll(expanded ? cards : cards.subList(0, Math.min(cards.size(), COLLAPSED_SHELF_SIZE)));
  }
}
