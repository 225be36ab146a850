/*
 * Gathers shortcut tiles while a continuation traversal walks a library shortcut group, then turns
 * them into one edition carousel card. Featured buttons, application summaries and client link
 * groups are each turned into a Data tile by the visit methods. A tile is kept only if
 * checkAndAddPrimaryKey accepts it against cardIds, and kept tiles go into the shared
 * shortcutList. When the node holding the group summary exits, exit reads that list, fills in
 * carousel, header and insertion-location data, adds the card and finishes the traversal. Tiles
 * must therefore be visited before that node exits, or no card is built.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.carousel.CardCarousel;
import com.google.apps.dots.android.modules.widgets.carousel.util.AutoBuilder_CardCarouselData_Builder;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData$Companion;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.apps.dots.android.newsstand.card.CardCarouselBookendItem;
import com.google.apps.dots.android.newsstand.card.CardEditionItem;
import com.google.apps.dots.android.newsstand.card.CardNativeStoreItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$EditionOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions;
import com.google.apps.dots.proto.DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$LibraryShortcutGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$Builder;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/** The card list visitor that builds the library shortcut carousel. */
public final class LibraryShortcutGroupCardListVisitor extends GroupCardListVisitor {
  /**
   * Holds the lucid shortcut insertion location on the carousel card; exit always writes a
   * non-null enum here because unknown numbers map to INSERTION_LOCATION_UNDEFINED.
   */
  public static final Data$Key DK_SHORTCUT_INSERTION_LOCATION =
      new Data$Key<>(R.id.LibraryShortcutGroupCardListVisitor_shortcutInsertionLocation);
  /**
   * Set to true only on tiles built from a client link group, which marks them as bookend items
   * rather than edition or button tiles.
   */
  public static final Data$Key DK_CAROUSEL_BOOKEND =
      new Data$Key<>(R.id.LibraryShortcutGroupCardListVisitor_carouselBookend);
  /**
   * Filled by the visit methods across the traversal and read once per summary node in exit; the
   * list object itself is handed to the carousel builder.
   */
  private final List<Data> shortcutList;

  public LibraryShortcutGroupCardListVisitor(
      Context context,
      int primaryKey,
      AsyncToken accountToken,
      LibrarySnapshot librarySnapshot,
      String numCards,
      A2Path a2Path,
      CollectionEdition collectionEdition) {
    // Every instance passes the same fixed string "Following" as the last superclass argument.
    super(
        context,
        primaryKey,
        accountToken,
        librarySnapshot,
        numCards,
        a2Path,
        collectionEdition,
        "Following");
    shortcutList = new ArrayList<>();
  }

