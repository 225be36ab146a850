/*
 * Builds card data for one edition group while a traversal walks the sync node tree, then turns
 * the collected cards into result cards when the group's node is exited. Each application-summary
 * visit adds at most one card to editionList, as a store item, a source item or an action chip
 * depending on the group type. A later client-link-group visit can attach a section click listener
 * to the most recent card. On exiting a node whose bitField1_ has bit 0x80000 set, the list is
 * emitted in one of several shapes: a grid cluster, a vertical list with header, dividers and
 * footer, a pass-through list, or one carousel card with an optional footer. That exit then calls
 * traversal.finish().
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.layout.CollectionListLayoutGrid;
import com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys;
import com.google.apps.dots.android.newsstand.card.ListFooter;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration;
import com.google.apps.dots.android.modules.widgets.itemdecorator.DividerDecoration$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardActionChip;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.card.SectionEditionClickListener;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$ImageFit;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.common.base.Platform;
import com.google.common.collect.Iterables;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts EditionGroup content into an appropriate CardList format.
 */
public class EditionGroupCardListVisitor extends GroupCardListVisitor {

  /**
   * Cards collected in traversal order, which is also display order. The application-summary visit
   * appends to it, the client-link-group visit mutates its last entry, and exit reads it to build
   * results.
   */
  private final List editionList = new ArrayList();

  /**
   * All arguments go unchanged to the base visitor, which provides the inherited fields read here,
   * such as appContext, primaryKey, cardIds, analyticsScreenName and clusterCardId.
   */
  public EditionGroupCardListVisitor(Context appContext, int primaryKey, AsyncToken token, LibrarySnapshot librarySnapshot,
      String account, A2Path sourceAnalytics, CollectionEdition edition, String clusterCardId) {
    super(appContext, primaryKey, token, librarySnapshot, account, sourceAnalytics, edition, clusterCardId);
  }

  /**
   * Bridges the generic callback to the typed overload by casting, so the traversal must be a
   * ContinuationTraversal or a ClassCastException is thrown.
   */
  @Override
  protected void visit$ar$class_merging$7b5e1e18_0(BaseTraversal traversal,
      DotsSharedGroup$EditionGroupSummary summary) {
    visit((ContinuationTraverser$ContinuationTraversal) traversal, summary);
  }

