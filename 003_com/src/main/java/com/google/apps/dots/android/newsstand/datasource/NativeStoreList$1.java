package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.proto.DotsShared$DiscoverCategoryGroup;
import com.google.apps.dots.proto.DotsShared$ExploreGroupSummary;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo;
import com.google.apps.dots.proto.DotsShared$NativeStorePageInfo$Builder;

/**
 * The store pages visitor of NativeStoreList. The pages are read from the discover response
 * (ServerUris.getNativeStorePages): each category of a discover group is one page, its id and
 * title making the page info; the group's title is the page's subtitle.
 */
final class NativeStoreList$1 extends BaseCardListVisitor {

  NativeStoreList$1(int primaryKey) {
    super(primaryKey);
  }

  @Override
  protected final void visit(NodeTraversal traversal, DotsShared$DiscoverCategoryGroup group) {
    for (Object item : group.summaries_) {
      DotsShared$ExploreGroupSummary category = (DotsShared$ExploreGroupSummary) item;
      DotsShared$NativeStorePageInfo$Builder pageInfoBuilder = new DotsShared$NativeStorePageInfo$Builder();
      pageInfoBuilder.copyOnWrite();
      DotsShared$NativeStorePageInfo pageInfo = pageInfoBuilder.instance;
      pageInfo.bitField0_ |= 3;
      pageInfo.id_ = category.id_;
      pageInfo.title_ = category.title_;
      Data data = new Data();
      data.put(NativeStoreList.DK_PRIMARY_KEY, category.id_);
      data.put(NativeStoreList.DK_PAGE_INFO, pageInfoBuilder.build());
      data.put(NativeStoreList.DK_PAGE_TITLE, category.title_);
      data.put(NativeStoreList.DK_PAGE_SUBTITLE, group.title_);
      addToResults(data);
    }
  }
}