  @Override
  public final void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // Only nodes carrying a library shortcut group summary build the carousel.
    if ((node.bitField3_ & 0x8000000) != 0) {
      // The null check below falls back to the default instance, so the field reads that follow
      // never dereference null.
      DotsSharedGroup$LibraryShortcutGroupSummary shortcutGroupSummary =
          node.libraryShortcutGroupSummary_;
      if (shortcutGroupSummary == null) {
        shortcutGroupSummary = DotsSharedGroup$LibraryShortcutGroupSummary.DEFAULT_INSTANCE;
      }
      final int positionWithinParent = traversal.positionWithinParent;
      final List<Data> shortcutList = this.shortcutList;
      // With no collected tiles no carousel card is added, but the traversal is still finished
      // below.
      if (!shortcutList.isEmpty()) {
        final Data data = makeCommonCardData();
        final int primaryKey = this.primaryKey;
        DotsSharedGroup$GroupInfo groupInfo = shortcutGroupSummary.groupInfo_;
        if (groupInfo == null) {
          groupInfo = DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE;
        }
        // The card's primary key comes from headerId$ar$ds applied to the group title, not from
        // any tile's key.
        data.putInternal(
            primaryKey,
            headerId$ar$ds(
                groupInfo.title_));

        // A null source analytics value becomes an empty Optional rather than an error.
        Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics =
            Optional.ofNullable(getSourceAnalytics());

        // The summary's hashCode serves as the element identity and the traversal position as its
        // index; the fixed numeric id is passed through unchanged.
        final VisualElementData visualElementData =
            VisualElementData.cardVe(
                data,
                shortcutGroupSummary.hashCode(),
                positionWithinParent,
                187698,
                sourceAnalytics);
        final Context appContext = this.appContext;

        AutoBuilder_CardCarouselData_Builder builder =
            CardCarouselData$Companion.builder$ar$class_merging$117f8939_0$ar$ds();
        builder.setCarouselType$ar$class_merging$ar$ds(CardCarouselType.EDITION_CAROUSEL);
        builder.setLayout$ar$class_merging$ar$ds(R.layout.edition_card_carousel);
        builder.setPrimaryKey$ar$class_merging$ar$ds(primaryKey);
        // The tiles appear in the order the visit methods appended them.
        builder.setCarouselList$ar$class_merging$ar$ds(shortcutList);
        // The carousel is told to invalidate when its size changes, so a different number of tiles
        // forces a relayout.
        builder.setInvalidateOnCarouselSizeChange$ar$class_merging$ar$ds(true);
        builder.setHeaderTitle$ar$class_merging$ar$ds(getGroupTitle$ar$ds(groupInfo));
        builder.setAnalyticsScreenName$ar$class_merging$ar$ds(analyticsScreenName);
        builder.setExtraSpaceBetweenItemsPx$ar$class_merging$ar$ds(
            appContext.getResources().getDimensionPixelSize(R.dimen.carousel_spacing));
        builder.setVisualElementData$ar$class_merging$ar$ds(visualElementData);

        // Writes the built carousel description into data; the fields added afterwards sit
        // alongside it on the same card.
        CardCarousel.fillInData(appContext, data, builder.build());
        // Add the location of the lucid shortcut
        DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation insertionLocation =
            DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation.forNumber(
                shortcutGroupSummary.lucidShortcutInsertionLocation_);
        // forNumber yields null for numbers outside the enum, and the conditional replaces that
        // with INSERTION_LOCATION_UNDEFINED.
        data.put(
            DK_SHORTCUT_INSERTION_LOCATION,
            insertionLocation == null
                ? DotsSharedGroup$LibraryShortcutGroupSummary$LucidShortcutInsertionLocation
                    .INSERTION_LOCATION_UNDEFINED
                : insertionLocation);
        // These three calls style the shelf header: extra-small title, secondary text colour and
        // no bottom padding.
        ShelfHeader.setTitleSize(data, R.dimen.gn_text_size_XS);
        ShelfHeader.fillInTitleTextColor(data, R.color.text_color_secondary);
        ShelfHeader.setNoPaddingBottom(data);
        addToResults(data);
      }
      // Runs whenever the node carries the summary, whether or not a card was added.
      traversal.finish();
    }
    // Always reached, so the superclass sees every node's exit, including the summary node.
    super.exit(traversal, node);
  }

  @Override
  public final void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {
    // Bridges the generic traversal type; any traversal that is not a ContinuationTraversal fails
    // here with ClassCastException.
    exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
  }

  @Override
  protected final void visit(
      ContinuationTraverser$ContinuationTraversal traversal, DotsSharedGroup$ClientLinkGroup group) {
    Data data = makeCommonCardData();
    // Only the group's first client link is used, so the group must hold at least one link or
    // get(0) throws.
    DotsShared$ClientLink clientLink = group.clientLink_.get(0);
    String primaryValue = clientLink.linkText_;
    // Keyed by link text, so two bookends with the same text share a primary key and dedupe
    // against each other.
    data.putInternal(primaryKey, primaryValue);
    data.put(DK_CAROUSEL_BOOKEND, true);
    CardCarouselBookendItem.fillInLink(data, clientLink);
    // The tile is dropped unless checkAndAddPrimaryKey returns true for its key against cardIds.
    if (checkAndAddPrimaryKey(data, cardIds)) {
      shortcutList.add(data);
    }
  }

  @Override
  public final void visit$ar$class_merging$19be6cdb_0(BaseTraversal traversal,
      DotsShared$ApplicationSummary appSummary) {
    final LibrarySnapshot librarySnapshot = this.librarySnapshot;
    Data data = makeCommonCardData();
    // The tile is keyed by appId, and its follow state is read from the library snapshot at visit
    // time.
    fillInEditionShortcutData$ar$ds(
        data,
        primaryKey,
        appSummary,
        currentAppFamilySummary(),
        librarySnapshot.isFollowing(appSummary.appId_),
        appContext,
        analyticsScreenName,
        Optional.ofNullable(getSourceAnalytics()),
        ((ContinuationTraverser$ContinuationTraversal) traversal).positionWithinParent);
    // Same dedupe rule as the other tile kinds, so an app already seen in cardIds adds no second
    // tile.
    if (checkAndAddPrimaryKey(data, cardIds)) {
      shortcutList.add(data);
    }
  }

  @Override
  protected final void visit$ar$class_merging$5bb4c73a_0(BaseTraversal traversal,
      DotsSharedGroup$ClientLinkGroup group) {
    visit((ContinuationTraverser$ContinuationTraversal) traversal, group);
  }

  @Override
  protected final void visit$ar$class_merging$8d83a1ad_0(BaseTraversal traversal,
      DotsSharedGroup$LibraryShortcutGroupSummary summary) {
    // Each featured button becomes a button tile, in list order, subject to the same dedupe check.
    List featuredButtons = summary.featuredButtons_;
    for (int i = 0; i < featuredButtons.size(); i++) {
      DotsShared$ClientLink clientLink = (DotsShared$ClientLink) featuredButtons.get(i);
      Data data = makeCommonCardData();
      fillInClientLinkData$ar$ds(clientLink, appContext, primaryKey, data);
      if (checkAndAddPrimaryKey(data, cardIds)) {
        shortcutList.add(data);
      }
    }
  }

  /**
   * Builds source analytics whose ContentId carries an edition type derived from the link, and
   * optionally an app id, then fills in title, icon, visual element and click listener. It is
   * static, so it has no traversal position and uses -1 as the index.
   */
  public static void fillInClientLinkData$ar$ds(
      DotsShared$ClientLink clientLink, Context context, int primaryKey, Data data) {
    PlayNewsstand$SourceAnalytics$Builder sourceAnaltyicsBuilder =
        PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE.createBuilder();
    PlayNewsstand$ContentId$Builder contentIdBuilder =
        PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
    // Edition options are the oneof case 3; when their bit 2 is set, the edition type comes from
    // clientEditionType instead of the link type.
    if (clientLink.linkOptionsCase_ == 3
        && (((DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_).bitField0_ & 2) != 0) {
      DotsShared$ClientLink$EditionOptions editionOptions =
          (DotsShared$ClientLink$EditionOptions) clientLink.linkOptions_;
      int type =
          DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionOptions.clientEditionType_);
      // forNumber gives 0 for an unrecognised number; that becomes 1 so the stored value type - 1
      // is 0. Example: a result of 4 stores editionType_ 3.
      if (type == 0) {
        type = 1;
      }
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
      contentId.editionType_ = type - 1;
      contentId.bitField1_ |= 1;
    } else {
      DotsShared$ClientLink$Type linkType = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
      // Cases switch on the enum's ordinal, not its proto number, and a null lookup is treated as
      // UNKNOWN.
      switch ((linkType == null ? DotsShared$ClientLink$Type.UNKNOWN : linkType).ordinal()) {
        case 2:
          contentIdBuilder.copyOnWrite();
          PlayNewsstand$ContentId contentId = contentIdBuilder.instance;
          contentId.editionType_ = 10;
          contentId.bitField1_ |= 1;
          break;
        case 12:
          // When the oneof is not case 13, the default instance is read instead; it has no bits
          // set, so the flag is false.
          boolean hasManageFavoritesOptions =
              (((DotsShared$ClientLink$ManageFavoritesOptions)
                          (clientLink.linkOptionsCase_ == 13
                              ? clientLink.linkOptions_
                              : DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE))
                      .bitField0_
                  & 1)
              != 0;
          if (hasManageFavoritesOptions) {
            int type = DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType.forNumber$ar$edu$6a84f009_0(
                ((DotsShared$ClientLink$ManageFavoritesOptions)
                    (clientLink.linkOptionsCase_ == 13
                        ? clientLink.linkOptions_
                        : DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE)).favoritesType_);
            // Raw favorites type 5 maps to edition type 13 and 6 to 11; any other value leaves the
            // ContentId edition type unset.
            switch (type) {
              case 5:
                contentIdBuilder.copyOnWrite();
                PlayNewsstand$ContentId contentId1 =
                    contentIdBuilder.instance;
                contentId1.editionType_ = 13;
                contentId1.bitField1_ |= 1;
                break;
              case 6:
                contentIdBuilder.copyOnWrite();
                PlayNewsstand$ContentId contentId2 =
                    contentIdBuilder.instance;
                contentId2.editionType_ = 11;
                contentId2.bitField1_ |= 1;
                break;
            }
          }
          break;
        default:
          break;
      }
    }
    // Runs after either branch above: when edition options are present with bit 4 set, their app
    // id is copied into the ContentId.
    if ((((DotsShared$ClientLink$EditionOptions)
                        (clientLink.linkOptionsCase_ == 3
                            ? clientLink.linkOptions_
                            : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE))
                    .bitField0_
                & 4)
        != 0) {
      DotsShared$ClientLink$EditionOptions editionOptions2 =
          (DotsShared$ClientLink$EditionOptions) (clientLink.linkOptionsCase_ == 3
              ? clientLink.linkOptions_
              : DotsShared$ClientLink$EditionOptions.DEFAULT_INSTANCE);
      String str = editionOptions2.appId_;
      contentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId contentId3 = contentIdBuilder.instance;
      // Throws NullPointerException if the app id is null, before the builder state is changed.
      str.getClass();
      contentId3.bitField0_ |= 2;
      contentId3.appId_ = str;
    }
    // The finished ContentId is attached to the source analytics and bit 8 is set to mark it
    // present.
    sourceAnaltyicsBuilder.copyOnWrite();
    PlayNewsstand$SourceAnalytics sourceAnalytics =
        sourceAnaltyicsBuilder.instance;
    PlayNewsstand$ContentId contentId4 = contentIdBuilder.build();
    contentId4.getClass();
    sourceAnalytics.contentId_ = contentId4;
    sourceAnalytics.bitField0_ |= 8;
    Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics2 =
        Optional.ofNullable(sourceAnaltyicsBuilder.build());
    // Now do the display bits.
    data.putInternal(primaryKey, clientLink.linkText_);
    // Icon choice also switches on ordinal: 2 gives a star outline, 12 starts with the link icon
    // and may be overridden by favorites type, and everything else gets the link icon.
    int icon;
    DotsShared$ClientLink$Type displayType = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
    switch ((displayType == null ? DotsShared$ClientLink$Type.UNKNOWN : displayType).ordinal()) {
      case 2:
        icon = R.drawable.quantum_gm_ic_star_outline_vd_theme_24;
        break;
      case 12:
        icon = R.drawable.gs_link_vd_theme_48;
        int type2 = DotsShared$ClientLink$ManageFavoritesOptions$FavoritesType.forNumber$ar$edu$6a84f009_0(
            ((DotsShared$ClientLink$ManageFavoritesOptions)
                (clientLink.linkOptionsCase_ == 13
                    ? clientLink.linkOptions_
                    : DotsShared$ClientLink$ManageFavoritesOptions.DEFAULT_INSTANCE)).favoritesType_);
        // Unknown favorites types become 1, so type2 - 1 is 0 and the link icon stays. Example: a
        // result of 6 hits case 5 (web stories icon), and 5 hits case 4 (bookmark icon).
        if (type2 == 0) {
          type2 = 1;
        }
        // This switch uses type2 - 1, unlike the analytics switch above, which compares the raw
        // value.
        switch (type2 - 1) {
          case 5:
            icon = R.drawable.quantum_gm_ic_web_stories_vd_theme_24;
            break;
          case 4:
            icon = R.drawable.quantum_ic_bookmark_vd_theme_24;
            break;
        }
        break;
      default:
        icon = R.drawable.gs_link_vd_theme_48;
        break;
    }
    // Common simple-carousel fields are filled first, then title and icon are layered onto the
    // same data.
    CardEditionItem.fillInCommonSimpleCarouselData(data);
    data.put(CardEditionItem.DK_TITLE, clientLink.linkText_);
    // Button tiles use a rectangular icon with padding, a custom background and tint; the
    // background stays visible after loading.
    EditionIcon$Builder iconBuilder = EditionIcon.forRectIcon$ar$ds(icon);
    iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
    iconBuilder.data.put(
        EditionIcon.DK_RECT_IMAGE_ICON_PADDING,
        R.dimen.native_store_carousel_item_simple_button_icon_padding);
    iconBuilder.withRectIconCustomBackgroundColor$ar$ds(R.color.card_carousel_button_background);
    iconBuilder.withIconTintColor$ar$ds(R.color.card_carousel_button_color);
    iconBuilder.fillInData(data, context.getResources());
    // Index -1 is used because this static helper has no traversal position; the link's hashCode
    // serves as the element identity.
    data.put(
        CardEditionItem.DK_SHORTCUT_TILE_VE,
        VisualElementData.cardWithClickReceiverVE(
            data,
            173607,
            108423,
            clientLink.hashCode(),
            -1,
            sourceAnalytics2));

    // The edition resolved from the link is passed to the click listener together with the link
    // and the collection-card element type.
    Edition editionFromClientLink = ClientLinkUtil.getEditionFromClientLink(clientLink);
    data.put(
        CardEditionItem.DK_CARD_CLICK_LISTENER,
        NSInject.get(ClientLinkOnClickListenerProvider.class)
            .createOnClickListener(
                clientLink, editionFromClientLink, DotsConstants$ElementType.COLLECTION_CARD, true));
  }

  /**
   * Fills an edition tile keyed by the app id, titled with the app family name, and flagged with
   * the caller-supplied follow state.
   */
  public static void fillInEditionShortcutData$ar$ds(Data data, int primaryKey,
      DotsShared$ApplicationSummary applicationSummary,
      DotsShared$AppFamilySummary appFamilySummary, boolean isFollowing, Context context, String analyticsScreenName,
      Optional<PlayNewsstand$SourceAnalytics> sourceAnalytics, int positionWithinParent) {
    String appId = applicationSummary.appId_;
    data.putInternal(primaryKey, appId);
    data.put(ApplicationList.DK_APP_ID, appId);
    CardEditionItem.fillInCommonSimpleCarouselData(data);
    data.put(CardEditionItem.DK_TITLE, appFamilySummary.name_);
    data.put(CardEditionItem.DK_IS_FOLLOWING, isFollowing);
    // Both icon and click listener are built from this combined summary, and its hashCode
    // identifies the visual element below.
    EditionSummary editionSummary = EditionUtil.editionSummary(applicationSummary, appFamilySummary);
    EditionIcon$Builder iconBuilder = new EditionIcon$Builder(editionSummary);
    iconBuilder.withRectBgForCircularIcon$ar$ds();
    // Background colour 0 is passed unchanged to the icon builder.
    iconBuilder.withRectImageIconBackgroundColor$ar$ds(0);
    iconBuilder.withRectImageIconLoadingBackground$ar$ds();
    iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(false);
    iconBuilder.withIconTextSize$ar$ds(context.getResources().getDimension(
        R.dimen.native_store_carousel_item_simple_text_icon_size));
    // Publisher editions override the background colour and switch hide-when-loaded to true,
    // replacing the false set above.
    if (editionSummary.isPublisherEdition()) {
      iconBuilder.withRectIconCustomBackgroundColor$ar$ds(
          R.color.card_carousel_publisher_override_background);
      iconBuilder.withRectIconHideBackgroundWhenLoaded$ar$ds(true);
    }
    // Icon fields are written into data only after every builder option, including the publisher
    // override, is applied.
    iconBuilder.fillInData(data, context.getResources());

    // this visual element also acts as a click receiver
    data.put(CardEditionItem.DK_SHORTCUT_TILE_VE,
        VisualElementData.cardWithClickReceiverVE(
            data,
            173607,
            108423,
            editionSummary.hashCode(),
            positionWithinParent,
            sourceAnalytics));

    // Tapping the tile opens the edition, and the simple icon-carousel layout id is passed along
    // with the screen name.
    View.OnClickListener clickListener = CardNativeStoreItem.getGoToEditionClickListener(
        editionSummary, analyticsScreenName, R.layout.card_store_edition_icon_carousel_simple);
    data.put(CardEditionItem.DK_CARD_CLICK_LISTENER, clickListener);
  }
}