  @Override
  protected void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsSharedGroup$EditionGroupSummary summary) {
    // The type comes from currentEditionGroupSummary(), not from the summary argument. For type
    // number 10 the subtree is skipped, so no application summaries below it are visited.
    int type = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
    if (type == 10) {
      traversal.skipSubtree();
    }
  }

  @Override
  public final void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
    exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
  }

  @Override
  public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // Only nodes with this flag build results; every other node goes straight to the base exit
    // below.
    if ((node.bitField1_ & 0x80000) != 0) {
      // For type 6 the collected cards are added as they are, with no header, footer or cluster
      // data. An empty list adds nothing.
      if (isGridCluster(currentEditionGroupSummary())) {
        if (!editionList.isEmpty()) {
          addToResults(editionList);
        }
      } else {
        // Missing proto messages are replaced by their default instances, so the field reads below
        // never dereference null.
        DotsSharedGroup$EditionGroupSummary summary = node.editionGroupSummary_;
        if (summary == null) {
          summary = DotsSharedGroup$EditionGroupSummary.DEFAULT_INSTANCE;
        }
        DotsSharedGroup$GroupInfo groupInfo =
            summary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : summary.groupInfo_;
        // Captured so the carousel's visual element data can record where the group node sits
        // within its parent.
        int editionGroupNodePosition = traversal.positionWithinParent;
        if (!editionList.isEmpty()) {
          int summaryType = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(summary.type_);
          // Type 9 becomes a vertical list. The capacity of size plus 2 leaves room for the
          // optional header and footer around the items.
          if (summaryType == 9) {
            List dataList = new ArrayList(editionList.size() + 2);
            String title = getGroupTitle$ar$ds(groupInfo);
            String eyebrow = getGroupSubtitle$ar$ds(groupInfo);

            // A header card is added only for a non-empty title, with the group subtitle passed as
            // its eyebrow.
            if (!Platform.stringIsNullOrEmpty(title)) {
              Data headerData = makeCommonCardData();
              headerData.putInternal(primaryKey, headerId$ar$ds(title));
              ShelfHeader.fillInData(headerData, title, eyebrow);
              dataList.add(headerData);
            }

            // With three items, dividers go on the second and third only, so they fall between
            // items and never above the first.
            for (int i = 0; i < editionList.size(); i++) {
              Data d = (Data) editionList.get(i);

              // Add a divider above all items except for the first
              if (i > 0) {
                addDividerAboveItem(d);
              }
              dataList.add(d);
            }

            // The same groupInfo bit decides whether a footer appears in both the list branch and
            // the carousel branch. createListFooter also puts a divider above the footer.
            if ((groupInfo.bitField0_ & 8) != 0) {
              dataList.add(createListFooter(summary));
            }
            addDataListToResults(dataList);
          } else if (summaryType == 10) {
            // Type 10 passes the collected cards through with no header, dividers or footer.
            addDataListToResults(editionList);
          } else {
            // All remaining types become one carousel card followed by an optional footer, so this
            // list never holds more than two entries.
            List carouselList = new ArrayList(3);
            Data footerData = null;
            SafeOnClickListener buttonClickHandler = null;
            // Add the footer data.
            if ((groupInfo.bitField0_ & 8) != 0) {
              DotsShared$ClientLink link = groupInfo.clientLink_;
              if (link == null) {
                link = DotsShared$ClientLink.DEFAULT_INSTANCE;
              }
              DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(link.type_);
              if (linkType == null) {
                linkType = DotsShared$ClientLink$Type.UNKNOWN;
              }
              // Unmapped link types are treated as UNKNOWN so this comparison stays well defined.
              // Only SCREEN_SUBSCRIPTIONS links whose options case is 6 get the dedicated listener
              // built from clusterCardId. Every other link gets the generic listener from
              // ClientLinkUtil.
              buttonClickHandler = linkType == DotsShared$ClientLink$Type.SCREEN_SUBSCRIPTIONS
                  && link.linkOptionsCase_ == 6
                  ? new EditionGroupCardListVisitor$1(clusterCardId)
                  : ClientLinkUtil.createOnClickListener(link);
              // This footer is added as a separate card after the carousel, and its presence also
              // switches the carousel layout below.
              footerData = createListFooter(summary);
            }

            // This card becomes the carousel card itself once CardCarousel.fillInData fills it.
            // Its key is derived from the group title.
            Data headerData = makeCommonCardData();
            headerData.putInternal(primaryKey, headerId$ar$ds(groupInfo.title_));

            // Set tall hints on store carousel cards
            if (isStoreType(summary)) {
              final Data$Key titleKey = CardEditionItem.DK_TITLE;
              // Create buckets of data based on the value of DK_TALL_HINT field
              SparseArray<List<Data>> groups = new SparseArray<List<Data>>();
              // Cards without a title are left out of the grouping and keep their hints. Cards
              // with no tall hint are bucketed under 0.
              for (Data editionItem : (List<Data>) editionList) {
                if (editionItem.containsKey(titleKey)) {
                  List<Data> editionGroup;
                  int groupKey = editionItem.containsKey(CardCarousel.DK_TALL_HINT) ?
                      editionItem.getAsInteger(CardCarousel.DK_TALL_HINT) : 0;
                  editionGroup = groups.get(groupKey);

                  if (editionGroup == null) {
                    editionGroup = new ArrayList<Data>();
                    groups.put(groupKey, editionGroup);
                  }
                  editionGroup.add(editionItem);
                }
              }

              // Compare title lengths for each group of data
              // to set the tall hint indicator for each item.
              for (int g = 0; g < groups.size(); g++) {
                int tallHint = groups.keyAt(g);
                List<Data> editionGroup = groups.get(tallHint);
                int longestTitle = 0;

                // Determine the longest title length in the group.
                for (Data editionItem : editionGroup) {
                  String editionTitle = editionItem.getAsString(titleKey);
                  int currentTitleLength = editionTitle.length();
                  if (currentTitleLength > longestTitle) {
                    longestTitle = currentTitleLength;
                  }
                }

                // If item's title length is more than 80% of longest
                // title length then raise its tall hint by one.
                for (Data editionItem : editionGroup) {
                  String editionTitle = editionItem.getAsString(titleKey);
                  int currentTitleLength = editionTitle.length();
                  // If every title in a bucket is empty, longestTitle stays 0 and 0 divided by 0f
                  // is NaN. NaN fails the comparison, so no hint changes.
                  float percentOfLongestTitle = currentTitleLength / (float) longestTitle;
                  if (percentOfLongestTitle > .8) {
                    int tallHintType = tallHint + 1;
                    editionItem.put(CardCarousel.DK_TALL_HINT, tallHintType);
                  }
                }
              }
            }

            AutoBuilder_CardCarouselData_Builder carouselDataBuilder =
                CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
            CardCarouselType carouselType = CardCarouselType.EDITION_CAROUSEL;
            carouselDataBuilder.setCarouselType$ar$class_merging$ar$ds(carouselType);
            // The carousel layout depends only on whether a footer card will follow it.
            if (footerData == null) {
              carouselDataBuilder.setLayout$ar$class_merging$ar$ds(R.layout.edition_card_carousel);
            } else {
              carouselDataBuilder.setLayout$ar$class_merging$ar$ds(R.layout.category_edition_card_carousel);
            }

            carouselDataBuilder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
            // The carousel is given editionList, including any tall hints raised above.
            carouselDataBuilder.setCarouselList$ar$class_merging$ar$ds(editionList);
            carouselDataBuilder.setHeaderTitle$ar$class_merging$ar$ds(getGroupTitle$ar$ds(groupInfo));
            carouselDataBuilder.setHeaderSubtitle$ar$class_merging$ar$ds(getGroupSubtitle$ar$ds(groupInfo));
            carouselDataBuilder.setButtonClickListener$ar$class_merging$ar$ds(buttonClickHandler);

            // Add extra spacing between items for this carousel type.
            int extraSpaceInPx = summaryType == 3
                ? CardCarousel.getStartMarginPx(appContext, carouselType) / 2
                : 0;
            carouselDataBuilder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(extraSpaceInPx);

            carouselDataBuilder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
            // The field is assigned directly instead of through a setter, so the builder's set bit
            // has to be added by hand on the next line.
            carouselDataBuilder.promoId = summary.groupPromoId_;
            // Marks promoId as set.
            carouselDataBuilder.set$0 |= 0x2000;

            // The visual element data is tied to the header card, the summary's hash and the
            // node's position. Source analytics may be absent, hence Optional.ofNullable.
            carouselDataBuilder.setVisualElementData$ar$class_merging$ar$ds(VisualElementData.cardVe(headerData,
                summary.hashCode(), editionGroupNodePosition, 187698,
                Optional.ofNullable(getSourceAnalytics())));

            // The built carousel data is written into the header card, which goes in ahead of the
            // footer, so the footer displays below the carousel.
            CardCarousel.fillInData(appContext, headerData, carouselDataBuilder.build());
            carouselList.add(headerData);

            if (footerData != null) {
              carouselList.add(footerData);
            }
            addDataListToResults(carouselList);
          }
        }
      }
      traversal.finish();
    }
    // The base exit runs for every node, after any results for this node have been added.
    super.exit(traversal, node);
  }

  @Override
  protected final void visit$ar$class_merging$5bb4c73a_0(BaseTraversal traversal,
      DotsSharedGroup$ClientLinkGroup group) {
    visit((ContinuationTraverser$ContinuationTraversal) traversal, group);
  }

  @Override
  protected final void visit(ContinuationTraverser$ContinuationTraversal traversal,
      DotsSharedGroup$ClientLinkGroup group) {
    // Connect the section of this edition to the card's click listener.
    final Data card = (Data) Iterables.getLast(editionList);
    // Only the first link is used. A section id is read only when the options case is 3; otherwise
    // the default options are used and the section stays empty, so no listener is attached.
    DotsShared$ClientLink link = group.clientLink_.get(0);
    final String section = (link.linkOptionsCase_ == 3
        ? (DotsShared$ClientLink$EditionOptions) link.linkOptions_
        : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE).sectionId_;
    if (!Platform.stringIsNullOrEmpty(section)) {
      // Type 0 is treated as 1 before mapping. Through getNativeStoreItemType, type 8 maps to item
      // type 2 and every other type, including 0, maps to 4.
      int type = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
      if (type == 0) {
        type = 1;
      }

      DotsShared$ApplicationSummary appSummary =
          (DotsShared$ApplicationSummary) super.currentSummary(DotsShared$ApplicationSummary.class);
      DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
      EditionSummary editionSummary = EditionUtil.editionSummary(appSummary, appFamilySummary);
      int layoutType = CardEditionItem.getNativeStoreItemLayoutType$ar$edu(getNativeStoreItemType(type), appSummary);

      // The section listener is wrapped in SafeOnClickListener$1 and stored under the card-click
      // key of the last card.
      card.put(CardEditionItem.DK_CARD_CLICK_LISTENER, new SafeOnClickListener$1(
          new SectionEditionClickListener(editionSummary, section, analyticsScreenName, layoutType)));
    }
  }

  /**
   * Builds at most one card per application summary, keyed by appId_. The card is appended only if
   * it is still non-null after the duplicate checks below.
   */
  @Override
  public final void visit$ar$class_merging$19be6cdb_0(BaseTraversal baseTraversal, DotsShared$ApplicationSummary appSummary) {
    ContinuationTraverser$ContinuationTraversal traversal = (ContinuationTraverser$ContinuationTraversal) baseTraversal;

    DotsShared$AppFamilySummary appFamilySummary = currentAppFamilySummary();
    Data d = makeCommonCardData();
    d.putInternal(primaryKey, appSummary.appId_);

    if (isStoreType(currentEditionGroupSummary())) {
      int type = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
      if (type == 0) {
        type = 1;
      }

      int rawType = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
      // Only type 9 passes skipFirstItems, set to the current list size plus 1. For example, with
      // two cards already collected, the third gets 3.
      Integer skipFirstItems = rawType == 9
          ? Integer.valueOf(editionList.size() + 1)
          : null;

      // Native Store item.
      int nativeStoreItemType = getNativeStoreItemType(type);
      CardEditionItem.fillInData$ar$edu(appContext, d, getAccount(), librarySnapshot, analyticsScreenName,
          appSummary, currentAppFamilySummary(), nativeStoreItemType, skipFirstItems, true,
          Optional.ofNullable(getSourceAnalytics()));

      int checkType = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
      // Type 9 keeps cards regardless of the key check. Other store types drop the card when
      // checkAndAddPrimaryKey returns false for it against cardIds.
      if (checkType != 9 && !checkAndAddPrimaryKey(d, cardIds)) {
        d = null;
      }
    } else {
      int type = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(currentEditionGroupSummary().type_);
      // Non-store groups of any type except 3 become source item cards using the card_source_item
      // layout. Type 3 becomes an action chip.
      if (type != 3) {
        // Use the section id of the first section child node, if any.
        String sectionId = null;
        // Only the first SECTION_NODE child supplies a section id. If there is none, sectionId
        // stays null. Unmapped child types count as UNKNOWN and never match.
        Iterator iterator = currentNode().child_.iterator();
        while (iterator.hasNext()) {
          DotsSyncV3$Node child = (DotsSyncV3$Node) iterator.next();
          DotsSyncV3$Node$Type childType = DotsSyncV3$Node$Type.forNumber(child.type_);
          if (childType == null) {
            childType = DotsSyncV3$Node$Type.UNKNOWN;
          }
          if (childType == DotsSyncV3$Node$Type.SECTION_NODE) {
            DotsShared$SectionSummary sectionSummary = child.sectionSummary_;
            sectionId = (sectionSummary == null
                ? DotsShared$SectionSummary.DEFAULT_INSTANCE : sectionSummary).sectionId_;
            break;
          }
        }
        CardEditionItem.fillInData(d, appFamilySummary, appSummary, analyticsScreenName,
            sectionId, appContext, Optional.ofNullable(getSourceAnalytics()), R.layout.card_source_item);
      } else {
        // Build action chip card data
        DotsShared$ClientIcon icon;
        // An icon is used only when bit 0x80 of the summary's bitField0_ is set. Without it, the
        // chip carries text and a listener but no icon data.
        if ((appSummary.bitField0_ & 0x80) != 0) {
          icon = appSummary.clientIcon_;
          if (icon == null) {
            icon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
          }
        } else {
          icon = null;
        }
        final String title = appSummary.title_;
        final SafeOnClickListener$1 selectSourceListener = new SafeOnClickListener$1(
            new EditionGroupCardClickListener(this, appSummary, appFamilySummary));

        d.put(BindAdapter.DK_VIEW_RES_ID, R.layout.action_chip);
        d.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, CardActionChip.EQUALITY_FIELDS);
        if (icon != null) {
          EditionIcon$Builder iconBuilder = EditionIcon.forForcedCircularIcon(icon);
          iconBuilder.withoutCircularIconShadow$ar$ds();
          iconBuilder.withIconTextSize$ar$ds(appContext.getResources()
              .getDimension(R.dimen.action_chip_topic_initials_text));
          Data iconData = iconBuilder.data;
          iconData.put(EditionIcon.DK_USE_ROUNDED_MASK, true);
          iconBuilder.withCircularIconHeightToWidth(1.0F);
          // Start padding stays true when the image already includes padding or when its fit is 3.
          // It is cleared only where an inset is applied.
          boolean extraIconStartPadding = true;
          if (icon.imageIncludesPadding_) {
            iconBuilder.withCircularIconContain$ar$ds(false);
          } else {
            int imageFit = DotsShared$ClientIcon$ImageFit.forNumber$ar$edu$c18ab669_0(icon.imageFit_);
            if (imageFit != 3) {
              iconBuilder.withCircularIconInset$ar$ds(appContext.getResources()
                  .getDimensionPixelSize(R.dimen.action_chip_icon_inset));
              extraIconStartPadding = false;
            }
          }
          d.put(CardActionChip.DK_EXTRA_ICON_START_PADDING, extraIconStartPadding);
          String backgroundHex = EditionIcon.getHexCodeForBackground(icon);
          // With a non-white background and fit 3, the icon is tinted with the background colour
          // and the circle background is set to 0. Other fits and white backgrounds keep the
          // builder's default background handling.
          if (!"#ffffff".equals(backgroundHex)) {
            int imageFit = DotsShared$ClientIcon$ImageFit.forNumber$ar$edu$c18ab669_0(icon.imageFit_);
            if (imageFit == 3) {
              // Tint the icon with its background color instead of filling the circle.
              int tintColor = ColorHelper.parseQuietly(backgroundHex, -1);
              iconData.put(EditionIcon.DK_CIRCULAR_ICON_TINT_COLOR, tintColor);
              iconBuilder.withCircularIconBgColor(0);
            }
          }
          iconBuilder.fillInData(d, appContext.getResources());
        }
        d.put(CardActionChip.DK_TEXT, title);
        d.put(CardActionChip.DK_ON_CLICK_LISTENER, selectSourceListener);
      }

      // Type 6 cards skip the duplicate check. All other non-store cards are dropped when
      // checkAndAddPrimaryKey returns false.
      if (!isGridCluster(currentEditionGroupSummary()) && !checkAndAddPrimaryKey(d, cardIds)) {
        d = null;
      }
    }
    if (d != null) {
      editionList.add(d);
    }
  }

  /**
   * Types 8, 9 and 10 count as store groups. They control how cards are filled in and whether tall
   * hints are adjusted.
   */
  private static boolean isStoreType(DotsSharedGroup$EditionGroupSummary summary) {
    int type = DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(summary.type_);
    return type == 9
        || type == 8
        || type == 10;
  }

  /**
   * Returns false for a null summary, so callers need no separate null check.
   */
  private static boolean isGridCluster(DotsSharedGroup$EditionGroupSummary summary) {
    return summary != null
        && DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(summary.type_) == 6;
  }

  /**
   * The footer text falls back to the view_all string when the link text is null or empty. The
   * primary key is then set from the group title through footerId$ar$ds, and a divider is added
   * above the footer.
   */
  private Data createListFooter(DotsSharedGroup$EditionGroupSummary summary) {
    Data footer = makeCommonCardData();
    DotsSharedGroup$GroupInfo groupInfo =
        summary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : summary.groupInfo_;
    DotsShared$ClientLink link =
        groupInfo.clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : groupInfo.clientLink_;
    String text = link.linkText_;
    if (Platform.stringIsNullOrEmpty(text)) {
      text = appContext.getResources().getString(R.string.view_all);
    }
    ListFooter.fillInDataFromClientLink$ar$ds(footer, primaryKey, link,
        null);
    footer.put(new Data$Key<>(primaryKey), footerId$ar$ds(groupInfo.title_));
    footer.put(ListFooterDataKeys.DK_FOOTER_TEXT, text);
    addDividerAboveItem(footer);
    return footer;
  }

  private void addDividerAboveItem(Data data) {
    // The divider gets a horizontal margin taken from the card padding dimension and is built with
    // an inset, then appended to the card's item decorations.
    DividerDecoration$Builder builder = DividerDecoration.defaultDivider(appContext, 48);
    builder.horizMarginPx =
        appContext.getResources().getDimensionPixelSize(R.dimen.card_inner_content_2x_padding);
    builder.addInset = true;
    BoundItemDecoration.append(data, builder.build());
  }

  /**
   * Both branches add the whole list. A single card is added alone, while an empty list or one
   * with several cards first gets cluster data for clusterCardId.
   */
  private void addDataListToResults(List dataList) {
    if (dataList.size() == 1) {
      addToResults(dataList);
    } else {
      CollectionListLayoutGrid.fillInClusterData(clusterCardId, dataList);
      addToResults(dataList);
    }
  }

  /**
   * Maps edition group type 8 to native store item type 2 and every other type to 4.
   */
  private static int getNativeStoreItemType(int editionGroupType) {
    switch (editionGroupType) {
      case 8:
        return 2;
      default:
        return 4;
    }
  }
}
