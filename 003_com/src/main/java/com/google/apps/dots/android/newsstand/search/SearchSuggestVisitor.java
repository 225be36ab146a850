/*
 * Turns a suggestion sync tree into card rows, in traversal order. Header nodes become header
 * cards with a divider decoration, and top-level suggest items become suggestion rows. Each
 * edition group becomes a header card, optionally clickable, followed by rows from a
 * SearchSuggestGroupCardListVisitor. That visitor is run over a new root holding just the group's
 * node, and the outer traversal then skips the group's subtree. readingEdition is null.
 */
package com.google.apps.dots.android.newsstand.search;

import android.accounts.Account;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.search.SuggestListItemDataKeys;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$Header;
import com.google.apps.dots.proto.DotsShared$SuggestItem;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

/**
 * Adapts suggested results sync tree to a card list.
 */
public final class SearchSuggestVisitor extends CardListVisitor {
  /**
   * Used for resources in header cards and passed to fillInData, both here and by the group
   * visitor through its outer reference.
   */
  protected final Context context;
  protected String query;

  public static final int NO_OP = 0;

  protected SearchSuggestVisitor(Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot snapshot, String query) {
    super(context, primaryKey, asyncToken, snapshot);
    this.context = context;
    this.query = query;
  }

  /**
   * The form SearchSuggestListImpl uses (it passes false as the last value). No file says what the
   * flag selects; it is kept here, and nothing in this visitor reads it.
   */
  protected SearchSuggestVisitor(Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot snapshot, String query, boolean flag) {
    this(context, primaryKey, asyncToken, snapshot, query);
    this.flag = flag;
  }

  /** See the six-value constructor. */
  public boolean flag;

  @Override
  protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsShared$Header header) {
    // Plain headers never get a click listener, because the link argument is always null.
    createHeaderCard(traversal.positionWithinParent, header.title_, null);
  }

  /**
   * Both bridge methods assume a ContinuationTraversal, and a traversal of any other type throws
   * ClassCastException at the cast.
   */
  @Override
  protected final void visit$ar$class_merging$38126e06_0(BaseTraversal traversal, DotsShared$Header header) {
    visit((ContinuationTraverser$ContinuationTraversal) traversal, header);
  }

  @Override
  protected final void visit$ar$class_merging$7b5e1e18_0(BaseTraversal traversal, DotsSharedGroup$EditionGroupSummary groupSummary) {
    visit((ContinuationTraverser$ContinuationTraversal) traversal, groupSummary);
  }

  private final void createHeaderCard(int currentIndex, String title, DotsShared$ClientLink clientLink) {
    Data data = new Data();
    addCommonCardData$ar$ds(data);
    // The key joins position and title, so headers with the same title at different positions stay
    // distinct: position 2 with title "Topics" gives "2:Topics".
    data.putInternal(primaryKey, currentIndex + ":" + title);
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.suggest_list_header);
    data.put(SuggestListItemDataKeys.DK_DISPLAY_TEXT, new SearchSuggestVisitor$$ExternalSyntheticLambda0(title));
    Context context = this.context;
    Resources resources = context.getResources();
    // The first card in the list gets no top margin, and every later header gets double inner
    // padding above it.
    int topMargin = resultsList.isEmpty() ? 0 : resources.getDimensionPixelOffset(R.dimen.card_inner_content_2x_padding);
    int bottomMargin = resources.getDimensionPixelOffset(R.dimen.card_inner_content_half_padding);
    DividerDecoration$Builder builder = DividerDecoration.defaultDivider(context, 80);
    // The divider's horizontal and vertical margins are overridden after the default builder is
    // created, so those defaults never apply.
    builder.horizMarginPx = NSDepend.getDimenPx(R.dimen.card_inner_padding_fullbleed);
    builder.topMarginPx = topMargin;
    builder.bottomMarginPx = bottomMargin;
    BoundItemDecoration.append(data, builder.build());
    // Only group headers can reach this branch, since createHeaderCard is called with a non-null
    // link nowhere else.
    if (clientLink != null) {
      data.put(ShelfHeader.DK_ON_CLICK_LISTENER, ClientLinkUtil.createOnClickListener(clientLink));
    }
    addToResults(data);
  }

  @Override
  protected final void visit(ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$EditionGroupSummary groupSummary) {
    int currentIndex = traversal.positionWithinParent;
    // A missing groupInfo_ falls back to the default instance, so the title comes from that
    // instance rather than failing.
    String title = (groupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupSummary.groupInfo_).title_;
    DotsSharedGroup$GroupInfo groupInfo = groupSummary.groupInfo_;
    DotsShared$ClientLink clientLink = null;
    // A link is read only when bit 8 of bitField0_ is set, and a set bit with a null clientLink_
    // still yields the default link, so a click listener is attached.
    if (((groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).bitField0_ & 8) != 0) {
      clientLink = (groupInfo == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : groupInfo).clientLink_;
      if (clientLink == null) {
        clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
    }
    createHeaderCard(currentIndex, title, clientLink);
    // The group visitor shares this visitor's primary key, library snapshot and account, so its
    // rows are keyed and filled like top-level rows.
    BaseCardListVisitor cardListVisitor = new SearchSuggestVisitor$SearchSuggestGroupCardListVisitor(this, primaryKey, librarySnapshot, getAccount());
    // The temporary root holds just the current group node, so the inner traversal covers that
    // group alone, starting at the group's position.
    DotsSyncV3$Root$Builder builder = DotsSyncV3$Root.DEFAULT_INSTANCE.createBuilder();
    builder.addRootNode$ar$ds$e5370310_0(currentNode());
    new ContinuationTraverser(asyncToken, builder.build()).traverse(cardListVisitor, traversal.positionWithinParent);
    // Copying after createHeaderCard places the group's rows directly under their header.
    Iterator<Data> iterator = cardListVisitor.resultsList.iterator();
    while (iterator.hasNext()) {
      addToResults(iterator.next());
    }
    // Without this skip, the outer traversal would also visit the group's children and add their
    // rows a second time.
    traversal.skipSubtree();
  }

  /**
   * Top-level suggest items are filled the same way as group items, but without the group
   * visitor's parent element tagging.
   */
  @Override protected final void visit$ar$class_merging$f05f5a7c_0(BaseTraversal traversal, DotsShared$SuggestItem suggestItem) {
    ContinuationTraverser$ContinuationTraversal continuationTraversal = (ContinuationTraverser$ContinuationTraversal) traversal;
    Data data = new Data();
    addCommonCardData$ar$ds(data);
    SuggestListItem.fillInData(this.context, data, this.query, suggestItem, this.librarySnapshot, getAccount(), Optional.ofNullable(getSourceAnalytics()), continuationTraversal.positionWithinParent);
    data.copy(data, SuggestListItemDataKeys.DK_ID.key, this.primaryKey);
    addToResults(data);
  }

  @Override
  protected final CollectionEdition readingEdition() {
    return null;
  }

  @Override
  protected final String getAnalyticsScreenName() {
    return "Search";
  }
}
