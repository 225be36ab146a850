/*
 * Turns a knowledge-item group into cards while a continuation traversal walks its nodes. Each
 * visited knowledge item becomes a card Data, laid out for the current group summary's type, and
 * is collected in knowledgeItemList. Items under any other type are logged and dropped. When the
 * traversal exits the group node, the collected items are wrapped in either a carousel card or a
 * cluster card with an optional header, footer and attribution. That card is added to the results
 * and the traversal is finished. The list is filled by the visit methods and read by exit, so
 * items must be visited before exit runs.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.newsstand.card.CardKnowledgeItem;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardClusterItem;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;

import java.util.ArrayList;
import java.util.List;

final class KnowledgeItemGroupCardListVistor extends GroupCardListVisitor {
   /**
    * Logger for this class, used to warn when a knowledge item is dropped.
    */
   private static final Logd LOGD = Logd.get(KnowledgeItemGroupCardListVistor.class);
   /**
    * Shared state: the item visit adds card Data to it, and exit hands the whole list to the
    * carousel or cluster card.
    */
   private final List knowledgeItemList = new ArrayList();

   public KnowledgeItemGroupCardListVistor(Context context, int primaryKey, AsyncToken token, LibrarySnapshot snapshot, String analyticsScreenName, A2Path metadataA2Path, CollectionEdition edition, String fullBleedColor) {
      super(context, primaryKey, token, snapshot, analyticsScreenName, metadataA2Path, edition, fullBleedColor);
   }

   /**
    * True only when a current group summary exists and its type number is 2. A null summary gives
    * false. The compact carousel and list checks below follow the same pattern with numbers 4 and
    * 3.
    */
   private final boolean isKnowledgeItemGroupCarousel() {
      DotsSharedGroup$KnowledgeItemGroupSummary groupSummary = currentKnowledgeItemGroupSummary();
      if (groupSummary != null) {
         int type = DotsSharedGroup$KnowledgeItemGroupSummary$Type.forNumber$ar$edu$378316cb_0(groupSummary.type_);
         return type != 0 && type == 2;
      }
      return false;
   }

   private final boolean isKnowledgeItemGroupCompactCarousel() {
      DotsSharedGroup$KnowledgeItemGroupSummary groupSummary = currentKnowledgeItemGroupSummary();
      if (groupSummary != null) {
         int type = DotsSharedGroup$KnowledgeItemGroupSummary$Type.forNumber$ar$edu$378316cb_0(groupSummary.type_);
         return type != 0 && type == 4;
      }
      return false;
   }

   private final boolean isKnowledgeItemGroupList() {
      DotsSharedGroup$KnowledgeItemGroupSummary groupSummary = currentKnowledgeItemGroupSummary();
      if (groupSummary != null) {
         int type = DotsSharedGroup$KnowledgeItemGroupSummary$Type.forNumber$ar$edu$378316cb_0(groupSummary.type_);
         return type != 0 && type == 3;
      }
      return false;
   }

   @Override
   public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
      // Card building and the traversal finish run only when this bit of the exited node's
      // bitField1_ is set. For any other node, only the superclass exit runs.
      if ((node.bitField1_ & 16777216) != 0) {
         List<Object> children = this.knowledgeItemList;
         // An empty list builds no card, but the traversal is still finished below.
         if (!children.isEmpty()) {
            // Both carousel kinds share one carousel card layout. They differ only in the item
            // layout chosen when each item was visited.
            if (isKnowledgeItemGroupCarousel() || isKnowledgeItemGroupCompactCarousel()) {
               // A missing summary falls back to the default instance, so the field reads below
               // never hit null.
               DotsSharedGroup$KnowledgeItemGroupSummary groupSummary = node.knowledgeItemGroupSummary_;
               if (groupSummary == null) {
                  groupSummary = DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;
               }
               Data data = makeCommonCardData();
               int primaryKey = this.primaryKey;
               String clusterCardId = this.clusterCardId;
               // The cluster card id serves as the row's primary key and also as DK_CARD_ID.
               data.putInternal(primaryKey, clusterCardId);
               data.put(ArticleFragmentKeys.DK_CARD_ID, clusterCardId);
               Context context = this.appContext;
               AutoBuilder_CardCarouselData_Builder builder = CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
               builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
               Data$Key key = CardCarousel.DK_CAROUSEL_LIST;
               builder.setLayout$ar$class_merging$ar$ds(R.layout.knowledge_card_carousel);
               builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
               builder.setCarouselList$ar$class_merging$ar$ds(children);
               DotsSharedGroup$GroupInfo groupInfo = groupSummary.groupInfo_;
               if (groupInfo == null) {
                  groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
               }

               // The carousel header takes the title as it is, even when empty. The list branch
               // instead adds a header only for a non-empty title.
               String headerTitle = groupInfo.title_;

               builder.setHeaderTitle$ar$class_merging$ar$ds(headerTitle);
               builder.setAnalyticsScreenName$ar$class_merging$ar$ds(this.analyticsScreenName);
               // fillInData copies the built carousel settings into data before that data is added
               // to the results.
               CardCarousel.fillInData(context, data, builder.build());
               addToResults(data);
            } else if (isKnowledgeItemGroupList()) {
               DotsSharedGroup$KnowledgeItemGroupSummary groupSummary2 = node.knowledgeItemGroupSummary_;
               if (groupSummary2 == null) {
                  groupSummary2 = DotsSharedGroup$KnowledgeItemGroupSummary.DEFAULT_INSTANCE;
               }
               Data data2 = makeCommonCardData();
               int primaryKey = this.primaryKey;
               // Unlike the carousel branch, the list card stores only the primary key, not
               // DK_CARD_ID.
               data2.putInternal(primaryKey, this.clusterCardId);
               DotsSharedGroup$GroupInfo groupInfo2 = groupSummary2.groupInfo_;
               if (groupInfo2 == null) {
                  groupInfo2 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
               }
               // A shelf header is filled in only when the group has a non-empty title.
               if (!groupInfo2.title_.isEmpty()) {
                  DotsSharedGroup$GroupInfo groupInfo3 = groupSummary2.groupInfo_;
                  if (groupInfo3 == null) {
                     groupInfo3 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                  }

                  String headerTitle2 = groupInfo3.title_;

                  ShelfHeader.fillInData(data2, headerTitle2, false);
               }
               DotsSharedGroup$GroupInfo groupInfo4 = groupSummary2.groupInfo_;
               if (groupInfo4 == null) {
                  groupInfo4 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
               }
               Data footerData = null;
               // A footer is built only when bit 8 of the group info's bitField0_ is set.
               // Otherwise footerData stays null, and null is what the cluster card receives.
               if ((groupInfo4.bitField0_ & 8) != 0) {
                  DotsSharedGroup$GroupInfo groupInfo5 = groupSummary2.groupInfo_;
                  if (groupInfo5 == null) {
                     groupInfo5 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                  }
                  DotsShared$ClientLink clientLinks = groupInfo5.clientLink_;
                  if (clientLinks == null) {
                     clientLinks = DotsShared$ClientLink.DEFAULT_INSTANCE;
                  }
                  Data footerData2 = new Data();

                  // The footer is filled from the client link, or from its default instance if it
                  // is absent, with a callback bound to this visitor. It is then tagged with a
                  // KNOWLEDGE_CLUSTER_CARD parent element.
                  ListFooter.fillInDataFromClientLink$ar$ds(footerData2, primaryKey, clientLinks, new KnowledgeItemGroupCardListVistor$$ExternalSyntheticLambda0(this));
                  ListFooter.fillInParentElementData(footerData2, NSInject.get(A2Elements.class).create(DotsConstants$ElementType.KNOWLEDGE_CLUSTER_CARD));

                  footerData = footerData2;
               }
               Data$Key key2 = CardClusterItem.DK_CLUSTER_LIST;
               DotsSharedGroup$GroupInfo groupInfo6 = groupSummary2.groupInfo_;
               if (groupInfo6 == null) {
                  groupInfo6 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
               }

               String title = groupInfo6.title_;

               // Builds the cluster card over the collected items with the
               // card_knowledge_cluster_item layout, then tags it with an ARTICLE_TAIL parent
               // element.
               CardClusterItem.fillClusterCardData$ar$ds(data2, R.layout.card_knowledge_cluster_item, primaryKey, children, false, title, null, footerData);
               NSInject.get(A2TaggingUtil.class).fillInParentElementData(data2, NSInject.get(A2Elements.class).create(DotsConstants$ElementType.ARTICLE_TAIL));
               addToResults(data2);
               DotsSharedGroup$GroupInfo groupInfo7 = groupSummary2.groupInfo_;
               if (groupInfo7 == null) {
                  groupInfo7 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
               }
               // The attribution is stored only when non-empty. It is put on the same Data object
               // that was already passed to addToResults.
               if (!groupInfo7.attribution_.isEmpty()) {
                  Data$Key key3 = CardClusterItem.DK_ATTRIBUTION;
                  DotsSharedGroup$GroupInfo groupInfo8 = groupSummary2.groupInfo_;
                  if (groupInfo8 == null) {
                     groupInfo8 = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
                  }
                  String attribution = groupInfo8.attribution_;
                  data2.put(key3, attribution);
               }
            }
         }
         // Finishing here ends the traversal once the group node exits, whether or not a card was
         // built.
         traversal.finish();
      }
      // Runs for every exited node, after any finish above.
      super.exit(traversal, node);
   }

   @Override
   public final void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
      // Bridge for the generic traversal type. The cast throws ClassCastException if the traversal
      // is not a ContinuationTraversal.
      exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
   }

   @Override
   protected final void visit$ar$class_merging$39b41797_0(BaseTraversal traversal, DotsSharedGroup$KnowledgeItem knowledgeItem) {
      // Forwards to the item visit and ignores the traversal.
      visit$ar$ds$641f1990_0(knowledgeItem);
   }

   /**
    * Empty, so this visitor adds nothing for this callback.
    */
   @Override
   protected final void visit$ar$class_merging$9acd5e26_0$ar$ds(BaseTraversal traversal) {
   }

   @Override
   protected final void visit$ar$ds$641f1990_0(DotsSharedGroup$KnowledgeItem item) {
      int layout;
      // Items are kept only when the current summary is one of the three handled types. Any other
      // type, or no summary at all, goes to the warning below.
      if (isKnowledgeItemGroupCarousel() || isKnowledgeItemGroupList() || isKnowledgeItemGroupCompactCarousel()) {
         List<Object> children = this.knowledgeItemList;
         // Picks the item layout from the same type checks as the outer condition. The throw is
         // reached only if none of them holds when read again.
         if (isKnowledgeItemGroupList()) {
            layout = CardKnowledgeItem.LAYOUT_LIST;
         } else if (isKnowledgeItemGroupCarousel()) {
            layout = CardKnowledgeItem.LAYOUT_CAROUSEL;
         } else if (isKnowledgeItemGroupCompactCarousel()) {
            layout = CardKnowledgeItem.LAYOUT_COMPACT_CAROUSEL;
         } else {
            throw new IllegalStateException();
         }
         Data data = makeCommonCardData();
         // Each item gets its own primary key made of "knowledgeItem_" followed by the next
         // cluster card id.
         data.putInternal(this.primaryKey, "knowledgeItem_".concat(nextClusterCardId()));
         CardKnowledgeItem.fillInData(data, this.analyticsScreenName, item, layout);
         children.add(data);
         return;
      }
      Logd logd = LOGD;
      Object[] logArgs = new Object[1];
      logArgs[0] = item;

      // The dropped item is formatted with %s, so its toString text appears in the warning.
      logd.w("Dropping knowledge item node %s", logArgs);
   }

   /**
    * Empty, so this visitor adds nothing for this callback.
    */
   @Override
   protected final void visit$ar$ds$e65c97c5_0(ContinuationTraverser$ContinuationTraversal traversal) {
   }
}
