/*
 * Fetches the account's native store pages and turns each explore group summary inside a discover
 * category group into one row. Each row is keyed by the summary's id and carries its title as the
 * topic name. The visitor adds the rows in the order the summaries come. The list is created with
 * the account that prefs hold at that moment.
 */
package com.google.apps.dots.android.newsstand.home.explore;

import android.accounts.Account;

import com.google.android.libraries.bind.card.CardListBuilder;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.ExploreTopicsListItem;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;

/**
 * The explore topics: the categories of the account's explore (discover) pages, a row a topic
 * keyed by its id, with its name.
 */
public class ExploreTopicsList extends CollectionDataList {

  public ExploreTopicsList() {
    // DK_ROW_ID is the primary key, and it is also the field the visitor fills with each topic id.
    super(CardListBuilder.DK_ROW_ID, NSDepend.prefs().getAccount());
  }

  @Override
  protected String onCreateApiUri(Account account) {
    return NSDepend.serverUris().getNativeStorePages(account);
  }

  @Override
  protected BaseCardListVisitor visitor(RefreshTask refreshTask, AsyncToken token,
      LibrarySnapshot librarySnapshot) {
    return new BaseCardListVisitor(primaryKey) {
      @Override
      protected void visit(NodeTraversal traversal, DotsShared$DiscoverCategoryGroup group) {
        // Each element of summaries_ is cast to ExploreGroupSummary, so any element of another
        // type makes the cast throw.
        for (Object item : group.summaries_) {
          DotsShared$ExploreGroupSummary topic = (DotsShared$ExploreGroupSummary) item;
          Data data = new Data();
          // Only the id and title are copied into the row; the summary's icon image is not kept.
          data.put(CardListBuilder.DK_ROW_ID, topic.id_);
          data.put(ExploreTopicsListItem.DK_TOPIC_NAME, topic.title_);
          addToResults(data);
        }
      }
    };
  }
}
